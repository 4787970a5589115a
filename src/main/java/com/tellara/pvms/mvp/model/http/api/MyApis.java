/*
 * Describes the HTTP requests the app sends to its server as a Retrofit service, whose
 * implementation Retrofit generates at runtime from the annotations. Most methods POST to the one
 * relative path jd with their inputs in a query map, and some add a raw or multipart body, so only
 * those parameters or that body let the server tell the operations apart. One upload posts to uf
 * instead. Methods with the header baseUrl: no send a GET to an address the caller passes through
 * @Url. Each method returns an RxJava 2 Flowable of the bean the body is converted into, either
 * bare or wrapped in ResultBean or MyHttpResponse, and the methods share no state.
 */
package com.tellara.pvms.mvp.model.http.api;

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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface MyApis {

    /**
     * Fields in an interface are implicitly public static final, and Retrofit ignores them when
     * building requests. This constant matters only where other code reads it, for example to hand
     * it to Retrofit.Builder.baseUrl. It ends with a slash, which Retrofit requires of a base URL.
     * Because of that slash, a relative path such as jd is appended after the final segment r.
     * Without it, baseUrl would throw IllegalArgumentException.
     */
    String HOST = "http://192.168.3.145:8088/portal/r/";

    /**
     * 登录接口
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<LoginBean> testlogin(@QueryMap Map<String, String> params);


    /**
     * 企业验证,创建项目
     *
     * @param baseUrl 域名
     * @param params
     */
    @Headers({"baseUrl:no"})
    @GET
    Flowable<ResultBean<ProjectInfo>> retrieveProject(@Url String baseUrl, @QueryMap Map<String, String> params);



    /**
     * 待办事项
     * @param params
     * @return
     */

    @POST("jd")
    Flowable<LoginBean> tagetData(@QueryMap Map<String, String> params);

    /**
     * 获取工作日志待确认，待新增，待接收等的数量
     * @param params
     * @return
     */

    @POST("jd")
    Flowable<MyHttpResponse<WorkInsBean>> getWorkRoutingInspectionListData(@QueryMap Map<String, String> params);

    /**
     *获取工作待办统计信息
     * @param params
     * @return
     */

    @POST("jd")
    Flowable<MyHttpResponse<WorkOrderConditionBean>> getWorkOrderCondition(@QueryMap Map<String, Object> params);
/**
 *获取故障待办统计信息
 * @param params
 * @return
 */

    @POST("jd")
    Flowable<MyHttpResponse<WorkRepairConditionBean>> getWorkRepairCondition(@QueryMap Map<String, Object> params);

    /**
     *获取巡检待办统计信息
     * @param params
     * @return
     */

    @POST("jd")
    Flowable<MyHttpResponse<WorkPlanConditionBean>> getWorkPlanCondition(@QueryMap Map<String, Object> params);

    /**
     *获取智能事件接口
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<WorkEveBean>> getWorkEventListData(@QueryMap Map<String, String> params);

    /**
     *获取组合事件工单接口
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<WorkOrBean>> getWorkOrderListData(@QueryMap Map<String, String> params);

    /**
     *获取接收接口释义
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<WorklogReceiveBean>> getWorkReceiveData(@QueryMap Map<String, String> params);

    /**
     *发送修改接口
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<GetStatusBean> getStatus(@QueryMap Map<String, String> params);

    /**
     *获取异常信息
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<WorkExcBean>> getWorkExceptionListData(@QueryMap Map<String, String> params);

    @POST("jd")
    Flowable<ResultBean<Integer>> endEvent(@QueryMap Map<String, String> params);

    /**
     * 上报GPS信息
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<WorkExcBean> saveGPS(@QueryMap Map<String, String> params);

    /**
     *
     * 00:关闭 01:开启；默认为开启
     */
    @POST("jd")
    Flowable<ResultBean<String>> openIgnoreStrategy(@QueryMap Map<String, String> params);

    /***
     * 00:有效 01:无效；默认为有效
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<ResultBean<Integer>> hasDeviceIgnore(@QueryMap Map<String, String> params);

    /**
     * 巡更计划、工单、巡检、工单处累计数据
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<ResultCount>> checkWorkLog(@QueryMap Map<String, String> params);

    /**
     * 修改巡更计划和工单接收接口
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<ResultCount>> updateWorkLog(@QueryMap Map<String, String> params);

    /**
     * 接收巡更计划和工单接口
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<ResultCount>> confirmWorkLog(@QueryMap Map<String, String> params);


    /**
     * 删除巡更计划和工单接口
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<ResultCount>> deleteWorkLog(@QueryMap Map<String, String> params);

    /**
     * 巡更记录查询接口
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<WorkLogBean>> getWorkLogData(@QueryMap Map<String, String> params);

    /**
     *统计信息接口
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<StaticDataBean> getStatisticData(@QueryMap Map<String, String> params);

    /**
     *GPS健康信息
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<GPSrateBean> getGPSrate(@QueryMap Map<String, String> params);

    /**
     *指挥视图运行数据
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<ResultBean<ChartBean>> getChartData(@QueryMap Map<String, String> params);

    /**
    *工单情况统计分析折线图
    * @param params
    * @return
     */
    @POST("jd")
    Flowable<AbnormOrderRateBean> getOrderRateReportInfo(@QueryMap Map<String, Object> params);

    /**
     * 异常完好情况统计分析折线图
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<AbnormRateBean> getAbnormalRateReportInfo(@QueryMap Map<String, Object> params);

    /**
     * 单点登录统计账户信息
     * @param
     * @return
     */
    @POST("jd")
    Flowable<ResultBean<GetIpStartLoginBean>> getIpStartLogin(@QueryMap Map<String, String> checkMap);


    /**
     * 单点登录获取账户信息
     * @param
     * @return
     */
    @Headers({"baseUrl:no"})
    @GET
    Flowable<ResultBean<GetIpLoginBean>> getIPLogin(@Url String baseUrl , @Query("projectName") String projectName);

    /**
     * 获取用户信息
     * @param
     * @return
     */
    @POST("jd")
    Flowable<ResultBean<UserInfoBean>> getUserInfo(@QueryMap Map<String, String> params);


    /**
     * 获取用户信息
     * @param
     * @return
     */
    @POST("jd")
    Flowable<ResultBean<ArrayList<UserBean>>> getUserList(@QueryMap Map<String, String> params);


    /**
     * 轮训获取在线用户数量
     * @param params
     * @return
     */
    @POST("jd")
    Flowable< ResultBean<ArrayList<UserOnlineCountBean>>> getUserOnlineCount(@QueryMap Map<String, String> params);

    /**
     * 获取用户列表
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<ResultBean<ArrayList<UnitBean>>> getUnitAndRoleInfo(@QueryMap Map<String, String> params);

    /**
     * 获取单位信息
     */
    @Headers({"baseUrl:no"})
    @GET
    Flowable<ResultBean<ArrayList<UnitBean>>> getUnitInfo(@Url String baseUrl, @QueryMap Map<String, String> params);


    /**
     * 统计用户信息
     * @param
     * @return
     */
    @POST("jd")
    Flowable<ResultBean<UserCountBean>> getSystemUserCount(@QueryMap Map<String, String> params);

    /**
     * 重置密码
     */
    @Headers({"baseUrl:no"})
    @GET
    Flowable<ResultBean> resetPwd(@Url String baseUrl, @QueryMap Map<String, String> params);

    @Headers({"baseUrl:no"})
    @GET
    Flowable<MyHttpResponse> resetsip(@Url String baseUrl, @QueryMap Map<String, String> params);

    /**
     * 重置为默认密码
     */
    @POST("jd")
    Flowable<ResultBean> resetPwdToDefault(@QueryMap Map<String, String> params);

    /**
     * 发送验证码
     */
    @Headers({"baseUrl:no"})
    @GET
    Flowable<ResultBean> sendVerifyMsgToPhone(@Url String baseUrl, @QueryMap Map<String, String> params);

    /**
     * 校验验证码
     */
    @Headers({"baseUrl:no"})
    @GET
    Flowable<ResultBean> checkVerifyCode(@Url String baseUrl, @QueryMap Map<String, String> params);

    /**
     * 创建项目
     */
    @Headers({"baseUrl:no"})
    @GET
    Flowable<ResultBean> createProject(@Url String baseUrl, @QueryMap Map<String, String> params);
    /**
     * 设置在线用户状态
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<TestBean> setOnlineUserStatus(@QueryMap LinkedHashMap<String, String> params);


    /**
     * app版本升级检测
     */
    @POST("jd")
    Flowable<AppVersionBean> checkAppVersion(@QueryMap Map<String, String> params);


    /**
     * 故障上报，快速上报燃动工单
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<ResultCountBean>> submitRepairForm(@QueryMap Map<String,Object> map);

    /**
     * 批量任务回退
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse> doGoBack(@QueryMap Map<String, Object> map);

    /**
     * 批量  任务 置位已读
     */
    @POST("jd")
    Flowable<MyHttpResponse> setOrdersRead(@QueryMap Map<String, Object> map);

    /**
     * 获取 批量操作数据
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<List<BatchFilterBean>>> getTaskGroupCountData(@QueryMap Map<String, Object> map);

    /**
     * 批量  签收
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse> doBatchSign(@QueryMap Map<String, Object> map);



    /**
     * 批量  签认  zuSure
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse> doBatchZuSure(@QueryMap Map<String, Object> map);

    /**
     * 批量  签认  电话
     */
    @POST("jd")
    Flowable<MyHttpResponse> doBatchSure(@QueryMap Map<String, Object> map);
    /**
     * 批量  签认  当面
     */
    @POST("jd")
    Flowable<MyHttpResponse> doBatchJinSure(@QueryMap Map<String, Object> map);



    /**
     * 批量  受理
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse> doBatchAccept(@QueryMap Map<String, Object> map);

    /**
     * 批量  维修
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse> doBatchReapir(@QueryMap Map<String, Object> map);




    /**
     * 批量   抢单
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse> doBatchReceiveTask(@QueryMap Map<String, Object> map);


    /**
     * 批量 任务派发
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse> doBatchDispatchUser(@QueryMap Map<String, Object> map);
    /**
     * 批量 节点操作
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse> reminder(@QueryMap Map<String, Object> map);
    /**
     * Takes String values, while many neighbouring methods take Object values. For Object values,
     * Retrofit turns each one into text through a string converter, and when no converter factory
     * supplies one it uses toString. So the Integer 5 and the String "5" produce the same
     * parameter, 5. The result comes inside ResultBean rather than MyHttpResponse, so the caller
     * unwraps it through that bean's own accessors.
     */
    @POST("jd")
    Flowable<ResultBean<VideoStataBean>> showVideoStata(@QueryMap Map<String, String> params);


    /**
     * 获取用户登录信息
     * @param params
     * @return
     */

    @POST("jd")
    Flowable<IconDataBean> getIconData(@QueryMap Map<String, String> params);

    /**
     * 获取用户登录信息
     * @param params
     * @return
     */

    @POST("jd")
    Flowable<ResultBean> justRequest(@QueryMap Map<String, String> params);

    /**
     * The body is converted straight into HistoryBean, with no ResultBean or MyHttpResponse
     * wrapper around it. Any status or message fields the server sends reach the caller only if
     * HistoryBean declares them. With Retrofit's RxJava 2 adapter, a response outside the 2xx
     * range never becomes a bean; it reaches the subscriber's error path as an HttpException. A
     * dropped connection arrives on the error path as an IOException.
     */
    @POST("jd")
    Flowable<HistoryBean> getHistoryMessage(@QueryMap Map<String, String> params);

    /**
     * 获取面板LinkedDevicesBean数据
     * @param params
     * @return
     */

    @POST("jd")
    Flowable<ResultBean<LinkedDevicesBean>> getLinkedDeviceData(@QueryMap Map<String, String> params);


    /**
     * 获取视频AreaIntactBean数据
     * @param params
     * @return
     */

    @POST("jd")
    Flowable<MyHttpResponse<VideoAreaIntactBean>> getinitGrid(@QueryMap Map<String, Object> params);


    /**
     * 获取视频角色类型VideoRoleBean
     * @param params
     * @return
     */

    @POST("jd")
    Flowable<VideoRoleBean> checkVideoRole(@QueryMap Map<String, String> params);


    /**
     * 巡检，派单接口
     */
    @POST("jd")
    Flowable<MyHttpResponse<RepairUserBean>> getRepairUserList(@QueryMap Map<String, Object> params);
    /**
     * 获取 用户信息接口
     */
    @POST("jd")
    Flowable<MyHttpResponse<MaintenanceBoidToIdBean>> changeMaintenanceBoidToId(@QueryMap Map<String, Object> params);

    /**
     * 获取球机八种控制状态
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<DeviceContralBean> getDeviceControl(@QueryMap Map<String, String> params);


    /**
     * 获取视频地址
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<VideoUrlbean> getVideoUrl(@QueryMap Map<String, String> params);
    /**
     * 视频结束播放 ，不再返回数据
     */
    @POST("jd")
    Flowable<MyHttpResponse> VideoLiveStop(@QueryMap Map<String, String> params);

    /**
     * 登出
     */
    @POST("jd")
    Flowable<ResultBean<Object>> fetchCloseSession(@QueryMap Map<String, String> params);


    /**
     * 预置位列表
     */
    @POST("jd")
    Flowable<PressetListBean> getPrePosition(@QueryMap Map<String, String> params);


    /**
     * 转化为预置位
     */
    @POST("jd")
    Flowable<MyHttpResponse> adjustPrePosition(@QueryMap Map<String, String> params);


    /**
     * ADJUST光圈  focusIn和focusOut只有一个是1其他是0 irisIn和irisOut只能有一个是1其他是0
     */
    @POST("jd")
    Flowable<MyHttpResponse> adjustAperture(@QueryMap Map<String, String> params);

    /**
     * adjust云台ptz
     */
    @POST("jd")
    Flowable<MyHttpResponse> adjustPTZControl(@QueryMap Map<String, String> params);


    /**
     * 地图获取联网状态
     *
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<VideoAreaIdListBean>> getIdlistbyPid(@QueryMap Map<String, Object> params);

    /**
     * 轮训获取在线，离线设备数量
     * @param param
     * @return
     */
    @POST("jd")
    Flowable<VideoOnlineStatic> getDeviceNumGroupOnline(@QueryMap Map<String, Object> param);


    /**
     * 地图获取GPS状态
     * @param param
     * @return
     */
    @POST("jd")
    Flowable<LocationInfoBean> getLatAndLon(@QueryMap Map<String, Object> param);
    /**
     * 获取设备联动详情
     * @param param
     * @return
     */
    @POST("jd")
    Flowable<BusinessDetailBean> getDeviceLinkDetail(@QueryMap Map<String, Object> param);

    /**点击打点请求联动数据
     * @param param
     * @return
     */
    @POST("jd")
    Flowable<BusBean> getDeviceLink(@QueryMap Map<String, Object> param);

    /**
     * 获取设备区域
     * @param param
     * @return
     */
    @POST("jd")
    Flowable<DeviceAreaBean> getDeviceArea(@QueryMap Map<String, Object> param);


    /**
     * ping检测
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<PingResBean> getPingResult(@QueryMap Map<String, Object> map);

    /**
     * 发起ping检测
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<Object>> getLaunchPing(@QueryMap Map<String, Object> map);

    /**
     * 获取组织部门列表
     *
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<List<DepartMentUserBean>>> getDepartmentOrUserById(@QueryMap Map<String, Object> params);

    /**
     * 测试--（设备录像传递参数）
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<DeviceInfoBean> getDeviceInfoById(@QueryMap Map<String, Object> params);
    /**
     * 0： 异常上报 | 1.换件 | 2.工单处置 | 3.临时道闸|4异常维修 (页面值：0)
     * @param pram
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<RepairSystemParamBean>> getAbnormalSystemParam(@QueryMap Map<String, Object> pram);

    /**
     * 异常清单
     */
    @POST("jd")
    Flowable<ExcDisAbnListBean> selectAbnormalListInfos( @QueryMap Map<String, Object> params);

    /**
     * 系统异常级别
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<AbnormalSystemBean>> getAbnormalSystem(@QueryMap Map<String, Object> map);

    /**
     * 上传，查看图片分类接口
     * @param map
     * @return
     */
    @POST("uf")
    Flowable<RepairUploadResultBean> uploadRepairFile( @QueryMap Map<String, Object> map,
            @Body MultipartBody requestBody);


    /**
     * 查看图片
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<ArrayList<RepairUploadFileBean>>> viewRepairUploadFile(@QueryMap Map<String, Object> map);



    /**
     * 异常级别
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<AbnormalLevelBean>> getAbnormalLevel(@QueryMap Map<String, Object> map);

    /**
     * 事件响应
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<EventResponseBean>> getEventRespose(@QueryMap Map<String, Object> map);

    /**
     * 自定义响应级别
     * @param param
     * @return
     */
    @POST("jd")
    Flowable<EventResDateBean> updataEventResponseDataTime(@QueryMap Map<String, Object> param);

    /**
     * 响应级别
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<ResponseLevelBean>> getResponseLevel(@QueryMap Map<String, Object> map);

    /**
     * 响应级别详情
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<ResponseLevelDetailBean>> getResponseLevelById(@QueryMap Map<String, Object> map);
    /**
     * 异常工程
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<AbnormalProjectBean>> getAbnormalProject(@QueryMap Map<String, Object> map);

    /**
     * 获取区域和设备列表
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<RepairDevicesBean>> getAbnormalAreaAndDevices(@QueryMap Map<String, Object> map);

    /**
     * 扫描二维码接口
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<OperationInfoBean>> getDeviceInfoByDeviceId(@QueryMap Map<String, Object> map);

    /**
     * 搜索维修设备
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<RepairDevicesBean>> searchRepairDevice(@QueryMap Map<String, Object> map);

    /**
     * 经检清、清除异常
     * @param map
     * @param requestBody
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse> cleanAbnormalInfoStatusBatch(@QueryMap Map<String, Object> map,@Body RequestBody requestBody);

    /**
     * 单个清除、经检清异常
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<ResultBean<ResultCount>> CleanAbnormalInfoStatus(@QueryMap Map<String, String> map);

    /**
     * 创建燃动工单
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse> creteaEventBatch(@QueryMap Map<String, Object> map,@Body RequestBody requestBody);

    /**根据设备Id查询manufacturer或者deviceType
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse> getDeviceOtherInfos(@QueryMap Map<String, Object> map);

    /**新增设备收藏
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse> insertDeviceCollect(@QueryMap Map<String, Object> map);

    /**根据用户查询设备收藏列表
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<List<CollectedVideoBean>>> getDeviceCollectList(@QueryMap Map<String, Object> map);

    /**删除设备收藏
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse> deleteDeviceCollect(@QueryMap Map<String, Object> map);

    /**根据设备Id，用户id查询设备收藏
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<List<CollectedVideoBean>>> getDeviceCollectById(@QueryMap Map<String, Object> map);

    /**获取地图初始化数据
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<MapStatisticsNumberBean>> getAreaDeviceData(@QueryMap Map<String, Object> map);

/*
*获取工单异常--（异常事件）
* */
    @POST("jd")
    Flowable<MyHttpResponse> getDeviceExceptAndLists(@QueryMap Map<String, Object> map);

    /**
     *异常事件图片
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<ExcPhotoAndVideoBean> getUploadFilesForRepair(@QueryMap Map<String, Object> params);

    /**
     *获取异常详情(异常上报)
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<ExceptionDetailBean> getAbnormalInfosDetailById(@QueryMap Map<String, Object> params);

    /**
     *获取筛选数据
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<FilterDataBean> getFilterDataBean(@QueryMap Map<String, Object> params);

    /**
     *修改工单浏览状态
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse> modifyInspectReadStatus(@QueryMap Map<String, Object> params);

    /**
     *获取巡检调配页面统计数据
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<InspectDispatchData>> getInspectDispatchDataInfo(@QueryMap Map<String, Object> params);

    /**
     *获取巡检设备定位数据
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<InspectDeviceLocationBean>> getInspectCheckDeviceLocation(@QueryMap Map<String, Object> params);

    /**
     *获取巡检调配人员信息
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<InspectDispatchPersonData>> getInspectDispatchPersonInfo(@QueryMap Map<String, Object> params);

    /**
     *提交巡检设备位置信息
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse> submitInspectItemLocation(@QueryMap Map<String, Object> params);

    /**
     *提交巡检调配
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse> submitInspectDispatch(@QueryMap Map<String, Object> params);

    /**
     *提交巡检结果
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<Object >> submitInspectItemResult(@QueryMap Map<String, Object> params);

    /**
     *获取巡检运行数据（节点信息）
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<InspectCycleData>> getInspectCycleData(@QueryMap Map<String, Object> params);

    /**
     *获取巡检运行数据（各个页面的条数信息）
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<InspectCycleNum>> getInspectCycleNum(@QueryMap Map<String, Object> params);

    /**
     *获取巡检考核确认人
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<InspectOwnerData>> getInspectOwnerData(@QueryMap Map<String, Object> params);

    /**
     *获取巡检确认信息
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<InspectCheckData>> getInspectCheckList(@QueryMap Map<String, Object> params);

    /**
     *获取巡检环节备注信息
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<ArrayList<InspectConfirmSatisfactionData>>> getInspectConfirmSatisfaction(@QueryMap Map<String, Object> params);

    /**
     *获取巡检确认页面信息
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<InspectCycleConfirmBean>> getInspectCycleConfirm(@QueryMap Map<String, Object> params);

    /**
     * 提交巡检确认页面信息
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<ResultCountBean>> submitInspectConfirm(@QueryMap Map<String, Object> params);

    /**获取视频管控点位列表树调摄像机时
     * @param map
     * @return
     */
    @POST("jd")
       Flowable<MyHttpResponse<VideoTreeBean>> getVideoTree(@QueryMap Map<String, Object> map);

    /**
     *获取电源设备信息
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<PowerDeviceInfo>> getPowerGetInfo(@QueryMap Map<String, Object> params);

    /**
     *获取统计的组织车辆信息接口
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<AreaDeviceListBean>> getAreaDeviceList(@QueryMap Map<String, Object> params);

    /**
     * 获取视频角色类型
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<Boolean>> getVideoRoleType(@QueryMap Map<String, Object> params);

    /**
     * 0： 异常上报 | 1.换件 | 2.工单处置 | 3.临时道闸
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<PreProcessTypeBean>> getPreProcessTypes(@QueryMap Map<String, Object> params);

    /**
     * 获取流程定义数据
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<ArrayList<SoaProcessBean>>> getProcessDefData(@QueryMap Map<String, Object> params);

    /**获取未处理完毕的任务信息（避免多设备同一个用户操作中产生冲突问题）
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<FacilityPoleBoidBean>> getFacilityBoidForCommit(@QueryMap Map<String, Object> params);

    /**获取设备位置信息
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<List<FacilityFlagLocationBean>>> getFacilityFlagLocationList(@QueryMap Map<String, Object> params);

    /**获取设杆位置信息
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<List<FacilityLocationBean>>> getFacilityLocationList(@QueryMap Map<String, Object> params);

    /**
     * 获取当前区域最小的路段划分
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<List<FacilitySectionSmallBean>>> getFacilitySmallSection(@QueryMap Map<String, Object> params);

    /**
     *(保存)划提交数据时的接口
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse> commitFacilityData(@QueryMap Map<String, Object> params);

    /**根据统计参数，查询对应的数据
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<FacilityMapCountBean>> getFacilityMapCount(@QueryMap Map<String, Object> params);

    /**申报详情
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<FacilityDeclarationDetailsBean>> getFacilityDeclarationDetails(@QueryMap Map<String, Object> params);

    /**施工详情
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<FacilityConstructionDetailBean>> getFacilityConstructionDetails(@QueryMap Map<String, Object> params);

    /**删除所有图片信息
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse> deleteFacilityImageData(@QueryMap Map<String, Object> params);

    /**获取路口方向
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<List<FacilityJunctionDirectBean>>> getFacilityJunctionDirect(@QueryMap Map<String, Object> params);

    /**获取标杆类型信息下拉
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<List<PoleTypeBean>>> getLablePoloTypeList(@QueryMap Map<String, Object> params);

    /**获取标牌类型信息下拉
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<List<FlagTypeBean>>> getLableFlagTypeList(@QueryMap Map<String, Object> params);

    /**获取标牌尺寸信息下拉
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<List<FlagFormatBean>>> getLableFlagFormatList(@QueryMap Map<String, Object> params);

    /**获取标牌内容信息下拉
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<List<FlagNameBean>>> getLableFlagNameList(@QueryMap Map<String, Object> params);

    /**获取标牌施工单位信息下拉
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<List<FlagDept>>> getLableFlagDeptList(@QueryMap Map<String, Object> params);

    /**获取维护人员
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<List< MainTainUserBean>>> getMaintainUser(@QueryMap Map<String, Object> params);

    /**按角色获取全部人员
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<List<MainTainUserBean>>> getAllUsersByRolew(@QueryMap Map<String, Object> params);

    /**获取用户维护单位
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<MaintainUnitBean>> getUserMaintainUnit(@QueryMap Map<String, Object> params);

    /**获取路段交叉口信息
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<List<FacilityRoadBean>>> searchRoadSectionCrossByKeyword(@QueryMap Map<String, Object> params);

    /**
     * 获取标杆标贴框信息
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<LabelPoloInfo>> getLabelPoloInfoById(@QueryMap Map<String, Object> params);

    /**
     * 删除标杆标贴框信息
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<Integer>> deleteLabelByPoleId(@QueryMap Map<String, Object> params);

    /**
     * 获取道路数据列表
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<FacilityRoadListBean>> getFacilityRoadList(@QueryMap Map<String, Object> params);

    /**
     * 根据区域ID获取下拉列表
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<List<FacilityDeclareListFilterBean>>> getShenbaoShaixun(@QueryMap Map<String, Object> params);

    /**
     * 根据区县 获取申报列表信息
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<ShenBaoInfoBean>> getFacilityDeclareList(@QueryMap Map<String, Object> params);

    /**
     * 根据区县 获取施工列表信息
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<GongdanInfoBean>> getFacilityConstructionList(@QueryMap Map<String, Object> params);

    /**
     * 根据道路名称获取当前区域的道路信息
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<List<SearchRoadBean>>> searchRoadListByKeyword(@QueryMap Map<String, Object> params);

    /**
     * 根据Id,获取设备与异常信息
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<AbnormalInfosDetailBean>> selectAbnormalInfosDetai(@QueryMap Map<String, Object> params);

    /**
     * Returns a List of MainTainUserBean inside MyHttpResponse, the same shape as getMaintainUser
     * and getAllUsersByRolew. All three post to jd, so the query parameters alone decide which set
     * of users comes back. A caller that swaps one of these methods for another must also swap the
     * parameters it builds. Otherwise it sends the same request and gets the same list.
     */
    @POST("jd")
    Flowable<MyHttpResponse<List<MainTainUserBean>>> getExtAcceptUser(@QueryMap Map<String, Object> params);
    /**
     *获取事件级别列表接口
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<RepairLevelBean> selectEventLevel(@QueryMap Map<String, Object> params);

    /**
     *获取事件详情接口
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<SoaEventInfosBean>> selectEventInfosDetailById(@QueryMap Map<String, Object> params);

    /**
     *线上异常查询最后一次拒绝原因接口
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<SoaSuggestProcessBean>> getRetionInfoById(@QueryMap Map<String, Object> params);

    /**
     *修改抄送角色接口
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse> submitSuperviseManInfo(@QueryMap Map<String, Object> params);

    /**
     *获取督办人员信息
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<SupervisionUserBean> getSuperviseManInfo(@QueryMap Map<String, Object> params);

    /**
     *获取督办信息
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<SupervisionInfoBean>> getSuperviseInfo(@QueryMap Map<String, Object> params);

    /**
     *获取督办详情
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<SupervisionDetailBean>> fetchGetSuperDetail(@QueryMap Map<String, Object> params);

    /**
     *获取工单详情接口
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<EveProcessBean>> getEventToProcess(@QueryMap Map<String, Object> params);



    /**
     *获取事件异常数量接口
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<SoaDeviceAreaBean>> selectDeviceInfoAreaLoction(@QueryMap Map<String, Object> params);


    /**
     *获取响应事件参数数据接口
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<ArrayList<EventDefaultBean>>> getEventDefault(@QueryMap Map<String, Object> params);


    /**
     *获取事件响应情况接口
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<EventInfosBean>> getEventInfoById(@QueryMap Map<String, Object> params);


    /**
     *获取响应事件流程数据接口
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<EventProcessBean>> getEventResponseProcess(@QueryMap Map<String, Object> params);


    /**
     *获取事件状态接口
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<EventStatusResultBean>> getEventStatus(@QueryMap Map<String, Object> params);

    /**
     *刷新sid接口
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<RefreshSid> refreshSid(@QueryMap Map<String, String> params);


    /**
     * The map goes into the query string, and the RequestBody is sent as the payload exactly as
     * the caller built it. Retrofit passes a RequestBody parameter through without a converter, so
     * its media type and bytes come only from the caller; a JSON string, for example, needs a JSON
     * media type set when the body is created. A null body makes Retrofit throw
     * IllegalArgumentException while building the request. The result maps onto ErrorBean inside
     * MyHttpResponse, not a plain status wrapper.
     */
    @POST("jd")
    Flowable<MyHttpResponse<ErrorBean>> batchRepairSubmit(@QueryMap Map<String,Object> map, @Body RequestBody body);

    /*
     * 添加巡更计划接口
     *
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<WorkAddNumBean> getWorkAddNum(@QueryMap Map<String, Object> params);

    /**
     * 视频ping检测
     *
     * @param params
     * @return
     */
    @POST("jd")
    Flowable<PingResultBean> videoPingCheck(@QueryMap Map<String, String> params);


    /**
     * 撤回&作废
     */
    @POST("jd")
    Flowable<MyHttpResponse> repairReminders(@QueryMap Map<String, Object> map);

/**
 * 通用提交
 */
    @POST("jd")
    Flowable<MyHttpResponse> batchPG(@QueryMap Map<String, Object> map,@Body RequestBody requestBody);
    /**
     * 事件接受
     */
    @POST("jd")
    Flowable<MyHttpResponse> batchEnd(@QueryMap Map<String, Object> map,@Body RequestBody requestBody);


    /**根据区域如余获取对应的工单设备数量信息
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<Boolean>> hasOrderIdBySectionCrossId(@QueryMap Map<String, Object> map);

    /**
     * 获取首页待办事件
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<HomeToDoBean>> getHomeToDoEvent(@QueryMap Map<String, Object> map);

    /**
     * 回退新接口
     */
    @POST("jd")
    Flowable<MyHttpResponse<HuituiMode>> getGoBackStatus(@QueryMap Map<String, Object> map);

    /**获取汇总报表
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse<List<TotalReportBean>>> getTotalReport(@QueryMap Map<String, Object> map);
    /**
     * 获取设备信息（扫设备码内容，及取设备这一块）
     */
    @POST("jd")
    Flowable<ScanResultBean> getDeviceInfo(@QueryMap Map<String, Object> map);

    /**根据区域Id，查询区域页面模块
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<GuideViewBean> getGuidImage(@QueryMap Map<String, String> map);

    /**工单（报修）任务派发
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<RepairDetailBean> getRepairDetail(@QueryMap Map<String, Object> map);

    /**获取派发记录
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<MyHttpResponse> getDispatchRecords(@QueryMap Map<String, Object> map);

/**第一次登录工单与事件显示数量
 */
    @POST("jd")
    Flowable<MyHttpResponse<WorkConditionBean>> getWorkCondition(@QueryMap Map<String, Object> map);

/**获取系统故障接口
*/
    @POST("jd")
    Flowable<MyHttpResponse<List<SysTroubleTypeBean>>> getReportFaultType(@QueryMap Map<String, Object> map);

    /**
     * 修改人员密码接口
     * @param map
     * @return
     */
    @POST("jd")
    Flowable<ResultBean<String>> updatePassword(@QueryMap Map<String, String> map);

    /**
     * 上报用户位置信息
     */
    @POST("jd")
    Flowable<MyHttpResponse> uploadUserLocationInfo(@QueryMap Map<String, Object> map);

    /**
     * 获取通知消息列表
     */
    @POST("jd")
    Flowable<MyHttpResponse<NotifyMessageBean>> getNotifyMessageList(@QueryMap Map<String, Object> map);

    /**
     * 获取订阅消息列表
     */
    @POST("jd")
    Flowable<MyHttpResponse<SubscribeMessageBean>> getSubscribeMessageList(@QueryMap Map<String, Object> map);

    /**
     * 配置订阅消息
     */
    @POST("jd")
    Flowable<MyHttpResponse> configSubscribeMessage(@QueryMap Map<String, Object> map);

    /**
     * 分页获取工单信息
     */
    @POST("jd")
    Flowable<MyHttpResponse<OrderInfoPageListBean>> getOrderInfoPageList(@QueryMap Map<String, Object> map);

    /**
     * Declares ArrayList rather than List as the payload type, so the caller gets ArrayList
     * methods without a cast. In exchange, the converter has to produce that exact class for the
     * body's array. Like its sibling maintenance calls below, it posts to jd with an Object-valued
     * map. Because of that, the element type and the map contents are the only things that
     * separate it from the other methods on the client side.
     */
    @POST("jd")
    Flowable<MyHttpResponse<ArrayList<MaintenanceAbnormalFileBean>>> getMaintenanceAbnormalFileInfo(@QueryMap Map<String, Object> map);

    /**
     * Object values are converted with toString unless a converter factory supplies a string
     * converter. A collection therefore goes out as its toString text: a List holding 1 and 2 is
     * sent as [1, 2], percent-encoded. A parameter the server expects as repeated keys or as JSON
     * has to be built into a String by the caller. The response is a list of
     * MaintenanceAcceptanceBean inside MyHttpResponse.
     */
    @POST("jd")
    Flowable<MyHttpResponse<ArrayList<MaintenanceAcceptanceBean>>> getMaintenanceAcceptanceInfo(@QueryMap Map<String, Object> map);

    /**
     * Retrofit's RxJava 2 adapter, created with create(), runs the HTTP call synchronously on
     * whichever thread subscribes. On Android, subscribing on the main thread then raises
     * NetworkOnMainThreadException unless subscribeOn moves the work to an IO scheduler. An
     * adapter created as async, or with a scheduler, avoids this. The payload is a list of
     * MaintenanceConfirmBean.
     */
    @POST("jd")
    Flowable<MyHttpResponse<ArrayList<MaintenanceConfirmBean>>> getMaintenanceConfirmInfo(@QueryMap Map<String, Object> map);

    /**
     * Returns a single MaintenanceDetailSimpleBean, not a list. A Map holds each key only once. A
     * parameter that has to appear twice in the query, such as two values for the same name,
     * cannot be expressed through this query map. Putting a second value under the same key
     * replaces the first, so only the last value is sent.
     */
    @POST("jd")
    Flowable<MyHttpResponse<MaintenanceDetailSimpleBean>> getMaintenanceDetailSimpleInfo(@QueryMap Map<String, Object> map);

    /**
     * The Flowable emits one converted body and then completes, so backpressure and multiple items
     * never come into play. Operators that expect a stream, such as take or repeat, see just one
     * item for each request sent. The payload is a list of MaintenanceDispatchBean wrapped in
     * MyHttpResponse, and an empty server list arrives as an empty ArrayList, provided the
     * converter creates one.
     */
    @POST("jd")
    Flowable<MyHttpResponse<ArrayList<MaintenanceDispatchBean>>> getMaintenanceDispatchInfo(@QueryMap Map<String, Object> map);

    /**
     * With Retrofit's RxJava 2 adapter, disposing the subscription cancels the underlying OkHttp
     * call. A screen that disposes in its teardown therefore stops a request that is still in
     * flight, and no result or error is delivered afterwards. The payload is a list of
     * MaintenanceInspectBean.
     */
    @POST("jd")
    Flowable<MyHttpResponse<ArrayList<MaintenanceInspectBean>>> getMaintenanceInspectInfo(@QueryMap Map<String, Object> map);

    /**
     * Retrofit keeps a reference to the map and reads its entries only when the request is built,
     * which happens at subscription. Changing the map after calling this method but before
     * subscribing changes what is sent. For example, putting a new page value in between means the
     * request carries the new value. Building a fresh map for each call keeps requests
     * independent.
     */
    @POST("jd")
    Flowable<MyHttpResponse<ArrayList<MaintenanceProcessBean>>> getMaintenanceProcessInfo(@QueryMap Map<String, Object> map);

    /**
     * The query map uses Retrofit's default of unencoded values, so every value is percent-encoded
     * again. A value the caller already encoded, such as a%20b, is sent as a%2520b. Values must
     * therefore be passed in plain form. Unlike most maintenance calls here, this one returns a
     * single MaintenanceRepairBean rather than a list.
     */
    @POST("jd")
    Flowable<MyHttpResponse<MaintenanceRepairBean>> getMaintenanceRepairInfo(@QueryMap Map<String, Object> map);

    /**
     * Each new subscription clones the Retrofit call, so retry() or repeat() on this Flowable
     * sends a fresh HTTP request each time rather than replaying a cached result. With retry(2),
     * for example, a request that keeps failing is sent three times before the error reaches the
     * subscriber. The payload is a list of MaintenanceSigningBean.
     */
    @POST("jd")
    Flowable<MyHttpResponse<ArrayList<MaintenanceSigningBean>>> getMaintenanceSigningInfo(@QueryMap Map<String, Object> map);

    /**
     * Parameters appear in the query string in the order the map iterates them. A HashMap gives no
     * defined order, so identical inputs can yield differently ordered URLs. A LinkedHashMap keeps
     * insertion order, as setOnlineUserStatus requires by its parameter type. The payload is a
     * list of MaintenanceSuperviseBean wrapped in MyHttpResponse.
     */
    @POST("jd")
    Flowable<MyHttpResponse<ArrayList<MaintenanceSuperviseBean>>> getMaintenanceSuperviseInfo(@QueryMap Map<String, Object> map);

}
