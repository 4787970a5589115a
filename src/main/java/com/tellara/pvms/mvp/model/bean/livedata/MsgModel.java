/*
 * Android ViewModel that lazily holds one MutableLiveData of MsgBean for as long as the ViewModel
 * lives.
 */
package com.tellara.pvms.mvp.model.bean.livedata;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tellara.pvms.mvp.model.bean.MsgBean;

public class MsgModel extends AndroidViewModel {
      MutableLiveData<MsgBean> mutableLiveData=null;

    public MsgModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MsgBean>getMsgLiveData(){
        // The holder is created on the first call only, and later calls return that same instance,
        // so every observer and writer shares it.
        if (mutableLiveData==null){
            mutableLiveData=new MutableLiveData<>();
        }
          return mutableLiveData;
    }
}
