/*
 * Presenter for a facility form that works with flags and poles: it loads lookup lists from the
 * server, fills spinners, tracks whether the record may be edited, uploads photos and submits the
 * finished form. Most requests are sent through DataManager with a command string and the shared
 * session id, run through RxUtil's scheduler and result transformers, and registered with
 * addSubscribe. The lists for flag type, unit, name and format are cached in one untyped map, so
 * later requests for the same key skip the network. A server-issued boId is fetched first with
 * getFacilityBoid. uploadFile needs it to be present, commitFacilityData sends it, and
 * deleteFacilityImageData is gated on it. Bus events and request results are passed back to the
 * view through the contract's callbacks.
 */
package com.tellara.pvms.mvp.presenter.facility;

import android.content.Context;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.facility.FlagHandlerContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.facility.FacilityPoleBoidBean;
import com.tellara.pvms.mvp.model.bean.facility.FlagDept;
import com.tellara.pvms.mvp.model.bean.facility.FlagFormatBean;
import com.tellara.pvms.mvp.model.bean.facility.FlagNameBean;
import com.tellara.pvms.mvp.model.bean.facility.FlagTypeBean;
import com.tellara.pvms.mvp.model.bean.facility.LabelPoloInfo;
import com.tellara.pvms.mvp.model.bean.facility.PoleTypeBean;
import com.tellara.pvms.mvp.model.bean.repair.RepairUploadResultBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.ui.facility.adapter.FacilityFlagFormatAdapter;
import com.tellara.pvms.ui.facility.adapter.FacilityFlagNameAdapter;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FlagHandlerPresenter extends RxPresenter<FlagHandlerContract.View> implements FlagHandlerContract.Presenter {


    private DataManager mDataManager;
    /**
     * Id obtained from getFacilityBoid; null until that request succeeds, and set back to null
     * when it fails.
     */
    private String boId;
    /**
     * Starts true and is overwritten by hasOrderIdBySectionCrossId; the view only hears about it
     * through displayNotCanEdit when it becomes false.
     */
    private boolean canEdit = true;
    /**
     * Cache shared by the list loaders. Keys are "FlagType", "FlagUnit", a bare lableType for name
     * lists, and lableType + "_" + lableName for format lists. A missing key reads as null, which
     * the loaders treat as not yet fetched.
     */
    private Map dataMap = new HashMap();
    @Inject
    public FlagHandlerPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(FlagHandlerContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {
        Disposable disposable = RxBus.getDefault().toFlowable(CommonEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CommonEvent>(mView, null) {
                    @Override
                    public void onNext(CommonEvent commonEvent) {
                        // Each listed event code is turned into one view call. Codes not listed
                        // here are ignored.
                        switch (commonEvent.getCode()) {
                            case 1101:
                                mView.resetViewForAdd(true);
                                break;
                            case 1102:
                                mView.resetViewForAdd(false);
                                break;
                            case 1103:
                                mView.displayPhoto(commonEvent.getTemp_str());
                                break;
                            case 1105:
                                mView.displaySelectRoad(commonEvent.getTemp_str());
                                break;
                            case 1106:
                                mView.locationSelected(commonEvent.getLatLng(), commonEvent.getAddress());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // subscribe again so later events are still received
                        registerEvent();
                    }
                });
        // The bus subscription is registered with the presenter's subscriptions, including each
        // new one made after an error.
        addSubscribe(disposable);
    }

    @Override
    public void getPoleTypeData() {

        Map<String, Object> params = new HashMap<>();
        params.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_fms.getLablePoloTypeList");
        params.put("sid", Constants.NEW_SID);

        Disposable disposable = mDataManager.getLablePoloTypeList(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<List<PoleTypeBean>>() {
                    @Override
                    public void accept(@NonNull List<PoleTypeBean> list) throws Exception {
                        // Passes the server list straight to the view without caching, so every
                        // call goes back to the network.
                        mView.initPoleTypeData(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // On any failure the view gets an empty list instead of nothing, so it can
                        // still initialize its pole type widget.
                        mView.initPoleTypeData(new ArrayList<>());
                    }
                });

        addSubscribe(disposable);
    }

    @Override
    public void getFlagTypeListData() {
        // Returns at once if the type list is already cached. Because only a successful response
        // fills the cache, a failed fetch leaves it null and the next call tries again.
        if (getFlagTypeList() != null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_fms.getLableTypeList");
        params.put("sid", Constants.NEW_SID);

        Disposable disposable = mDataManager.getLableFlagTypeList(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<List<FlagTypeBean>>() {
                    @Override
                    public void accept(@NonNull List<FlagTypeBean> flagTypeBeans) throws Exception {
                        // The list is only cached. No view callback is made, so callers read it
                        // later through getFlagTypeList, which returns null until this has run.
                        dataMap.put("FlagType", flagTypeBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {


                    }
                });

        addSubscribe(disposable);
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }


    @Override
    public void hasOrderIdBySectionCrossId(String sectionCrossId) {
        Map<String, Object> params = new HashMap<>();
        params.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_fms.hasOrderIdBySectionCrossId");
        params.put("sid", Constants.NEW_SID);
        params.put("sectionCrossId", sectionCrossId);
        Disposable disposable = mDataManager.hasOrderIdBySectionCrossId(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean b) throws Exception {
                        // The server answers whether an order exists for the crossing. If one
                        // does, editing is turned off.
                        canEdit = !b;
                        if (!canEdit) {
                            // A false answer only turns canEdit on again and leaves the view
                            // unchanged.
                            mView.displayNotCanEdit();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                });
        addSubscribe(disposable);
    }


    @Override
    public void getLabelPoloInfoById(String id) {

        Map<String, Object> params = new HashMap<>();
        params.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_fms.getLablePoloInfoById");
        params.put("sid", Constants.NEW_SID);
        params.put("poloBatchId", id);

        Disposable disposable = mDataManager.getLabelPoloInfoById(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<LabelPoloInfo>() {
                    @Override
                    public void accept(@NonNull LabelPoloInfo labelPoloInfo) throws Exception {
                        // The view receives the parsed record for the batch id.
                        mView.initData(labelPoloInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // The view receives null on failure, so initData must handle a missing
                        // record.
                        mView.initData(null);
                    }
                });
        addSubscribe(disposable);

    }

    @Override
    public void getFlagNameList1(String lableType) {
        Map<String, Object> params = new HashMap<>();
        params.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_fms.getLableKindTypeList");
        params.put("sid", Constants.NEW_SID);
        params.put("lableType", lableType);

        Disposable disposable = mDataManager.getLableFlagNameList(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<List<FlagNameBean>>() {
                    @Override
                    public void accept(@NonNull List<FlagNameBean> flagNameBeans) throws Exception {
                        // Caches under the bare lableType, which is the same key that
                        // getFlagNameListData reads. A later spinner fill for this type then uses
                        // this list instead of fetching again.
                        dataMap.put(lableType, flagNameBeans);
                        mView.showTotalReport(flagNameBeans);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                });

        addSubscribe(disposable);
    }

    @Override
    public void getBiaoPaiName(String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", Constants.NEW_SID);
        params.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_fms.getLabelInfoListByName");
        params.put("lableName", name);
        // Uses the same DataManager call as the name list with a different command and a lableName
        // parameter. The result is shown but not cached.
        Disposable disposable = mDataManager.getLableFlagNameList(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<List<FlagNameBean>>() {
                    @Override
                    public void accept(@NonNull List<FlagNameBean> flagNameBeans) throws Exception {
                        mView.showTotalReport(flagNameBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                });

        addSubscribe(disposable);

    }

    @Override
    public void getFlagUnitListData() {
        // Same cache-or-fetch pattern as the type list, using the "FlagUnit" key.
        if (getFlagUnitList() != null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_fms.getauthorityDeptList");
        params.put("sid", Constants.NEW_SID);

        Disposable disposable = mDataManager.getFlagUnitListData(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<List<FlagDept>>() {
                    @Override
                    public void accept(@NonNull List<FlagDept> flagTypeBeans) throws Exception {
                        // Cached only, with no view callback; read through getFlagUnitList.
                        dataMap.put("FlagUnit", flagTypeBeans);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {


                    }
                });

        addSubscribe(disposable);
    }

    @Override
    public void getFlagNameListData(Context mContext, final String lableType, final Spinner spinner_flag_name, final String flagName) {

        // Cache hit: the spinner is filled synchronously and no request is sent.
        if (getFlagNameList(lableType) != null) {
            final List<FlagNameBean> flagNameBeans = getFlagNameList(lableType);

            FacilityFlagNameAdapter nameAdapter = new FacilityFlagNameAdapter(mContext, flagNameBeans);
            spinner_flag_name.setAdapter(nameAdapter);
            // An empty flagName means no preselection. The loop does not stop at the first match,
            // so the last matching index wins. For example, texts ["A","B","A"] with flagName "A"
            // select index 2.
            if (!flagName.equals("")) {
                for (int i = 0; i < flagNameBeans.size(); i++) {

                    if (flagNameBeans.get(i).getText().equals(flagName)) {
                        spinner_flag_name.setSelection(i);
                    }
                }
            }
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_fms.getLableKindTypeList");
        params.put("sid", Constants.NEW_SID);
        params.put("lableType", lableType);

        Disposable disposable = mDataManager.getLableFlagNameList(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<List<FlagNameBean>>() {
                    @Override
                    public void accept(@NonNull List<FlagNameBean> flagNameBeans) throws Exception {
                        // The list is cached before the spinner is filled, so the next call for
                        // this lableType takes the synchronous path above.
                        dataMap.put(lableType, flagNameBeans);
                        FacilityFlagNameAdapter nameAdapter = new FacilityFlagNameAdapter(mContext, flagNameBeans);
                        spinner_flag_name.setAdapter(nameAdapter);
                        if (!flagName.equals("")) {
                            for (int i = 0; i < flagNameBeans.size(); i++) {

                                if (flagNameBeans.get(i).getText().equals(flagName)) {
                                    spinner_flag_name.setSelection(i);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // On failure the spinner is cleared. Nothing is cached, so a later call
                        // fetches again.
                        spinner_flag_name.setAdapter(null);

                    }
                });

        addSubscribe(disposable);
    }

    @Override
    public void getFlagFormatListData(Context mContext, final String lableType, final String lableName, final Spinner spinner_flag_format, final String flagFormat) {


        // Formats are cached per pair of type and name. For example, lableType "T1" and lableName
        // "N" share the key "T1_N".
        if (getFlagFormatList(lableType, lableName) != null) {
            final List<FlagFormatBean> flagFormatBeans = getFlagFormatList(lableType, lableName);

            FacilityFlagFormatAdapter formatAdapter = new FacilityFlagFormatAdapter(mContext, flagFormatBeans);
            spinner_flag_format.setAdapter(formatAdapter);
            if (!flagFormat.equals("")) {
                for (int i = 0; i < flagFormatBeans.size(); i++) {

                    if (flagFormatBeans.get(i).getText().equals(flagFormat)) {
                        spinner_flag_format.setSelection(i);
                    }
                }
            }
            return;
        }


        Map<String, Object> params = new HashMap<>();
        params.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_fms.getLableSpecificationList");
        params.put("sid", Constants.NEW_SID);
        params.put("lableType", lableType);
        params.put("lableName", lableName);
        Disposable disposable = mDataManager.getLableFlagFormatList(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<List<FlagFormatBean>>() {
                    @Override
                    public void accept(@NonNull List<FlagFormatBean> flagFormatBeans) throws Exception {
                        // Stored under the same composite key that getFlagFormatList reads.
                        dataMap.put(lableType + "_" + lableName, flagFormatBeans);
                        FacilityFlagFormatAdapter formatAdapter = new FacilityFlagFormatAdapter(mContext, flagFormatBeans);
                        spinner_flag_format.setAdapter(formatAdapter);
                        if (!flagFormat.equals("")) {
                            for (int i = 0; i < flagFormatBeans.size(); i++) {

                                if (flagFormatBeans.get(i).getText().equals(flagFormat)) {
                                    spinner_flag_format.setSelection(i);
                                }
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // On failure the spinner is cleared and no cache entry is written.
                        spinner_flag_format.setAdapter(null);
                    }
                });

        addSubscribe(disposable);
    }

    @Override
    public void getFacilityBoid() {
        Map<String, Object> params = new HashMap<>();
        params.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_fms.getPoloBoId");
        params.put("sid", Constants.NEW_SID);

        // Must complete before uploadFile or deleteFacilityImageData can do anything, and before
        // commitFacilityData can send a non-empty copyPicFileId.
        Disposable disposable = mDataManager.getFacilityBoidForCommit(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<FacilityPoleBoidBean>() {
                    @Override
                    public void accept(@NonNull FacilityPoleBoidBean flagTypeBean) throws Exception {

                        setBoId(flagTypeBean.getBoId());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Failure resets boId to null, which blocks later uploads.
                        setBoId(null);
                    }
                });

        addSubscribe(disposable);
    }

    @Override
    public void uploadFile(final List<String> filePath) {
        // Precondition: both a fetched boId and a non-null path list are required. Otherwise the
        // view is told of the failure once and nothing is sent.
        if (boId == null || filePath == null) {
            LogUtils.e("systemParam 为null ,上传失败");
            mView.reportResult(false, "系统参数为空缺失 ,上传失败");
            return;
        }


        // Sends one independent multipart request per path. The view gets one reportResult per
        // file, in completion order rather than list order. An empty list sends nothing and
        // produces no callback.
        for (int i = 0; i < filePath.size(); i++) {
            String file = filePath.get(i);
            try {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                Map<String, Object> mapParams = new HashMap<>();
                mapParams.put("appId", "com.actionsoft.apps.ivsom");
                mapParams.put("groupValue", "BillImges");
                mapParams.put("fileValue", "intoManager");
                mapParams.put("repositoryName", "billImg");
                mapParams.put("sid", Constants.NEW_SID);

                final File compressFile = new File(file);

                // The file is read from the given path as is, with no compression step here.
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart"), compressFile);
                builder.addFormDataPart("file", compressFile.getName(), fileBody);
                MultipartBody requestBody = builder.build();

                Disposable disposable = mDataManager.uploadRepairFile(mapParams, requestBody)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(new Consumer<RepairUploadResultBean>() {
                            @Override
                            public void accept(RepairUploadResultBean stringBaseData) {

                                // Success needs a non-null body, a non-null data part, and a
                                // result equal to "ok". Any other response is reported as a
                                // failure for this file.
                                if (stringBaseData == null || stringBaseData.getData() == null || !stringBaseData.getData().getResult().equals("ok")) {
                                    LogUtils.e("上传失败");
                                    mView.reportResult(false, "提交失败");
                                    return;
                                }
                                LogUtils.i("上传成功");

                                // On success the view gets the stored file's URL in place of a
                                // message.
                                mView.reportResult(true, stringBaseData.getData().getData().getAttrs().getUrl());

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                LogUtils.e(throwable.getMessage());
                                mView.reportResult(false, "提交失败");
                            }
                        });
                addSubscribe(disposable);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

    }

    @Override
    public void commitFacilityData(final String gis, final String addr, final String picFile,
                                   final String roadId, final String sectionId,
                                   final int roadType, final String sectionNum,
                                   final String upOrDown, final String markInfo, String poloTypeId, List<Map> sList) {

        // Builds the form fields for the insert command; the values are sent as they are given.
        Map map1 = new HashMap();
        map1.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_fms.insertAppFacility");
        map1.put("sid", Constants.NEW_SID);
        map1.put("picFile", picFile);
        map1.put("poloTypeId", poloTypeId);
        // The sub-rows are serialized to a JSON string with Gson and sent in one field.
        map1.put("sonJson", new Gson().toJson(sList));


        // Without a gis value, one is built from the stored location as "[element 1,element 0]".
        // For example, getLocArray(0)="30.1" and getLocArray(1)="120.2" give "[120.2,30.1]".
        if (gis != null) {
            map1.put("gis", gis);
        } else {
            String loat = CommonUtil.getLocArray(0);
            String lont = CommonUtil.getLocArray(1);
            String gis_ = "[" + lont + "," + loat + "]";
            map1.put("gis", gis_);

        }

        map1.put("addr", addr);
        map1.put("fRoadId", roadId);
        map1.put("remark", markInfo);
        // getBoId gives "" when no id has been fetched, so the field is always present.
        map1.put("copyPicFileId", getBoId());
        // Only roadType 2 adds sectionNum, and only roadType 3 adds fRoadDirectionId. Any other
        // value adds neither.
        if (roadType == 2) {
            map1.put("sectionNum", sectionNum);
        } else if (roadType == 3) {
            map1.put("fRoadDirectionId", sectionId);
        }
        map1.put("roadSectionDirection", upOrDown);

        // the session id is left out of the log output
        Map logMap = new HashMap(map1);
        logMap.remove("sid");
        System.out.println("commit JSON : " + new Gson().toJson(logMap));

        Disposable disposable = mDataManager.commitFacilityData(map1)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<Double>() {
                    @Override
                    public void accept(@NonNull Double aDouble) throws Exception {
                        // Only a result of exactly 1.0 counts as success.
                        if (aDouble == 1.0) {
                            String gis_;
                            // The gis value is rebuilt the same way as for the request, so the
                            // view receives the same coordinates that were sent.
                            if (gis != null) {
                                gis_ = gis;
                            } else {
                                String loat = CommonUtil.getLocArray(0);
                                String lont = CommonUtil.getLocArray(1);
                                gis_ = "[" + lont + "," + loat + "]";
                            }
                            // The success message joins boId and gis with a comma, for example
                            // "abc,[120.2,30.1]".
                            mView.commitResult(true, getBoId() + "," + gis_);
                        } else {
                            mView.commitResult(false, "提交失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Transport or parse errors pass the exception message to the view as the
                        // failure text.
                        mView.commitResult(false, throwable.getMessage());
                    }
                });

        addSubscribe(disposable);


    }

    @Override
    public String getBoId() {
        // A null id is mapped to "" so callers can concatenate it without a null check.
        if (boId == null) {
            return "";
        }
        return boId;
    }

    public void setBoId(String boId) {
        this.boId = boId;
    }

    @Override
    public List<FlagTypeBean> getFlagTypeList() {
        // Unchecked cast of the cached entry; null until getFlagTypeListData has succeeded.
        return (List<FlagTypeBean>) dataMap.get("FlagType");
    }

    @Override
    public List<FlagDept> getFlagUnitList() {
        return (List<FlagDept>) dataMap.get("FlagUnit");
    }

    @Override
    public List<FlagNameBean> getFlagNameList(String lableType) {
        // Reads the key written by getFlagNameListData and getFlagNameList1.
        return (List<FlagNameBean>) dataMap.get(lableType);
    }

    @Override
    public List<FlagFormatBean> getFlagFormatList(String lableType, String lableName) {
        return (List<FlagFormatBean>) dataMap.get(lableType + "_" + lableName);
    }

    @Override
    public void deleteFacilityImageData(String deleteImageIds) {
        // Does nothing until a boId has been fetched. The id sent to the server is the
        // deleteImageIds argument, not the stored boId.
        if (boId == null) {

            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_fms.deleteFormfilesByBoId");
        params.put("sid", Constants.NEW_SID);
        params.put("boId", deleteImageIds);

        Disposable disposable = mDataManager.deleteFacilityImageData(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyEmptyResult()).map(response -> (Double) response.getData())
                .subscribe(new Consumer<Double>() {
                    @Override
                    public void accept(@NonNull Double aDouble) throws Exception {
                        // The outcome, 1.0 or otherwise, and any error are only logged. The view
                        // is not told.
                        if (aDouble == 1.0) {

                            LogUtil.e("图片删除成功 :  " + aDouble);
                        } else {

                            LogUtil.e("图片删除失败 :" + aDouble);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                        LogUtil.e("图片删除失败:" + throwable.getMessage());
                    }
                });

        addSubscribe(disposable);

    }
}
