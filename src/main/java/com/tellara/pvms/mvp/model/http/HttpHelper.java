/*
 * Declares the network calls as methods returning RxJava Flowable, each taking request parameters
 * as a Map and emitting a response bean. Responses come in three shapes: ResultBean<T>,
 * MyHttpResponse<T>, or a bare bean such as RefreshSid. Eight methods take a String address before
 * the map. Five take an OkHttp RequestBody, and one a MultipartBody, next to the map. Nothing here
 * fixes how a map becomes a request; that is left to the implementation.
 */
package com.tellara.pvms.mvp.model.http;

import com.example.smartview.smart.BusBean;
import com.tellara.pvms.mvp.model.EventInfosBean;
import com.tellara.pvms.mvp.model.ProjectInfo;
import com.tellara.pvms.mvp.model.SoaSuggestProcessBean;
import com.tellara.pvms.mvp.model.bean.AbnormOrderRateBean;
import com.tellara.pvms.mvp.model.bean.AbnormRateBean;
import com.tellara.pvms.mvp.model.bean.AbnormalInfosDetailBean;
import com.tellara.pvms.mvp.model.bean.AppVersionBean;
import com.tellara.pvms.mvp.model.bean.AreaDeviceListBean;
import com.tellara.pvms.mvp.model.bean.BatchFilterBean;
import com.tellara.pvms.mvp.model.bean.BusinessDetailBean;
import com.tellara.pvms.mvp.model.bean.ChartBean;
import com.tellara.pvms.mvp.model.bean.CollectedVideoBean;
import com.tellara.pvms.mvp.model.bean.DepartMentUserBean;
import com.tellara.pvms.mvp.model.bean.DeviceAreaBean;
import com.tellara.pvms.mvp.model.bean.DeviceContralBean;
import com.tellara.pvms.mvp.model.bean.DeviceInfoBean;
import com.tellara.pvms.mvp.model.bean.ErrorBean;
import com.tellara.pvms.mvp.model.bean.EveProcessBean;
import com.tellara.pvms.mvp.model.bean.EventDefaultBean;
import com.tellara.pvms.mvp.model.bean.EventResDateBean;
import com.tellara.pvms.mvp.model.bean.EventResponseBean;
import com.tellara.pvms.mvp.model.bean.ExcPhotoAndVideoBean;
import com.tellara.pvms.mvp.model.bean.ExceptionDetailBean;
import com.tellara.pvms.mvp.model.bean.FilterDataBean;
import com.tellara.pvms.mvp.model.bean.GPSrateBean;
import com.tellara.pvms.mvp.model.bean.GetIpLoginBean;
import com.tellara.pvms.mvp.model.bean.GetIpStartLoginBean;
import com.tellara.pvms.mvp.model.bean.GetStatusBean;
import com.tellara.pvms.mvp.model.bean.GuideViewBean;
import com.tellara.pvms.mvp.model.bean.HistoryBean;
import com.tellara.pvms.mvp.model.bean.HomeToDoBean;
import com.tellara.pvms.mvp.model.bean.IconDataBean;
import com.tellara.pvms.mvp.model.bean.LinkedDevicesBean;
import com.tellara.pvms.mvp.model.bean.LocationInfoBean;
import com.tellara.pvms.mvp.model.bean.LoginBean;
import com.tellara.pvms.mvp.model.bean.MainTainUserBean;
import com.tellara.pvms.mvp.model.bean.MaintainUnitBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceAbnormalFileBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceAcceptanceBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceBoidToIdBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceConfirmBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceDetailSimpleBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceDispatchBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceInspectBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceProcessBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceRepairBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceSigningBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceSuperviseBean;
import com.tellara.pvms.mvp.model.bean.OperationInfoBean;
import com.tellara.pvms.mvp.model.bean.OrderInfoPageListBean;
import com.tellara.pvms.mvp.model.bean.PingResBean;
import com.tellara.pvms.mvp.model.bean.PowerDeviceInfo;
import com.tellara.pvms.mvp.model.bean.PreProcessTypeBean;
import com.tellara.pvms.mvp.model.bean.PressetListBean;
import com.tellara.pvms.mvp.model.bean.RefreshSid;
import com.tellara.pvms.mvp.model.bean.RepairDetailBean;
import com.tellara.pvms.mvp.model.bean.RepairLevelBean;
import com.tellara.pvms.mvp.model.bean.RepairUserBean;
import com.tellara.pvms.mvp.model.bean.ResponseLevelBean;
import com.tellara.pvms.mvp.model.bean.ResponseLevelDetailBean;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.bean.ResultCount;
import com.tellara.pvms.mvp.model.bean.ScanResultBean;
import com.tellara.pvms.mvp.model.bean.ShenBaoInfoBean;
import com.tellara.pvms.mvp.model.bean.SoaDeviceAreaBean;
import com.tellara.pvms.mvp.model.bean.SoaEventInfosBean;
import com.tellara.pvms.mvp.model.bean.SoaProcessBean;
import com.tellara.pvms.mvp.model.bean.StaticDataBean;
import com.tellara.pvms.mvp.model.bean.SupervisionDetailBean;
import com.tellara.pvms.mvp.model.bean.SupervisionInfoBean;
import com.tellara.pvms.mvp.model.bean.SupervisionUserBean;
import com.tellara.pvms.mvp.model.bean.SysTroubleTypeBean;
import com.tellara.pvms.mvp.model.bean.TestBean;
import com.tellara.pvms.mvp.model.bean.TotalReportBean;
import com.tellara.pvms.mvp.model.bean.UnitBean;
import com.tellara.pvms.mvp.model.bean.UserBean;
import com.tellara.pvms.mvp.model.bean.UserCountBean;
import com.tellara.pvms.mvp.model.bean.UserInfoBean;
import com.tellara.pvms.mvp.model.bean.UserOnlineCountBean;
import com.tellara.pvms.mvp.model.bean.VideoAreaIdListBean;
import com.tellara.pvms.mvp.model.bean.VideoAreaIntactBean;
import com.tellara.pvms.mvp.model.bean.VideoOnlineStatic;
import com.tellara.pvms.mvp.model.bean.VideoRoleBean;
import com.tellara.pvms.mvp.model.bean.VideoStataBean;
import com.tellara.pvms.mvp.model.bean.VideoTreeBean;
import com.tellara.pvms.mvp.model.bean.VideoUrlbean;
import com.tellara.pvms.mvp.model.bean.WorkAddNumBean;
import com.tellara.pvms.mvp.model.bean.WorkConditionBean;
import com.tellara.pvms.mvp.model.bean.WorkEveBean;
import com.tellara.pvms.mvp.model.bean.WorkExcBean;
import com.tellara.pvms.mvp.model.bean.WorkInsBean;
import com.tellara.pvms.mvp.model.bean.WorkLogBean;
import com.tellara.pvms.mvp.model.bean.WorkOrBean;
import com.tellara.pvms.mvp.model.bean.WorkOrderConditionBean;
import com.tellara.pvms.mvp.model.bean.WorkPlanConditionBean;
import com.tellara.pvms.mvp.model.bean.WorkRepairConditionBean;
import com.tellara.pvms.mvp.model.bean.WorklogReceiveBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityConstructionDetailBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityDeclarationDetailsBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityDeclareListFilterBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityFlagLocationBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityJunctionDirectBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityLocationBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityMapCountBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityPoleBoidBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityRoadBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityRoadListBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilitySectionSmallBean;
import com.tellara.pvms.mvp.model.bean.facility.FlagDept;
import com.tellara.pvms.mvp.model.bean.facility.FlagFormatBean;
import com.tellara.pvms.mvp.model.bean.facility.FlagNameBean;
import com.tellara.pvms.mvp.model.bean.facility.FlagTypeBean;
import com.tellara.pvms.mvp.model.bean.facility.LabelPoloInfo;
import com.tellara.pvms.mvp.model.bean.facility.PoleTypeBean;
import com.tellara.pvms.mvp.model.bean.facility.SearchRoadBean;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCheckData;
import com.tellara.pvms.mvp.model.bean.inspect.InspectConfirmSatisfactionData;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCycleConfirmBean;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCycleData;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCycleNum;
import com.tellara.pvms.mvp.model.bean.inspect.InspectDeviceLocationBean;
import com.tellara.pvms.mvp.model.bean.inspect.InspectDispatchData;
import com.tellara.pvms.mvp.model.bean.inspect.InspectDispatchPersonData;
import com.tellara.pvms.mvp.model.bean.inspect.InspectOwnerData;
import com.tellara.pvms.mvp.model.bean.livedata.PingResultBean;
import com.tellara.pvms.mvp.model.bean.main.MapStatisticsNumberBean;
import com.tellara.pvms.mvp.model.bean.main.NotifyMessageBean;
import com.tellara.pvms.mvp.model.bean.main.SubscribeMessageBean;
import com.tellara.pvms.mvp.model.bean.repair.AbnormalLevelBean;
import com.tellara.pvms.mvp.model.bean.repair.AbnormalProjectBean;
import com.tellara.pvms.mvp.model.bean.repair.AbnormalSystemBean;
import com.tellara.pvms.mvp.model.bean.repair.EventStatusResultBean;
import com.tellara.pvms.mvp.model.bean.repair.RepairDevicesBean;
import com.tellara.pvms.mvp.model.bean.repair.RepairSystemParamBean;
import com.tellara.pvms.mvp.model.bean.repair.RepairUploadFileBean;
import com.tellara.pvms.mvp.model.bean.repair.RepairUploadResultBean;
import com.tellara.pvms.mvp.model.bean.repair.ResultCountBean;
import com.tellara.pvms.mvp.model.bean.save.GongdanInfoBean;
import com.tellara.pvms.mvp.model.bean.save.HuituiMode;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.mvp.presenter.EventProcessBean;
import com.tellara.pvms.mvp.presenter.ExcDisAbnListBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 网络请求接口: DataManager 委托的全部服务端调用
 */
public interface HttpHelper {

    /**
     * A raw Map, so keys and values are unchecked and any entries compile. The UserInfoBean
     * payload sits inside the ResultBean wrapper, not at the top level of the emission.
     */
    Flowable<ResultBean<UserInfoBean>> getUserInfo(Map map);

    /**
     * Emits LoginBean with no ResultBean wrapper, so callers read everything from LoginBean
     * itself.
     */
    Flowable<LoginBean> testfetchLogin(Map res);

    /**
     * The extra String, urll, is passed per call ahead of the map. getIpStartLogin below has the
     * same wrapper but no such argument.
     */
    Flowable<ResultBean<GetIpLoginBean>> getIpLogin(String urll, Map res);

    Flowable<ResultBean<GetIpStartLoginBean>> getIpStartLogin(Map res);

    /**
     * Generic payloads nest: the ArrayList of UserBean is the payload of the ResultBean.
     */
    Flowable<ResultBean<ArrayList<UserBean>>> getUserList(Map res);

    /**
     * A raw ResultBean with no type argument: generic checking is off for the payload, so reading
     * it gives an untyped value that callers must cast. justRequest, the verify-code calls,
     * createProject and resetPwd share this shape.
     */
    Flowable<ResultBean> resetPwdToDefault(Map res);

    Flowable<ResultBean> justRequest(Map res);

    Flowable<ResultBean<ArrayList<UnitBean>>> getUnitAndRoleInfo(Map res);

    Flowable<ResultBean<UserCountBean>> getSystemUserCount(Map res);

    Flowable<ResultBean<ArrayList<UserOnlineCountBean>>> getUserOnlineCount(Map res);

    /**
     * The work-log calls use MyHttpResponse instead of ResultBean. Confirm, update, check and
     * delete all emit a ResultCount payload.
     */
    Flowable<MyHttpResponse<ResultCount>> confirmWorkLog(Map res);

    Flowable<MyHttpResponse<WorklogReceiveBean>> getWorkReceiveData(Map res);

    Flowable<MyHttpResponse<WorkLogBean>> getWorkLogData(Map res);

    /**
     * Typed Map<String, String>, unlike the raw maps above. Every value must already be a String,
     * so a number has to be converted by the caller first.
     */
    Flowable<MyHttpResponse<ResultCount>> updateWorkLog(Map<String, String> res);

    Flowable<MyHttpResponse<ResultCount>> checkWorkLog(Map<String, String> res);

    Flowable<MyHttpResponse<ResultCount>> deleteWorkLog(Map<String, String> res);

    /**
     * From here through resetsip, each call takes a String url before a raw map.
     */
    Flowable<ResultBean> sendVerifyMsgToPhone(String url, Map map);

    Flowable<ResultBean> checkVerifyCode(String url, Map map);

    Flowable<ResultBean<ArrayList<UnitBean>>> getUnitInfo(String url, Map map);

    Flowable<ResultBean> createProject(String url, Map map);

    Flowable<ResultBean<ProjectInfo>> retrieveProject(String url, Map map);

    Flowable<ResultBean> resetPwd(String url, Map map);

    /**
     * A raw MyHttpResponse, so its payload is unchecked like the raw ResultBean calls.
     */
    Flowable<MyHttpResponse> resetsip(String url, Map map);

    Flowable<RefreshSid> fetchRefresSid(Map res);

    Flowable<StaticDataBean> getStatisticData(Map res);

    Flowable<IconDataBean> getIconData(Map res);

    /**
     * LinkedHashMap is the only parameter type in this interface that guarantees iteration order,
     * so entries keep the order in which the caller inserted them.
     */
    Flowable<TestBean> OnlineUserStatus(LinkedHashMap map);

    Flowable<HistoryBean> historyMessage(Map map);

    Flowable<GetStatusBean> getMessageStatus(Map map);

    Flowable<AppVersionBean> fetchCheckAppVersion(Map res);

    /**
     * The aperture, PTZ and preset calls take string-only maps. The adjust calls emit a raw
     * MyHttpResponse, while getPrePosition emits PressetListBean unwrapped.
     */
    Flowable<MyHttpResponse> adjustAperture(Map<String, String> res);

    Flowable<MyHttpResponse> adjustPTZControl(Map<String, String> res);

    Flowable<PressetListBean> getPrePosition(Map<String, String> res);

    Flowable<MyHttpResponse> adjustPrePosition(Map<String, String> res);

    /**
     * ResultBean<Object> keeps the wrapper type-checked but leaves its payload as Object. The raw
     * ResultBean above drops generic checking entirely.
     */
    Flowable<ResultBean<Object>> fetchCloseSession(Map map);

    /**
     * The four list calls share a raw map and the MyHttpResponse wrapper, and differ only in
     * payload bean.
     */
    Flowable<MyHttpResponse<WorkExcBean>> getWorkExceptionListData(Map map);

    Flowable<MyHttpResponse<WorkEveBean>> getWorkEventListData(Map map);

    Flowable<MyHttpResponse<WorkOrBean>> getWorkOrderListData(Map map);

    Flowable<MyHttpResponse<WorkInsBean>> getWorkRoutingInspectionListData(Map map);

    /**
     * Map<String, Object> requires String keys but accepts any value type, for example an Integer,
     * without conversion. Most calls below use this form.
     */
    Flowable<MyHttpResponse<VideoTreeBean>> getVideoTree(Map<String, Object> map);

    Flowable<VideoUrlbean> getVideoUrl(Map map);

    Flowable<ResultBean<ChartBean>> getChartData(Map map);

    Flowable<GPSrateBean> fetchGetGPSrate(Map res);

    /**
     * Emits WorkExcBean unwrapped; getWorkExceptionListData uses the same class as its
     * MyHttpResponse payload.
     */
    Flowable<WorkExcBean> fetchSaveGPS(Map res);

    /**
     * The Integer payload is boxed. If it is null, unboxing it into an int throws
     * NullPointerException. endEvent has the same payload type.
     */
    Flowable<ResultBean<Integer>> hasDeviceIgnore(Map map);

    Flowable<ResultBean<LinkedDevicesBean>> getLinkedDeviceData(Map map);

    Flowable<ResultBean<Integer>> openIgnoreStrategy(Map map);

    Flowable<ResultBean<ResultCount>> cleanAbnormalInfoStatus(Map map);

    Flowable<ResultBean<Integer>> endEvent(Map map);

    /**
     * Unlike the other ResultBean calls here, the payload is a plain String.
     */
    Flowable<ResultBean<String>> updatePassword(Map map);

    Flowable<ResultBean<VideoStataBean>> showVideoStata(Map map);

    /**
     * This group takes string-only maps and mixes payload shapes: a raw MyHttpResponse for the
     * stop call and bare beans for the role and ping checks.
     */
    Flowable<MyHttpResponse> fetchVideoLiveStop(Map<String, String> map);

    Flowable<VideoRoleBean> fetchCheckVideoRole(Map<String, String> map);

    /**
     * PingResultBean, from the livedata package, is a different class from the PingResBean that
     * fetchPingResult emits.
     */
    Flowable<PingResultBean> fetchVideoPingCheck(Map<String, String> map);

    Flowable<ScanResultBean> fetchGetDeviceBean(Map<String, Object> map);

    Flowable<DeviceContralBean> fetchDeviceControl(Map<String, String> map);

    Flowable<GuideViewBean> fetchGetGuideImage(Map<String, String> map);

    /**
     * BusBean comes from the com.example.smartview.smart package, not from this app's model.bean
     * package.
     */
    Flowable<BusBean> fetchgetDeviceLink(Map<String, Object> map);

    Flowable<BusinessDetailBean> fetchDeviceLinkDetail(Map<String, Object> map);

    Flowable<DeviceInfoBean> fetchGetDeviceInfoById(Map<String, Object> map);

    Flowable<DeviceAreaBean> fetchGetDeviceArea(Map<String, Object> map);

    /**
     * Both device-info calls emit a raw MyHttpResponse with an unchecked payload, as does
     * reminder.
     */
    Flowable<MyHttpResponse> fetchDeviceOtherInfos(Map<String, Object> map);

    Flowable<MyHttpResponse> fetchDeviceabNormalHistory(Map<String, Object> map);

    Flowable<MyHttpResponse> reminder(Map<String, Object> map);

    Flowable<MyHttpResponse<HomeToDoBean>> fetchGetHomeToDoEvent(Map<String, Object> map);

    /**
     * These detail calls return bare beans, with no MyHttpResponse or ResultBean around them.
     */
    Flowable<ExceptionDetailBean> fetchAbnormalInfosDetailById(Map<String, Object> map);

    Flowable<LocationInfoBean> fetchGetLatAndLon(Map<String, Object> map);

    Flowable<ExcPhotoAndVideoBean> fetchGetUploadFilesForRepair(Map<String, Object> map);

    Flowable<RepairDetailBean> getRepairDetail(Map<String, Object> map);

    Flowable<FilterDataBean> getFilterDataBean(Map<String, Object> map);

    Flowable<MyHttpResponse<SupervisionInfoBean>> getSuperviseInfo(Map<String, Object> map);

    /**
     * GongdanInfoBean and HuituiMode come from the model.bean.save package, not from model.bean.
     */
    Flowable<MyHttpResponse<GongdanInfoBean>> getFacilityConstructionList(Map<String, Object> map);

    Flowable<MyHttpResponse<ShenBaoInfoBean>> getFacilityDeclareList(Map<String, Object> map);

    Flowable<MyHttpResponse<HuituiMode>> getGoBackStatus(Map<String, Object> map);

    /**
     * A raw MyHttpResponse. Only the shape of the reply is declared, with no typed payload.
     */
    Flowable<MyHttpResponse> doGoBack(Map<String, Object> map);

    /**
     * The payload is declared as List, not ArrayList as in several calls above, so callers get
     * only the List interface.
     */
    Flowable<MyHttpResponse<List<FacilityDeclareListFilterBean>>> getShenbaoShaixun(Map<String, Object> map);

    Flowable<SupervisionUserBean> fetchGetSuperManInfo(Map<String, Object> map);

    Flowable<MyHttpResponse<SupervisionDetailBean>> fetchGetSuperDetail(Map<String, Object> map);

    /**
     * MyHttpResponse<Object> keeps the wrapper typed while its payload stays Object.
     */
    Flowable<MyHttpResponse<Object>> fetchLaunchPing(Map<String, Object> map);

    Flowable<PingResBean> fetchPingResult(Map<String, Object> map);

    /**
     * Both ExcDisAbnListBean and EventProcessBean are imported from the presenter package, not
     * model.bean.
     */
    Flowable<ExcDisAbnListBean> selectAbnormalListInfos(Map<String, Object> map);

    Flowable<MyHttpResponse<EventProcessBean>> getEventResponseProcess(Map<String, Object> map);

    Flowable<MyHttpResponse<PreProcessTypeBean>> getPreProcessTypes(Map<String, Object> map);

    Flowable<MyHttpResponse<EventResponseBean>> getEventRespose(Map<String, Object> map);

    Flowable<RepairLevelBean> selectEventLevel(Map<String, Object> map);

    Flowable<MyHttpResponse<ResponseLevelBean>> getResponseLevel(Map<String, Object> map);

    Flowable<MyHttpResponse<AbnormalInfosDetailBean>> selectAbnormalInfosDetai(Map<String, Object> map);

    Flowable<MyHttpResponse<SoaEventInfosBean>> selectEventInfosDetailById(Map<String, Object> map);

    Flowable<MyHttpResponse<SoaDeviceAreaBean>> selectDeviceInfoAreaLoction(Map<String, Object> map);

    Flowable<MyHttpResponse<SoaSuggestProcessBean>> getRetionInfoById(Map<String, Object> map);

    Flowable<MyHttpResponse<ResponseLevelDetailBean>> getResponseLevelById(Map<String, Object> map);

    Flowable<MyHttpResponse<EventInfosBean>> getEventInfoById(Map<String, Object> map);

    Flowable<MyHttpResponse<OrderInfoPageListBean>> getOrderInfoPageList(Map<String, Object> map);

    /**
     * The payload is an ArrayList of SoaProcessBean inside MyHttpResponse.
     */
    Flowable<MyHttpResponse<ArrayList<SoaProcessBean>>> getProcessDefData(Map<String, Object> map);

    Flowable<MyHttpResponse<VideoAreaIdListBean>> getIdlistbyPid(Map<String, Object> map);

    Flowable<MyHttpResponse<VideoAreaIntactBean>> getinitGrid(Map<String, Object> map);

    /**
     * The two rate-report calls return bare beans, unlike the surrounding MyHttpResponse calls.
     */
    Flowable<AbnormRateBean> getAbnormalRateReportInfo(Map<String, Object> map);

    Flowable<AbnormOrderRateBean> getOrderRateReportInfo(Map<String, Object> map);

    Flowable<MyHttpResponse<EveProcessBean>> getEventToProcess(Map<String, Object> map);

    /**
     * The payload is declared as a List of TotalReportBean.
     */
    Flowable<MyHttpResponse<List<TotalReportBean>>> getTotalReport(Map<String, Object> map);

    Flowable<MyHttpResponse<WorkConditionBean>> getWorkCondition(Map<String, Object> map);

    Flowable<MyHttpResponse<WorkRepairConditionBean>> getWorkRepairCondition(Map<String, Object> map);

    Flowable<MyHttpResponse<WorkOrderConditionBean>> getWorkOrderCondition(Map<String, Object> map);

    Flowable<MyHttpResponse<WorkPlanConditionBean>> getWorkPlanCondition(Map<String, Object> map);

    Flowable<MyHttpResponse<AreaDeviceListBean>> getAreaDeviceList(Map<String, Object> map);

    Flowable<MyHttpResponse<MapStatisticsNumberBean>> getAreaDeviceData(Map<String, Object> map);

    /**
     * These three calls (add numbers, online-device counts and the response-time update) emit bare
     * beans.
     */
    Flowable<WorkAddNumBean> getWorkAddNum(Map<String, Object> map);

    Flowable<VideoOnlineStatic> getDeviceNumGroupOnline(Map<String, Object> map);

    Flowable<EventResDateBean> updataEventResponseDataTime(Map<String, Object> map);

    Flowable<MyHttpResponse> fetchSubmitManInfo(Map<String, Object> map);

    Flowable<MyHttpResponse<AbnormalProjectBean>> getAbnormalProject(Map<String, Object> map);

    Flowable<MyHttpResponse<RepairDevicesBean>> getAbnormalAreaAndDevices(Map<String, Object> map);

    Flowable<MyHttpResponse<AbnormalSystemBean>> getAbnormalSystem(Map<String, Object> map);

    Flowable<MyHttpResponse<AbnormalLevelBean>> getAbnormalLevel(Map<String, Object> map);

    Flowable<MyHttpResponse<RepairSystemParamBean>> getAbnormalSystemParam(Map<String, Object> map);

    /**
     * The only method taking an OkHttp MultipartBody. The map holds the other parameters, and the
     * body holds parts assembled beforehand, for example with MultipartBody.Builder. The result
     * arrives unwrapped.
     */
    Flowable<RepairUploadResultBean> uploadRepairFile(Map<String, Object> map, MultipartBody body);

    /**
     * The payload is an ArrayList of RepairUploadFileBean inside MyHttpResponse.
     */
    Flowable<MyHttpResponse<ArrayList<RepairUploadFileBean>>> viewRepairUploadFile(Map<String, Object> map);

    Flowable<MyHttpResponse<ResultCountBean>> submitRepairForm(Map<String, Object> map);

    Flowable<MyHttpResponse<RepairDevicesBean>> searchRepairDevice(Map<String, Object> map);

    Flowable<MyHttpResponse<PowerDeviceInfo>> getPowerGetInfo(Map<String, Object> map);

    Flowable<MyHttpResponse<InspectCycleData>> getInspectCycleData(Map<String, Object> map);

    Flowable<MyHttpResponse<InspectCycleNum>> getInspectCycleNum(Map<String, Object> map);

    Flowable<MyHttpResponse<InspectOwnerData>> getInspectOwnerData(Map<String, Object> map);

    Flowable<MyHttpResponse<InspectCheckData>> getInspectCheckList(Map<String, Object> map);

    Flowable<MyHttpResponse<InspectDeviceLocationBean>> getInspectCheckDeviceLocation(Map<String, Object> map);

    /**
     * The result submission types its payload as Object, while the location submission just below
     * is a raw MyHttpResponse.
     */
    Flowable<MyHttpResponse<Object>> submitInspectItemResult(Map<String, Object> map);

    Flowable<MyHttpResponse> submitInspectItemLocation(Map<String, Object> map);

    Flowable<MyHttpResponse<InspectCycleConfirmBean>> getInspectCycleConfirm(Map<String, Object> map);

    Flowable<MyHttpResponse<ResultCountBean>> submitInspectConfirm(Map<String, Object> map);

    /**
     * The payload is an ArrayList of InspectConfirmSatisfactionData.
     */
    Flowable<MyHttpResponse<ArrayList<InspectConfirmSatisfactionData>>> getInspectConfirmSatisfaction(Map<String, Object> map);

    Flowable<MyHttpResponse<InspectDispatchData>> getInspectDispatchDataInfo(Map<String, Object> map);

    Flowable<MyHttpResponse<InspectDispatchPersonData>> getInspectDispatchPersonInfo(Map<String, Object> map);

    Flowable<MyHttpResponse> submitInspectDispatch(Map<String, Object> map);

    Flowable<MyHttpResponse> modifyInspectReadStatus(Map<String, Object> map);

    /**
     * Accepts only a map. Nothing in this signature takes a UserLocationInfo, so any entity data
     * must be copied into map entries before the call.
     */
    Flowable<MyHttpResponse> uploadUserLocationInfo(Map<String, Object> map);

    Flowable<MyHttpResponse<MaintenanceRepairBean>> getMaintenanceRepairInfo(Map<String, Object> map);

    /**
     * From here through getMaintenanceProcessInfo, each call emits an ArrayList payload of its own
     * bean type.
     */
    Flowable<MyHttpResponse<ArrayList<MaintenanceAbnormalFileBean>>> getMaintenanceAbnormalFileInfo(Map<String, Object> map);

    Flowable<MyHttpResponse<ArrayList<MaintenanceDispatchBean>>> getMaintenanceDispatchInfo(Map<String, Object> map);

    Flowable<MyHttpResponse<ArrayList<MaintenanceSigningBean>>> getMaintenanceSigningInfo(Map<String, Object> map);

    Flowable<MyHttpResponse<ArrayList<MaintenanceInspectBean>>> getMaintenanceInspectInfo(Map<String, Object> map);

    Flowable<MyHttpResponse<ArrayList<MaintenanceConfirmBean>>> getMaintenanceConfirmInfo(Map<String, Object> map);

    Flowable<MyHttpResponse<ArrayList<MaintenanceAcceptanceBean>>> getMaintenanceAcceptanceInfo(Map<String, Object> map);

    Flowable<MyHttpResponse<ArrayList<MaintenanceSuperviseBean>>> getMaintenanceSuperviseInfo(Map<String, Object> map);

    Flowable<MyHttpResponse<ArrayList<MaintenanceProcessBean>>> getMaintenanceProcessInfo(Map<String, Object> map);

    Flowable<MyHttpResponse<MaintenanceDetailSimpleBean>> getMaintenanceDetailSimpleInfo(Map<String, Object> map);

    /**
     * Emits a single MaintenanceBoidToIdBean payload.
     */
    Flowable<MyHttpResponse<MaintenanceBoidToIdBean>> changeMaintenanceBoidToId(Map<String, Object> map);

    Flowable<MyHttpResponse<EventStatusResultBean>> getEventStatus(Map<String, Object> map);

    Flowable<MyHttpResponse> repairReminders(Map<String, Object> map);

    Flowable<MyHttpResponse<ArrayList<EventDefaultBean>>> getEventDefault(Map<String, Object> map);

    Flowable<MyHttpResponse<RepairUserBean>> getRepairUserList(Map<String, Object> map);

    /**
     * Takes an OkHttp RequestBody next to the map. A RequestBody carries its own MediaType, set
     * when the body is created. The payload type is ErrorBean.
     */
    Flowable<MyHttpResponse<ErrorBean>> batchRepairSubmit(Map<String, Object> map, RequestBody body);

    Flowable<MyHttpResponse<MaintainUnitBean>> getUserMaintainUnit(Map<String, Object> map);

    Flowable<MyHttpResponse<List<DepartMentUserBean>>> getDepartmentOrUserById(Map<String, Object> map);

    /**
     * batchPG, creteaEventBatch, cleanAbnormalInfoStatusBatch and batchEnd share one shape: a map
     * plus a RequestBody, emitting a raw MyHttpResponse.
     */
    Flowable<MyHttpResponse> batchPG(Map<String, Object> map, RequestBody mapRequestBody);

    Flowable<MyHttpResponse> creteaEventBatch(Map<String, Object> map, RequestBody mapRequestBody);

    Flowable<MyHttpResponse> cleanAbnormalInfoStatusBatch(Map<String, Object> map, RequestBody mapRequestBody);

    Flowable<MyHttpResponse> batchEnd(Map<String, Object> map, RequestBody mapRequestBody);

    /**
     * The Boolean payload is boxed. A null payload unboxed into a boolean throws
     * NullPointerException. hasOrderIdBySectionCrossId has the same payload type.
     */
    Flowable<MyHttpResponse<Boolean>> getVideoRoleType(Map<String, Object> map);

    Flowable<MyHttpResponse<OperationInfoBean>> getDeviceInfoByDeviceId(Map<String, Object> map);

    /**
     * getMaintainUser, getExtAcceptUser and getAllUsersByRolew all emit a List of
     * MainTainUserBean.
     */
    Flowable<MyHttpResponse<List<MainTainUserBean>>> getMaintainUser(Map<String, Object> map);

    Flowable<MyHttpResponse<List<MainTainUserBean>>> getExtAcceptUser(Map<String, Object> map);

    Flowable<MyHttpResponse<List<SysTroubleTypeBean>>> getReportFaultType(Map<String, Object> map);

    Flowable<MyHttpResponse<List<MainTainUserBean>>> getAllUsersByRolew(Map<String, Object> map);

    Flowable<MyHttpResponse<List<BatchFilterBean>>> getTaskGroupCountData(Map<String, Object> map);

    /**
     * The seven doBatch calls take only a map, unlike batchPG and the other RequestBody calls.
     * Each emits a raw MyHttpResponse.
     */
    Flowable<MyHttpResponse> doBatchDispatchUser(Map<String, Object> map);

    Flowable<MyHttpResponse> doBatchSign(Map<String, Object> map);

    Flowable<MyHttpResponse> doBatchReapir(Map<String, Object> map);

    Flowable<MyHttpResponse> doBatchSure(Map<String, Object> map);

    Flowable<MyHttpResponse> doBatchAccept(Map<String, Object> map);

    Flowable<MyHttpResponse> doBatchZuSure(Map<String, Object> map);

    Flowable<MyHttpResponse> doBatchJinSure(Map<String, Object> map);

    /**
     * getDeviceCollectList and getDeviceCollectById both emit a List of CollectedVideoBean.
     */
    Flowable<MyHttpResponse<List<CollectedVideoBean>>> getDeviceCollectList(Map<String, Object> map);

    Flowable<MyHttpResponse> deleteDeviceCollect(Map<String, Object> map);

    Flowable<MyHttpResponse> insertDeviceCollect(Map<String, Object> map);

    Flowable<MyHttpResponse> doBatchReceiveTask(Map<String, Object> map);

    Flowable<MyHttpResponse> setOrdersRead(Map<String, Object> map);

    Flowable<MyHttpResponse<List<CollectedVideoBean>>> getDeviceCollectById(Map<String, Object> map);

    /**
     * The label and facility lookups from here emit List payloads of beans from the
     * model.bean.facility package.
     */
    Flowable<MyHttpResponse<List<PoleTypeBean>>> getLablePoloTypeList(Map<String, Object> map);

    Flowable<MyHttpResponse<List<FlagTypeBean>>> getLableFlagTypeList(Map<String, Object> map);

    Flowable<MyHttpResponse<Boolean>> hasOrderIdBySectionCrossId(Map<String, Object> map);

    Flowable<MyHttpResponse<List<FlagDept>>> getFlagUnitListData(Map<String, Object> map);

    Flowable<MyHttpResponse<List<FlagNameBean>>> getLableFlagNameList(Map<String, Object> map);

    Flowable<MyHttpResponse<List<FlagFormatBean>>> getLableFlagFormatList(Map<String, Object> map);

    Flowable<MyHttpResponse<List<FacilityRoadBean>>> searchRoadSectionCrossByKeyword(Map<String, Object> map);

    Flowable<MyHttpResponse<List<SearchRoadBean>>> searchRoadListByKeyword(Map<String, Object> map);

    Flowable<MyHttpResponse<FacilityRoadListBean>> getFacilityRoadList(Map<String, Object> map);

    Flowable<MyHttpResponse<List<FacilityLocationBean>>> getFacilityLocationList(Map<String, Object> map);

    /**
     * The payload is a boxed Integer, so a null payload unboxed into an int throws
     * NullPointerException.
     */
    Flowable<MyHttpResponse<Integer>> deleteLabelByPoleId(Map<String, Object> map);

    Flowable<MyHttpResponse<LabelPoloInfo>> getLabelPoloInfoById(Map<String, Object> map);

    Flowable<MyHttpResponse<List<FacilityFlagLocationBean>>> getFacilityFlagLocationList(Map<String, Object> map);

    Flowable<MyHttpResponse<FacilityMapCountBean>> getFacilityMapCount(Map<String, Object> map);

    Flowable<MyHttpResponse<FacilityPoleBoidBean>> getFacilityBoidForCommit(Map<String, Object> map);

    Flowable<MyHttpResponse<List<FacilitySectionSmallBean>>> getFacilitySmallSection(Map<String, Object> map);

    Flowable<MyHttpResponse<List<FacilityJunctionDirectBean>>> getFacilityJunctionDirect(Map<String, Object> map);

    /**
     * The commit and image-delete calls emit a raw MyHttpResponse with an unchecked payload.
     */
    Flowable<MyHttpResponse> commitFacilityData(Map<String, Object> map);

    Flowable<MyHttpResponse> deleteFacilityImageData(Map<String, Object> map);

    Flowable<MyHttpResponse<FacilityDeclarationDetailsBean>> getFacilityDeclarationDetails(Map<String, Object> map);

    Flowable<MyHttpResponse<FacilityConstructionDetailBean>> getFacilityConstructionDetails(Map<String, Object> map);

    /**
     * The two message-list calls emit typed payloads, while configSubscribeMessage below emits a
     * raw MyHttpResponse.
     */
    Flowable<MyHttpResponse<NotifyMessageBean>> getNotifyMessageList(Map<String, Object> map);

    Flowable<MyHttpResponse<SubscribeMessageBean>> getSubscribeMessageList(Map<String, Object> map);

    Flowable<MyHttpResponse> configSubscribeMessage(Map<String, Object> map);

}
