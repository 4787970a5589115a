/*
 * Presenter behind the flag search screen that turns road, section-crossing, small-section and
 * junction-direction lookups into DataManager requests and hands each result list to the view.
 * Every request builds a parameter map from the session id in Constants and a command name. The
 * request then runs through RxUtil's scheduler and result transformers, and its Disposable is
 * registered through addSubscribe. When one of these requests fails, the view gets an empty list
 * instead of an error. attachView also subscribes to the RxBus event stream, so a bus event can
 * start a road search.
 */
package com.tellara.pvms.mvp.presenter.facility;

import androidx.annotation.NonNull;

import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.facility.FlagSearchContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.facility.FacilityJunctionDirectBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityRoadBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityRoadListBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilitySectionSmallBean;
import com.tellara.pvms.mvp.model.bean.facility.SearchRoadBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FlagSearchPresenter extends RxPresenter<FlagSearchContract.View> implements FlagSearchContract.Presenter{

    /**
     * Supplied at construction; every request method below goes through it.
     */
    private DataManager mDataManager;

    @Inject
    public FlagSearchPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(FlagSearchContract.View view) {
        super.attachView(view);
        // The bus subscription starts here, so events are handled only once a view has been
        // attached.
        registerEvent();
    }

    /**
     * Listens for CommonEvent objects on the default RxBus and passes the temp string of matching
     * events to the view's startSearchRoad as the search keyword. After an error, the base
     * subscriber's onError runs and then the method subscribes again. This matters because a
     * Flowable that has signalled an error delivers no further events, so without resubscribing
     * the listener would go silent.
     */
    public void registerEvent() {
        Disposable subscribe = RxBus.getDefault().toFlowable(CommonEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CommonEvent>(mView, null) {
                    @Override
                    public void onNext(CommonEvent commonEvent) {
                        // Only code 1104 is acted on; any other code is ignored.
                        if (commonEvent.getCode() == 1104) {
                            mView.startSearchRoad(commonEvent.getTemp_str());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        registerEvent();
                    }
                });
        addSubscribe(subscribe);
    }

    /**
     * Asks the server for roads whose roadName matches keyWord and shows the resulting
     * SearchRoadBean list in the search-roads popup. If the request fails, the view instead
     * receives an empty FacilityRoadBean list through initSearchRoadListPopupWindow.
     */
    @Override
    public void searchRoad(String keyWord) {
        //调用接口
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_fms.getRoadListByParam");
        map.put("roadName", keyWord);
        Disposable subscribe =  mDataManager.searchRoadListByKeyword(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<SearchRoadBean>>handleMyResult())
                .subscribe(new Consumer<List<SearchRoadBean>>() {
                    @Override
                    public void accept(@NonNull List<SearchRoadBean> roadBeans) throws Exception {
                        mView.initSearchRoadsPopupWindow(roadBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.initSearchRoadListPopupWindow(new ArrayList<FacilityRoadBean>());
                    }
                });
        addSubscribe(subscribe);
    }

    /**
     * Fetches the section crossings of the road with the given id and shows them in the road-list
     * popup. A failure shows the same popup with an empty list, so the view is never handed null
     * here.
     */
    @Override
    public void searchRoadSectionCross(String id) {
        //调用 获取道路交叉口信息接口
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_fms.getSectionCrossList");
        map.put("roadId", id);
        Disposable subscribe =   mDataManager.searchRoadSectionCrossByKeyword(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<FacilityRoadBean>>handleMyResult())
                .subscribe(new Consumer<List<FacilityRoadBean>>() {
                    @Override
                    public void accept(@NonNull List<FacilityRoadBean> searchRoadBeans) throws Exception {
                        mView.initSearchRoadListPopupWindow(searchRoadBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.initSearchRoadListPopupWindow(new ArrayList<FacilityRoadBean>());
                    }
                });
        addSubscribe(subscribe);
    }

    /**
     * Loads the road list with type fixed at 2. Only the inner list of the FacilityRoadListBean is
     * passed to the view, and a failure gives displayRoadListData an empty list.
     */
    @Override
    public void getRoadList() {
        // 调用接听获取设施道路列表
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_fms.getAdminTreeRoadList");
        map.put("type", 2);
        Disposable subscribe =   mDataManager.getFacilityRoadList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<FacilityRoadListBean>handleMyResult())
                .subscribe(new Consumer<FacilityRoadListBean>() {
                    @Override
                    public void accept(@NonNull FacilityRoadListBean roadBeans) throws Exception {
                        mView.displayRoadListData(roadBeans.getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.displayRoadListData(new ArrayList<>());
                    }
                });
        addSubscribe(subscribe);

    }

    /**
     * Fetches the small sections under sectionId. displayRoadSectionCrossPicker takes two lists,
     * and this method fills only the first while passing null for the junction directions. An
     * error sends an empty first list, still with a null second one.
     */
    @Override
    public void getFacilitySmallSection(String sectionId) {
        Map<String, Object> map = new HashMap<>();
        map.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_fms.getSectionSmallNamesList");
        map.put("sid", Constants.NEW_SID);
        map.put("id",sectionId);
        Disposable subscribe =   mDataManager.getFacilitySmallSection(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<FacilitySectionSmallBean>>handleMyResult())
                .subscribe(new Consumer<List<FacilitySectionSmallBean>>() {
                    @Override
                    public void accept(@NonNull List<FacilitySectionSmallBean> sectionSmallBeans) throws Exception {
                        mView.displayRoadSectionCrossPicker(sectionSmallBeans, null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.displayRoadSectionCrossPicker(new ArrayList<FacilitySectionSmallBean>(), null);
                    }
                });
        addSubscribe(subscribe);
    }

    /**
     * Works like getFacilitySmallSection but for junction directions. Here the first argument is
     * null and the second carries the list, or an empty list on failure. Which argument is
     * non-null therefore marks which lookup answered.
     */
    @Override
    public void getFacilityJunctionDirect(String junctionId) {
        Map<String, Object> map = new HashMap<>();
        map.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_fms.getSectionCrossingDirectionById");
        map.put("sid", Constants.NEW_SID);
        map.put("id",junctionId);
        Disposable subscribe =   mDataManager.getFacilityJunctionDirect(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<FacilityJunctionDirectBean>>handleMyResult())
                .subscribe(new Consumer<List<FacilityJunctionDirectBean>>() {
                    @Override
                    public void accept(@NonNull List<FacilityJunctionDirectBean> junctionDirectBeans) throws Exception {
                        mView.displayRoadSectionCrossPicker(null, junctionDirectBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.displayRoadSectionCrossPicker(null, new ArrayList<FacilityJunctionDirectBean>());
                    }
                });
        addSubscribe(subscribe);
    }
}
