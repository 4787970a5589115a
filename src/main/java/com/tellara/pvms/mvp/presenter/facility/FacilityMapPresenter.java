/*
 * Backs the inspection electronic map screen: searching roads by name, loading facility positions
 * and road statistics, fetching the detail markers for one facility, and deleting a label. Each
 * method sends a command map with the session id through DataManager and passes the result to
 * mView. On failure every method hands the view an empty list, null or false, and none calls
 * showError. searchFacilityLocation starts two independent requests, for positions and for counts,
 * whose responses can arrive in either order.
 */
package com.tellara.pvms.mvp.presenter.facility;

import androidx.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.facility.FacilityMapContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.facility.FacilityFlagLocationBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityLocationBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityMapCountBean;
import com.tellara.pvms.mvp.model.bean.facility.SearchRoadBean;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Describe: 巡视-电子地图
 */

public class FacilityMapPresenter extends RxPresenter<FacilityMapContract.View> implements FacilityMapContract.Presenter {
    /**
     * Injected once through the constructor and used by every request below.
     */
    private DataManager mDataManager;

    @Inject
    public FacilityMapPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(FacilityMapContract.View view) {
        super.attachView(view);
    }

    /**
     * 搜索道路列表
     *
     * @param keyWord
     */
    @Override
    public void searchRoad(String keyWord) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_fms.getRoadListByParam");
        // The keyword is sent under roadName exactly as given, with no check for null or empty
        // text.
        map.put("roadName", keyWord);
        Disposable subscription = mDataManager.searchRoadListByKeyword(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<List<SearchRoadBean>>() {
                    @Override
                    public void accept(@NonNull List<SearchRoadBean> searchRoadBeans) throws Exception {
                        mView.initSearchRoadListPopupWindow(searchRoadBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Errors are dropped without logging and the popup is built from an empty
                        // list, so a failed search looks the same as a search with no matches.
                        mView.initSearchRoadListPopupWindow(new ArrayList<SearchRoadBean>());
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * 搜索设施位置
     *
     * @param roadId
     */
    @Override
    public synchronized void searchFacilityLocation(String roadId) {
        // The method is synchronized on the presenter, which serializes calls to it; the lock
        // covers building and starting the requests.
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_fms.getFacilityTotalGisInfo");
        // With a null or empty roadId the roadId key is left out, so the query is not limited to
        // one road.
        if (roadId != null && !roadId.isEmpty())
            map.put("roadId", roadId);
        Disposable subscription = mDataManager.getFacilityLocationList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<List<FacilityLocationBean>>() {
                    @Override
                    public void accept(@NonNull List<FacilityLocationBean> locationBeans) throws Exception {
                        mView.displayFacilityMap(locationBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mView.displayFacilityMap(new ArrayList<FacilityLocationBean>());
                    }
                });
        addSubscribe(subscription);
        // The count request starts right after the position request is subscribed, not after its
        // response, so displayFacilityMap and resetFacilityCountInfo can run in either order.
        getFacilityCountInfo(roadId);
    }


    /**
     * 删除标签
     *
     * @param poleId
     */
    @Override
    public void deleteLabelByPoleId(String poleId) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_fms.deleteLabelByPoleId");
        // poleId is sent under the key poloBatchId.
        map.put("poloBatchId", poleId);
        Disposable subscription = mDataManager.deleteLabelByPoleId(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(@NonNull Integer id) throws Exception {
                        // The returned Integer is not used; reaching this consumer alone counts as
                        // a successful deletion.
                        mView.deleteLabelBack(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.deleteLabelBack(false);
                    }
                });
        addSubscribe(subscription);
    }


    /**
     * 获取道路设施统计信息
     *
     * @param roadId
     */
    private void getFacilityCountInfo(String roadId) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_fms.getRoadInfo");
        // roadClass and type are the same fixed values on every count request. Only pid varies,
        // and it is left out when roadId is null or empty, the same rule as in
        // searchFacilityLocation.
        map.put("roadClass", "R1");
        map.put("type", "2");
        if (roadId != null && !roadId.isEmpty())
            map.put("pid", roadId);
        Disposable subscribe = mDataManager.getFacilityMapCount(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<FacilityMapCountBean>() {
                    @Override
                    public void accept(@NonNull FacilityMapCountBean mapCountBean) throws Exception {
                        mView.resetFacilityCountInfo(mapCountBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // On failure the view receives null in place of the statistics bean.
                        mView.resetFacilityCountInfo(null);
                    }
                });
        addSubscribe(subscribe);
    }


    /**
     * 获取设施标记位置信息
     *
     * @param id
     * @param latLng
     */
    @Override
    public void searchFacilityFlagLocation(String id, final LatLng latLng) {
        // latLng is not sent to the server; it is captured so the popup callback receives the
        // point passed in together with the detail list.
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_fms.getFacilityGisInfo");
        map.put("id", id);
        Disposable subscription = mDataManager.getFacilityFlagLocationList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<List<FacilityFlagLocationBean>>() {
                    @Override
                    public void accept(@NonNull List<FacilityFlagLocationBean> flagLocationBeans) throws Exception {
                        mView.displayFacilityFlagPop(flagLocationBeans, latLng);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // On failure the point is replaced by null along with an empty list, so
                        // the view cannot rely on latLng in that case.
                        mView.displayFacilityFlagPop(new ArrayList<FacilityFlagLocationBean>(), null);
                    }
                });
        addSubscribe(subscription);
    }

}
