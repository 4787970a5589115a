/*
 * Presenter for a batch repair-order screen. Each public method builds a string-keyed parameter
 * map holding a server command name and the session id from Constants.NEW_SID, sends it through
 * DataManager, and hands the outcome to the bound view. Batch actions unwrap a MyHttpResponse
 * whose "ok" result carries a count for showSuccess, while lookups pass through handleMyResult to
 * get a typed bean or list. uploadFile sends one multipart request per path and shares the
 * upFileCount field across their callbacks, so the view is told it may submit only after every
 * file has succeeded. getAbnormalSystemParam stores its result in systemParam and calls itself
 * again on failure, bounded by the errorTimes field.
 */
package com.tellara.pvms.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.RepairBatchContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.MainTainUserBean;
import com.tellara.pvms.mvp.model.bean.OperationInfoBean;
import com.tellara.pvms.mvp.model.bean.SysTroubleTypeBean;
import com.tellara.pvms.mvp.model.bean.repair.RepairGroupValueBean;
import com.tellara.pvms.mvp.model.bean.repair.RepairSystemParamBean;
import com.tellara.pvms.mvp.model.bean.repair.RepairUploadResultBean;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every request subscription is passed to addSubscribe from the RxPresenter base, and every result
 * reaches the view through mView, the view this presenter is bound to.
 */
public class RepairBatchPresenter extends RxPresenter<RepairBatchContract.View> implements RepairBatchContract.Presenter {

    /**
     * Injected data source used by every network call below; it is set once in the constructor.
     */
    private DataManager mDataManager;

    /**
     * 异常管理系统参数
     */
    private RepairSystemParamBean systemParam;

    /**
     * 上传成功的附件数量,用来检测是否全部上传成功
     */
    private int upFileCount = 0;

    /**
     * 通信出现错误的时候的重试次数
     */
    private int errorTimes = 0;

    /**
     * Built by the injection framework, which supplies the DataManager; no request is made until a
     * contract method is called.
     */
    @Inject
    public RepairBatchPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }


    /**
     * The type argument is never sent to the server. It is only passed back to showOperationInfo,
     * so the view can tell which of its callers asked for the device details.
     */
    @Override
    public void getDeviceInfoByDeviceId(String deviceId,final String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.mrepairDetailByDeviceId");
        map.put("sid", Constants.NEW_SID);
        map.put("deviceId", deviceId);
        // handleMyResult unwraps the response to an OperationInfoBean before the success consumer
        // runs. Any error raised in the chain reaches the second consumer, which shows a fixed
        // network-error text instead of the exception's message.
        addSubscribe(mDataManager.getDeviceInfoByDeviceId(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<OperationInfoBean>handleMyResult())
                .subscribe(new Consumer<OperationInfoBean>() {
                    @Override
                    public void accept(@NonNull OperationInfoBean operationInfoBean) throws Exception {
                        mView.showOperationInfo(operationInfoBean,type);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                })
        );
    }

    /**
     * Uses the same command for several user lists, and roleType decides which view callback
     * receives the result.
     */
    @Override
    public void getMaintainUser(final String roleType) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.getMaintainUser");
        map.put("sid", Constants.NEW_SID);
        map.put("roleType", roleType);
        addSubscribe(mDataManager.getMaintainUser(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<MainTainUserBean>>handleMyResult())
                .subscribe(new Consumer<List<MainTainUserBean>>() {
                    @Override
                    public void accept(@NonNull List<MainTainUserBean> mainTainUserBeans) throws Exception {
                        // The roleType is matched against string constants, with the constant on
                        // the left so a null roleType skips every branch. "2" goes to showAssUser,
                        // "1" to showMainUser and "3" to showJinLUser. Any other value, null
                        // included, also lands in showMainUser.
                        if("2".equals(roleType)){
                            mView.showAssUser(mainTainUserBeans);
                        }else if("1".equals(roleType)){
                            mView.showMainUser(mainTainUserBeans);
                        }else if("3".equals(roleType)){
                            mView.showJinLUser(mainTainUserBeans);
                        }else{
                            mView.showMainUser(mainTainUserBeans);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                })
        );
    }

    /**
     * Sends the chosen repair, deputy and accept users for every order listed in orderIds as one
     * request; orderIds is passed through as a single string, unparsed.
     */
    @Override
    public void doBatchDispatchUser(String orderIds, String repairUid, String deputyUid, String acceptUid, String dispatchRemark,String zuIfRepair) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.doBatchDispatchUser");
        map.put("sid", Constants.NEW_SID);
        map.put("orderIds", orderIds);
        map.put("repairUid", repairUid);
        map.put("deputyUid", deputyUid);
        map.put("acceptUid", acceptUid);
        map.put("dispatchRemark", dispatchRemark);
        map.put("zuIfRepair", zuIfRepair);
        // This chain has no handleMyResult step, so the raw MyHttpResponse reaches the consumer
        // and the "ok" check is done by hand below.
        addSubscribe(mDataManager.doBatchDispatchUser(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<MyHttpResponse>rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse response) throws Exception {
                        // Only a result of exactly "ok" counts as success. The data field is cast
                        // to a boxed double and truncated to int, so 3.0 shows as 3 and 2.9 would
                        // show as 2. Any other result sends the server's own message to showError.
                        if("ok".equals(response.getResult())) {
                            double data = (double)response.getData();
                            int num = new Double(data).intValue();
                            mView.showSuccess(num);
                        }else{
                            mView.showError(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                })
        );
    }

    /**
     * Same request shape and result handling as doBatchDispatchUser, except that the user id is
     * sent under the key jinUserid in place of acceptUid.
     */
    @Override
    public void doBatchZuSure(String orderIds, String repairUid, String deputyUid, String jinUserid, String dispatchRemark,String zuIfRepair) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.doBatchZuSure");
        map.put("sid", Constants.NEW_SID);
        map.put("orderIds", orderIds);
        map.put("repairUid", repairUid);
        map.put("deputyUid", deputyUid);
        map.put("jinUserid", jinUserid);
        map.put("dispatchRemark", dispatchRemark);
        map.put("zuIfRepair", zuIfRepair);
        addSubscribe(mDataManager.doBatchZuSure(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<MyHttpResponse>rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse response) throws Exception {
                        if("ok".equals(response.getResult())) {
                            double data = (double)response.getData();
                            int num = new Double(data).intValue();
                            mView.showSuccess(num);
                        }else{
                            mView.showError(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                })
        );
    }

    /**
     * The cmd entry in the map names the server action, while the DataManager method used for the
     * call is doBatchSign. The repair flag is sent under the key jinIfRepair.
     */
    @Override
    public void doBatchJinSure(String orderIds, String repairUid, String deputyUid, String acceptUid, String dispatchRemark,String jinIfRepair) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.doBatchJinSure");
        map.put("sid", Constants.NEW_SID);
        map.put("orderIds", orderIds);
        map.put("repairUid", repairUid);
        map.put("deputyUid", deputyUid);
        map.put("acceptUid", acceptUid);
        map.put("dispatchRemark", dispatchRemark);
        map.put("jinIfRepair", jinIfRepair);
        addSubscribe(mDataManager.doBatchSign(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<MyHttpResponse>rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse response) throws Exception {
                        if("ok".equals(response.getResult())) {
                            double data = (double)response.getData();
                            int num = new Double(data).intValue();
                            mView.showSuccess(num);
                        }else{
                            mView.showError(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                })
        );
    }

    /**
     * Sign-in for a batch of orders, carrying a location as lat and lng strings passed on
     * unchanged.
     */
    @Override
    public void doBatchSign(String orderIds, String zuUserid, String signRemark,String signIfRepair,String lat,String lng) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.doBatchSign");
        map.put("sid", Constants.NEW_SID);
        map.put("orderIds", orderIds);
        map.put("zuUserid", zuUserid);
        map.put("signRemark", signRemark);
        map.put("signIfRepair", signIfRepair);
        map.put("lat", lat);
        map.put("lng", lng);
        // The response is held back three seconds by delay before it is delivered. The timeout
        // then fails the chain if nothing arrives within 120 seconds of subscribing, and that
        // window includes the three-second hold.
        addSubscribe(mDataManager.doBatchSign(map).subscribeOn(Schedulers.io()).delay(3,TimeUnit.SECONDS)
                .timeout(2*60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<MyHttpResponse>rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse response) throws Exception {
                        if("ok".equals(response.getResult())) {
                            double data = (double)response.getData();
                            int num = new Double(data).intValue();
                            mView.showSuccess(num);
                        }else{
                            mView.showError(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Unlike the other batch actions, this one shows the throwable's own
                        // message, so a timeout or transport error reaches the user as the
                        // exception text, which may be null.
                        mView.showError(throwable.getMessage());
                    }
                })
        );
    }

    /**
     * Repair result for a batch. It has the 120-second timeout but not the delay used in
     * doBatchSign, and any error shows the fixed network-error text.
     */
    @Override
    public void doBatchReapir(String orderIds, String zuUserid, String repairRemark, String ifComplete,String oeRepairType) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.doBatchReapir");
        map.put("sid", Constants.NEW_SID);
        map.put("orderIds", orderIds);
        map.put("zuUserid", zuUserid);
        map.put("repairRemark", repairRemark);
        map.put("ifComplete", ifComplete);
        map.put("oeRepairType", oeRepairType);
        addSubscribe(mDataManager.doBatchReapir(map).subscribeOn(Schedulers.io())
                .timeout(2*60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<MyHttpResponse>rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse response) throws Exception {
                        if("ok".equals(response.getResult())) {
                            double data = (double)response.getData();
                            int num = new Double(data).intValue();
                            mView.showSuccess(num);
                        }else{
                            mView.showError(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                })
        );
    }

    /**
     * Needs no parameters beyond the command and session id. The unwrapped list of trouble types
     * goes straight to showReportFaultType.
     */
    @Override
    public void getReportFaultType() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.getReportFaultType");
        map.put("sid", Constants.NEW_SID);
        addSubscribe(mDataManager.getReportFaultType(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<SysTroubleTypeBean>>handleMyResult())
                .subscribe(new Consumer<List<SysTroubleTypeBean>>() {
                    @Override
                    public void accept(@NonNull List<SysTroubleTypeBean> sysTroubleTypeBeans) throws Exception {
                        mView.showReportFaultType(sysTroubleTypeBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                })
        );
    }

    /**
     * Looks up the accept users for one owner unit. On error the consumer does nothing, so the
     * view keeps whatever list it last showed and no message appears.
     */
    @Override
    public void getExtAcceptUser(String ownerUnitId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.getExtAcceptUser");
        map.put("sid", Constants.NEW_SID);
        map.put("ownerUnitId", ownerUnitId);
        addSubscribe(mDataManager.getExtAcceptUser(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<MainTainUserBean>>handleMyResult())
                .subscribe(new Consumer<List<MainTainUserBean>>() {
                    @Override
                    public void accept(@NonNull List<MainTainUserBean> mainTainUserBeans) throws Exception {
                        mView.showExtAcceptUser(mainTainUserBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                })
        );
    }

    /**
     * Confirmation for a batch of orders. The ifOtherRepair flag and otherUserid are sent as
     * given, and success and failure follow the same "ok" and count rules as the other batch
     * actions.
     */
    @Override
    public void doBatchSure(String orderIds, String otherUserid, String acceptUid, String queRemark, String queComplete, String oeRepairType,String ifOtherRepair) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.doBatchSure");
        map.put("sid", Constants.NEW_SID);
        map.put("orderIds", orderIds);
        map.put("otherUserid", otherUserid);
        map.put("acceptUid", acceptUid);
        map.put("queRemark", queRemark);
        map.put("queComplete", queComplete);
        map.put("oeRepairType", oeRepairType);
        map.put("ifOtherRepair", ifOtherRepair);
        addSubscribe(mDataManager.doBatchSure(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<MyHttpResponse>rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse response) throws Exception {
                        if("ok".equals(response.getResult())) {
                            double data = (double)response.getData();
                            int num = new Double(data).intValue();
                            mView.showSuccess(num);
                        }else{
                            mView.showError(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                })
        );
    }

    /**
     * The cmd entry selects the accept action on the server, while the call itself goes through
     * DataManager.doBatchSure, the method doBatchSure uses. The result handling is the same as the
     * other batch actions.
     */
    @Override
    public void doBatchAccept(String orderIds, String zuUserid, String opinion, String acceptIfPass,
                              String oeRepairType, String ifSatisfied, String eventStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.doBatchAccept");
        map.put("sid", Constants.NEW_SID);
        map.put("orderIds", orderIds);
        map.put("zuUserid", zuUserid);
        map.put("opinion", opinion);
        map.put("acceptIfPass", acceptIfPass);
        map.put("oeRepairType", oeRepairType);
        map.put("ifSatisfied", ifSatisfied);
        map.put("eventStatus", eventStatus);
        addSubscribe(mDataManager.doBatchSure(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<MyHttpResponse>rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse response) throws Exception {
                        if("ok".equals(response.getResult())) {
                            double data = (double)response.getData();
                            int num = new Double(data).intValue();
                            mView.showSuccess(num);
                        }else{
                            mView.showError(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                })
        );
    }

    /**
     * Starts one independent upload per path, so callbacks may come back in any order. An empty
     * list starts no request, and canSubmitForm is then never called.
     */
    @Override
    public void uploadFile( List<String> filePath, String taskInstId, String processInstId, String repairId,String type) {

        // The counter is reset before the loop because it is compared against this call's list
        // size. Counts left over from an earlier batch would otherwise make the total wrong.
        upFileCount = 0;
        for(int i = 0; i < filePath.size(); i++){
            String path = filePath.get(i);
            try {
                // A new builder and map are made for each file, so each request carries exactly
                // one file part and its own metadata.
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                Map<String, Object> map = new HashMap<>();
                RepairGroupValueBean groupValue =  new RepairGroupValueBean();
                // The boDefId is a fixed value, the same for every upload. The boId, process
                // instance and task instance come from the caller.
                groupValue.setBoDefId("9d67ed72-7396-4247-abd3-d7268ca4617f");
                groupValue.setBoId(repairId);
                groupValue.setProcessInstId(processInstId);
                // A type of "0" stores the file under the EXT_SING_FILE item. Any other value,
                // null included, uses EXT_RECORD_FILES. The chosen name goes both into the group
                // value and into the top-level fileValue entry.
                if("0".equals(type)){
                    groupValue.setBoItemName("EXT_SING_FILE");
                    groupValue.setTaskInstId(taskInstId);
                    map.put("fileValue","EXT_SING_FILE");
                }else{
                    groupValue.setBoItemName("EXT_RECORD_FILES");
                    groupValue.setTaskInstId(taskInstId);
                    map.put("fileValue","EXT_RECORD_FILES");
                }
                map.put("appId", Constants.SOURCEAPPID_VALUE);
                map.put("sid", Constants.NEW_SID);
                // The group value is sent as a JSON string inside the map, not as separate fields.
                map.put("groupValue", new Gson().toJson(groupValue));
                // repositoryName and an empty extParam are fixed and identical for every file.
                map.put("repositoryName", "!form-ui-file-");
                map.put("extParam","");
                // The path is wrapped without checking that the file exists. The body reads the
                // file only when the request is written, so a missing file surfaces in the error
                // consumer, not in the catch block.
                File file = new File(path);
                //构成上传文件，设置好上传的格式
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart"), file);
                //"file"是文件在网络数据库中的字段，必须要与数据库中的字段相同才可以上传，后面一项就是在我们自己本地磁盘的名字，最后封装成文件，传过去
                builder.addFormDataPart("file", file.getName(),fileBody);
                // The finished multipart body goes to DataManager together with the map. The map
                // carries the metadata, and the body carries only the file.
                MultipartBody build =  builder.build();
                //文件上传的返回数据与其他方法的返回数据并不同，所以单独处理
                addSubscribe(mDataManager.uploadRepairFile(map,build)
                        .compose(RxUtil.<RepairUploadResultBean>rxSchedulerHelper())
                        .subscribe(new Consumer<RepairUploadResultBean>() {
                            @Override
                            public void accept(RepairUploadResultBean resultBean) {
                                // Success needs a non-null bean, non-null data and a result of
                                // exactly "ok". Anything else calls upfileError, and since each
                                // file reports separately, a failing batch can call upfileError
                                // more than once.
                                if (resultBean != null && resultBean.getData() != null && resultBean.getData().getResult().equals("ok")){
                                    LogUtils.i("上传成功");
                                    upFileCount ++;
                                    // For example, with three paths the third successful callback
                                    // raises the count to 3 and calls canSubmitForm once. If any
                                    // file fails, the count stays below 3 and canSubmitForm is not
                                    // called for that batch.
                                    if(upFileCount == filePath.size()){
                                        mView.canSubmitForm();
                                    }
                                }else{
                                    mView.upfileError();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                mView.upfileError();
                            }
                        })
                );

            }catch (Exception e){
                // If building one file's request throws, the stack trace is printed and the loop
                // continues with the next path. The count can then never reach the list size, so
                // canSubmitForm is not called.
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the same command as getMaintainUser with roleType fixed to "1", plus a maintainId to
     * narrow the list. The result goes to showGroupLeader, and errors are ignored without
     * notifying the view.
     */
    @Override
    public void getAllUsersByRolew(String maintainId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.getMaintainUser");
        map.put("sid", Constants.NEW_SID);
        map.put("roleType", "1");
        map.put("maintainId", maintainId);
        addSubscribe(mDataManager.getMaintainUser(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<MainTainUserBean>>handleMyResult())
                .subscribe(new Consumer<List<MainTainUserBean>>() {
                    @Override
                    public void accept(@NonNull List<MainTainUserBean> mainTainUserBeans) throws Exception {
                        mView.showGroupLeader(mainTainUserBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                })
        );
    }

    /**
     * Marks the given orders as read. The caller's repairIds string is sent under the key
     * orderIds.
     */
    @Override
    public void setOrdersRead(String repairIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.updateWfcTaskReadState");
        map.put("sid", Constants.NEW_SID);
        map.put("orderIds", repairIds);
        // Fire-and-forget: neither the response nor an error is reported to the view.
        addSubscribe(mDataManager.setOrdersRead(map)
                .compose(RxUtil.<MyHttpResponse>rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse httpResponse) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                }));
    }

    /**
     * Parameters for the abnormal-management system are fetched through a different call form,
     * with the session id sent under authentication and the target given as an aslp address with a
     * source app id.
     */
    @Override
    public void getAbnormalSystemParam() {
        // Cleared first, so while the request is pending, or after it has failed, the field holds
        // null instead of an earlier result.
        systemParam = null;
        Map<String, Object> map = new HashMap<>();
        map.put("authentication", Constants.NEW_SID);
        map.put("cmd", "API_CALL_ASLP");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/getAppProASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");

        // Subscribes with a CommonSubscriber bound to the view in place of two consumers, so
        // success and error are handled by overriding its callbacks.
        addSubscribe(mDataManager.getAbnormalSystemParam(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<RepairSystemParamBean>handleMyResult())
                .subscribeWith(new CommonSubscriber<RepairSystemParamBean>(mView) {
                    @Override
                    public void onNext(RepairSystemParamBean systemParamBean) {
                        // The only place systemParam is set, and it is set only when the request
                        // succeeds.
                        systemParam = systemParamBean;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The superclass error handling runs first, then the message is logged,
                        // and only after that is a retry considered.
                        super.onError(e);
                        LogUtils.e( e.getMessage());
                        //失败时重新请求，最多重试5次
                        if(errorTimes < 5){
                            // errorTimes is raised before each retry and nothing shown resets it.
                            // The limit of five therefore counts across all calls on this
                            // presenter: after five retries, later failures are logged and handled
                            // by the superclass but not retried.
                            errorTimes++;
                            getAbnormalSystemParam();
                        }
                    }
                })
        );
    }

}
