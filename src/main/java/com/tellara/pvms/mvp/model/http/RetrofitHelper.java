/*
 * Implements HttpHelper by forwarding each request to one injected MyApis instance, so callers
 * depend on HttpHelper while the endpoint definitions live in MyApis. Nearly every method hands
 * its map, and any url or request body, to the MyApis method and returns that Flowable untouched.
 * Only getIpLogin reshapes the input, forwarding just the projectName entry, and only
 * openIgnoreStrategy changes the declared result type. The MyApis reference set at construction is
 * the only state and is read by every method; the shown code needs no call order. Each endpoint's
 * result arrives as ResultBean, MyHttpResponse or a bare bean, fixed by its declared return type,
 * so callers unwrap per method.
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
import com.tellara.pvms.mvp.model.http.api.MyApis;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.mvp.presenter.EventProcessBean;
import com.tellara.pvms.mvp.presenter.ExcDisAbnListBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * HttpHelper 的 Retrofit 实现: 每个方法调用 MyApis 中对应的接口
 */
public class RetrofitHelper implements HttpHelper {

    /**
     * Shared by every method and assigned only in the constructor; if it were null, the first call
     * of any method would throw NullPointerException instead of returning a failing Flowable.
     */
    private MyApis mMyApis;

    /**
     * The injector supplies MyApis through this constructor, so a test can pass its own MyApis and
     * see every request this helper makes.
     */
    @Inject
    public RetrofitHelper(MyApis myApis) {
        this.mMyApis = myApis;
    }

    /**
     * Raw Map: no key or value types are checked here, so the caller alone decides which
     * parameters reach the endpoint.
     */
    @Override
    public Flowable<ResultBean<UserInfoBean>> getUserInfo(Map map) {
        return mMyApis.getUserInfo(map);
    }

    /**
     * The request is declared as MyApis.testlogin, not a method with this name, and the result is
     * a bare LoginBean with no ResultBean or MyHttpResponse around it.
     */
    @Override
    public Flowable<LoginBean> testfetchLogin(Map res) {
        return mMyApis.testlogin(res);
    }

    /**
     * Unlike the other methods, only one entry of the map is used: res.get("projectName") is cast
     * to String and passed after the url, and every other key is dropped. For {"projectName":
     * "demo", "page": 1} only "demo" is sent. A missing key passes null, and a non-String value
     * throws ClassCastException here, before any Flowable exists, so the caller's stream error
     * handling never sees it.
     */
    @Override
    public Flowable<ResultBean<GetIpLoginBean>> getIpLogin(String urll, Map res) {
        return mMyApis.getIPLogin(urll, (String) res.get("projectName"));
    }

    /**
     * Here the whole map is forwarded, in contrast with getIpLogin, which passes only projectName.
     */
    @Override
    public Flowable<ResultBean<GetIpStartLoginBean>> getIpStartLogin(Map res) {
        return mMyApis.getIpStartLogin(res);
    }

    /**
     * The user list is an ArrayList inside ResultBean, so the caller takes it from the wrapper and
     * does not receive the list directly.
     */
    @Override
    public Flowable<ResultBean<ArrayList<UserBean>>> getUserList(Map res) {
        return mMyApis.getUserList(res);
    }

    /**
     * Raw ResultBean: the payload has no declared type, so callers can check the wrapper but
     * cannot read typed data.
     */
    @Override
    public Flowable<ResultBean> resetPwdToDefault(Map res) {
        return mMyApis.resetPwdToDefault(res);
    }

    /**
     * Same raw ResultBean shape as resetPwdToDefault; whatever parameters the map carries go to
     * the justRequest endpoint unchanged.
     */
    @Override
    public Flowable<ResultBean> justRequest(Map res) {
        return mMyApis.justRequest(res);
    }

    /**
     * Returns the same ResultBean of an ArrayList of UnitBean that getUnitInfo yields, but without
     * a caller-supplied url.
     */
    @Override
    public Flowable<ResultBean<ArrayList<UnitBean>>> getUnitAndRoleInfo(Map res) {
        return mMyApis.getUnitAndRoleInfo(res);
    }

    @Override
    public Flowable<ResultBean<UserCountBean>> getSystemUserCount(Map res) {
        return mMyApis.getSystemUserCount(res);
    }

    /**
     * The counts may arrive as several list entries; this helper neither merges nor sorts them.
     */
    @Override
    public Flowable<ResultBean<ArrayList<UserOnlineCountBean>>> getUserOnlineCount(Map res) {
        return mMyApis.getUserOnlineCount(res);
    }

    /**
     * The work-log calls from here through deleteWorkLog use the MyHttpResponse wrapper; confirm,
     * update, check and delete all report a ResultCount.
     */
    @Override
    public Flowable<MyHttpResponse<ResultCount>> confirmWorkLog(Map res) {
        return mMyApis.confirmWorkLog(res);
    }

    @Override
    public Flowable<MyHttpResponse<WorklogReceiveBean>> getWorkReceiveData(Map res) {
        return mMyApis.getWorkReceiveData(res);
    }

    @Override
    public Flowable<MyHttpResponse<WorkLogBean>> getWorkLogData(Map res) {
        return mMyApis.getWorkLogData(res);
    }

    /**
     * Typed Map<String, String>, unlike the raw Map of confirmWorkLog, so ids and numbers must be
     * turned into strings before the call.
     */
    @Override
    public Flowable<MyHttpResponse<ResultCount>> updateWorkLog(Map<String, String> res) {
        return mMyApis.updateWorkLog(res);
    }

    @Override
    public Flowable<MyHttpResponse<ResultCount>> checkWorkLog(Map<String, String> res) {
        return mMyApis.checkWorkLog(res);
    }

    @Override
    public Flowable<MyHttpResponse<ResultCount>> deleteWorkLog(Map<String, String> res) {
        return mMyApis.deleteWorkLog(res);
    }

    /**
     * The caller-supplied url and map reach MyApis in that order; nothing here builds or checks
     * the url, and the same holds for each url-taking method through resetsip.
     */
    @Override
    public Flowable<ResultBean> sendVerifyMsgToPhone(String url, Map map) {
        return mMyApis.sendVerifyMsgToPhone(url, map);
    }

    @Override
    public Flowable<ResultBean> checkVerifyCode(String url, Map map) {
        return mMyApis.checkVerifyCode(url, map);
    }

    @Override
    public Flowable<ResultBean<ArrayList<UnitBean>>> getUnitInfo(String url, Map map) {
        return mMyApis.getUnitInfo(url, map);
    }

    @Override
    public Flowable<ResultBean> createProject(String url, Map map) {
        return mMyApis.createProject(url, map);
    }

    /**
     * Returns ResultBean<ProjectInfo>, while createProject just above returns a raw ResultBean
     * with no typed payload.
     */
    @Override
    public Flowable<ResultBean<ProjectInfo>> retrieveProject(String url, Map map) {
        return mMyApis.retrieveProject(url, map);
    }

    @Override
    public Flowable<ResultBean> resetPwd(String url, Map map) {
        return mMyApis.resetPwd(url, map);
    }

    /**
     * The only url-taking call that returns MyHttpResponse instead of ResultBean, so its outcome
     * must be read through that wrapper.
     */
    @Override
    public Flowable<MyHttpResponse> resetsip(String url, Map map) {
        return mMyApis.resetsip(url, map);
    }

    /**
     * Forwards to MyApis.refreshSid and yields a bare RefreshSid, with no response wrapper around
     * it.
     */
    @Override
    public Flowable<RefreshSid> fetchRefresSid(Map res) {
        return mMyApis.refreshSid(res);
    }

    /**
     * This call and getIconData return bare beans, StaticDataBean and IconDataBean, not wrapped
     * responses.
     */
    @Override
    public Flowable<StaticDataBean> getStatisticData(Map res) {
        return mMyApis.getStatisticData(res);
    }

    @Override
    public Flowable<IconDataBean> getIconData(Map res) {
        return mMyApis.getIconData(res);
    }

    /**
     * Requires a LinkedHashMap, so entries keep the order in which they were put; the call goes to
     * MyApis.setOnlineUserStatus and returns a bare TestBean.
     */
    @Override
    public Flowable<TestBean> OnlineUserStatus(LinkedHashMap map) {
        return mMyApis.setOnlineUserStatus(map);
    }

    /**
     * Forwards to MyApis.getHistoryMessage; getMessageStatus below likewise maps to the shorter
     * MyApis.getStatus.
     */
    @Override
    public Flowable<HistoryBean> historyMessage(Map map) {
        return mMyApis.getHistoryMessage(map);
    }

    @Override
    public Flowable<GetStatusBean> getMessageStatus(Map map) {
        return mMyApis.getStatus(map);
    }

    /**
     * The version check is MyApis.checkAppVersion, returning a bare AppVersionBean.
     */
    @Override
    public Flowable<AppVersionBean> fetchCheckAppVersion(Map res) {
        return mMyApis.checkAppVersion(res);
    }

    /**
     * The aperture, PTZ and preset adjustments take Map<String, String> and return raw
     * MyHttpResponse, so callers learn only the wrapper's outcome, not typed data.
     */
    @Override
    public Flowable<MyHttpResponse> adjustAperture(Map<String, String> res) {
        return mMyApis.adjustAperture(res);
    }

    @Override
    public Flowable<MyHttpResponse> adjustPTZControl(Map<String, String> res) {
        return mMyApis.adjustPTZControl(res);
    }

    /**
     * Within the camera group only the preset read returns a bare bean, PressetListBean, instead
     * of MyHttpResponse.
     */
    @Override
    public Flowable<PressetListBean> getPrePosition(Map<String, String> res) {
        return mMyApis.getPrePosition(res);
    }

    @Override
    public Flowable<MyHttpResponse> adjustPrePosition(Map<String, String> res) {
        return mMyApis.adjustPrePosition(res);
    }

    /**
     * ResultBean<Object> declares a payload but leaves its type open, so a caller that reads it
     * must cast.
     */
    @Override
    public Flowable<ResultBean<Object>> fetchCloseSession(Map map) {
        return mMyApis.fetchCloseSession(map);
    }

    /**
     * The four work list queries from here take a raw Map and return MyHttpResponse with their own
     * beans: exceptions, events, orders and routing inspections.
     */
    @Override
    public Flowable<MyHttpResponse<WorkExcBean>> getWorkExceptionListData(Map map) {
        return mMyApis.getWorkExceptionListData(map);
    }

    @Override
    public Flowable<MyHttpResponse<WorkEveBean>> getWorkEventListData(Map map) {
        return mMyApis.getWorkEventListData(map);
    }

    @Override
    public Flowable<MyHttpResponse<WorkOrBean>> getWorkOrderListData(Map map) {
        return mMyApis.getWorkOrderListData(map);
    }

    @Override
    public Flowable<MyHttpResponse<WorkInsBean>> getWorkRoutingInspectionListData(Map map) {
        return mMyApis.getWorkRoutingInspectionListData(map);
    }

    /**
     * Unlike the neighbouring raw-Map calls, the video tree takes Map<String, Object>, so values
     * of mixed types pass without conversion.
     */
    @Override
    public Flowable<MyHttpResponse<VideoTreeBean>> getVideoTree(Map<String, Object> map) {
        return mMyApis.getVideoTree(map);
    }

    @Override
    public Flowable<VideoUrlbean> getVideoUrl(Map map) {
        return mMyApis.getVideoUrl(map);
    }

    /**
     * ChartBean inside ResultBean; this helper does not reshape the chart data.
     */
    @Override
    public Flowable<ResultBean<ChartBean>> getChartData(Map map) {
        return mMyApis.getChartData(map);
    }

    /**
     * Forwards to MyApis.getGPSrate and returns a bare GPSrateBean.
     */
    @Override
    public Flowable<GPSrateBean> fetchGetGPSrate(Map res) {
        return mMyApis.getGPSrate(res);
    }

    /**
     * Calls MyApis.saveGPS; the declared result is WorkExcBean, the same bean the work exception
     * list uses.
     */
    @Override
    public Flowable<WorkExcBean> fetchSaveGPS(Map res) {
        return mMyApis.saveGPS(res);
    }

    /**
     * ResultBean<Integer>: the answer comes as an Integer, not a boolean, so the caller decides
     * how to read its value.
     */
    @Override
    public Flowable<ResultBean<Integer>> hasDeviceIgnore(Map map) {
        return mMyApis.hasDeviceIgnore(map);
    }

    @Override
    public Flowable<ResultBean<LinkedDevicesBean>> getLinkedDeviceData(Map map) {
        return mMyApis.getLinkedDeviceData(map);
    }

    /**
     * The raw (Flowable) cast compiles because generic types are erased and changes nothing at run
     * time: each element still holds the String payload parsed by MyApis, so any code reading it
     * as an Integer would throw ClassCastException at that read.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Flowable<ResultBean<Integer>> openIgnoreStrategy(Map map) {
        // MyApis 按 ResultBean<String> 解析, 调用方不读 data
        return (Flowable) mMyApis.openIgnoreStrategy(map);
    }

    /**
     * The MyApis method is CleanAbnormalInfoStatus with a capital C; the batch form,
     * cleanAbnormalInfoStatusBatch, also takes a request body.
     */
    @Override
    public Flowable<ResultBean<ResultCount>> cleanAbnormalInfoStatus(Map map) {
        return mMyApis.CleanAbnormalInfoStatus(map);
    }

    /**
     * endEvent sends only the map, while its batch form batchEnd also sends a RequestBody.
     */
    @Override
    public Flowable<ResultBean<Integer>> endEvent(Map map) {
        return mMyApis.endEvent(map);
    }

    /**
     * ResultBean<String> carries the server's string payload back to the caller unchanged.
     */
    @Override
    public Flowable<ResultBean<String>> updatePassword(Map map) {
        return mMyApis.updatePassword(map);
    }

    @Override
    public Flowable<ResultBean<VideoStataBean>> showVideoStata(Map map) {
        return mMyApis.showVideoStata(map);
    }

    /**
     * The stop request is MyApis.VideoLiveStop; Map<String, String> restricts parameters to string
     * values.
     */
    @Override
    public Flowable<MyHttpResponse> fetchVideoLiveStop(Map<String, String> map) {
        return mMyApis.VideoLiveStop(map);
    }

    /**
     * Maps to MyApis.checkVideoRole; getVideoRoleType further down is a separate call returning
     * MyHttpResponse<Boolean>.
     */
    @Override
    public Flowable<VideoRoleBean> fetchCheckVideoRole(Map<String, String> map) {
        return mMyApis.checkVideoRole(map);
    }

    /**
     * Maps to MyApis.videoPingCheck and yields PingResultBean, a different type from the
     * PingResBean that fetchPingResult returns.
     */
    @Override
    public Flowable<PingResultBean> fetchVideoPingCheck(Map<String, String> map) {
        return mMyApis.videoPingCheck(map);
    }

    /**
     * Maps to MyApis.getDeviceInfo and yields ScanResultBean; fetchGetDeviceInfoById and
     * getDeviceInfoByDeviceId are separate calls with their own beans.
     */
    @Override
    public Flowable<ScanResultBean> fetchGetDeviceBean(Map<String, Object> map) {
        return mMyApis.getDeviceInfo(map);
    }

    /**
     * Maps to MyApis.getDeviceControl, returning a bare DeviceContralBean.
     */
    @Override
    public Flowable<DeviceContralBean> fetchDeviceControl(Map<String, String> map) {
        return mMyApis.getDeviceControl(map);
    }

    /**
     * Maps to MyApis.getGuidImage under that spelling; the parameters are string-only.
     */
    @Override
    public Flowable<GuideViewBean> fetchGetGuideImage(Map<String, String> map) {
        return mMyApis.getGuidImage(map);
    }

    /**
     * Maps to MyApis.getDeviceLink; BusBean comes from the com.example.smartview.smart package,
     * outside this app's model packages.
     */
    @Override
    public Flowable<BusBean> fetchgetDeviceLink(Map<String, Object> map) {
        return mMyApis.getDeviceLink(map);
    }

    /**
     * Maps to MyApis.getDeviceLinkDetail and returns a bare BusinessDetailBean.
     */
    @Override
    public Flowable<BusinessDetailBean> fetchDeviceLinkDetail(Map<String, Object> map) {
        return mMyApis.getDeviceLinkDetail(map);
    }

    /**
     * Maps to MyApis.getDeviceInfoById, a bare DeviceInfoBean.
     */
    @Override
    public Flowable<DeviceInfoBean> fetchGetDeviceInfoById(Map<String, Object> map) {
        return mMyApis.getDeviceInfoById(map);
    }

    /**
     * Maps to MyApis.getDeviceArea; the result is a bare DeviceAreaBean, while
     * selectDeviceInfoAreaLoction returns a wrapped SoaDeviceAreaBean.
     */
    @Override
    public Flowable<DeviceAreaBean> fetchGetDeviceArea(Map<String, Object> map) {
        return mMyApis.getDeviceArea(map);
    }

    /**
     * Maps to MyApis.getDeviceOtherInfos; the raw MyHttpResponse leaves the payload untyped.
     */
    @Override
    public Flowable<MyHttpResponse> fetchDeviceOtherInfos(Map<String, Object> map) {
        return mMyApis.getDeviceOtherInfos(map);
    }

    /**
     * The abnormal history comes from MyApis.getDeviceExceptAndLists, a name unlike this method's,
     * and arrives as raw MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse> fetchDeviceabNormalHistory(Map<String, Object> map) {
        return mMyApis.getDeviceExceptAndLists(map);
    }

    /**
     * Separate from repairReminders below; each goes to its own MyApis method with its own map.
     */
    @Override
    public Flowable<MyHttpResponse> reminder(Map<String, Object> map) {
        return mMyApis.reminder(map);
    }

    /**
     * Maps to MyApis.getHomeToDoEvent, with HomeToDoBean inside MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse<HomeToDoBean>> fetchGetHomeToDoEvent(Map<String, Object> map) {
        return mMyApis.getHomeToDoEvent(map);
    }

    /**
     * Maps to MyApis.getAbnormalInfosDetailById and returns a bare ExceptionDetailBean;
     * selectAbnormalInfosDetai is a different detail call with a wrapped AbnormalInfosDetailBean.
     */
    @Override
    public Flowable<ExceptionDetailBean> fetchAbnormalInfosDetailById(Map<String, Object> map) {
        return mMyApis.getAbnormalInfosDetailById(map);
    }

    /**
     * Maps to MyApis.getLatAndLon, returning LocationInfoBean.
     */
    @Override
    public Flowable<LocationInfoBean> fetchGetLatAndLon(Map<String, Object> map) {
        return mMyApis.getLatAndLon(map);
    }

    /**
     * Maps to MyApis.getUploadFilesForRepair, returning ExcPhotoAndVideoBean unwrapped.
     */
    @Override
    public Flowable<ExcPhotoAndVideoBean> fetchGetUploadFilesForRepair(Map<String, Object> map) {
        return mMyApis.getUploadFilesForRepair(map);
    }

    @Override
    public Flowable<RepairDetailBean> getRepairDetail(Map<String, Object> map) {
        return mMyApis.getRepairDetail(map);
    }

    @Override
    public Flowable<FilterDataBean> getFilterDataBean(Map<String, Object> map) {
        return mMyApis.getFilterDataBean(map);
    }

    /**
     * SupervisionInfoBean inside MyHttpResponse; the person and detail lookups are
     * fetchGetSuperManInfo and fetchGetSuperDetail.
     */
    @Override
    public Flowable<MyHttpResponse<SupervisionInfoBean>> getSuperviseInfo(Map<String, Object> map) {
        return mMyApis.getSuperviseInfo(map);
    }

    /**
     * The construction list is typed with GongdanInfoBean from the save package, and the declare
     * list below with ShenBaoInfoBean.
     */
    @Override
    public Flowable<MyHttpResponse<GongdanInfoBean>> getFacilityConstructionList(Map<String, Object> map) {
        return mMyApis.getFacilityConstructionList(map);
    }

    @Override
    public Flowable<MyHttpResponse<ShenBaoInfoBean>> getFacilityDeclareList(Map<String, Object> map) {
        return mMyApis.getFacilityDeclareList(map);
    }

    /**
     * Reads the go-back status as HuituiMode; doGoBack is a separate request returning raw
     * MyHttpResponse, and this helper does not link the two.
     */
    @Override
    public Flowable<MyHttpResponse<HuituiMode>> getGoBackStatus(Map<String, Object> map) {
        return mMyApis.getGoBackStatus(map);
    }

    @Override
    public Flowable<MyHttpResponse> doGoBack(Map<String, Object> map) {
        return mMyApis.doGoBack(map);
    }

    /**
     * The declare-list filter options come back as a List of FacilityDeclareListFilterBean inside
     * MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse<List<FacilityDeclareListFilterBean>>> getShenbaoShaixun(Map<String, Object> map) {
        return mMyApis.getShenbaoShaixun(map);
    }

    /**
     * Maps to MyApis.getSuperviseManInfo and returns a bare SupervisionUserBean;
     * fetchSubmitManInfo is the call that maps to submitSuperviseManInfo.
     */
    @Override
    public Flowable<SupervisionUserBean> fetchGetSuperManInfo(Map<String, Object> map) {
        return mMyApis.getSuperviseManInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<SupervisionDetailBean>> fetchGetSuperDetail(Map<String, Object> map) {
        return mMyApis.fetchGetSuperDetail(map);
    }

    /**
     * Maps to MyApis.getLaunchPing with MyHttpResponse<Object>; fetchPingResult is a separate call
     * to MyApis.getPingResult returning PingResBean, and nothing here ties the two requests
     * together.
     */
    @Override
    public Flowable<MyHttpResponse<Object>> fetchLaunchPing(Map<String, Object> map) {
        return mMyApis.getLaunchPing(map);
    }

    @Override
    public Flowable<PingResBean> fetchPingResult(Map<String, Object> map) {
        return mMyApis.getPingResult(map);
    }

    /**
     * ExcDisAbnListBean is declared in the presenter package, yet this model-layer helper returns
     * it directly, unwrapped.
     */
    @Override
    public Flowable<ExcDisAbnListBean> selectAbnormalListInfos(Map<String, Object> map) {
        return mMyApis.selectAbnormalListInfos(map);
    }

    /**
     * EventProcessBean also comes from the presenter package, here wrapped in MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse<EventProcessBean>> getEventResponseProcess(Map<String, Object> map) {
        return mMyApis.getEventResponseProcess(map);
    }

    @Override
    public Flowable<MyHttpResponse<PreProcessTypeBean>> getPreProcessTypes(Map<String, Object> map) {
        return mMyApis.getPreProcessTypes(map);
    }

    /**
     * Forwards to MyApis.getEventRespose under the same spelling.
     */
    @Override
    public Flowable<MyHttpResponse<EventResponseBean>> getEventRespose(Map<String, Object> map) {
        return mMyApis.getEventRespose(map);
    }

    /**
     * Returns a bare RepairLevelBean, while getResponseLevel right below returns ResponseLevelBean
     * wrapped in MyHttpResponse.
     */
    @Override
    public Flowable<RepairLevelBean> selectEventLevel(Map<String, Object> map) {
        return mMyApis.selectEventLevel(map);
    }

    @Override
    public Flowable<MyHttpResponse<ResponseLevelBean>> getResponseLevel(Map<String, Object> map) {
        return mMyApis.getResponseLevel(map);
    }

    /**
     * This method and MyApis share the name selectAbnormalInfosDetai; the result is
     * AbnormalInfosDetailBean inside MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse<AbnormalInfosDetailBean>> selectAbnormalInfosDetai(Map<String, Object> map) {
        return mMyApis.selectAbnormalInfosDetai(map);
    }

    @Override
    public Flowable<MyHttpResponse<SoaEventInfosBean>> selectEventInfosDetailById(Map<String, Object> map) {
        return mMyApis.selectEventInfosDetailById(map);
    }

    /**
     * Shares the spelling selectDeviceInfoAreaLoction with MyApis; SoaDeviceAreaBean comes
     * wrapped.
     */
    @Override
    public Flowable<MyHttpResponse<SoaDeviceAreaBean>> selectDeviceInfoAreaLoction(Map<String, Object> map) {
        return mMyApis.selectDeviceInfoAreaLoction(map);
    }

    /**
     * SoaSuggestProcessBean is imported from com.tellara.pvms.mvp.model, not from its bean
     * subpackage like most result types here.
     */
    @Override
    public Flowable<MyHttpResponse<SoaSuggestProcessBean>> getRetionInfoById(Map<String, Object> map) {
        return mMyApis.getRetionInfoById(map);
    }

    @Override
    public Flowable<MyHttpResponse<ResponseLevelDetailBean>> getResponseLevelById(Map<String, Object> map) {
        return mMyApis.getResponseLevelById(map);
    }

    /**
     * EventInfosBean here is a different type from the SoaEventInfosBean that
     * selectEventInfosDetailById returns.
     */
    @Override
    public Flowable<MyHttpResponse<EventInfosBean>> getEventInfoById(Map<String, Object> map) {
        return mMyApis.getEventInfoById(map);
    }

    @Override
    public Flowable<MyHttpResponse<OrderInfoPageListBean>> getOrderInfoPageList(Map<String, Object> map) {
        return mMyApis.getOrderInfoPageList(map);
    }

    /**
     * The process definitions arrive as an ArrayList of SoaProcessBean inside MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse<ArrayList<SoaProcessBean>>> getProcessDefData(Map<String, Object> map) {
        return mMyApis.getProcessDefData(map);
    }

    /**
     * Maps to MyApis.getIdlistbyPid; getinitGrid below returns the VideoAreaIntactBean instead.
     */
    @Override
    public Flowable<MyHttpResponse<VideoAreaIdListBean>> getIdlistbyPid(Map<String, Object> map) {
        return mMyApis.getIdlistbyPid(map);
    }

    @Override
    public Flowable<MyHttpResponse<VideoAreaIntactBean>> getinitGrid(Map<String, Object> map) {
        return mMyApis.getinitGrid(map);
    }

    /**
     * This call and getOrderRateReportInfo return bare report beans, unlike getTotalReport's
     * wrapped List.
     */
    @Override
    public Flowable<AbnormRateBean> getAbnormalRateReportInfo(Map<String, Object> map) {
        return mMyApis.getAbnormalRateReportInfo(map);
    }

    @Override
    public Flowable<AbnormOrderRateBean> getOrderRateReportInfo(Map<String, Object> map) {
        return mMyApis.getOrderRateReportInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<EveProcessBean>> getEventToProcess(Map<String, Object> map) {
        return mMyApis.getEventToProcess(map);
    }

    /**
     * A List of TotalReportBean in MyHttpResponse; the helper adds no default for an empty or
     * absent list.
     */
    @Override
    public Flowable<MyHttpResponse<List<TotalReportBean>>> getTotalReport(Map<String, Object> map) {
        return mMyApis.getTotalReport(map);
    }

    /**
     * The four condition queries from here differ only in endpoint and bean: work, repair, order
     * and plan.
     */
    @Override
    public Flowable<MyHttpResponse<WorkConditionBean>> getWorkCondition(Map<String, Object> map) {
        return mMyApis.getWorkCondition(map);
    }

    @Override
    public Flowable<MyHttpResponse<WorkRepairConditionBean>> getWorkRepairCondition(Map<String, Object> map) {
        return mMyApis.getWorkRepairCondition(map);
    }

    @Override
    public Flowable<MyHttpResponse<WorkOrderConditionBean>> getWorkOrderCondition(Map<String, Object> map) {
        return mMyApis.getWorkOrderCondition(map);
    }

    @Override
    public Flowable<MyHttpResponse<WorkPlanConditionBean>> getWorkPlanCondition(Map<String, Object> map) {
        return mMyApis.getWorkPlanCondition(map);
    }

    /**
     * AreaDeviceListBean for the device list; getAreaDeviceData below returns
     * MapStatisticsNumberBean from the main package.
     */
    @Override
    public Flowable<MyHttpResponse<AreaDeviceListBean>> getAreaDeviceList(Map<String, Object> map) {
        return mMyApis.getAreaDeviceList(map);
    }

    @Override
    public Flowable<MyHttpResponse<MapStatisticsNumberBean>> getAreaDeviceData(Map<String, Object> map) {
        return mMyApis.getAreaDeviceData(map);
    }

    /**
     * Bare WorkAddNumBean, with no wrapper to unwrap.
     */
    @Override
    public Flowable<WorkAddNumBean> getWorkAddNum(Map<String, Object> map) {
        return mMyApis.getWorkAddNum(map);
    }

    /**
     * Returns a bare VideoOnlineStatic.
     */
    @Override
    public Flowable<VideoOnlineStatic> getDeviceNumGroupOnline(Map<String, Object> map) {
        return mMyApis.getDeviceNumGroupOnline(map);
    }

    /**
     * Forwards to MyApis.updataEventResponseDataTime under that spelling, returning a bare
     * EventResDateBean.
     */
    @Override
    public Flowable<EventResDateBean> updataEventResponseDataTime(Map<String, Object> map) {
        return mMyApis.updataEventResponseDataTime(map);
    }

    /**
     * Maps to MyApis.submitSuperviseManInfo and returns raw MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse> fetchSubmitManInfo(Map<String, Object> map) {
        return mMyApis.submitSuperviseManInfo(map);
    }

    /**
     * The abnormal project, area and devices, system, level and system-parameter lookups from here
     * each return their own bean inside MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse<AbnormalProjectBean>> getAbnormalProject(Map<String, Object> map) {
        return mMyApis.getAbnormalProject(map);
    }

    @Override
    public Flowable<MyHttpResponse<RepairDevicesBean>> getAbnormalAreaAndDevices(Map<String, Object> map) {
        return mMyApis.getAbnormalAreaAndDevices(map);
    }

    @Override
    public Flowable<MyHttpResponse<AbnormalSystemBean>> getAbnormalSystem(Map<String, Object> map) {
        return mMyApis.getAbnormalSystem(map);
    }

    @Override
    public Flowable<MyHttpResponse<AbnormalLevelBean>> getAbnormalLevel(Map<String, Object> map) {
        return mMyApis.getAbnormalLevel(map);
    }

    @Override
    public Flowable<MyHttpResponse<RepairSystemParamBean>> getAbnormalSystemParam(Map<String, Object> map) {
        return mMyApis.getAbnormalSystemParam(map);
    }

    /**
     * The only method taking a MultipartBody: the caller builds the body, map and body are
     * forwarded in that order, and a bare RepairUploadResultBean comes back.
     */
    @Override
    public Flowable<RepairUploadResultBean> uploadRepairFile(Map<String, Object> map, MultipartBody body) {
        return mMyApis.uploadRepairFile(map, body);
    }

    /**
     * Uploaded repair files come back as an ArrayList of RepairUploadFileBean inside
     * MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse<ArrayList<RepairUploadFileBean>>> viewRepairUploadFile(Map<String, Object> map) {
        return mMyApis.viewRepairUploadFile(map);
    }

    /**
     * ResultCountBean from the repair package, not the ResultCount the work-log calls use.
     */
    @Override
    public Flowable<MyHttpResponse<ResultCountBean>> submitRepairForm(Map<String, Object> map) {
        return mMyApis.submitRepairForm(map);
    }

    /**
     * Returns RepairDevicesBean, the same type as getAbnormalAreaAndDevices.
     */
    @Override
    public Flowable<MyHttpResponse<RepairDevicesBean>> searchRepairDevice(Map<String, Object> map) {
        return mMyApis.searchRepairDevice(map);
    }

    @Override
    public Flowable<MyHttpResponse<PowerDeviceInfo>> getPowerGetInfo(Map<String, Object> map) {
        return mMyApis.getPowerGetInfo(map);
    }

    /**
     * The inspection calls from here through modifyInspectReadStatus take Map<String, Object>;
     * reads return typed beans, while submitInspectItemLocation, submitInspectDispatch and
     * modifyInspectReadStatus return raw MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse<InspectCycleData>> getInspectCycleData(Map<String, Object> map) {
        return mMyApis.getInspectCycleData(map);
    }

    @Override
    public Flowable<MyHttpResponse<InspectCycleNum>> getInspectCycleNum(Map<String, Object> map) {
        return mMyApis.getInspectCycleNum(map);
    }

    @Override
    public Flowable<MyHttpResponse<InspectOwnerData>> getInspectOwnerData(Map<String, Object> map) {
        return mMyApis.getInspectOwnerData(map);
    }

    @Override
    public Flowable<MyHttpResponse<InspectCheckData>> getInspectCheckList(Map<String, Object> map) {
        return mMyApis.getInspectCheckList(map);
    }

    @Override
    public Flowable<MyHttpResponse<InspectDeviceLocationBean>> getInspectCheckDeviceLocation(Map<String, Object> map) {
        return mMyApis.getInspectCheckDeviceLocation(map);
    }

    /**
     * MyHttpResponse<Object>, whereas submitInspectItemLocation right below returns the raw type;
     * either way the payload is untyped.
     */
    @Override
    public Flowable<MyHttpResponse<Object>> submitInspectItemResult(Map<String, Object> map) {
        return mMyApis.submitInspectItemResult(map);
    }

    @Override
    public Flowable<MyHttpResponse> submitInspectItemLocation(Map<String, Object> map) {
        return mMyApis.submitInspectItemLocation(map);
    }

    @Override
    public Flowable<MyHttpResponse<InspectCycleConfirmBean>> getInspectCycleConfirm(Map<String, Object> map) {
        return mMyApis.getInspectCycleConfirm(map);
    }

    /**
     * The confirmation reports a ResultCountBean, the same type as submitRepairForm.
     */
    @Override
    public Flowable<MyHttpResponse<ResultCountBean>> submitInspectConfirm(Map<String, Object> map) {
        return mMyApis.submitInspectConfirm(map);
    }

    /**
     * Satisfaction options arrive as an ArrayList inside MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse<ArrayList<InspectConfirmSatisfactionData>>> getInspectConfirmSatisfaction(Map<String, Object> map) {
        return mMyApis.getInspectConfirmSatisfaction(map);
    }

    @Override
    public Flowable<MyHttpResponse<InspectDispatchData>> getInspectDispatchDataInfo(Map<String, Object> map) {
        return mMyApis.getInspectDispatchDataInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<InspectDispatchPersonData>> getInspectDispatchPersonInfo(Map<String, Object> map) {
        return mMyApis.getInspectDispatchPersonInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse> submitInspectDispatch(Map<String, Object> map) {
        return mMyApis.submitInspectDispatch(map);
    }

    @Override
    public Flowable<MyHttpResponse> modifyInspectReadStatus(Map<String, Object> map) {
        return mMyApis.modifyInspectReadStatus(map);
    }

    /**
     * Sends the map as given; when and how often locations are uploaded is up to the caller.
     */
    @Override
    public Flowable<MyHttpResponse> uploadUserLocationInfo(Map<String, Object> map) {
        return mMyApis.uploadUserLocationInfo(map);
    }

    /**
     * The maintenance detail calls from here through getMaintenanceProcessInfo each return
     * MyHttpResponse; after this first one, every call wraps an ArrayList of its stage bean.
     */
    @Override
    public Flowable<MyHttpResponse<MaintenanceRepairBean>> getMaintenanceRepairInfo(Map<String, Object> map) {
        return mMyApis.getMaintenanceRepairInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<ArrayList<MaintenanceAbnormalFileBean>>> getMaintenanceAbnormalFileInfo(Map<String, Object> map) {
        return mMyApis.getMaintenanceAbnormalFileInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<ArrayList<MaintenanceDispatchBean>>> getMaintenanceDispatchInfo(Map<String, Object> map) {
        return mMyApis.getMaintenanceDispatchInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<ArrayList<MaintenanceSigningBean>>> getMaintenanceSigningInfo(Map<String, Object> map) {
        return mMyApis.getMaintenanceSigningInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<ArrayList<MaintenanceInspectBean>>> getMaintenanceInspectInfo(Map<String, Object> map) {
        return mMyApis.getMaintenanceInspectInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<ArrayList<MaintenanceConfirmBean>>> getMaintenanceConfirmInfo(Map<String, Object> map) {
        return mMyApis.getMaintenanceConfirmInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<ArrayList<MaintenanceAcceptanceBean>>> getMaintenanceAcceptanceInfo(Map<String, Object> map) {
        return mMyApis.getMaintenanceAcceptanceInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<ArrayList<MaintenanceSuperviseBean>>> getMaintenanceSuperviseInfo(Map<String, Object> map) {
        return mMyApis.getMaintenanceSuperviseInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<ArrayList<MaintenanceProcessBean>>> getMaintenanceProcessInfo(Map<String, Object> map) {
        return mMyApis.getMaintenanceProcessInfo(map);
    }

    /**
     * A single MaintenanceDetailSimpleBean, not a list like the stage calls above.
     */
    @Override
    public Flowable<MyHttpResponse<MaintenanceDetailSimpleBean>> getMaintenanceDetailSimpleInfo(Map<String, Object> map) {
        return mMyApis.getMaintenanceDetailSimpleInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<MaintenanceBoidToIdBean>> changeMaintenanceBoidToId(Map<String, Object> map) {
        return mMyApis.changeMaintenanceBoidToId(map);
    }

    /**
     * EventStatusResultBean inside MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse<EventStatusResultBean>> getEventStatus(Map<String, Object> map) {
        return mMyApis.getEventStatus(map);
    }

    @Override
    public Flowable<MyHttpResponse> repairReminders(Map<String, Object> map) {
        return mMyApis.repairReminders(map);
    }

    @Override
    public Flowable<MyHttpResponse<ArrayList<EventDefaultBean>>> getEventDefault(Map<String, Object> map) {
        return mMyApis.getEventDefault(map);
    }

    @Override
    public Flowable<MyHttpResponse<RepairUserBean>> getRepairUserList(Map<String, Object> map) {
        return mMyApis.getRepairUserList(map);
    }

    /**
     * Sends both the map and a caller-built RequestBody; ErrorBean is the declared payload type.
     */
    @Override
    public Flowable<MyHttpResponse<ErrorBean>> batchRepairSubmit(Map<String, Object> map, RequestBody body) {
        return mMyApis.batchRepairSubmit(map, body);
    }

    @Override
    public Flowable<MyHttpResponse<MaintainUnitBean>> getUserMaintainUnit(Map<String, Object> map) {
        return mMyApis.getUserMaintainUnit(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<DepartMentUserBean>>> getDepartmentOrUserById(Map<String, Object> map) {
        return mMyApis.getDepartmentOrUserById(map);
    }

    /**
     * The batch calls from here through batchEnd forward a map plus a RequestBody and return raw
     * MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse> batchPG(Map<String, Object> map, RequestBody mapRequestBody) {
        return mMyApis.batchPG(map, mapRequestBody);
    }

    /**
     * Forwards to MyApis.creteaEventBatch under the same spelling.
     */
    @Override
    public Flowable<MyHttpResponse> creteaEventBatch(Map<String, Object> map, RequestBody mapRequestBody) {
        return mMyApis.creteaEventBatch(map, mapRequestBody);
    }

    @Override
    public Flowable<MyHttpResponse> cleanAbnormalInfoStatusBatch(Map<String, Object> map, RequestBody mapRequestBody) {
        return mMyApis.cleanAbnormalInfoStatusBatch(map, mapRequestBody);
    }

    @Override
    public Flowable<MyHttpResponse> batchEnd(Map<String, Object> map, RequestBody mapRequestBody) {
        return mMyApis.batchEnd(map, mapRequestBody);
    }

    /**
     * MyHttpResponse<Boolean>: a missing payload throws NullPointerException if the caller unboxes
     * it into a boolean.
     */
    @Override
    public Flowable<MyHttpResponse<Boolean>> getVideoRoleType(Map<String, Object> map) {
        return mMyApis.getVideoRoleType(map);
    }

    /**
     * Returns OperationInfoBean for a device id, a different bean from the DeviceInfoBean of
     * fetchGetDeviceInfoById.
     */
    @Override
    public Flowable<MyHttpResponse<OperationInfoBean>> getDeviceInfoByDeviceId(Map<String, Object> map) {
        return mMyApis.getDeviceInfoByDeviceId(map);
    }

    /**
     * Returns a List of MainTainUserBean, the same type as getExtAcceptUser and
     * getAllUsersByRolew.
     */
    @Override
    public Flowable<MyHttpResponse<List<MainTainUserBean>>> getMaintainUser(Map<String, Object> map) {
        return mMyApis.getMaintainUser(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<MainTainUserBean>>> getExtAcceptUser(Map<String, Object> map) {
        return mMyApis.getExtAcceptUser(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<SysTroubleTypeBean>>> getReportFaultType(Map<String, Object> map) {
        return mMyApis.getReportFaultType(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<MainTainUserBean>>> getAllUsersByRolew(Map<String, Object> map) {
        return mMyApis.getAllUsersByRolew(map);
    }

    /**
     * A List of BatchFilterBean inside MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse<List<BatchFilterBean>>> getTaskGroupCountData(Map<String, Object> map) {
        return mMyApis.getTaskGroupCountData(map);
    }

    /**
     * The doBatch calls from here send only the map, not a RequestBody like batchPG, and return
     * raw MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse> doBatchDispatchUser(Map<String, Object> map) {
        return mMyApis.doBatchDispatchUser(map);
    }

    @Override
    public Flowable<MyHttpResponse> doBatchSign(Map<String, Object> map) {
        return mMyApis.doBatchSign(map);
    }

    /**
     * Forwards to MyApis.doBatchReapir under the same spelling.
     */
    @Override
    public Flowable<MyHttpResponse> doBatchReapir(Map<String, Object> map) {
        return mMyApis.doBatchReapir(map);
    }

    @Override
    public Flowable<MyHttpResponse> doBatchSure(Map<String, Object> map) {
        return mMyApis.doBatchSure(map);
    }

    @Override
    public Flowable<MyHttpResponse> doBatchAccept(Map<String, Object> map) {
        return mMyApis.doBatchAccept(map);
    }

    @Override
    public Flowable<MyHttpResponse> doBatchZuSure(Map<String, Object> map) {
        return mMyApis.doBatchZuSure(map);
    }

    @Override
    public Flowable<MyHttpResponse> doBatchJinSure(Map<String, Object> map) {
        return mMyApis.doBatchJinSure(map);
    }

    /**
     * This list and getDeviceCollectById share the List of CollectedVideoBean type;
     * insertDeviceCollect and deleteDeviceCollect return raw MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse<List<CollectedVideoBean>>> getDeviceCollectList(Map<String, Object> map) {
        return mMyApis.getDeviceCollectList(map);
    }

    @Override
    public Flowable<MyHttpResponse> deleteDeviceCollect(Map<String, Object> map) {
        return mMyApis.deleteDeviceCollect(map);
    }

    @Override
    public Flowable<MyHttpResponse> insertDeviceCollect(Map<String, Object> map) {
        return mMyApis.insertDeviceCollect(map);
    }

    /**
     * As with the doBatch calls above, only the map is sent.
     */
    @Override
    public Flowable<MyHttpResponse> doBatchReceiveTask(Map<String, Object> map) {
        return mMyApis.doBatchReceiveTask(map);
    }

    @Override
    public Flowable<MyHttpResponse> setOrdersRead(Map<String, Object> map) {
        return mMyApis.setOrdersRead(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<CollectedVideoBean>>> getDeviceCollectById(Map<String, Object> map) {
        return mMyApis.getDeviceCollectById(map);
    }

    /**
     * Forwards to MyApis.getLablePoloTypeList under that spelling; the pole type and flag type,
     * dept, name and format lists each return a List of their own bean.
     */
    @Override
    public Flowable<MyHttpResponse<List<PoleTypeBean>>> getLablePoloTypeList(Map<String, Object> map) {
        return mMyApis.getLablePoloTypeList(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<FlagTypeBean>>> getLableFlagTypeList(Map<String, Object> map) {
        return mMyApis.getLableFlagTypeList(map);
    }

    /**
     * MyHttpResponse<Boolean>; a null payload throws NullPointerException if unboxed.
     */
    @Override
    public Flowable<MyHttpResponse<Boolean>> hasOrderIdBySectionCrossId(Map<String, Object> map) {
        return mMyApis.hasOrderIdBySectionCrossId(map);
    }

    /**
     * The name differs from the target: the request is MyApis.getLableFlagDeptList, returning a
     * List of FlagDept.
     */
    @Override
    public Flowable<MyHttpResponse<List<FlagDept>>> getFlagUnitListData(Map<String, Object> map) {
        return mMyApis.getLableFlagDeptList(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<FlagNameBean>>> getLableFlagNameList(Map<String, Object> map) {
        return mMyApis.getLableFlagNameList(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<FlagFormatBean>>> getLableFlagFormatList(Map<String, Object> map) {
        return mMyApis.getLableFlagFormatList(map);
    }

    /**
     * The section-cross keyword search returns FacilityRoadBean items, while
     * searchRoadListByKeyword returns SearchRoadBean items.
     */
    @Override
    public Flowable<MyHttpResponse<List<FacilityRoadBean>>> searchRoadSectionCrossByKeyword(Map<String, Object> map) {
        return mMyApis.searchRoadSectionCrossByKeyword(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<SearchRoadBean>>> searchRoadListByKeyword(Map<String, Object> map) {
        return mMyApis.searchRoadListByKeyword(map);
    }

    /**
     * A single FacilityRoadListBean, not a List.
     */
    @Override
    public Flowable<MyHttpResponse<FacilityRoadListBean>> getFacilityRoadList(Map<String, Object> map) {
        return mMyApis.getFacilityRoadList(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<FacilityLocationBean>>> getFacilityLocationList(Map<String, Object> map) {
        return mMyApis.getFacilityLocationList(map);
    }

    /**
     * MyHttpResponse<Integer> for the delete; the caller reads the number from the wrapper.
     */
    @Override
    public Flowable<MyHttpResponse<Integer>> deleteLabelByPoleId(Map<String, Object> map) {
        return mMyApis.deleteLabelByPoleId(map);
    }

    @Override
    public Flowable<MyHttpResponse<LabelPoloInfo>> getLabelPoloInfoById(Map<String, Object> map) {
        return mMyApis.getLabelPoloInfoById(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<FacilityFlagLocationBean>>> getFacilityFlagLocationList(Map<String, Object> map) {
        return mMyApis.getFacilityFlagLocationList(map);
    }

    /**
     * FacilityMapCountBean inside MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse<FacilityMapCountBean>> getFacilityMapCount(Map<String, Object> map) {
        return mMyApis.getFacilityMapCount(map);
    }

    /**
     * Returns FacilityPoleBoidBean; commitFacilityData is a separate call returning raw
     * MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse<FacilityPoleBoidBean>> getFacilityBoidForCommit(Map<String, Object> map) {
        return mMyApis.getFacilityBoidForCommit(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<FacilitySectionSmallBean>>> getFacilitySmallSection(Map<String, Object> map) {
        return mMyApis.getFacilitySmallSection(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<FacilityJunctionDirectBean>>> getFacilityJunctionDirect(Map<String, Object> map) {
        return mMyApis.getFacilityJunctionDirect(map);
    }

    /**
     * Raw MyHttpResponse, as with deleteFacilityImageData below.
     */
    @Override
    public Flowable<MyHttpResponse> commitFacilityData(Map<String, Object> map) {
        return mMyApis.commitFacilityData(map);
    }

    @Override
    public Flowable<MyHttpResponse> deleteFacilityImageData(Map<String, Object> map) {
        return mMyApis.deleteFacilityImageData(map);
    }

    /**
     * The declaration and construction details come back as separate bean types.
     */
    @Override
    public Flowable<MyHttpResponse<FacilityDeclarationDetailsBean>> getFacilityDeclarationDetails(Map<String, Object> map) {
        return mMyApis.getFacilityDeclarationDetails(map);
    }

    @Override
    public Flowable<MyHttpResponse<FacilityConstructionDetailBean>> getFacilityConstructionDetails(Map<String, Object> map) {
        return mMyApis.getFacilityConstructionDetails(map);
    }

    /**
     * The notify and subscribe lists return their own beans; configSubscribeMessage returns raw
     * MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse<NotifyMessageBean>> getNotifyMessageList(Map<String, Object> map) {
        return mMyApis.getNotifyMessageList(map);
    }

    @Override
    public Flowable<MyHttpResponse<SubscribeMessageBean>> getSubscribeMessageList(Map<String, Object> map) {
        return mMyApis.getSubscribeMessageList(map);
    }

    @Override
    public Flowable<MyHttpResponse> configSubscribeMessage(Map<String, Object> map) {
        return mMyApis.configSubscribeMessage(map);
    }

}
