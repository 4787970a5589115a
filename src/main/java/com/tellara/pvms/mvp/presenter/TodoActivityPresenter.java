/*
 * Presenter for the to-do activity. It keeps the injected DataManager, attaches the view through
 * RxPresenter, and sends no requests of its own.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.ToDoActivityContract;
import com.tellara.pvms.mvp.model.DataManager;

import javax.inject.Inject;

/**
 * To do activity presenter
 */
public class TodoActivityPresenter extends RxPresenter<ToDoActivityContract.View> implements ToDoActivityContract.Presenter {
    private DataManager mDataManager;

    @Override
    public void attachView(ToDoActivityContract.View view) {
        super.attachView(view);

    }

    @Inject
    public TodoActivityPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

}
