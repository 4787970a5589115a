/*
 * Android ViewModel that lazily holds one MutableLiveData of UserInfoBean for as long as the
 * ViewModel lives.
 */
package com.tellara.pvms.mvp.model.bean.livedata;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tellara.pvms.mvp.model.bean.UserInfoBean;

public class UserInfoModel extends AndroidViewModel {
    MutableLiveData<UserInfoBean> mutableLiveData = null;

    public UserInfoModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UserInfoBean> getUserInfoLiveData() {
        // The holder is created on the first call only, and later calls return the same instance,
        // so anyone posting user info and anyone observing it work with one object.
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        return mutableLiveData;
    }
}
