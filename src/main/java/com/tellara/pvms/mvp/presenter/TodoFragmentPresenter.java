/*
 * Presenter for the to-do list fragment. It loads task pages and group counts, claims tasks in
 * batches, and keeps local search history, all through DataManager. Network calls build a map with
 * cmd and sid, then pass through the scheduler helper and handleMyResult, which unwraps the
 * payload. Each subscription is registered with addSubscribe. attachView caches the username that
 * insertHistroyData stamps on history records, so it has to run before any history insert.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.ToDoFragmentContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.HomeToDoBean;
import com.tellara.pvms.mvp.model.db.SearchHistoryBean;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * To do fragment presenter
 */
public class TodoFragmentPresenter extends RxPresenter<ToDoFragmentContract.View> implements ToDoFragmentContract.Presenter {
    private DataManager mDataManager;
    /**
     * Set from DataManager's user info in attachView and null before then. Only insertHistroyData
     * reads it.
     */
    private String username;
    @Inject
    public TodoFragmentPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;

    }

    @Override
    public void attachView(ToDoFragmentContract.View view) {
        super.attachView(view);
        username = mDataManager.getUserInfo().getUsername();
    }

    @Override
    public void getAllevents(String taskStatus,String dataIndex, int start, int limit,final String nextPage,String searchTitle,String selectedId,String dataType) {

        final Map<String,Object> map = new HashMap<>();
        map.put("cmd","com.actionsoft.apps.ivsom_getTaskData");
        map.put("sid",Constants.NEW_SID);
        map.put("taskStatus",taskStatus);
        map.put("dataIndex",dataIndex);
        map.put("start",start);
        map.put("limit",limit);
        // id and taskTitle are sent only when non-null and non-empty. Otherwise the keys are left
        // out of the request entirely.
        if(selectedId != null && !selectedId.equals("")) {
            map.put("id", selectedId);
        }
        if(searchTitle != null && !searchTitle.equals("")) {
            map.put("taskTitle", searchTitle);
        }
        map.put("dataType",dataType);
        addSubscribe(mDataManager.fetchGetHomeToDoEvent(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<HomeToDoBean>handleMyResult())
                .subscribe(toDoBean ->{
                    // nextPage "1" goes to showEventData and "2" to showNextEventData; any other
                    // value produces no view call. For page "1", a result whose list has size 0 is
                    // swapped for a new, empty HomeToDoBean before it is shown.
                    if("1".equals(nextPage)) {
                        if (toDoBean.getList().size() == 0) {
                            mView.showEventData(new HomeToDoBean());
                        }else{
                            mView.showEventData(toDoBean);
                        }
                    }else if("2".equals(nextPage)) {
                        mView.showNextEventData(toDoBean);
                    }

                }, throwable -> {
                    // Every failure goes to showError with the throwable's message, which may be
                    // null.
                    throwable.printStackTrace();
                    mView.showError(throwable.getMessage());
                }));


    }

    @Override
    public void getUpdateDatas(String taskStatus, String dataIndex, int start, int limit,String largeType, String orderStatus, String dataType, String selectedId) {
        // Unlike getAllevents, id, largeType and orderStatus are put into the map unconditionally,
        // even when null. The unwrapped result goes to showUpDataEventData.
        final Map<String,Object> map = new HashMap<>();
        map.put("cmd","com.actionsoft.apps.ivsom_getTaskData");
        map.put("sid",Constants.NEW_SID);
        map.put("taskStatus",taskStatus);
        map.put("dataIndex",dataIndex);
        map.put("start",start);
        map.put("limit",limit);
        map.put("id", selectedId);
        map.put("largeType",largeType);
        map.put("orderStatus",orderStatus);
        map.put("dataType",dataType);
		addSubscribe(mDataManager.fetchGetHomeToDoEvent(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<HomeToDoBean>handleMyResult())
                .subscribe(toDoBean ->{
					mView.showUpDataEventData(toDoBean);

                }, throwable -> {
                    throwable.printStackTrace();
                    mView.showError(throwable.getMessage());
                }));
    }

    @Override
    public void getTaskGroupCountData(@NonNull String dataType) {

        final Map<String,Object> map = new HashMap<>();
        map.put("cmd","com.actionsoft.apps.ivsom_getTaskGroupCountData");
        map.put("sid",Constants.NEW_SID);
        // The count query always uses the first page: taskStatus "1", dataIndex "0", start 1,
        // limit 10.
        map.put("taskStatus","1");//待领取
        map.put("dataIndex","0");
        map.put("start",1);
        map.put("limit",10);
        // dataType must not be null, because equals is called on it. "1" selects largeType
        // "repair", and any other value, such as "2", selects "FAC".
        if (dataType.equals("1")){
            map.put("largeType","repair");
        }else {
            map.put("largeType","FAC");
        }

        map.put("dataType",dataType);//dataType 1工单 2巡检
        addSubscribe(mDataManager.getTaskGroupCountData(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(filterBeans ->{
                    mView.showAllBandCount(filterBeans);
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.showError(throwable.getMessage());
                }));
    }

    /**
     * Sends the ids string unchanged as orderIds. "ok".equals treats a null result as failure, so
     * anything but "ok", and any thrown error, ends in showBatchReceiveError.
     */
    public void doBatchReceiveTask(String selectUnReceiveIds){
        //批量领取
       Map<String,Object> map = new HashMap<>();
        map.put("cmd","com.actionsoft.apps.ivsom.doBatchReceiveTask");
        map.put("sid",Constants.NEW_SID);
        map.put("orderIds",selectUnReceiveIds);
        addSubscribe(mDataManager.doBatchReceiveTask(map)
                .compose(RxUtil.<MyHttpResponse>rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                               @Override
                               public void accept(@NonNull MyHttpResponse httpResponse) throws Exception {
                                   if ("ok".equals(httpResponse.getResult())){
                                       mView.doBatch();
                                   }else {
                                       mView.showBatchReceiveError();
                                   }
                               }
                           },throwable -> {
                    throwable.printStackTrace();
                    mView.showBatchReceiveError();
                }));
    }

    /**
     * Like getAllevents, but nextPage is also sent to the server, largeType and orderStatus are
     * always included, and page "1" is shown as returned, with no empty-list swap.
     */
    public void getAlleventsByLarg(String taskStatus, String dataIndex, int start, int limit,String nextPage,String searchTitle,String largeType,String orderStatus,String selectedId,String  dataType) {

        final Map<String,Object> map = new HashMap<>();
        map.put("cmd","com.actionsoft.apps.ivsom_getTaskData");
        map.put("sid",Constants.NEW_SID);
        map.put("taskStatus",taskStatus);
        map.put("dataIndex",dataIndex);
        map.put("start",start);
        map.put("limit",limit);
        map.put("nextPage",nextPage);
        if(searchTitle != null && !searchTitle.equals("")) {
            map.put("taskTitle", searchTitle);
        }
        map.put("largeType",largeType);
        map.put("orderStatus",orderStatus);
        map.put("dataType",dataType);
        if(selectedId != null && !selectedId.equals("")) {
            map.put("id", selectedId);
        }

        addSubscribe(mDataManager.fetchGetHomeToDoEvent(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<HomeToDoBean>handleMyResult())
                .subscribe(toDoBean ->{
                    if("1".equals(nextPage)) {
                        mView.showEventData(toDoBean);
                    }else if("2".equals(nextPage)) {
                        mView.showNextEventData(toDoBean);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.showError(throwable.getMessage());
                }));
    }

    /**
     * 插入首页历史记录
     * @param type
     * @param str
     */
    public void insertHistroyData(String type,String str){
        // The record's username comes from the cached field. deleteHistoryAll and getAllHistory
        // take the username as an argument instead.
        SearchHistoryBean historyBean = new SearchHistoryBean();
        historyBean.setSearchContent(str);
        historyBean.setType(type);
        historyBean.setUsername(username);
        mDataManager.insertOrderHistoryData(historyBean);
    }

    /**
     * 删除指定类型的全部历史记录
     */
    public void deleteHistoryAll(String type,String username){
        mDataManager.deleteOrderHistory(type,username);
    }

    /**
     * Runs synchronously rather than through Rx. Any exception from loading is printed and null is
     * returned, so callers must handle null.
     */
    public List<SearchHistoryBean> getAllHistory(String type,String username){
        try {
            return  mDataManager.loadOrderHistory(type,username);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }




}
