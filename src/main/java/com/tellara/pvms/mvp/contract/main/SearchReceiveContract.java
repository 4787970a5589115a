/*
 * Declares empty View and Presenter types, so this screen relies only on what BaseView and
 * BasePresenter provide.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;

/**
 *
 * 日志搜索接收界面
 */

public interface SearchReceiveContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<SearchReceiveContract.View> {

    }
}
