/*
 * Routes every call from the rest of the app to one of three collaborators: network requests to an
 * HttpHelper, stored settings to a PreferencesHelper and local records to a DBHelper. Because the
 * class implements all three interfaces itself, a caller holds one object and never picks the
 * helper that serves a request. Each method forwards its arguments unchanged and returns the
 * helper's result as it is, with no caching, retry, threading or mapping added. The three helpers
 * are handed in once through the constructor and then shared by all methods, and no other state is
 * kept between calls.
 */
package com.tellara.pvms.mvp.model;

import com.example.smartview.smart.BusBean;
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
import com.tellara.pvms.mvp.model.db.DBHelper;
import com.tellara.pvms.mvp.model.db.FittingsDate;
import com.tellara.pvms.mvp.model.db.LoginInfo;
import com.tellara.pvms.mvp.model.db.OnlineStatusInfo;
import com.tellara.pvms.mvp.model.db.RepairDeviceHistorySearch;
import com.tellara.pvms.mvp.model.db.SearchHistoryBean;
import com.tellara.pvms.mvp.model.db.ServerInfo;
import com.tellara.pvms.mvp.model.db.UserLocationInfo;
import com.tellara.pvms.mvp.model.http.HttpHelper;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.mvp.model.prefs.PreferencesHelper;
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
 * Implementing HttpHelper, PreferencesHelper and DBHelper at once means a method with the same
 * name and parameters in two of them could have only one body here. The code keeps the two
 * getUserInfo methods apart by their parameters instead: getUserInfo(Map) goes to the network and
 * getUserInfo() goes to preferences. Any new interface method must be added here too, or the class
 * stops compiling.
 */
public class DataManager implements HttpHelper, PreferencesHelper, DBHelper {

    /**
     * Receives every Flowable-returning call in the class. The three fields are package-private
     * and not final, so code in the same package can replace a helper after construction, and from
     * then on later calls go to the new object.
     */
    HttpHelper mHttpHelper;
    /**
     * Receives the insert, load, query, update and delete calls near the end of the class. Those
     * calls return plain lists or void rather than a Flowable, and this class invokes them
     * directly on whatever thread calls it.
     */
    DBHelper mDBHelper;
    /**
     * Receives the getter and setter calls for login details, flags and the location address.
     * Their values come back synchronously, unlike the network calls above.
     */
    PreferencesHelper mPreferencesHelper;

    /**
     * The parameter order is HTTP, preferences, database, which differs from the order of the
     * fields, so callers must pass the helpers by position exactly as listed. No argument is
     * checked. A null helper fails only later, with a NullPointerException, the first time a
     * method routed to it is called.
     */
    public DataManager(HttpHelper mHttpHelper, PreferencesHelper mPreferencesHelper, DBHelper mDBHelper) {
        this.mHttpHelper = mHttpHelper;
        this.mDBHelper = mDBHelper;
        this.mPreferencesHelper = mPreferencesHelper;
    }

    /**
     * This is the network overload of getUserInfo. It takes a raw Map and returns a stream of
     * ResultBean<UserInfoBean>. The no-argument getUserInfo() further down reads a stored
     * LoginInfo from preferences instead, and the compiler picks between the two by argument
     * count.
     */
    @Override
    public Flowable<ResultBean<UserInfoBean>> getUserInfo(Map map) {
        return mHttpHelper.getUserInfo(map);
    }

    /**
     * Unlike most calls here, the stream type is the bare LoginBean with no ResultBean or
     * MyHttpResponse envelope around it, so anything a caller needs must be read from LoginBean
     * itself.
     */
    @Override
    public Flowable<LoginBean> testfetchLogin(Map res) {
        return mHttpHelper.testfetchLogin(res);
    }

    /**
     * Passes the url string as well as the map, keeping the parameter name urll. Both reach the
     * HTTP helper untouched, so any check on or assembly of the address is left to the caller or
     * the helper.
     */
    @Override
    public Flowable<ResultBean<GetIpLoginBean>> getIpLogin(String urll, Map res) {
        return mHttpHelper.getIpLogin(urll,res);
    }

    @Override
    public Flowable<ResultBean<GetIpStartLoginBean>> getIpStartLogin(Map res) {
        return mHttpHelper.getIpStartLogin(res);
    }

    /**
     * The payload is an ArrayList of UserBean inside ResultBean, so an empty result arrives as
     * whatever list or null the helper produces; nothing here substitutes a default.
     */
    @Override
    public Flowable<ResultBean<ArrayList<UserBean>>> getUserList(Map res) {
        return mHttpHelper.getUserList(res);
    }

    /**
     * The return type is a raw ResultBean with no type argument, so callers get an untyped payload
     * and must cast anything they read out of it.
     */
    @Override
    public Flowable<ResultBean> resetPwdToDefault(Map res) {
        return mHttpHelper.resetPwdToDefault(res);
    }

    /**
     * Like resetPwdToDefault, this returns a raw ResultBean. Whatever the map holds is forwarded
     * without any key being added or removed.
     */
    @Override
    public Flowable<ResultBean> justRequest(Map res) {
        return mHttpHelper.justRequest(res);
    }

    @Override
    public Flowable<ResultBean<ArrayList<UnitBean>>> getUnitAndRoleInfo(Map res) {
        return mHttpHelper.getUnitAndRoleInfo(res);
    }

    /**
     * The count comes back wrapped in ResultBean<UserCountBean>. The online counts below arrive
     * instead as a list of UserOnlineCountBean.
     */
    @Override
    public Flowable<ResultBean<UserCountBean>> getSystemUserCount(Map res) {
        return mHttpHelper.getSystemUserCount(res);
    }

    @Override
    public Flowable<ResultBean<ArrayList<UserOnlineCountBean>>> getUserOnlineCount(Map res) {
        return mHttpHelper.getUserOnlineCount(res);
    }

    /**
     * The work-log calls use the MyHttpResponse envelope. confirmWorkLog and the two getters
     * accept a raw Map, while update, check and delete declare Map<String, String>, so those three
     * need every value already converted to a string before the call.
     */
    @Override
    public Flowable<MyHttpResponse<ResultCount>> confirmWorkLog(Map res) {
        return mHttpHelper.confirmWorkLog(res);
    }

    @Override
    public Flowable<MyHttpResponse<WorklogReceiveBean>> getWorkReceiveData(Map res) {
        return mHttpHelper.getWorkReceiveData(res);
    }

    @Override
    public Flowable<MyHttpResponse<WorkLogBean>> getWorkLogData(Map res) {
        return mHttpHelper.getWorkLogData(res);
    }

    /**
     * Declares Map<String, String>, so a caller holding a Map<String, Object> must build a
     * separate string map; the compiler rejects passing the wider type here.
     */
    @Override
    public Flowable<MyHttpResponse<ResultCount>> updateWorkLog(Map<String, String> res) {
        return mHttpHelper.updateWorkLog(res);
    }

    @Override
    public Flowable<MyHttpResponse<ResultCount>> checkWorkLog(Map<String, String> res) {
        return mHttpHelper.checkWorkLog(res);
    }

    @Override
    public Flowable<MyHttpResponse<ResultCount>> deleteWorkLog(Map<String, String> res) {
        return mHttpHelper.deleteWorkLog(res);
    }

    /**
     * sendVerifyMsgToPhone and checkVerifyCode each take a url plus a map and return a raw
     * ResultBean. Both arguments are forwarded unchanged, so the two requests only go to the same
     * place if the caller passes the same url.
     */
    @Override
    public Flowable<ResultBean> sendVerifyMsgToPhone(String url, Map map) {
        return mHttpHelper.sendVerifyMsgToPhone(url,map);
    }

    @Override
    public Flowable<ResultBean> checkVerifyCode(String url, Map map) {
        return mHttpHelper.checkVerifyCode(url,map);
    }

    /**
     * The url-plus-map methods from here through resetsip follow the same pass-through pattern.
     * Only the response types differ: unit lists, a typed project record, raw ResultBean or raw
     * MyHttpResponse.
     */
    @Override
    public Flowable<ResultBean<ArrayList<UnitBean>>> getUnitInfo(String url, Map map) {
        return mHttpHelper.getUnitInfo(url,map);
    }

    @Override
    public Flowable<ResultBean> createProject(String url, Map map) {
        return mHttpHelper.createProject(url,map);
    }

    @Override
    public Flowable<ResultBean<ProjectInfo>> retrieveProject(String url, Map map) {
        return mHttpHelper.retrieveProject(url,map);
    }

    @Override
    public Flowable<ResultBean> resetPwd(String url, Map map) {
        return mHttpHelper.resetPwd(url,map);
    }

    /**
     * Returns a raw MyHttpResponse, unlike resetPwd just above, which uses ResultBean. Callers
     * must handle the two envelope types separately.
     */
    @Override
    public Flowable<MyHttpResponse> resetsip(String url, Map map) {
        return mHttpHelper.resetsip(url,map);
    }


    /**
     * The stream carries the RefreshSid bean directly, with no envelope. The raw Map is handed
     * over without adding any session value to it.
     */
    @Override
    public Flowable<RefreshSid> fetchRefresSid(Map res) {
        return mHttpHelper.fetchRefresSid(res);
    }

    /**
     * The statistics and icon calls return bare beans rather than an envelope, and each takes a
     * raw Map that reaches the HTTP helper unchanged.
     */
    @Override
    public Flowable<StaticDataBean> getStatisticData(Map res) {
        return mHttpHelper.getStatisticData(res);
    }

    @Override
    public Flowable<IconDataBean> getIconData(Map res) {
        return mHttpHelper.getIconData(res);
    }

    /**
     * The only method whose parameter is declared as LinkedHashMap. A caller holding a plain
     * HashMap must copy it into a LinkedHashMap first, and the copy keeps its insertion order, as
     * LinkedHashMap always does.
     */
    @Override
    public Flowable<TestBean> OnlineUserStatus(LinkedHashMap map) {
        return mHttpHelper.OnlineUserStatus(map);
    }

    /**
     * historyMessage and getMessageStatus both take raw maps and return bare beans. Nothing here
     * links one call's result to the other's arguments.
     */
    @Override
    public Flowable<HistoryBean> historyMessage(Map map) {
        return mHttpHelper.historyMessage(map);
    }

    @Override
    public Flowable<GetStatusBean> getMessageStatus(Map map) {
        return mHttpHelper.getMessageStatus(map);
    }

    /**
     * The version check result is a bare AppVersionBean. Any comparison with the installed version
     * happens outside this class.
     */
    @Override
    public Flowable<AppVersionBean> fetchCheckAppVersion(Map res) {
        return mHttpHelper.fetchCheckAppVersion(res);
    }

    /**
     * The aperture, pan-tilt and preset methods up to adjustPrePosition all declare Map<String,
     * String>, so numeric or enum values must already be strings. getPrePosition alone returns a
     * typed PressetListBean, and the three adjust calls return a raw MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse> adjustAperture(Map<String, String> res) {
        return mHttpHelper.adjustAperture(res);
    }

    @Override
    public Flowable<MyHttpResponse> adjustPTZControl(Map<String, String> res) {
        return mHttpHelper.adjustPTZControl(res);
    }

    @Override
    public Flowable<PressetListBean> getPrePosition(Map<String, String> res) {
        return mHttpHelper.getPrePosition(res);
    }

    @Override
    public Flowable<MyHttpResponse> adjustPrePosition(Map<String, String> res) {
        return mHttpHelper.adjustPrePosition(res);
    }

    /**
     * The payload type is Object, so a successful response carries nothing typed and callers can
     * only check the envelope.
     */
    @Override
    public Flowable<ResultBean<Object>> fetchCloseSession(Map map) {
        return mHttpHelper.fetchCloseSession(map);
    }

    /**
     * The four work list methods from here through getWorkRoutingInspectionListData each take a
     * raw Map and return MyHttpResponse with their own bean: exceptions, events, orders and
     * inspections.
     */
    @Override
    public Flowable<MyHttpResponse<WorkExcBean>> getWorkExceptionListData(Map map) {
        return mHttpHelper.getWorkExceptionListData(map);
    }

    @Override
    public Flowable<MyHttpResponse<WorkEveBean>> getWorkEventListData(Map map) {
        return mHttpHelper.getWorkEventListData(map);
    }

    @Override
    public Flowable<MyHttpResponse<WorkOrBean>> getWorkOrderListData(Map map) {
        return mHttpHelper.getWorkOrderListData(map);
    }

    @Override
    public Flowable<MyHttpResponse<WorkInsBean>> getWorkRoutingInspectionListData(Map map) {
        return mHttpHelper.getWorkRoutingInspectionListData(map);
    }

    /**
     * The first method in this stretch to declare Map<String, Object>, which lets callers mix
     * numbers and strings in one request map. getVideoUrl just below goes back to a raw Map.
     */
    @Override
    public Flowable<MyHttpResponse<VideoTreeBean>> getVideoTree(Map<String, Object> map) {
        return mHttpHelper.getVideoTree(map);
    }

    @Override
    public Flowable<VideoUrlbean> getVideoUrl(Map map) {
        return mHttpHelper.getVideoUrl(map);
    }

    @Override
    public Flowable<ResultBean<ChartBean>> getChartData(Map map) {
        return mHttpHelper.getChartData(map);
    }

    /**
     * fetchGetGPSrate returns GPSrateBean, while fetchSaveGPS returns a WorkExcBean stream. Both
     * forward a raw map as received.
     */
    @Override
    public Flowable<GPSrateBean> fetchGetGPSrate(Map res) {
        return mHttpHelper.fetchGetGPSrate(res);
    }

    @Override
    public Flowable<WorkExcBean> fetchSaveGPS(Map res) {
        return mHttpHelper.fetchSaveGPS(res);
    }

    /**
     * hasDeviceIgnore, openIgnoreStrategy and endEvent each return ResultBean<Integer>. Any
     * reading of the integer as a count or a status code is left to the caller.
     */
    @Override
    public Flowable<ResultBean<Integer>> hasDeviceIgnore(Map map) {
        return mHttpHelper.hasDeviceIgnore(map);
    }

    @Override
    public Flowable<ResultBean<LinkedDevicesBean>> getLinkedDeviceData(Map map) {
        return mHttpHelper.getLinkedDeviceData(map);
    }

    @Override
    public Flowable<ResultBean<Integer>> openIgnoreStrategy(Map map) {
        return mHttpHelper.openIgnoreStrategy(map);
    }

    /**
     * This single-item clean call returns ResultBean<ResultCount>. The batch form
     * cleanAbnormalInfoStatusBatch further down takes a RequestBody and returns a raw
     * MyHttpResponse, so the two have different result shapes.
     */
    @Override
    public Flowable<ResultBean<ResultCount>> cleanAbnormalInfoStatus(Map map) {
        return mHttpHelper.cleanAbnormalInfoStatus(map);
    }

    @Override
    public Flowable<ResultBean<Integer>> endEvent(Map map) {
        return mHttpHelper.endEvent(map);
    }

    /**
     * The payload is a plain String inside ResultBean. Nothing in this class reads or stores it.
     */
    @Override
    public Flowable<ResultBean<String>> updatePassword(Map map) {
        return mHttpHelper.updatePassword(map);
    }

    @Override
    public Flowable<ResultBean<VideoStataBean>> showVideoStata(Map map) {
        return mHttpHelper.showVideoStata(map);
    }

    /**
     * The stop, role and ping-check calls for video declare Map<String, String>. The device calls
     * from fetchGetDeviceBean onward switch to Map<String, Object>.
     */
    @Override
    public Flowable<MyHttpResponse> fetchVideoLiveStop(Map<String, String> map) {
        return mHttpHelper.fetchVideoLiveStop(map);
    }

    @Override
    public Flowable<VideoRoleBean> fetchCheckVideoRole(Map<String, String> map) {
        return mHttpHelper.fetchCheckVideoRole(map);
    }

    @Override
    public Flowable<PingResultBean> fetchVideoPingCheck(Map<String, String> map) {
        return mHttpHelper.fetchVideoPingCheck(map);
    }

    /**
     * From here on most network methods take Map<String, Object>. Each still hands the same map
     * instance to the helper, so changes a caller makes to the map before subscribing are not
     * guarded against here.
     */
    @Override
    public Flowable<ScanResultBean> fetchGetDeviceBean(Map<String, Object> map) {
        return mHttpHelper.fetchGetDeviceBean(map);
    }

    @Override
    public Flowable<DeviceContralBean> fetchDeviceControl(Map<String, String> map) {
        return mHttpHelper.fetchDeviceControl(map);
    }

    @Override
    public Flowable<GuideViewBean> fetchGetGuideImage(Map<String, String> map) {
        return mHttpHelper.fetchGetGuideImage(map);
    }

    /**
     * BusBean is the only response type brought in from the com.example.smartview package rather
     * than this app's bean packages. The call itself is forwarded like every other.
     */
    @Override
    public Flowable<BusBean> fetchgetDeviceLink(Map<String, Object> map) {
        return mHttpHelper.fetchgetDeviceLink(map);
    }

    @Override
    public Flowable<BusinessDetailBean> fetchDeviceLinkDetail(Map<String, Object> map) {
        return mHttpHelper.fetchDeviceLinkDetail(map);
    }

    @Override
    public Flowable<DeviceInfoBean> fetchGetDeviceInfoById(Map<String, Object> map) {
        return mHttpHelper.fetchGetDeviceInfoById(map);
    }

    @Override
    public Flowable<DeviceAreaBean> fetchGetDeviceArea(Map<String, Object> map) {
        return mHttpHelper.fetchGetDeviceArea(map);
    }

    /**
     * fetchDeviceOtherInfos and fetchDeviceabNormalHistory return a raw MyHttpResponse, so their
     * payloads reach callers untyped.
     */
    @Override
    public Flowable<MyHttpResponse> fetchDeviceOtherInfos(Map<String, Object> map) {
        return mHttpHelper.fetchDeviceOtherInfos(map);
    }

    @Override
    public Flowable<MyHttpResponse> fetchDeviceabNormalHistory(Map<String, Object> map) {
        return mHttpHelper.fetchDeviceabNormalHistory(map);
    }

    /**
     * Returns a raw MyHttpResponse. The repairReminders method further down is a separate call
     * with the same shape, and neither one delegates to the other.
     */
    @Override
    public Flowable<MyHttpResponse> reminder(Map<String, Object> map) {
        return mHttpHelper.reminder(map);
    }

    /**
     * The home to-do data comes wrapped in MyHttpResponse<HomeToDoBean>. The neighbouring detail
     * and location calls return bare beans.
     */
    @Override
    public Flowable<MyHttpResponse<HomeToDoBean>> fetchGetHomeToDoEvent(Map<String, Object> map) {
        return mHttpHelper.fetchGetHomeToDoEvent(map);
    }

    @Override
    public Flowable<ExceptionDetailBean> fetchAbnormalInfosDetailById(Map<String, Object> map) {
        return mHttpHelper.fetchAbnormalInfosDetailById(map);
    }

    @Override
    public Flowable<LocationInfoBean> fetchGetLatAndLon(Map<String, Object> map) {
        return mHttpHelper.fetchGetLatAndLon(map);
    }

    /**
     * Upload files are read here as an ExcPhotoAndVideoBean. Sending files goes through
     * uploadRepairFile with a MultipartBody instead.
     */
    @Override
    public Flowable<ExcPhotoAndVideoBean> fetchGetUploadFilesForRepair(Map<String, Object> map) {
        return mHttpHelper.fetchGetUploadFilesForRepair(map);
    }

    @Override
    public Flowable<RepairDetailBean> getRepairDetail(Map<String, Object> map) {
        return mHttpHelper.getRepairDetail(map);
    }

    @Override
    public Flowable<FilterDataBean> getFilterDataBean(Map<String, Object> map) {
        return mHttpHelper.getFilterDataBean(map);
    }

    @Override
    public Flowable<MyHttpResponse<SupervisionInfoBean>> getSuperviseInfo(Map<String, Object> map) {
        return mHttpHelper.getSuperviseInfo(map);
    }

    /**
     * The construction list and the declaration list return the GongdanInfoBean and
     * ShenBaoInfoBean types from the save package, each inside MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse<GongdanInfoBean>> getFacilityConstructionList(Map<String, Object> map) {
        return mHttpHelper.getFacilityConstructionList(map);
    }

    @Override
    public Flowable<MyHttpResponse<ShenBaoInfoBean>> getFacilityDeclareList(Map<String, Object> map) {
        return mHttpHelper.getFacilityDeclareList(map);
    }

    /**
     * getGoBackStatus and doGoBack are two separate requests. This class does not require or
     * enforce that the status is read before doGoBack is sent.
     */
    @Override
    public Flowable<MyHttpResponse<HuituiMode>> getGoBackStatus(Map<String, Object> map) {
        return mHttpHelper.getGoBackStatus(map);
    }

    @Override
    public Flowable<MyHttpResponse> doGoBack(Map<String, Object> map) {
        return mHttpHelper.doGoBack(map);
    }

    /**
     * The payload is a List of filter beans inside MyHttpResponse, so an empty filter set arrives
     * as whatever list the helper gives and is passed on as is.
     */
    @Override
    public Flowable<MyHttpResponse<List<FacilityDeclareListFilterBean>>> getShenbaoShaixun(Map<String, Object> map) {
        return mHttpHelper.getShenbaoShaixun(map);
    }

    @Override
    public Flowable<SupervisionUserBean> fetchGetSuperManInfo(Map<String, Object> map) {
        return mHttpHelper.fetchGetSuperManInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<SupervisionDetailBean>> fetchGetSuperDetail(Map<String, Object> map) {
        return mHttpHelper.fetchGetSuperDetail(map);
    }

    /**
     * fetchLaunchPing and fetchPingResult are independent pass-throughs. Any identifier from the
     * first response that the second request needs must be copied into its map by the caller.
     */
    @Override
    public Flowable<MyHttpResponse<Object>> fetchLaunchPing(Map<String, Object> map) {
        return mHttpHelper.fetchLaunchPing(map);
    }

    @Override
    public Flowable<PingResBean> fetchPingResult(Map<String, Object> map) {
        return mHttpHelper.fetchPingResult(map);
    }

    @Override
    public Flowable<ExcDisAbnListBean> selectAbnormalListInfos(Map<String, Object> map) {
        return mHttpHelper.selectAbnormalListInfos(map);
    }

    /**
     * The event response, process-type, level and detail methods down to getEventInfoById all
     * share the MyHttpResponse envelope. selectEventLevel is the exception and returns a bare
     * RepairLevelBean.
     */
    @Override
    public Flowable<MyHttpResponse<EventProcessBean>>getEventResponseProcess(Map<String, Object> map){
        return mHttpHelper.getEventResponseProcess(map);
    }

    @Override
    public  Flowable<MyHttpResponse<PreProcessTypeBean>> getPreProcessTypes(Map<String, Object> map){
        return mHttpHelper.getPreProcessTypes(map);
    }

    @Override
    public Flowable<MyHttpResponse<EventResponseBean>> getEventRespose(Map<String, Object> map) {
        return mHttpHelper.getEventRespose(map);
    }
    @Override
    public Flowable<RepairLevelBean> selectEventLevel(Map<String, Object> map) {
        return mHttpHelper.selectEventLevel(map);
    }

    @Override
    public Flowable<MyHttpResponse<ResponseLevelBean>> getResponseLevel(Map<String, Object> map) {
        return mHttpHelper.getResponseLevel(map);
    }

    @Override
    public Flowable<MyHttpResponse<AbnormalInfosDetailBean>> selectAbnormalInfosDetai(Map<String, Object> map) {
        return mHttpHelper.selectAbnormalInfosDetai(map);
    }

    @Override
    public Flowable<MyHttpResponse<SoaEventInfosBean>> selectEventInfosDetailById(Map<String, Object> map) {
        return mHttpHelper.selectEventInfosDetailById(map);
    }

    @Override
    public Flowable<MyHttpResponse<SoaDeviceAreaBean>> selectDeviceInfoAreaLoction(Map<String, Object> map) {
        return mHttpHelper.selectDeviceInfoAreaLoction(map);
    }

    @Override
    public Flowable<MyHttpResponse<SoaSuggestProcessBean>> getRetionInfoById(Map<String, Object> map) {
        return mHttpHelper.getRetionInfoById(map);
    }

    @Override
    public Flowable<MyHttpResponse<ResponseLevelDetailBean>> getResponseLevelById(Map<String, Object> map) {
        return mHttpHelper.getResponseLevelById(map);
    }

    @Override
    public Flowable<MyHttpResponse<EventInfosBean>> getEventInfoById(Map<String, Object> map) {
        return mHttpHelper.getEventInfoById(map);
    }

    @Override
    public Flowable<MyHttpResponse<OrderInfoPageListBean>> getOrderInfoPageList(Map<String, Object> map) {
        return mHttpHelper.getOrderInfoPageList(map);
    }

    /**
     * The payload is an ArrayList of SoaProcessBean, one of several list-shaped responses in the
     * class that are handed over without copying.
     */
    @Override
    public Flowable<MyHttpResponse<ArrayList<SoaProcessBean>>> getProcessDefData(Map<String, Object> map) {
        return mHttpHelper.getProcessDefData(map);
    }

    /**
     * getIdlistbyPid and getinitGrid return area id lists and grid data. Both forward the map
     * unchanged, so any parent id the server needs must already be in it.
     */
    @Override
    public Flowable<MyHttpResponse<VideoAreaIdListBean>> getIdlistbyPid(Map<String, Object> map) {
        return mHttpHelper.getIdlistbyPid(map);
    }

    @Override
    public Flowable<MyHttpResponse<VideoAreaIntactBean>> getinitGrid(Map<String, Object> map) {
        return mHttpHelper.getinitGrid(map);
    }

    /**
     * The two rate reports return bare beans, AbnormRateBean and AbnormOrderRateBean, with no
     * envelope.
     */
    @Override
    public Flowable<AbnormRateBean> getAbnormalRateReportInfo(Map<String, Object> map) {
        return mHttpHelper.getAbnormalRateReportInfo(map);
    }

    @Override
    public Flowable<AbnormOrderRateBean> getOrderRateReportInfo(Map<String, Object> map) {
        return mHttpHelper.getOrderRateReportInfo(map);
    }
    @Override
    public Flowable<MyHttpResponse<EveProcessBean>> getEventToProcess(Map<String, Object> map) {
        return mHttpHelper.getEventToProcess(map);
    }

    /**
     * The total report arrives as a List inside MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse<List<TotalReportBean>>> getTotalReport(Map<String, Object> map) {
        return mHttpHelper.getTotalReport(map);
    }

    /**
     * The four condition queries up to getWorkPlanCondition share one pattern, a Map<String,
     * Object> in and a MyHttpResponse of their own condition bean out.
     */
    @Override
    public Flowable<MyHttpResponse<WorkConditionBean>> getWorkCondition(Map<String, Object> map) {
        return mHttpHelper.getWorkCondition(map);
    }

    @Override
    public Flowable<MyHttpResponse<WorkRepairConditionBean>> getWorkRepairCondition(Map<String, Object> map) {
        return mHttpHelper.getWorkRepairCondition(map);
    }

    @Override
    public Flowable<MyHttpResponse<WorkOrderConditionBean>> getWorkOrderCondition(Map<String, Object> map) {
        return mHttpHelper.getWorkOrderCondition(map);
    }

    @Override
    public Flowable<MyHttpResponse<WorkPlanConditionBean>> getWorkPlanCondition(Map<String, Object> map) {
        return mHttpHelper.getWorkPlanCondition(map);
    }

    @Override
    public Flowable<MyHttpResponse<AreaDeviceListBean>> getAreaDeviceList(Map<String, Object> map) {
        return mHttpHelper.getAreaDeviceList(map);
    }

    @Override
    public Flowable<MyHttpResponse<MapStatisticsNumberBean>> getAreaDeviceData(Map<String, Object> map) {
        return mHttpHelper.getAreaDeviceData(map);
    }

    /**
     * getWorkAddNum and getDeviceNumGroupOnline return bare beans, unlike the enveloped area
     * queries just above.
     */
    @Override
    public Flowable<WorkAddNumBean> getWorkAddNum(Map<String, Object> map) {
        return mHttpHelper.getWorkAddNum(map);
    }

    @Override
    public Flowable<VideoOnlineStatic> getDeviceNumGroupOnline(Map<String, Object> map) {
        return mHttpHelper.getDeviceNumGroupOnline(map);
    }

    /**
     * Forwards a time-update request and returns a bare EventResDateBean. Any date formatting is
     * up to the caller's map values.
     */
    @Override
    public Flowable<EventResDateBean> updataEventResponseDataTime(Map<String, Object> map) {
        return mHttpHelper.updataEventResponseDataTime(map);
    }

    @Override
    public Flowable<MyHttpResponse> fetchSubmitManInfo(Map<String, Object> map) {
        return mHttpHelper.fetchSubmitManInfo(map);
    }

    /**
     * The abnormal project, area-and-device, system, level and system-parameter lookups each
     * return their own bean inside MyHttpResponse, and each takes the request map unchanged.
     */
    @Override
    public Flowable<MyHttpResponse<AbnormalProjectBean>> getAbnormalProject(Map<String, Object> map) {
        return mHttpHelper.getAbnormalProject(map);
    }

    @Override
    public Flowable<MyHttpResponse<RepairDevicesBean>> getAbnormalAreaAndDevices(Map<String, Object> map) {
        return mHttpHelper.getAbnormalAreaAndDevices(map);
    }

    @Override
    public Flowable<MyHttpResponse<AbnormalSystemBean>> getAbnormalSystem(Map<String, Object> map) {
        return mHttpHelper.getAbnormalSystem(map);
    }

    @Override
    public Flowable<MyHttpResponse<AbnormalLevelBean>> getAbnormalLevel(Map<String, Object> map) {
        return mHttpHelper.getAbnormalLevel(map);
    }

    @Override
    public Flowable<MyHttpResponse<RepairSystemParamBean>> getAbnormalSystemParam(Map<String, Object> map) {
        return mHttpHelper.getAbnormalSystemParam(map);
    }

    /**
     * Takes a MultipartBody that the caller has already built with its file parts, plus the query
     * map. Neither is read or changed here, and the result is a bare RepairUploadResultBean.
     */
    @Override
    public Flowable<RepairUploadResultBean> uploadRepairFile(Map<String, Object> map, MultipartBody body) {
        return mHttpHelper.uploadRepairFile(map, body);
    }

    /**
     * Lists uploaded repair files as an ArrayList of RepairUploadFileBean inside MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse<ArrayList<RepairUploadFileBean>>> viewRepairUploadFile(Map<String, Object> map) {
        return mHttpHelper.viewRepairUploadFile(map);
    }

    /**
     * submitRepairForm returns a ResultCountBean from the repair package, not the ResultCount type
     * used by the work-log calls.
     */
    @Override
    public Flowable<MyHttpResponse<ResultCountBean>> submitRepairForm(Map<String, Object> map) {
        return mHttpHelper.submitRepairForm(map);
    }

    @Override
    public Flowable<MyHttpResponse<RepairDevicesBean>> searchRepairDevice(Map<String, Object> map) {
        return mHttpHelper.searchRepairDevice(map);
    }

    /**
     * Power device information comes back as MyHttpResponse<PowerDeviceInfo>.
     */
    @Override
    public Flowable<MyHttpResponse<PowerDeviceInfo>> getPowerGetInfo(Map<String, Object> map) {
        return mHttpHelper.getPowerGetInfo(map);
    }

    /**
     * The inspection methods from here through modifyInspectReadStatus pass each map straight
     * through. Their results range from typed beans to Object to a raw MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse<InspectCycleData>> getInspectCycleData(Map<String, Object> map) {
        return mHttpHelper.getInspectCycleData(map);
    }

    @Override
    public Flowable<MyHttpResponse<InspectCycleNum>> getInspectCycleNum(Map<String, Object> map) {
        return mHttpHelper.getInspectCycleNum(map);
    }

    @Override
    public Flowable<MyHttpResponse<InspectOwnerData>> getInspectOwnerData(Map<String, Object> map) {
        return mHttpHelper.getInspectOwnerData(map);
    }

    @Override
    public Flowable<MyHttpResponse<InspectCheckData>> getInspectCheckList(Map<String, Object> map) {
        return mHttpHelper.getInspectCheckList(map);
    }

    @Override
    public Flowable<MyHttpResponse<InspectDeviceLocationBean>> getInspectCheckDeviceLocation(Map<String, Object> map) {
        return mHttpHelper.getInspectCheckDeviceLocation(map);
    }

    /**
     * The payload is declared as Object, while submitInspectItemLocation just below returns a raw
     * MyHttpResponse. Both give callers no typed body.
     */
    @Override
    public Flowable<MyHttpResponse<Object>> submitInspectItemResult(Map<String, Object> map) {
        return mHttpHelper.submitInspectItemResult(map);
    }

    @Override
    public Flowable<MyHttpResponse> submitInspectItemLocation(Map<String, Object> map) {
        return mHttpHelper.submitInspectItemLocation(map);
    }

    @Override
    public Flowable<MyHttpResponse<InspectCycleConfirmBean>> getInspectCycleConfirm(Map<String, Object> map) {
        return mHttpHelper.getInspectCycleConfirm(map);
    }

    @Override
    public Flowable<MyHttpResponse<ResultCountBean>> submitInspectConfirm(Map<String, Object> map) {
        return mHttpHelper.submitInspectConfirm(map);
    }

    /**
     * Satisfaction options come as an ArrayList of InspectConfirmSatisfactionData.
     */
    @Override
    public Flowable<MyHttpResponse<ArrayList<InspectConfirmSatisfactionData>>> getInspectConfirmSatisfaction(Map<String, Object> map) {
        return mHttpHelper.getInspectConfirmSatisfaction(map);
    }

    @Override
    public Flowable<MyHttpResponse<InspectDispatchData>> getInspectDispatchDataInfo(Map<String, Object> map) {
        return mHttpHelper.getInspectDispatchDataInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<InspectDispatchPersonData>> getInspectDispatchPersonInfo(Map<String, Object> map) {
        return mHttpHelper.getInspectDispatchPersonInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse> submitInspectDispatch(Map<String, Object> map) {
        return mHttpHelper.submitInspectDispatch(map);
    }

    @Override
    public Flowable<MyHttpResponse> modifyInspectReadStatus(Map<String, Object> map) {
        return mHttpHelper.modifyInspectReadStatus(map);
    }

    /**
     * Sends location data from a map. The local UserLocationInfo records kept through DBHelper
     * further down are separate, and this class does not connect the two.
     */
    @Override
    public Flowable<MyHttpResponse> uploadUserLocationInfo(Map<String, Object> map) {
        return mHttpHelper.uploadUserLocationInfo(map);
    }

    /**
     * The maintenance detail methods through getMaintenanceProcessInfo return one bean for the
     * repair info and ArrayLists for the file, dispatch, signing, inspect, confirm, acceptance,
     * supervise and process stages.
     */
    @Override
    public Flowable<MyHttpResponse<MaintenanceRepairBean>> getMaintenanceRepairInfo(Map<String, Object> map) {
        return mHttpHelper.getMaintenanceRepairInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<ArrayList<MaintenanceAbnormalFileBean>>> getMaintenanceAbnormalFileInfo(Map<String, Object> map) {
        return mHttpHelper.getMaintenanceAbnormalFileInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<ArrayList<MaintenanceDispatchBean>>> getMaintenanceDispatchInfo(Map<String, Object> map) {
        return mHttpHelper.getMaintenanceDispatchInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<ArrayList<MaintenanceSigningBean>>> getMaintenanceSigningInfo(Map<String, Object> map) {
        return mHttpHelper.getMaintenanceSigningInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<ArrayList<MaintenanceInspectBean>>> getMaintenanceInspectInfo(Map<String, Object> map) {
        return mHttpHelper.getMaintenanceInspectInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<ArrayList<MaintenanceConfirmBean>>> getMaintenanceConfirmInfo(Map<String, Object> map) {
        return mHttpHelper.getMaintenanceConfirmInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<ArrayList<MaintenanceAcceptanceBean>>> getMaintenanceAcceptanceInfo(Map<String, Object> map) {
        return mHttpHelper.getMaintenanceAcceptanceInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<ArrayList<MaintenanceSuperviseBean>>> getMaintenanceSuperviseInfo(Map<String, Object> map) {
        return mHttpHelper.getMaintenanceSuperviseInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<ArrayList<MaintenanceProcessBean>>> getMaintenanceProcessInfo(Map<String, Object> map) {
        return mHttpHelper.getMaintenanceProcessInfo(map);
    }

    @Override
    public Flowable<MyHttpResponse<MaintenanceDetailSimpleBean>> getMaintenanceDetailSimpleInfo(Map<String, Object> map) {
        return mHttpHelper.getMaintenanceDetailSimpleInfo(map);
    }

    /**
     * Converts a boid to an id through the server and returns MaintenanceBoidToIdBean. Callers
     * that only hold a boid need this response before asking for id-based details.
     */
    @Override
    public Flowable<MyHttpResponse<MaintenanceBoidToIdBean>> changeMaintenanceBoidToId(Map<String, Object> map) {
        return mHttpHelper.changeMaintenanceBoidToId(map);
    }

    /**
     * The event status result comes from the repair package's EventStatusResultBean.
     */
    @Override
    public Flowable<MyHttpResponse<EventStatusResultBean>> getEventStatus(Map<String, Object> map) {
        return mHttpHelper.getEventStatus(map);
    }

    @Override
    public Flowable<MyHttpResponse> repairReminders(Map<String, Object> map) {
        return mHttpHelper.repairReminders(map);
    }

    /**
     * The defaults arrive as an ArrayList of EventDefaultBean inside MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse<ArrayList<EventDefaultBean>>> getEventDefault(Map<String, Object> map) {
        return mHttpHelper.getEventDefault(map);
    }

    @Override
    public Flowable<MyHttpResponse<RepairUserBean>> getRepairUserList(Map<String, Object> map) {
        return mHttpHelper.getRepairUserList(map);
    }

    /**
     * Sends a RequestBody the caller has built alongside the map and returns
     * MyHttpResponse<ErrorBean>. The body is passed on as the same object and is not read here.
     */
    @Override
    public Flowable<MyHttpResponse<ErrorBean>> batchRepairSubmit(Map<String, Object> map, RequestBody body) {
        return mHttpHelper.batchRepairSubmit(map, body);
    }

    @Override
    public Flowable<MyHttpResponse<MaintainUnitBean>> getUserMaintainUnit(Map<String, Object> map) {
        return mHttpHelper.getUserMaintainUnit(map);
    }

    /**
     * The result is a List of DepartMentUserBean inside MyHttpResponse. Department versus user
     * results are told apart only by what the beans hold.
     */
    @Override
    public Flowable<MyHttpResponse<List<DepartMentUserBean>>> getDepartmentOrUserById(Map<String, Object> map) {
        return mHttpHelper.getDepartmentOrUserById(map);
    }

    /**
     * batchPG, creteaEventBatch, cleanAbnormalInfoStatusBatch and batchEnd all pair a map with a
     * caller-built RequestBody and return a raw MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse>batchPG(Map<String, Object> map, RequestBody mapRequestBody){
        return mHttpHelper.batchPG(map,mapRequestBody);
    }
    @Override
    public Flowable<MyHttpResponse> creteaEventBatch (Map<String, Object> map, RequestBody mapRequestBody){
        return mHttpHelper.creteaEventBatch(map,mapRequestBody);
    }
    @Override
    public Flowable<MyHttpResponse> cleanAbnormalInfoStatusBatch (Map<String, Object> map, RequestBody mapRequestBody){
        return mHttpHelper.cleanAbnormalInfoStatusBatch(map,mapRequestBody);
    }
    @Override
    public Flowable<MyHttpResponse> batchEnd (Map<String, Object> map, RequestBody mapRequestBody){
        return mHttpHelper.batchEnd(map,mapRequestBody);
    }

    /**
     * The payload is a Boolean object inside MyHttpResponse, so callers that unbox it need to
     * handle a null value.
     */
    @Override
    public Flowable<MyHttpResponse<Boolean>> getVideoRoleType(Map<String, Object> map){
        return mHttpHelper.getVideoRoleType(map);
    }

    /**
     * Returns an OperationInfoBean for a device id. The device calls earlier return DeviceInfoBean
     * or ScanResultBean instead.
     */
    @Override
    public Flowable<MyHttpResponse<OperationInfoBean>> getDeviceInfoByDeviceId(Map<String, Object> map){
        return mHttpHelper.getDeviceInfoByDeviceId(map);
    }
    /**
     * getMaintainUser, getExtAcceptUser and getAllUsersByRolew all return List<MainTainUserBean>,
     * so the same list handling fits every one of them.
     */
    @Override
    public Flowable<MyHttpResponse<List<MainTainUserBean>>> getMaintainUser(Map<String, Object> map){
        return mHttpHelper.getMaintainUser(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<MainTainUserBean>>> getExtAcceptUser(Map<String, Object> map){
        return mHttpHelper.getExtAcceptUser(map);
    }
    /**
     * Fault types come back as a List of SysTroubleTypeBean.
     */
    @Override
    public Flowable<MyHttpResponse<List<SysTroubleTypeBean>>> getReportFaultType(Map<String, Object> map){
        return mHttpHelper.getReportFaultType(map);
    }
    @Override
    public Flowable<MyHttpResponse<List<MainTainUserBean>>> getAllUsersByRolew(Map<String, Object> map){
        return mHttpHelper.getAllUsersByRolew(map);
    }

    /**
     * Group counts arrive as a List of BatchFilterBean.
     */
    @Override
    public Flowable<MyHttpResponse<List<BatchFilterBean>>> getTaskGroupCountData(Map<String, Object> map){
        return mHttpHelper.getTaskGroupCountData(map);
    }
    /**
     * The doBatch methods from here through doBatchJinSure take only a Map<String, Object>, with
     * no RequestBody, and return a raw MyHttpResponse. Each one calls its own helper method.
     */
    @Override
    public Flowable<MyHttpResponse>doBatchDispatchUser(Map<String, Object> map){
        return mHttpHelper.doBatchDispatchUser(map);
    }
    @Override
    public Flowable<MyHttpResponse>doBatchSign(Map<String, Object> map){
        return mHttpHelper.doBatchSign(map);
    }
    @Override
    public Flowable<MyHttpResponse>doBatchReapir(Map<String, Object> map){
        return mHttpHelper.doBatchReapir(map);
    }

    @Override
    public Flowable<MyHttpResponse>doBatchSure(Map<String, Object> map){
        return mHttpHelper.doBatchSure(map);
    }

    @Override
    public Flowable<MyHttpResponse>doBatchAccept(Map<String, Object> map){
        return mHttpHelper.doBatchAccept(map);
    }

    @Override
    public Flowable<MyHttpResponse>doBatchZuSure(Map<String, Object> map){
        return mHttpHelper.doBatchZuSure(map);
    }

    @Override
    public Flowable<MyHttpResponse>doBatchJinSure(Map<String, Object> map){
        return mHttpHelper.doBatchJinSure(map);
    }

    /**
     * getDeviceCollectList and getDeviceCollectById both return List<CollectedVideoBean>. They
     * differ only in the helper method they call.
     */
    @Override
    public Flowable<MyHttpResponse<List<CollectedVideoBean>>>getDeviceCollectList(Map<String, Object> map){
        return mHttpHelper.getDeviceCollectList(map);
    }

    /**
     * deleteDeviceCollect and insertDeviceCollect return a raw MyHttpResponse, so a caller that
     * wants a fresh list has to request it again afterwards.
     */
    @Override
    public Flowable<MyHttpResponse>deleteDeviceCollect(Map<String, Object> map){
        return mHttpHelper.deleteDeviceCollect(map);
    }

    @Override
    public Flowable<MyHttpResponse>insertDeviceCollect(Map<String, Object> map){
        return mHttpHelper.insertDeviceCollect(map);
    }

    /**
     * doBatchReceiveTask follows the map-only batch shape. setOrdersRead, just below, uses the
     * same raw MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse>doBatchReceiveTask(Map<String, Object> map){
        return mHttpHelper.doBatchReceiveTask(map);
    }
    @Override
    public Flowable<MyHttpResponse> setOrdersRead(Map<String, Object> map){
        return mHttpHelper.setOrdersRead(map);
    }
    @Override
    public Flowable<MyHttpResponse<List<CollectedVideoBean>>>getDeviceCollectById(Map<String, Object> map){
        return mHttpHelper.getDeviceCollectById(map);
    }
    /**
     * The label and flag lookups through getLableFlagFormatList each return a List of their own
     * type inside MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse<List<PoleTypeBean>>> getLablePoloTypeList(Map<String, Object> map){
        return mHttpHelper.getLablePoloTypeList(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<FlagTypeBean>>> getLableFlagTypeList(Map<String, Object> map){
        return mHttpHelper.getLableFlagTypeList(map);
    }

    /**
     * The answer is a Boolean inside MyHttpResponse and may need a null check before unboxing.
     */
    @Override
    public Flowable<MyHttpResponse<Boolean>> hasOrderIdBySectionCrossId(Map<String, Object> map){
        return mHttpHelper.hasOrderIdBySectionCrossId(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<FlagDept>>> getFlagUnitListData(Map<String, Object> map){
        return mHttpHelper.getFlagUnitListData(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<FlagNameBean>>> getLableFlagNameList(Map<String, Object> map){
        return mHttpHelper.getLableFlagNameList(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<FlagFormatBean>>> getLableFlagFormatList(Map<String, Object> map){
        return mHttpHelper.getLableFlagFormatList(map);
    }

    /**
     * The keyword searches return lists of FacilityRoadBean and SearchRoadBean respectively.
     * getFacilityRoadList returns a single FacilityRoadListBean.
     */
    @Override
    public Flowable<MyHttpResponse<List<FacilityRoadBean>>> searchRoadSectionCrossByKeyword(Map<String, Object> map){
        return mHttpHelper.searchRoadSectionCrossByKeyword(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<SearchRoadBean>>> searchRoadListByKeyword(Map<String, Object> map){
        return mHttpHelper.searchRoadListByKeyword(map);
    }
    @Override
    public Flowable<MyHttpResponse<FacilityRoadListBean>> getFacilityRoadList(Map<String, Object> map){
        return mHttpHelper.getFacilityRoadList(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<FacilityLocationBean>>> getFacilityLocationList(Map<String, Object> map){
        return mHttpHelper.getFacilityLocationList(map);
    }

    /**
     * The delete result is an Integer payload. Nothing here reads it as a count.
     */
    @Override
    public Flowable<MyHttpResponse<Integer>> deleteLabelByPoleId(Map<String, Object> map){
        return mHttpHelper.deleteLabelByPoleId(map);
    }

    @Override
    public Flowable<MyHttpResponse<LabelPoloInfo>> getLabelPoloInfoById(Map<String, Object> map){
        return mHttpHelper.getLabelPoloInfoById(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<FacilityFlagLocationBean>>> getFacilityFlagLocationList(Map<String, Object> map){
        return mHttpHelper.getFacilityFlagLocationList(map);
    }

    /**
     * The facility map count, boid, small-section and junction-direction calls give the typed
     * results that a facility commit might use. This class does not chain them into one another.
     */
    @Override
    public Flowable<MyHttpResponse<FacilityMapCountBean>> getFacilityMapCount(Map<String, Object> map){
        return mHttpHelper.getFacilityMapCount(map);
    }

    @Override
    public Flowable<MyHttpResponse<FacilityPoleBoidBean>> getFacilityBoidForCommit(Map<String, Object> map){
        return mHttpHelper.getFacilityBoidForCommit(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<FacilitySectionSmallBean>>> getFacilitySmallSection(Map<String, Object> map){
        return mHttpHelper.getFacilitySmallSection(map);
    }

    @Override
    public Flowable<MyHttpResponse<List<FacilityJunctionDirectBean>>> getFacilityJunctionDirect(Map<String, Object> map){
        return mHttpHelper.getFacilityJunctionDirect(map);
    }

    /**
     * commitFacilityData and deleteFacilityImageData return a raw MyHttpResponse. No local record
     * is changed alongside either call.
     */
    @Override
    public Flowable<MyHttpResponse> commitFacilityData(Map<String, Object> map){
        return mHttpHelper.commitFacilityData(map);
    }

    @Override
    public Flowable<MyHttpResponse> deleteFacilityImageData(Map<String, Object> map){
        return mHttpHelper.deleteFacilityImageData(map);
    }
    /**
     * The declaration and construction detail beans come from the facility package, separate from
     * the list beans returned by the list calls further up.
     */
    @Override
    public Flowable<MyHttpResponse<FacilityDeclarationDetailsBean>> getFacilityDeclarationDetails(Map<String, Object> map){
        return mHttpHelper.getFacilityDeclarationDetails(map);
    }
    @Override
    public Flowable<MyHttpResponse<FacilityConstructionDetailBean>> getFacilityConstructionDetails(Map<String, Object> map){
        return mHttpHelper.getFacilityConstructionDetails(map);
    }

    /**
     * The notify and subscribe message lists return their own beans. configSubscribeMessage
     * returns a raw MyHttpResponse.
     */
    @Override
    public Flowable<MyHttpResponse<NotifyMessageBean>> getNotifyMessageList(Map<String, Object> map){
        return mHttpHelper.getNotifyMessageList(map);
    }

    @Override
    public Flowable<MyHttpResponse<SubscribeMessageBean>> getSubscribeMessageList(Map<String, Object> map){
        return mHttpHelper.getSubscribeMessageList(map);
    }

    @Override
    public Flowable<MyHttpResponse> configSubscribeMessage(Map<String, Object> map){
        return mHttpHelper.configSubscribeMessage(map);
    }

    /**
     * The four-argument overload stores the username, password, ip and port. The five-argument one
     * below also takes projectName, and the compiler picks between them by argument count.
     */
    @Override
    public void setLoginUerInfo(String username, String psd, String ip, String port) {
        mPreferencesHelper.setLoginUerInfo(username, psd, ip, port);
    }

    /**
     * Passes projectName as a fifth value. Whatever the helper stores for the project in the
     * four-argument case is decided by PreferencesHelper.
     */
    @Override
    public void setLoginUerInfo(String username, String psd, String ip, String port, String projectName) {
        mPreferencesHelper.setLoginUerInfo(username, psd, ip, port, projectName);
    }

    /**
     * setLocationAddr and getLocationAddr pair up through the preferences helper. This class keeps
     * no copy of its own, so a read always goes back to the helper.
     */
    @Override
    public void setLocationAddr(String addr) {
        mPreferencesHelper.setLocationAddr(addr);
    }

    @Override
    public String getLocationAddr() {
        return mPreferencesHelper.getLocationAddr();
    }

    /**
     * The preferences overload of getUserInfo. It returns a LoginInfo synchronously instead of a
     * Flowable, and it is chosen over the network getUserInfo(Map) only when no argument is given.
     */
    @Override
    public LoginInfo getUserInfo() {
        return mPreferencesHelper.getUserInfo();
    }

    /**
     * The logout flag is read and written only through the helper, with no default applied here.
     */
    @Override
    public boolean getIsLogout() {
        return mPreferencesHelper.getIsLogout();
    }

    @Override
    public void setIsLogout(boolean isLogout) {
        mPreferencesHelper.setIsLogout(isLogout);
    }

    /**
     * Reads a boolean stored under a caller-supplied key. setResRecord below writes under the same
     * key, so both calls must use identical key strings.
     */
    @Override
    public boolean getResRecord(String key) {
        return mPreferencesHelper.getResRecord(key);
    }

    @Override
    public void setResRecord(String key, boolean islast) {
        mPreferencesHelper.setResRecord(key, islast);
    }


    /**
     * The auto-login, remember-password and local-network flags each have a getter and a setter
     * that map one-to-one onto PreferencesHelper.
     */
    @Override
    public boolean getAutoLoginState() {
        return mPreferencesHelper.getAutoLoginState();
    }

    @Override
    public boolean getRemberPsdState() {
        return mPreferencesHelper.getRemberPsdState();
    }

    @Override
    public void setRemberPsdState(boolean isRemberPsd) {
        mPreferencesHelper.setRemberPsdState(isRemberPsd);
    }

    /**
     * Returns the stored local-network flag. setLocallNetWork below writes it with a parameter
     * named isLongNet.
     */
    @Override
    public boolean getLocallNetWork() {

        return mPreferencesHelper.getLocallNetWork();
    }

    @Override
    public void setLocallNetWork(boolean isLongNet) {

        mPreferencesHelper.setLocallNetWork(isLongNet);
    }

    @Override
    public void setAutoLoginState(boolean isAutoLogin) {
        mPreferencesHelper.setAutoLoginState(isAutoLogin);
    }

    /**
     * The getter is named getFirstOpenPrivace and the setter setOpenPrivace. Both go to the
     * preferences helper under those names as they stand.
     */
    @Override
    public boolean getFirstOpenPrivace() {
        return mPreferencesHelper.getFirstOpenPrivace();
    }

    @Override
    public void setOpenPrivace(boolean isOpen) {
        mPreferencesHelper.setOpenPrivace(isOpen);
    }

    /**
     * insertLoginUserInfo and loadLoginUserInfo go to DBHelper. The stored LoginInfo list here is
     * separate from the single LoginInfo that getUserInfo() reads from preferences.
     */
    @Override
    public void insertLoginUserInfo(LoginInfo mLoginUserInfo) {
        mDBHelper.insertLoginUserInfo(mLoginUserInfo);
    }

    @Override
    public List<LoginInfo> loadLoginUserInfo() {
        return mDBHelper.loadLoginUserInfo();
    }

    /**
     * Server records are inserted and loaded as ServerInfo. deleteServerInfo below removes them by
     * ip string.
     */
    @Override
    public void insertServerInfo(ServerInfo mServerInfo) {
        mDBHelper.insertServerInfo(mServerInfo);
    }

    @Override
    public List<ServerInfo> loadServerInfo() {
        return mDBHelper.loadServerInfo();
    }

    @Override
    public void deleteServerInfo(String ip) {
        mDBHelper.deleteServerInfo(ip);
    }

    /**
     * Login records are removed by username string, not by a LoginInfo object.
     */
    @Override
    public void deleteLoginUserInfo(String mUsername) {
        mDBHelper.deleteLoginUserInfo(mUsername);
    }

    /**
     * queryFittingsDate filters by the current user, while loadFittingsDate takes no argument and
     * returns whatever the helper loads.
     */
    @Override
    public List<FittingsDate> queryFittingsDate(String currentUser) {
        return mDBHelper.queryFittingsDate(currentUser);
    }

    @Override
    public void insertFittingsDateInfo(FittingsDate fittingsDate) {
        mDBHelper.insertFittingsDateInfo(fittingsDate);
    }

    @Override
    public List<FittingsDate> loadFittingsDate() {
        return mDBHelper.loadFittingsDate();
    }

    /**
     * queryOnlineStatusInfo takes a username. UpDataOnlineStatus, loadOnlineStatusInfo and
     * insertOnlineStatusInfo work with OnlineStatusInfo objects or with none at all.
     */
    @Override
    public List<OnlineStatusInfo> queryOnlineStatusInfo(String MyDiscoveryUsername) {
        return mDBHelper.queryOnlineStatusInfo(MyDiscoveryUsername);
    }

    @Override
    public void UpDataOnlineStatus(OnlineStatusInfo onlineStatusInfo) {

        mDBHelper.UpDataOnlineStatus(onlineStatusInfo);
    }

    @Override
    public List<OnlineStatusInfo> loadOnlineStatusInfo() {
        return mDBHelper.loadOnlineStatusInfo();
    }

    @Override
    public void insertOnlineStatusInfo(OnlineStatusInfo onlineStatusInfo) {
        mDBHelper.insertOnlineStatusInfo(onlineStatusInfo);
    }

    /**
     * Order search history is inserted as a bean, deleted by keyword and username, and loaded by
     * type and username, so a caller must keep those keys consistent across the three calls.
     */
    @Override
    public void insertOrderHistoryData(SearchHistoryBean searchHistoryBean) {
        mDBHelper.insertOrderHistoryData(searchHistoryBean);
    }

    @Override
    public void deleteOrderHistory(String keyword, String username) {
        mDBHelper.deleteOrderHistory(keyword, username);
    }

    @Override
    public List<SearchHistoryBean> loadOrderHistory(String type, String userName) {

        return mDBHelper.loadOrderHistory(type, userName);
    }

    /**
     * Repair device search records are loaded by username, inserted and deleted as single objects,
     * and cleared in bulk per user by deletRepairDeviceHistory.
     */
    @Override
    public List<RepairDeviceHistorySearch> loadRepairDeviceSearchRecord(String username) {

        return mDBHelper.loadRepairDeviceSearchRecord(username);
    }

    @Override
    public void insertRepairDeviceSearchRecord(RepairDeviceHistorySearch repairDeviceHistorySearch) {
        mDBHelper.insertRepairDeviceSearchRecord(repairDeviceHistorySearch);
    }

    @Override
    public void deleteRepairDeviceSearchRecord(RepairDeviceHistorySearch repairDeviceHistorySearch) {
        mDBHelper.deleteRepairDeviceSearchRecord(repairDeviceHistorySearch);
    }

    @Override
    public void deletRepairDeviceHistory(String username) {
        mDBHelper.deletRepairDeviceHistory(username);
    }

    /**
     * The one-argument overload loads by username. The two-argument one also passes a millisecond
     * time, and what the helper does with that time is up to DBHelper.
     */
    @Override
    public List<UserLocationInfo> loadUserLocationInfo(String username) {

        return mDBHelper.loadUserLocationInfo(username);
    }

    @Override
    public List<UserLocationInfo> loadUserLocationInfo(String username, long timeDateMilliseconds) {
        return mDBHelper.loadUserLocationInfo(username,timeDateMilliseconds);
    }

    @Override
    public void insertUserLocationInfo(UserLocationInfo userLocationInfo) {
        mDBHelper.insertUserLocationInfo(userLocationInfo);
    }

    /**
     * deleteUserLocationInfo has three overloads, taking a record, a username or a millisecond
     * time. A call with an int literal such as 0 widens to the long overload. A call with a bare
     * null matches both the UserLocationInfo and String overloads, neither is more specific, and
     * it does not compile.
     */
    @Override
    public void deleteUserLocationInfo(UserLocationInfo userLocationInfo) {
        mDBHelper.deleteUserLocationInfo(userLocationInfo);
    }

    @Override
    public void deleteUserLocationInfo(String username) {
        mDBHelper.deleteUserLocationInfo(username);
    }

    /**
     * Takes a long time in milliseconds. Passing a username here is impossible, because a String
     * argument always selects the String overload above instead.
     */
    @Override
    public void deleteUserLocationInfo(long timeDateMilliseconds) {
        mDBHelper.deleteUserLocationInfo(timeDateMilliseconds);
    }
}
