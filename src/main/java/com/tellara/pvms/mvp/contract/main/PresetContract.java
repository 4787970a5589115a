/*
 * Declares the preset screen's View, which receives a PreListBean or a message string, and its
 * Presenter, which reads presets by device id or sets one by device id and name.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.PreListBean;

/**
 * @类名: 设置预置位
 */

public interface PresetContract {
    interface View extends BaseView {
        void showPersetInfo(PreListBean preListBeen);
        void showInfo(String msg);
    }
    interface Presenter extends BasePresenter<PresetContract.View> {
        void getPresetInfo(String deviceId);
        void setPreset(String deviceId,String presetsName);

    }
}
