/*
 * Drives the repair-report screen: it fetches a system parameter record from the server, loads
 * abnormality lookup lists, uploads attached files and finally submits the repair form, passing
 * results back to the view. Every request is a map of form fields carrying Constants.NEW_SID, run
 * through RxUtil's scheduler transformer (and usually its result transformer) and registered with
 * addSubscribe so the base presenter holds the subscription. The systemParam fetched by
 * getAbnormalSystemParam is shared state that uploadFile, viewUploadFile and submitRepairForm
 * need, so it must arrive before those calls. A single errorTimes counter caps retries across
 * getAbnormalSystemParam, getAbnormalProject and getAbnormalLevel.
 */
package com.tellara.pvms.mvp.presenter.repair;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.repair.RepairContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.repair.AbnormalLevelBean;
import com.tellara.pvms.mvp.model.bean.repair.AbnormalProjectBean;
import com.tellara.pvms.mvp.model.bean.repair.AbnormalSystemBean;
import com.tellara.pvms.mvp.model.bean.repair.RepairGroupValueBean;
import com.tellara.pvms.mvp.model.bean.repair.RepairSystemParamBean;
import com.tellara.pvms.mvp.model.bean.repair.RepairUploadFileBean;
import com.tellara.pvms.mvp.model.bean.repair.RepairUploadResultBean;
import com.tellara.pvms.mvp.model.bean.repair.ResultCountBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.util.compresshelper.StringUtil;
import com.tellara.pvms.widget.CommonSubscriber;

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

public class RepairPresenter extends RxPresenter<RepairContract.View> implements RepairContract.Presenter {
    private DataManager mDataManager;
    /**
     * Holds the response of getAbnormalSystemParam; it is cleared at the start of each fetch and
     * stays null until one succeeds, and uploadFile, viewUploadFile and submitRepairForm each stop
     * early while it is null.
     */
    private RepairSystemParamBean systemParam;
    /**
     * Counts files whose upload reported success in the current uploadFile call; when it equals
     * the list size the view is told the form can be submitted.
     */
    private int uploadCount =0;
    /**
     * Retry counter shared by three fetch methods and not reset anywhere in this class, so
     * failures in one use up the retries of the others; for example, after five failed parameter
     * fetches it holds 5, and getAbnormalProject no longer retries because its limit is 3.
     */
    private  int errorTimes=0;

    @Inject
    public RepairPresenter(DataManager mDataManager) {
        this.mDataManager=mDataManager;
    }

    @Override
    public void attachView(RepairContract.View view) {
        super.attachView(view);
    }

    /**
     * Clears systemParam and uploadCount first, so a repeat call invalidates earlier parameters
     * until the new response arrives, then sends an API_CALL_ASLP request naming the parameter
     * endpoint.
     */
    @Override
    public void getAbnormalSystemParam() {
        systemParam=null;
        uploadCount=0;
        Map<String,Object> map= new HashMap<>();
        map.put("authentication", Constants.NEW_SID);
        map.put("cmd","API_CALL_ASLP");
        map.put("aslp","aslp://com.actionsoft.apps.ivsom/getAppProASLP");
        map.put("sourceAppId","com.actionsoft.apps.ivsom");
        addSubscribe(mDataManager.getAbnormalSystemParam(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<RepairSystemParamBean>(mView) {
                    @Override
                    public void onNext(RepairSystemParamBean systemParamBean) {
                        systemParam = systemParamBean;
                    }

                    // On failure the method calls itself again while errorTimes is below 5; each
                    // retry clears systemParam again, so it stays null until some attempt
                    // succeeds.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e(e.getMessage());
                        if (errorTimes<5){
                            errorTimes++;
                            getAbnormalSystemParam();
                        }
                    }
                }));
    }

    @Override
    public void getAbnormalSystem() {
        Map<String,Object> map = new HashMap<>();
        map.put("sid",Constants.NEW_SID);
        map.put("cmd","com.actionsoft.apps.ivsom_SystemController_SystemList");
        addSubscribe(mDataManager.getAbnormalSystem(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<AbnormalSystemBean>(mView){
                    // Walks every returned system and starts getAbnormalProject for each one whose
                    // sysCode is exactly iVsom_mobile; several matches start several project
                    // requests, and no match starts none.
                    @Override
                    public void onNext(AbnormalSystemBean abnormalSystemBeans) {
                        List<AbnormalSystemBean.AbnormalSystem> list = abnormalSystemBeans.getList();
                        for (int i=0;i<list.size();i++){
                            AbnormalSystemBean.AbnormalSystem abnormalSystem = list.get(i);
                            System.out.println(abnormalSystem.toString());
                            if (abnormalSystem.getSysCode().equals("iVsom_mobile")){
                                getAbnormalProject(abnormalSystem.getSystemId());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e(e.getMessage());
                    }
                }));
    }

    /**
     * The systemId argument is not put into the request map, so the request is the same whatever
     * value is passed, including the null used on retry.
     */
    @Override
    public void getAbnormalProject(String systemId) {
        Map<String,Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd","com.actionsoft.apps.ivsom.perception_searchAbnormalInfo");
        map.put("isNormal",1);
        addSubscribe(mDataManager.getAbnormalProject(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<AbnormalProjectBean>(mView){
                    @Override
                    public void onNext(AbnormalProjectBean abnormalProjectBeans) {
                        // Hands the item list to the view, or null when either the response or its
                        // items list is null, so the view has to accept a null list.
                        if (abnormalProjectBeans!=null){
                            AbnormalProjectBean.ListBean list = abnormalProjectBeans.getList();
                            List<AbnormalProjectBean.ListBean.AbnormalProject> items = list.getItems();
                            if (items!=null){
                                for (int i=0;i<items.size();i++){
                                    System.out.println(items.get(i).toString());
                                }

                               ((RepairContract.View) mView).fetchAbnormalProject(items);
                            }else {
                                LogUtils.e("List<AbnormalProjectBean.ListBean.AbnormalProject> 为null");
                               ((RepairContract.View) mView).fetchAbnormalProject(null);
                            }
                        }else {
                            LogUtils.e("AbnormalProjectBean 为null");
                            ((RepairContract.View) mView).fetchAbnormalProject(null);
                        }
                    }

                    // Retries while errorTimes is below 3; once that limit is reached the view
                    // receives null, so it still gets a result after the last failure.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e(e.getMessage());
                        if (errorTimes<3){
                            errorTimes++;
                           getAbnormalProject(null);
                        }else {
                            ((RepairContract.View) mView).fetchAbnormalProject(null);
                        }
                    }
                }));
    }

    @Override
    public void getAbnormalLevel() {
        Map<String,Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd","com.actionsoft.apps.ivsom.perception_getAbnormalLevel");
        addSubscribe(mDataManager.getAbnormalLevel(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<AbnormalLevelBean>(mView){
                    // The levels are only printed; nothing is stored or passed to the view.
                    @Override
                    public void onNext(AbnormalLevelBean abnormalLevelBeans) {
                        if (abnormalLevelBeans!=null){
                            List<AbnormalLevelBean.AbnormalLevel> list = abnormalLevelBeans.getList();
                            if (list!=null){
                                for (int i=0;i<list.size();i++){
                                    System.out.println(list.get(i).toString());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e(e.getMessage());
                        if (errorTimes<5){
                            errorTimes++;
                            getAbnormalLevel();
                        }
                    }
                }));
    }

    /**
     * Needs both systemParam and a non-null list, otherwise it only logs. Each path becomes its
     * own multipart request tagged with the parameter record's boId and processInstId, and all
     * requests are sent without waiting for one another.
     */
    @Override
    public void uploadFile(List<String> filePath) {
        if (systemParam!=null&&filePath!=null){
            // Reset so counts from an earlier batch don't mix with this one: with 3 paths, 3
            // successes reach 3 and trigger canSubmitForm, while 2 successes and 1 failure stop at
            // 2 and send one failure report instead.
            uploadCount=0;
            int i=0;
            // An empty list sends nothing and never calls canSubmitForm.
            while(i<filePath.size()){
                String path = filePath.get(i);
                MultipartBody.Builder builder;
                try {
                    builder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM);
                    RepairGroupValueBean groupValue = new RepairGroupValueBean();
                    groupValue.setBoDefId("c6445330-913a-4241-b761-bc4b6d35b4b1");
                    groupValue.setBoId(systemParam.getBoId());
                    groupValue.setBoItemName("ABNORMAL_FILES");
                    groupValue.setProcessInstId(systemParam.getProcessInstId());

                    Map<String,Object>map = new HashMap<>();
                    map.put("appId", systemParam.getAppId());
                    map.put("sid", Constants.NEW_SID);
                    // The group value object is serialized to JSON and sent as a single string
                    // field.
                    map.put("groupValue",new Gson().toJson(groupValue));
                    map.put("fileValue","ABNORMAL_FILES");
                    map.put("repositoryName","!form-ui-file-");
                    map.put("extParam","");

                    File file = new File(path);
                    // The file contents are read only when OkHttp writes the request body, not at
                    // this point.
                    RequestBody fileBody = RequestBody.create(MediaType.parse("multipart"), file);
                    builder.addFormDataPart("file", file.getName(), fileBody);
                    MultipartBody build = builder.build();

                    // This upload skips handleMyResult, so the raw result bean is checked directly
                    // below.
                    addSubscribe(mDataManager.uploadRepairFile(map,build)
                            .compose(RxUtil.rxSchedulerHelper())
                            .subscribe(new Consumer<RepairUploadResultBean>() {
                                @Override
                                public void accept(RepairUploadResultBean resultBean) {
                                    // Success needs a non-null body, non-null data and a result of
                                    // exactly ok; anything else counts as a failure for that file,
                                    // and each failing file sends its own report to the view.
                                    if (resultBean!=null&&resultBean.getData()!=null&&resultBean.getData().getResult().equals("ok")){
                                        LogUtils.i("上传成功");
                                        uploadCount++;
                                        // Compares with the size of the list passed in, so a path
                                        // that threw while its request was built keeps the count
                                        // from ever reaching the size.
                                        if (uploadCount==filePath.size()){
                                            ((RepairContract.View) mView).canSubmitForm();
                                        }
                                    }else {
                                        LogUtils.e("上传失败");
                                        ((RepairContract.View) mView).reportResult(false,"提交失败");
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    LogUtils.e(throwable.getMessage());
                                    ((RepairContract.View) mView).reportResult(false,"提交失败");
                                }
                            }));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i++;
            }
        }else {
            LogUtils.e("systemParam 为null ,上传失败");
        }
    }

    /**
     * Fetches the files already attached under ABNORMAL_FILES for the current boId; the result is
     * only printed, not given to the view.
     */
    @Override
    public void viewUploadFile() {
        if (systemParam==null){
            LogUtils.e("systemParam 为null , 查看上传文件失败");
            return;
        }
        Map<String,Object> map =new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd","com.actionsoft.apps.ivsom_getUploadFilesForRepair");
        map.put("boId",systemParam.getBoId());
        map.put("filedName","ABNORMAL_FILES");
        addSubscribe(mDataManager.viewRepairUploadFile(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<ArrayList<RepairUploadFileBean>>(mView){
                    @Override
                    public void onNext(ArrayList<RepairUploadFileBean> fileBeans) {
                        for (int i=0;i<fileBeans.size();i++){
                            System.out.println(fileBeans.get(i).toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e(e.getMessage());
                    }
                }));
    }

    /**
     * Checks inputs in a fixed order (system parameters, device, then abnormality name) and
     * reports the first missing one to the view without sending anything; abnormalInfoId and
     * abnormalReason are optional and left out of the map when empty.
     */
    @Override
    public void submitRepairForm(String deviceId, String abnormalInfoId, String abnormalName, String abnormalReason) {
        if (systemParam==null){
           mView.reportResult(false,"系统参数获取失败");
           return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("sid",Constants.NEW_SID);
        map.put("cmd","com.actionsoft.apps.ivsom.perception_insertAbnormalListInfo");
        map.put("boId",systemParam.getBoId());

        if (!(StringUtil.isEmpty(deviceId))){
            map.put("deviceId",deviceId);
        }else {
            mView.reportResult(false,"设备不能为空");
            return ;
        }
        if (!(StringUtil.isEmpty(abnormalName))){
            map.put("abnormalName",abnormalName);
        }else {
            mView.reportResult(false,"异常项目不能为空");
            return ;
        }

        if (!(StringUtil.isEmpty(abnormalInfoId))){
            map.put("abnormalInfoId",abnormalInfoId);
        }

        // Notice mode and level are the same fixed values for every submission, with the level
        // always 1.
        map.put("noticMode","系统提示");
        map.put("abnormalLevel",1);
        if (!(StringUtil.isEmpty(abnormalReason))){
            map.put("abnormalReason",abnormalReason);
        }

        addSubscribe(mDataManager.submitRepairForm(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<ResultCountBean>(mView){
                    @Override
                    public void onNext(ResultCountBean countBean) {
                        // A count above zero counts as a saved record; zero or less reports
                        // failure.
                        if (countBean.getCount()>0){
                            ((RepairContract.View) mView).reportResult(true,null);
                        }else {
                            ((RepairContract.View) mView).reportResult(false,"提交失败");
                        }
                    }

                    // On error the exception message is appended to the failure text given to the
                    // view.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e(e.getMessage());
                        ((RepairContract.View) mView).reportResult(false,"提交失败,"+e.getMessage());
                    }
                }));
    }
}
