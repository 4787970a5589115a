/*
 * Presenter for the search-receive screen that holds an injected DataManager and forwards
 * attachView, with no requests of its own.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.SearchReceiveContract;
import com.tellara.pvms.mvp.model.DataManager;

import javax.inject.Inject;

public class SearchReceivePresenter extends RxPresenter<SearchReceiveContract.View> implements SearchReceiveContract.Presenter {
    private DataManager mDataManager;

    private String TAG = "SearchReceivePresenter";

    @Inject
    public SearchReceivePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(SearchReceiveContract.View view) {
        // Only attaches the view through RxPresenter; no event subscription is set up here.
        super.attachView(view);
    }


}
