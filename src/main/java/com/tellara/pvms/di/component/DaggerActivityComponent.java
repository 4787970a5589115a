/*
 * Wires dependency injection for the app's activities. A Builder takes an ActivityModule and an
 * AppComponent, and the private constructor then builds one chain per screen: a presenter
 * provider, a members injector for BaseActivity typed to that presenter, and an activity injector
 * that delegates to it. Every presenter provider takes the same getDataManagerProvider, which asks
 * the AppComponent for its DataManager on every call and rejects null. Each inject method only
 * forwards the activity to its stored injector, and several activities reuse another screen's
 * chain and so receive that screen's presenter type. The four initialize steps must run in their
 * fixed order because later steps read fields set by earlier ones.
 */
package com.tellara.pvms.di.component;

import android.app.Activity;

import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.base.BaseActivity_MembersInjector;
import com.tellara.pvms.di.module.ActivityModule;
import com.tellara.pvms.di.module.ActivityModule_ProvideActivityFactory;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.presenter.BatchSendOrderPresenter;
import com.tellara.pvms.mvp.presenter.BatchSendOrderPresenter_Factory;
import com.tellara.pvms.mvp.presenter.BusinessConPresenter;
import com.tellara.pvms.mvp.presenter.BusinessConPresenter_Factory;
import com.tellara.pvms.mvp.presenter.ConFilterPresenter;
import com.tellara.pvms.mvp.presenter.ConFilterPresenter_Factory;
import com.tellara.pvms.mvp.presenter.DeviceBasicPresenter;
import com.tellara.pvms.mvp.presenter.DeviceBasicPresenter_Factory;
import com.tellara.pvms.mvp.presenter.DeviceChangePresenter;
import com.tellara.pvms.mvp.presenter.DeviceChangePresenter_Factory;
import com.tellara.pvms.mvp.presenter.DeviceExceptionListPresenter;
import com.tellara.pvms.mvp.presenter.DeviceExceptionListPresenter_Factory;
import com.tellara.pvms.mvp.presenter.DeviceOtherConPresenter;
import com.tellara.pvms.mvp.presenter.DeviceOtherConPresenter_Factory;
import com.tellara.pvms.mvp.presenter.DevicePreConPresenter;
import com.tellara.pvms.mvp.presenter.DevicePreConPresenter_Factory;
import com.tellara.pvms.mvp.presenter.EquipInfoConPresenter;
import com.tellara.pvms.mvp.presenter.EquipInfoConPresenter_Factory;
import com.tellara.pvms.mvp.presenter.ExcDetailPresenter;
import com.tellara.pvms.mvp.presenter.ExcDetailPresenter_Factory;
import com.tellara.pvms.mvp.presenter.ExeDisPresenter;
import com.tellara.pvms.mvp.presenter.ExeDisPresenter_Factory;
import com.tellara.pvms.mvp.presenter.LinkLinePresenter;
import com.tellara.pvms.mvp.presenter.LinkLinePresenter_Factory;
import com.tellara.pvms.mvp.presenter.NewAddDevicePresenter;
import com.tellara.pvms.mvp.presenter.NewAddDevicePresenter_Factory;
import com.tellara.pvms.mvp.presenter.NewSearchPresenter;
import com.tellara.pvms.mvp.presenter.NewSearchPresenter_Factory;
import com.tellara.pvms.mvp.presenter.PingPresenter;
import com.tellara.pvms.mvp.presenter.PingPresenter_Factory;
import com.tellara.pvms.mvp.presenter.RepairBatchPresenter;
import com.tellara.pvms.mvp.presenter.RepairBatchPresenter_Factory;
import com.tellara.pvms.mvp.presenter.ScanResultPresenter;
import com.tellara.pvms.mvp.presenter.ScanResultPresenter_Factory;
import com.tellara.pvms.mvp.presenter.SendOrderAuditPresenter;
import com.tellara.pvms.mvp.presenter.SendOrderAuditPresenter_Factory;
import com.tellara.pvms.mvp.presenter.SendOrderEndPresenter;
import com.tellara.pvms.mvp.presenter.SendOrderEndPresenter_Factory;
import com.tellara.pvms.mvp.presenter.SupervisionDetailPresenter;
import com.tellara.pvms.mvp.presenter.SupervisionDetailPresenter_Factory;
import com.tellara.pvms.mvp.presenter.SupervisionPresenter;
import com.tellara.pvms.mvp.presenter.SupervisionPresenter_Factory;
import com.tellara.pvms.mvp.presenter.ToPoPresenter;
import com.tellara.pvms.mvp.presenter.ToPoPresenter_Factory;
import com.tellara.pvms.mvp.presenter.TodoActivityPresenter;
import com.tellara.pvms.mvp.presenter.TodoActivityPresenter_Factory;
import com.tellara.pvms.mvp.presenter.TodoFragmentPresenter;
import com.tellara.pvms.mvp.presenter.TodoFragmentPresenter_Factory;
import com.tellara.pvms.mvp.presenter.VideoOnLinePresenter;
import com.tellara.pvms.mvp.presenter.VideoOnLinePresenter_Factory;
import com.tellara.pvms.mvp.presenter.facility.AddFlagPresenter;
import com.tellara.pvms.mvp.presenter.facility.AddFlagPresenter_Factory;
import com.tellara.pvms.mvp.presenter.facility.FacilityConstructionDetailsPresenter;
import com.tellara.pvms.mvp.presenter.facility.FacilityConstructionDetailsPresenter_Factory;
import com.tellara.pvms.mvp.presenter.facility.FacilityConstructionPresenter;
import com.tellara.pvms.mvp.presenter.facility.FacilityConstructionPresenter_Factory;
import com.tellara.pvms.mvp.presenter.facility.FacilityDeclarationDetailsPresenter;
import com.tellara.pvms.mvp.presenter.facility.FacilityDeclarationDetailsPresenter_Factory;
import com.tellara.pvms.mvp.presenter.facility.FacilityDeclarePresenter;
import com.tellara.pvms.mvp.presenter.facility.FacilityDeclarePresenter_Factory;
import com.tellara.pvms.mvp.presenter.facility.FacilityMapPresenter;
import com.tellara.pvms.mvp.presenter.facility.FacilityMapPresenter_Factory;
import com.tellara.pvms.mvp.presenter.facility.FacilityReviewPresenter;
import com.tellara.pvms.mvp.presenter.facility.FacilityReviewPresenter_Factory;
import com.tellara.pvms.mvp.presenter.inspect.InspectCheckPresenter;
import com.tellara.pvms.mvp.presenter.inspect.InspectCheckPresenter_Factory;
import com.tellara.pvms.mvp.presenter.inspect.InspectCheckSearchPresenter;
import com.tellara.pvms.mvp.presenter.inspect.InspectCheckSearchPresenter_Factory;
import com.tellara.pvms.mvp.presenter.inspect.InspectConfirmPresenter;
import com.tellara.pvms.mvp.presenter.inspect.InspectConfirmPresenter_Factory;
import com.tellara.pvms.mvp.presenter.inspect.InspectDetailPresenter;
import com.tellara.pvms.mvp.presenter.inspect.InspectDetailPresenter_Factory;
import com.tellara.pvms.mvp.presenter.inspect.InspectDispatchPresenter;
import com.tellara.pvms.mvp.presenter.inspect.InspectDispatchPresenter_Factory;
import com.tellara.pvms.mvp.presenter.inspect.InspectDispatchSearchPresenter;
import com.tellara.pvms.mvp.presenter.inspect.InspectDispatchSearchPresenter_Factory;
import com.tellara.pvms.mvp.presenter.inspect.InspectDispatchSelectPresenter;
import com.tellara.pvms.mvp.presenter.inspect.InspectDispatchSelectPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.ChartPresenter;
import com.tellara.pvms.mvp.presenter.main.ChartPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.CreateProjectPresenter;
import com.tellara.pvms.mvp.presenter.main.CreateProjectPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.ForgetInfoPresenter;
import com.tellara.pvms.mvp.presenter.main.ForgetInfoPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.LoginPresenter;
import com.tellara.pvms.mvp.presenter.main.LoginPresenter1;
import com.tellara.pvms.mvp.presenter.main.LoginPresenter1_Factory;
import com.tellara.pvms.mvp.presenter.main.LoginPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.MainPresenter;
import com.tellara.pvms.mvp.presenter.main.MainPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.MapPresenter;
import com.tellara.pvms.mvp.presenter.main.MapPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.MessageNotifyPresenter;
import com.tellara.pvms.mvp.presenter.main.MessageNotifyPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.MessageNotifySettingPresenter;
import com.tellara.pvms.mvp.presenter.main.MessageNotifySettingPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.NetworkSettingPresenter;
import com.tellara.pvms.mvp.presenter.main.NetworkSettingPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.PersonalCenterAndSettingPresenter;
import com.tellara.pvms.mvp.presenter.main.PersonalCenterAndSettingPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.ResetPwdPresenter;
import com.tellara.pvms.mvp.presenter.main.ResetPwdPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.SearchReceivePresenter;
import com.tellara.pvms.mvp.presenter.main.SearchReceivePresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.SelectUnitsPresenter;
import com.tellara.pvms.mvp.presenter.main.SelectUnitsPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.SelectWorkLogReceivePresenter;
import com.tellara.pvms.mvp.presenter.main.SelectWorkLogReceivePresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.SettingPresenter;
import com.tellara.pvms.mvp.presenter.main.SettingPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.SplashPresenter;
import com.tellara.pvms.mvp.presenter.main.SplashPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.UpdatePasswrodPresenter;
import com.tellara.pvms.mvp.presenter.main.UpdatePasswrodPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.UserPresenter;
import com.tellara.pvms.mvp.presenter.main.UserPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.VideoPlayPresenter;
import com.tellara.pvms.mvp.presenter.main.VideoPlayPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.WelcomePresenter;
import com.tellara.pvms.mvp.presenter.main.WelcomePresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.WorkDetailPresenter;
import com.tellara.pvms.mvp.presenter.main.WorkDetailPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.WorkLogPresenter;
import com.tellara.pvms.mvp.presenter.main.WorkLogPresenter_Factory;
import com.tellara.pvms.mvp.presenter.repair.MaintenanceDetailsPresenter;
import com.tellara.pvms.mvp.presenter.repair.MaintenanceDetailsPresenter_Factory;
import com.tellara.pvms.mvp.presenter.repair.MaintenanceDetailsSimplePresenter;
import com.tellara.pvms.mvp.presenter.repair.MaintenanceDetailsSimplePresenter_Factory;
import com.tellara.pvms.mvp.presenter.repair.RepairPresenter;
import com.tellara.pvms.mvp.presenter.repair.RepairPresenter_Factory;
import com.tellara.pvms.mvp.presenter.repair.SelectAbnormalDevicePresenter;
import com.tellara.pvms.mvp.presenter.repair.SelectAbnormalDevicePresenter_Factory;
import com.tellara.pvms.ui.change.BusinessLinkActivity;
import com.tellara.pvms.ui.change.DeviceAreaActivity;
import com.tellara.pvms.ui.change.DeviceChangeActivity;
import com.tellara.pvms.ui.change.DeviceOtherInfoActivity;
import com.tellara.pvms.ui.change.LinkLineActivity;
import com.tellara.pvms.ui.change.NewAddActivity;
import com.tellara.pvms.ui.change.TopologyActivity;
import com.tellara.pvms.ui.facility.activity.AddFlagActivity;
import com.tellara.pvms.ui.facility.activity.FacilityConstructionActivity;
import com.tellara.pvms.ui.facility.activity.FacilityConstructionDetailsActivity;
import com.tellara.pvms.ui.facility.activity.FacilityDeclarationDetailsActivity;
import com.tellara.pvms.ui.facility.activity.FacilityDeclareActivity;
import com.tellara.pvms.ui.facility.activity.FacilityMapActivity;
import com.tellara.pvms.ui.facility.activity.FacilityReviewActivity;
import com.tellara.pvms.ui.h5tonative.BatchSendOrderActivity;
import com.tellara.pvms.ui.h5tonative.ConditionFliteActivity;
import com.tellara.pvms.ui.h5tonative.DeviceBasicsActivity;
import com.tellara.pvms.ui.h5tonative.ExceptionDetail;
import com.tellara.pvms.ui.h5tonative.ExceptionDisposeActivity;
import com.tellara.pvms.ui.h5tonative.MaintenanceDetailsActivity;
import com.tellara.pvms.ui.h5tonative.MaintenanceDetailsSimpleActivity;
import com.tellara.pvms.ui.h5tonative.MoreOrderRankingActivity;
import com.tellara.pvms.ui.h5tonative.OrderSearchActivity;
import com.tellara.pvms.ui.h5tonative.PingActivity;
import com.tellara.pvms.ui.h5tonative.RepairsDetail;
import com.tellara.pvms.ui.h5tonative.SendOrderEndActivity;
import com.tellara.pvms.ui.h5tonative.SendordersAuditActivity;
import com.tellara.pvms.ui.h5tonative.SupervisionActivity;
import com.tellara.pvms.ui.h5tonative.SupervisionDetailActivity;
import com.tellara.pvms.ui.h5tonative.SupervisionSearchActivity;
import com.tellara.pvms.ui.h5tonative.TodoActivity;
import com.tellara.pvms.ui.h5tonative.VideoRateActivity;
import com.tellara.pvms.ui.inspect.activity.InspectCheckActivity;
import com.tellara.pvms.ui.inspect.activity.InspectCheckSearchActivity;
import com.tellara.pvms.ui.inspect.activity.InspectConfirmActivity;
import com.tellara.pvms.ui.inspect.activity.InspectDetailActivity;
import com.tellara.pvms.ui.inspect.activity.InspectDispatchActivity;
import com.tellara.pvms.ui.inspect.activity.InspectDispatchSearchActivity;
import com.tellara.pvms.ui.inspect.activity.InspectDispatchSelectActivity;
import com.tellara.pvms.ui.main.activity.AboutActivity;
import com.tellara.pvms.ui.main.activity.AddUserActivity;
import com.tellara.pvms.ui.main.activity.CreateProjectActivity;
import com.tellara.pvms.ui.main.activity.CreateProjectAddActivity;
import com.tellara.pvms.ui.main.activity.CreateProjectSuccActivity;
import com.tellara.pvms.ui.main.activity.ForgetInfoActivity;
import com.tellara.pvms.ui.main.activity.HelpActivity;
import com.tellara.pvms.ui.main.activity.HistoryExceptionListActivity;
import com.tellara.pvms.ui.main.activity.LoginActivity;
import com.tellara.pvms.ui.main.activity.MainActivity;
import com.tellara.pvms.ui.main.activity.MapActivity;
import com.tellara.pvms.ui.main.activity.MessageNotifyActivity;
import com.tellara.pvms.ui.main.activity.MessageNotifySettingActivity;
import com.tellara.pvms.ui.main.activity.NetworkSettingActivity;
import com.tellara.pvms.ui.main.activity.NewSearchActivity;
import com.tellara.pvms.ui.main.activity.PersonalCenterAndSettingActivity;
import com.tellara.pvms.ui.main.activity.PowerRelationActivity;
import com.tellara.pvms.ui.main.activity.ResetPwdActivity;
import com.tellara.pvms.ui.main.activity.RetrieveActivity;
import com.tellara.pvms.ui.main.activity.ScanResultActivity;
import com.tellara.pvms.ui.main.activity.SearchWorkReceiveActivity;
import com.tellara.pvms.ui.main.activity.SelectUnitActivity;
import com.tellara.pvms.ui.main.activity.SelectUnitsActivity;
import com.tellara.pvms.ui.main.activity.SelectWorkLogReceiveActivity;
import com.tellara.pvms.ui.main.activity.SettingActivity;
import com.tellara.pvms.ui.main.activity.SplashActivity;
import com.tellara.pvms.ui.main.activity.UpdatePasswordActivity;
import com.tellara.pvms.ui.main.activity.UserManagementActivity;
import com.tellara.pvms.ui.main.activity.VerifyCodeActivity;
import com.tellara.pvms.ui.main.activity.VideoCollectActivity;
import com.tellara.pvms.ui.main.activity.VideoPlayActivity;
import com.tellara.pvms.ui.main.activity.WelcomeActivity;
import com.tellara.pvms.ui.main.activity.WorkLogActivity;
import com.tellara.pvms.ui.main.activity.WorkLogDetailActivity;
import com.tellara.pvms.ui.repair.activity.RepairActivity;
import com.tellara.pvms.ui.repair.activity.SelectAbnormalDeviceActivity;
import com.tellara.pvms.ui.repairbatch.RepairAcceptanceActivity;
import com.tellara.pvms.ui.repairbatch.RepairBatchDiposeActivity;
import com.tellara.pvms.ui.repairbatch.RepairBatchSignInActivity;
import com.tellara.pvms.ui.repairbatch.RepairConfirmActivity;
import com.tellara.pvms.ui.repairbatch.RepairServerReportInActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * One instance holds a single ScopedProvider over the module's activity factory, so getActivity
 * returns the same object for the whole life of this component. Binding a different ActivityModule
 * means building a new component through builder(). All fields below are assigned once, during
 * construction, and are only read after that.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Activity injector used by inject(SplashActivity). It is the base injector reused through
   * delegatingTo, so a SplashActivity receives only the members that BaseActivity<SplashPresenter>
   * declares and nothing of its own.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Injector for the BaseActivity<SplashPresenter> part of the activity, fed by
   * splashPresenterProvider. The same triple of activity injector, base injector and presenter
   * provider repeats for most screens below.
   */
  private MembersInjector<BaseActivity<SplashPresenter>> baseSplashMembersInjector;

  /**
   * Not wrapped in ScopedProvider, so nothing in this class caches the presenter: each injection
   * that reaches this provider calls SplashPresenter_Factory again.
   */
  private Provider<SplashPresenter> splashPresenterProvider;

  /**
   * Assigned in initialize and wrapped in ScopedProvider. Every getActivity call on one component
   * therefore sees the object produced by the first call.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Shared by every presenter factory in all four initialize steps. It holds no DataManager itself
   * and re-reads the AppComponent's one on each get.
   */
  private Provider<DataManager> getDataManagerProvider;

  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

  private MembersInjector<BaseActivity<WelcomePresenter>> baseWelcomeMembersInjector;

  private Provider<WelcomePresenter> welcomePresenterProvider;

  /**
   * MoreOrderRankingActivity has no presenter field named after itself; it is wired to the
   * ChartPresenter chain declared just below.
   */
  private MembersInjector<MoreOrderRankingActivity> moreOrderRankingActivityMembersInjector;

  /**
   * Only MoreOrderRankingActivity reaches this injector, so it is the sole screen that receives a
   * ChartPresenter.
   */
  private MembersInjector<BaseActivity<ChartPresenter>> baseChartMembersInjector;

  private Provider<ChartPresenter> chartPresenterProvider;

  /**
   * MainActivity's injector; like the Splash and Welcome ones above it delegates to its base
   * injector and adds no members of its own.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<BaseActivity<MainPresenter>> baseMainMembersInjector;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<AddFlagActivity> addFlagActivityMembersInjector;

  private MembersInjector<BaseActivity<AddFlagPresenter>> baseAddFlagMembersInjector;

  private Provider<AddFlagPresenter> addFlagPresenterProvider;

  private MembersInjector<FacilityMapActivity> facilityMapActivityMembersInjector;

  private MembersInjector<BaseActivity<FacilityMapPresenter>> baseFacilityMapMembersInjector;

  private Provider<FacilityMapPresenter> facilityMapPresenterProvider;

  private MembersInjector<NewSearchActivity> newSearchActivityMembersInjector;

  private MembersInjector<BaseActivity<NewSearchPresenter>> baseNewSearchMembersInjector;

  private Provider<NewSearchPresenter> newSearchPresenterProvider;

  /**
   * LoginActivity uses LoginPresenter. The separate LoginPresenter1 chain further down serves a
   * different activity.
   */
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<BaseActivity<LoginPresenter>> baseLoginMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<VideoPlayActivity> videoPlayActivityMembersInjector;

  private MembersInjector<BaseActivity<VideoPlayPresenter>> baseVideoPlayMembersInjector;

  private Provider<VideoPlayPresenter> videoPlayPresenterProvider;

  /**
   * Delegates to basePersonalCenterAndSettingMembersInjector, which is distinct from the
   * SettingPresenter chain used by SettingActivity, AboutActivity and HelpActivity.
   */
  private MembersInjector<PersonalCenterAndSettingActivity>
      personalCenterAndSettingActivityMembersInjector;

  private MembersInjector<BaseActivity<PersonalCenterAndSettingPresenter>>
      basePersonalCenterAndSettingMembersInjector;

  private Provider<PersonalCenterAndSettingPresenter> personalCenterAndSettingPresenterProvider;

  /**
   * SettingActivity's injector. The base injector below is reused by two further activities, so
   * altering its presenter type changes all three screens.
   */
  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  /**
   * Shared by SettingActivity, AboutActivity and HelpActivity; each of them receives a
   * SettingPresenter.
   */
  private MembersInjector<BaseActivity<SettingPresenter>> baseSettingMembersInjector;

  private Provider<SettingPresenter> settingPresenterProvider;

  /**
   * No presenter provider of its own: AboutActivity is wired to baseSettingMembersInjector and so
   * receives a SettingPresenter.
   */
  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private MembersInjector<UpdatePasswordActivity> updatePasswordActivityMembersInjector;

  private MembersInjector<BaseActivity<UpdatePasswrodPresenter>> baseUpdatePasswrodMembersInjector;

  private Provider<UpdatePasswrodPresenter> updatePasswrodPresenterProvider;

  private MembersInjector<NetworkSettingActivity> networkSettingActivityMembersInjector;

  private MembersInjector<BaseActivity<NetworkSettingPresenter>>
      baseNetworkSettingMembersInjector;

  private Provider<NetworkSettingPresenter> networkSettingPresenterProvider;

  private MembersInjector<ScanResultActivity> scanResultActivityMembersInjector;

  private MembersInjector<BaseActivity<ScanResultPresenter>> baseScanResultMembersInjector;

  private Provider<ScanResultPresenter> scanResultPresenterProvider;

  /**
   * MapActivity uses MapPresenter, which is separate from the FacilityMapPresenter chain used by
   * FacilityMapActivity.
   */
  private MembersInjector<MapActivity> mapActivityMembersInjector;

  private MembersInjector<BaseActivity<MapPresenter>> baseMapMembersInjector;

  private Provider<MapPresenter> mapPresenterProvider;

  /**
   * BusinessLinkActivity is wired to the BusinessConPresenter chain below.
   */
  private MembersInjector<BusinessLinkActivity> businessLinkActivityMembersInjector;

  private MembersInjector<BaseActivity<BusinessConPresenter>> baseBusinessConMembersInjector;

  private Provider<BusinessConPresenter> businessConPresenterProvider;

  /**
   * TopologyActivity is wired to the ToPoPresenter chain below.
   */
  private MembersInjector<TopologyActivity> topologyActivityMembersInjector;

  private MembersInjector<BaseActivity<ToPoPresenter>> baseToPoMembersInjector;

  private Provider<ToPoPresenter> toPoPresenterProvider;

  /**
   * This chain is split across two steps: its presenter provider is created at the end of
   * initialize, while both injectors are created at the start of initialize1.
   */
  private MembersInjector<DeviceChangeActivity> deviceChangeActivityMembersInjector;

  private MembersInjector<BaseActivity<DeviceChangePresenter>> baseDeviceChangeMembersInjector;

  private Provider<DeviceChangePresenter> deviceChangePresenterProvider;

  /**
   * NewAddActivity receives a NewAddDevicePresenter.
   */
  private MembersInjector<NewAddActivity> newAddActivityMembersInjector;

  private MembersInjector<BaseActivity<NewAddDevicePresenter>>
      baseNewAddDeviceMembersInjector;

  private Provider<NewAddDevicePresenter> newAddDevicePresenterProvider;

  private MembersInjector<LinkLineActivity> linkLineActivityMembersInjector;

  private MembersInjector<BaseActivity<LinkLinePresenter>> baseLinkLineMembersInjector;

  private Provider<LinkLinePresenter> linkLinePresenterProvider;

  /**
   * HistoryExceptionListActivity receives a DeviceExceptionListPresenter.
   */
  private MembersInjector<HistoryExceptionListActivity>
      historyExceptionListActivityMembersInjector;

  private MembersInjector<BaseActivity<DeviceExceptionListPresenter>>
      baseDeviceExceptionListMembersInjector;

  private Provider<DeviceExceptionListPresenter> deviceExceptionListPresenterProvider;

  /**
   * PowerRelationActivity receives an EquipInfoConPresenter.
   */
  private MembersInjector<PowerRelationActivity> powerRelationActivityMembersInjector;

  private MembersInjector<BaseActivity<EquipInfoConPresenter>>
      baseEquipInfoConMembersInjector;

  private Provider<EquipInfoConPresenter> equipInfoConPresenterProvider;

  private MembersInjector<FacilityDeclareActivity> facilityDeclareActivityMembersInjector;

  private MembersInjector<BaseActivity<FacilityDeclarePresenter>>
      baseFacilityDeclareMembersInjector;

  private Provider<FacilityDeclarePresenter> facilityDeclarePresenterProvider;

  private MembersInjector<WorkLogActivity> workLogActivityMembersInjector;

  private MembersInjector<BaseActivity<WorkLogPresenter>> baseWorkLogMembersInjector;

  private Provider<WorkLogPresenter> workLogPresenterProvider;

  private MembersInjector<SelectWorkLogReceiveActivity>
      selectWorkLogReceiveActivityMembersInjector;

  private MembersInjector<BaseActivity<SelectWorkLogReceivePresenter>>
      baseSelectWorkLogReceiveMembersInjector;

  private Provider<SelectWorkLogReceivePresenter> selectWorkLogReceivePresenterProvider;

  /**
   * VideoCollectActivity receives a LoginPresenter1 through baseLogin1MembersInjector, not a
   * presenter named after the activity.
   */
  private MembersInjector<VideoCollectActivity> videoCollectActivityMembersInjector;

  /**
   * Base injector for BaseActivity<LoginPresenter1>; VideoCollectActivity is the only activity
   * that delegates to it.
   */
  private MembersInjector<BaseActivity<LoginPresenter1>> baseLogin1MembersInjector;

  private Provider<LoginPresenter1> loginPresenter1Provider;

  /**
   * ForgetInfoActivity's injector. Its base injector below is also used by VerifyCodeActivity and
   * RetrieveActivity.
   */
  private MembersInjector<ForgetInfoActivity> forgetInfoActivityMembersInjector;

  private MembersInjector<BaseActivity<ForgetInfoPresenter>>
      baseForgetInfoMembersInjector;

  private Provider<ForgetInfoPresenter> forgetInfoPresenterProvider;

  /**
   * CreateProjectActivity's injector. Its base injector is shared with CreateProjectAddActivity,
   * CreateProjectSuccActivity and SelectUnitActivity.
   */
  private MembersInjector<CreateProjectActivity> createProjectActivityMembersInjector;

  private MembersInjector<BaseActivity<CreateProjectPresenter>>
      baseCreateProjectMembersInjector;

  private Provider<CreateProjectPresenter> createProjectPresenterProvider;

  /**
   * Shares baseCreateProjectMembersInjector with CreateProjectActivity, so this screen also
   * receives a CreateProjectPresenter.
   */
  private MembersInjector<CreateProjectAddActivity>
      createProjectAddActivityMembersInjector;

  /**
   * Also delegates to baseCreateProjectMembersInjector and receives a CreateProjectPresenter.
   */
  private MembersInjector<CreateProjectSuccActivity>
      createProjectSuccActivityMembersInjector;

  /**
   * Reuses the ForgetInfoPresenter chain; there is no VerifyCode presenter provider.
   */
  private MembersInjector<VerifyCodeActivity> verifyCodeActivityMembersInjector;

  /**
   * Reuses the ForgetInfoPresenter chain, as VerifyCodeActivity does.
   */
  private MembersInjector<RetrieveActivity> retrieveActivityMembersInjector;

  private MembersInjector<ResetPwdActivity> resetPwdActivityMembersInjector;

  private MembersInjector<BaseActivity<ResetPwdPresenter>> baseResetPwdMembersInjector;

  private Provider<ResetPwdPresenter> resetPwdPresenterProvider;

  /**
   * SelectUnitActivity reuses the CreateProjectPresenter chain, unlike SelectUnitsActivity, which
   * has its own SelectUnitsPresenter chain further down.
   */
  private MembersInjector<SelectUnitActivity> selectUnitActivityMembersInjector;

  /**
   * UserManagementActivity's injector; its base injector below is shared with AddUserActivity.
   */
  private MembersInjector<UserManagementActivity> userManagementActivityMembersInjector;

  private MembersInjector<BaseActivity<UserPresenter>> baseUserMembersInjector;

  private Provider<UserPresenter> userPresenterProvider;

  /**
   * AddUserActivity delegates to baseUserMembersInjector and so receives a UserPresenter.
   */
  private MembersInjector<AddUserActivity> addUserActivityMembersInjector;

  private MembersInjector<SelectUnitsActivity> selectUnitsActivityMembersInjector;

  private MembersInjector<BaseActivity<SelectUnitsPresenter>>
      baseSelectUnitsMembersInjector;

  private Provider<SelectUnitsPresenter> selectUnitsPresenterProvider;

  /**
   * WorkLogDetailActivity receives a WorkDetailPresenter.
   */
  private MembersInjector<WorkLogDetailActivity> workLogDetailActivityMembersInjector;

  private MembersInjector<BaseActivity<WorkDetailPresenter>> baseWorkDetailMembersInjector;

  private Provider<WorkDetailPresenter> workDetailPresenterProvider;

  /**
   * SearchWorkReceiveActivity receives a SearchReceivePresenter.
   */
  private MembersInjector<SearchWorkReceiveActivity>
      searchWorkReceiveActivityMembersInjector;

  private MembersInjector<BaseActivity<SearchReceivePresenter>>
      baseSearchReceiveMembersInjector;

  private Provider<SearchReceivePresenter> searchReceivePresenterProvider;

  /**
   * DeviceOtherInfoActivity receives a DeviceOtherConPresenter.
   */
  private MembersInjector<DeviceOtherInfoActivity> deviceOtherInfoActivityMembersInjector;

  private MembersInjector<BaseActivity<DeviceOtherConPresenter>>
      baseDeviceOtherConMembersInjector;

  private Provider<DeviceOtherConPresenter> deviceOtherConPresenterProvider;

  /**
   * DeviceAreaActivity receives a DevicePreConPresenter.
   */
  private MembersInjector<DeviceAreaActivity> deviceAreaActivityMembersInjector;

  private MembersInjector<BaseActivity<DevicePreConPresenter>>
      baseDevicePreConMembersInjector;

  private Provider<DevicePreConPresenter> devicePreConPresenterProvider;

  /**
   * HelpActivity has no chain of its own and is wired to baseSettingMembersInjector, as
   * AboutActivity is.
   */
  private MembersInjector<HelpActivity> helpActivityMembersInjector;

  private MembersInjector<TodoActivity> todoActivityMembersInjector;

  private MembersInjector<BaseActivity<TodoActivityPresenter>>
      baseTodoActivityMembersInjector;

  private Provider<TodoActivityPresenter> todoActivityPresenterProvider;

  private MembersInjector<OrderSearchActivity> orderSearchActivityMembersInjector;

  private MembersInjector<BaseActivity<TodoFragmentPresenter>>
      baseTodoFragmentMembersInjector;

  private Provider<TodoFragmentPresenter> todoFragmentPresenterProvider;

  /**
   * ExceptionDetail's injector. Its base injector below is shared with RepairsDetail.
   */
  private MembersInjector<ExceptionDetail> exceptionDetailMembersInjector;

  private MembersInjector<BaseActivity<ExcDetailPresenter>>
      baseExcDetailMembersInjector;

  private Provider<ExcDetailPresenter> excDetailPresenterProvider;

  private MembersInjector<SupervisionActivity> supervisionActivityMembersInjector;

  private MembersInjector<BaseActivity<SupervisionPresenter>>
      baseSupervisionMembersInjector;

  private Provider<SupervisionPresenter> supervisionPresenterProvider;

  private MembersInjector<FacilityConstructionActivity>
      facilityConstructionActivityMembersInjector;

  private MembersInjector<BaseActivity<FacilityConstructionPresenter>>
      baseFacilityConstructionMembersInjector;

  private Provider<FacilityConstructionPresenter> facilityConstructionPresenterProvider;

  private MembersInjector<FacilityReviewActivity> facilityReviewActivityMembersInjector;

  private MembersInjector<BaseActivity<FacilityReviewPresenter>>
      baseFacilityReviewMembersInjector;

  private Provider<FacilityReviewPresenter> facilityReviewPresenterProvider;

  private MembersInjector<SupervisionDetailActivity>
      supervisionDetailActivityMembersInjector;

  private MembersInjector<BaseActivity<SupervisionDetailPresenter>>
      baseSupervisionDetailMembersInjector;

  private Provider<SupervisionDetailPresenter> supervisionDetailPresenterProvider;

  /**
   * No chain of its own: SupervisionSearchActivity delegates to baseSupervisionMembersInjector and
   * receives a SupervisionPresenter.
   */
  private MembersInjector<SupervisionSearchActivity>
      supervisionSearchActivityMembersInjector;

  private MembersInjector<PingActivity> pingActivityMembersInjector;

  private MembersInjector<BaseActivity<PingPresenter>> basePingMembersInjector;

  private Provider<PingPresenter> pingPresenterProvider;

  /**
   * ExceptionDisposeActivity receives an ExeDisPresenter.
   */
  private MembersInjector<ExceptionDisposeActivity> exceptionDisposeActivityMembersInjector;

  private MembersInjector<BaseActivity<ExeDisPresenter>> baseExeDisMembersInjector;

  private Provider<ExeDisPresenter> exeDisPresenterProvider;

  /**
   * SendordersAuditActivity receives a SendOrderAuditPresenter.
   */
  private MembersInjector<SendordersAuditActivity> sendordersAuditActivityMembersInjector;

  private MembersInjector<BaseActivity<SendOrderAuditPresenter>>
      baseSendOrderAuditMembersInjector;

  private Provider<SendOrderAuditPresenter> sendOrderAuditPresenterProvider;

  /**
   * DeviceBasicsActivity receives a DeviceBasicPresenter.
   */
  private MembersInjector<DeviceBasicsActivity> deviceBasicsActivityMembersInjector;

  private MembersInjector<BaseActivity<DeviceBasicPresenter>>
      baseDeviceBasicMembersInjector;

  private Provider<DeviceBasicPresenter> deviceBasicPresenterProvider;

  private MembersInjector<SendOrderEndActivity> sendOrderEndActivityMembersInjector;

  private MembersInjector<BaseActivity<SendOrderEndPresenter>>
      baseSendOrderEndMembersInjector;

  private Provider<SendOrderEndPresenter> sendOrderEndPresenterProvider;

  /**
   * VideoRateActivity receives a VideoOnLinePresenter.
   */
  private MembersInjector<VideoRateActivity> videoRateActivityMembersInjector;

  private MembersInjector<BaseActivity<VideoOnLinePresenter>>
      baseVideoOnLineMembersInjector;

  private Provider<VideoOnLinePresenter> videoOnLinePresenterProvider;

  private MembersInjector<RepairActivity> repairActivityMembersInjector;

  private MembersInjector<BaseActivity<RepairPresenter>> baseRepairMembersInjector;

  private Provider<RepairPresenter> repairPresenterProvider;

  private MembersInjector<SelectAbnormalDeviceActivity>
      selectAbnormalDeviceActivityMembersInjector;

  private MembersInjector<BaseActivity<SelectAbnormalDevicePresenter>>
      baseSelectAbnormalDeviceMembersInjector;

  private Provider<SelectAbnormalDevicePresenter> selectAbnormalDevicePresenterProvider;

  /**
   * RepairsDetail reuses the ExcDetailPresenter chain of ExceptionDetail rather than having its
   * own.
   */
  private MembersInjector<RepairsDetail> repairsDetailMembersInjector;

  /**
   * ConditionFliteActivity receives a ConFilterPresenter.
   */
  private MembersInjector<ConditionFliteActivity> conditionFliteActivityMembersInjector;

  private MembersInjector<BaseActivity<ConFilterPresenter>>
      baseConFilterMembersInjector;

  private Provider<ConFilterPresenter> conFilterPresenterProvider;

  private MembersInjector<InspectDetailActivity> inspectDetailActivityMembersInjector;

  private MembersInjector<BaseActivity<InspectDetailPresenter>>
      baseInspectDetailMembersInjector;

  private Provider<InspectDetailPresenter> inspectDetailPresenterProvider;

  private MembersInjector<InspectCheckActivity> inspectCheckActivityMembersInjector;

  private MembersInjector<BaseActivity<InspectCheckPresenter>>
      baseInspectCheckMembersInjector;

  private Provider<InspectCheckPresenter> inspectCheckPresenterProvider;

  private MembersInjector<InspectCheckSearchActivity>
      inspectCheckSearchActivityMembersInjector;

  private MembersInjector<BaseActivity<InspectCheckSearchPresenter>>
      baseInspectCheckSearchMembersInjector;

  private Provider<InspectCheckSearchPresenter> inspectCheckSearchPresenterProvider;

  private MembersInjector<InspectConfirmActivity> inspectConfirmActivityMembersInjector;

  private MembersInjector<BaseActivity<InspectConfirmPresenter>>
      baseInspectConfirmMembersInjector;

  private Provider<InspectConfirmPresenter> inspectConfirmPresenterProvider;

  /**
   * This chain crosses a step boundary: the presenter provider and base injector are set at the
   * end of initialize2, and the activity injector is set at the start of initialize3.
   */
  private MembersInjector<InspectDispatchActivity> inspectDispatchActivityMembersInjector;

  private MembersInjector<BaseActivity<InspectDispatchPresenter>>
      baseInspectDispatchMembersInjector;

  private Provider<InspectDispatchPresenter> inspectDispatchPresenterProvider;

  private MembersInjector<InspectDispatchSearchActivity>
      inspectDispatchSearchActivityMembersInjector;

  private MembersInjector<BaseActivity<InspectDispatchSearchPresenter>>
      baseInspectDispatchSearchMembersInjector;

  private Provider<InspectDispatchSearchPresenter> inspectDispatchSearchPresenterProvider;

  private MembersInjector<InspectDispatchSelectActivity>
      inspectDispatchSelectActivityMembersInjector;

  private MembersInjector<BaseActivity<InspectDispatchSelectPresenter>>
      baseInspectDispatchSelectMembersInjector;

  private Provider<InspectDispatchSelectPresenter> inspectDispatchSelectPresenterProvider;

  private MembersInjector<MaintenanceDetailsActivity>
      maintenanceDetailsActivityMembersInjector;

  private MembersInjector<BaseActivity<MaintenanceDetailsPresenter>>
      baseMaintenanceDetailsMembersInjector;

  private Provider<MaintenanceDetailsPresenter> maintenanceDetailsPresenterProvider;

  private MembersInjector<MaintenanceDetailsSimpleActivity>
      maintenanceDetailsSimpleActivityMembersInjector;

  private MembersInjector<BaseActivity<MaintenanceDetailsSimplePresenter>>
      baseMaintenanceDetailsSimpleMembersInjector;

  private Provider<MaintenanceDetailsSimplePresenter>
      maintenanceDetailsSimplePresenterProvider;

  private MembersInjector<BatchSendOrderActivity> batchSendOrderActivityMembersInjector;

  private MembersInjector<BaseActivity<BatchSendOrderPresenter>>
      baseBatchSendOrderMembersInjector;

  private Provider<BatchSendOrderPresenter> batchSendOrderPresenterProvider;

  /**
   * RepairBatchDiposeActivity's injector. Its base injector below also serves the sign-in,
   * server-report, confirm and acceptance activities.
   */
  private MembersInjector<RepairBatchDiposeActivity>
      repairBatchDiposeActivityMembersInjector;

  private MembersInjector<BaseActivity<RepairBatchPresenter>>
      baseRepairBatchMembersInjector;

  private Provider<RepairBatchPresenter> repairBatchPresenterProvider;

  /**
   * This and the next three activity injectors all delegate to baseRepairBatchMembersInjector, so
   * every repair-batch screen receives a RepairBatchPresenter.
   */
  private MembersInjector<RepairBatchSignInActivity>
      repairBatchSignInActivityMembersInjector;

  private MembersInjector<RepairServerReportInActivity>
      repairServerReportInActivityMembersInjector;

  private MembersInjector<RepairConfirmActivity> repairConfirmActivityMembersInjector;

  private MembersInjector<RepairAcceptanceActivity>
      repairAcceptanceActivityMembersInjector;

  private MembersInjector<FacilityDeclarationDetailsActivity>
      facilityDeclarationDetailsActivityMembersInjector;

  private MembersInjector<BaseActivity<FacilityDeclarationDetailsPresenter>>
      baseFacilityDeclarationDetailsMembersInjector;

  private Provider<FacilityDeclarationDetailsPresenter>
      facilityDeclarationDetailsPresenterProvider;

  private MembersInjector<FacilityConstructionDetailsActivity>
      facilityConstructionDetailsActivityMembersInjector;

  private MembersInjector<BaseActivity<FacilityConstructionDetailsPresenter>>
      baseFacilityConstructionDetailsMembersInjector;

  private Provider<FacilityConstructionDetailsPresenter>
      facilityConstructionDetailsPresenterProvider;

  /**
   * The last two chains, for message-notify settings and messages, are both built at the end of
   * initialize3.
   */
  private MembersInjector<MessageNotifySettingActivity>
      messageNotifySettingActivityMembersInjector;

  private MembersInjector<BaseActivity<MessageNotifySettingPresenter>>
      baseMessageNotifySettingMembersInjector;

  private Provider<MessageNotifySettingPresenter> messageNotifySettingPresenterProvider;

  private MembersInjector<MessageNotifyActivity> messageNotifyActivityMembersInjector;

  private MembersInjector<BaseActivity<MessageNotifyPresenter>>
      baseMessageNotifyMembersInjector;

  private Provider<MessageNotifyPresenter> messageNotifyPresenterProvider;

  /**
   * Runs the four initialize steps in this order. Later steps read fields assigned earlier:
   * initialize1 starts from deviceChangePresenterProvider, which is set at the end of initialize,
   * and initialize3 starts from baseInspectDispatchMembersInjector, which is set at the end of
   * initialize2. Reordering or skipping a call would leave those reads seeing null.
   */
  private DaggerActivityComponent(Builder builder) {
    // Must come first: it sets getDataManagerProvider, which every presenter factory in all four
    // steps takes, and provideActivityProvider, which getActivity reads.
    initialize(builder);
    initialize1(builder);
    initialize2(builder);
    initialize3(builder);
  }

  /**
   * The only way to obtain a component. build() on the returned Builder throws unless both
   * activityModule and appComponent were supplied first.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the two shared providers first and then the chains in field order, from Splash through
   * the DeviceChange presenter provider. The shared providers must exist before any presenter
   * factory is created, because each factory is handed getDataManagerProvider at that moment.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ScopedProvider memoizes its result: the first get runs the module's activity factory and
    // later calls return that same object. builder.activityModule is never null here because
    // build() checked it.
    this.provideActivityProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // An anonymous Factory rather than a stored DataManager, so the lookup happens on each get, at
    // injection time, not while this component is built.
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          // Captures the AppComponent once, when this provider is created. Later changes to the
          // Builder do not reach it, and build() has already guaranteed it is non-null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            // Called again on every get. If the AppComponent returns one shared DataManager, every
            // presenter built here sees that same instance.
            DataManager provided = appComponent.getDataManager();
            // A null from the AppComponent becomes a NullPointerException at injection time, so no
            // presenter factory is handed a null DataManager through this provider.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Template for every presenter provider. MembersInjectors.noOp means no field injection runs
    // on the presenter after it is built, and the data manager provider is its only supplied
    // dependency.
    this.splashPresenterProvider = SplashPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    // Template for every base injector. The noOp argument is the supertype injector, so nothing
    // above BaseActivity is injected, and the presenter comes from splashPresenterProvider.
    this.baseSplashMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), splashPresenterProvider);

    // delegatingTo accepts an injector for a supertype, so this line compiles only while
    // SplashActivity is a subtype of BaseActivity<SplashPresenter>. Changing the activity's
    // presenter type means changing this chain too.
    this.splashActivityMembersInjector = MembersInjectors.delegatingTo(baseSplashMembersInjector);

    // Same three-step chain as Splash: presenter provider, then base injector, then activity
    // injector. Each step reads the field set by the step before it.
    this.welcomePresenterProvider = WelcomePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseWelcomeMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), welcomePresenterProvider);

    this.welcomeActivityMembersInjector = MembersInjectors.delegatingTo(baseWelcomeMembersInjector);

    this.chartPresenterProvider = ChartPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseChartMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), chartPresenterProvider);

    // MoreOrderRankingActivity is attached to the Chart chain here; there is no presenter provider
    // named after it.
    this.moreOrderRankingActivityMembersInjector = MembersInjectors.delegatingTo(baseChartMembersInjector);

    this.mainPresenterProvider = MainPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseMainMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), mainPresenterProvider);

    this.mainActivityMembersInjector = MembersInjectors.delegatingTo(baseMainMembersInjector);

    this.addFlagPresenterProvider = AddFlagPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseAddFlagMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), addFlagPresenterProvider);

    this.addFlagActivityMembersInjector = MembersInjectors.delegatingTo(baseAddFlagMembersInjector);

    // Each FacilityMap step must follow the one before it, because the base injector reads
    // facilityMapPresenterProvider at creation time.
    this.facilityMapPresenterProvider =
        FacilityMapPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFacilityMapMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), facilityMapPresenterProvider);

    this.facilityMapActivityMembersInjector = MembersInjectors.delegatingTo(baseFacilityMapMembersInjector);

    this.newSearchPresenterProvider = NewSearchPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseNewSearchMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), newSearchPresenterProvider);

    this.newSearchActivityMembersInjector = MembersInjectors.delegatingTo(baseNewSearchMembersInjector);

    this.loginPresenterProvider = LoginPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseLoginMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), loginPresenterProvider);

    this.loginActivityMembersInjector = MembersInjectors.delegatingTo(baseLoginMembersInjector);

    this.videoPlayPresenterProvider = VideoPlayPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseVideoPlayMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), videoPlayPresenterProvider);

    this.videoPlayActivityMembersInjector = MembersInjectors.delegatingTo(baseVideoPlayMembersInjector);

    // PersonalCenterAndSetting uses its own presenter chain, separate from the Setting chain built
    // next.
    this.personalCenterAndSettingPresenterProvider =
        PersonalCenterAndSettingPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.basePersonalCenterAndSettingMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), personalCenterAndSettingPresenterProvider);

    this.personalCenterAndSettingActivityMembersInjector =
        MembersInjectors.delegatingTo(basePersonalCenterAndSettingMembersInjector);

    this.settingPresenterProvider = SettingPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseSettingMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), settingPresenterProvider);

    this.settingActivityMembersInjector = MembersInjectors.delegatingTo(baseSettingMembersInjector);

    // AboutActivity gets no chain of its own. Reusing baseSettingMembersInjector gives it a
    // SettingPresenter and requires the line above to have run first.
    this.aboutActivityMembersInjector = MembersInjectors.delegatingTo(baseSettingMembersInjector);

    this.updatePasswrodPresenterProvider =
        UpdatePasswrodPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseUpdatePasswrodMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), updatePasswrodPresenterProvider);

    this.updatePasswordActivityMembersInjector = MembersInjectors.delegatingTo(baseUpdatePasswrodMembersInjector);

    this.networkSettingPresenterProvider =
        NetworkSettingPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseNetworkSettingMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), networkSettingPresenterProvider);

    this.networkSettingActivityMembersInjector = MembersInjectors.delegatingTo(baseNetworkSettingMembersInjector);

    this.scanResultPresenterProvider =
        ScanResultPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseScanResultMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), scanResultPresenterProvider);

    this.scanResultActivityMembersInjector = MembersInjectors.delegatingTo(baseScanResultMembersInjector);

    // Map chain; it is separate from the FacilityMap chain built earlier in this method.
    this.mapPresenterProvider = MapPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseMapMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), mapPresenterProvider);

    this.mapActivityMembersInjector = MembersInjectors.delegatingTo(baseMapMembersInjector);

    this.businessConPresenterProvider =
        BusinessConPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseBusinessConMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), businessConPresenterProvider);

    // BusinessLinkActivity is attached to the BusinessCon chain.
    this.businessLinkActivityMembersInjector = MembersInjectors.delegatingTo(baseBusinessConMembersInjector);

    this.toPoPresenterProvider = ToPoPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseToPoMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), toPoPresenterProvider);

    // TopologyActivity is attached to the ToPo chain.
    this.topologyActivityMembersInjector = MembersInjectors.delegatingTo(baseToPoMembersInjector);

    // Only the presenter provider of the DeviceChange chain is created in this step; its two
    // injectors are created at the start of initialize1, which therefore must run after this
    // method.
    this.deviceChangePresenterProvider =
        DeviceChangePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {

    // Reads deviceChangePresenterProvider from the end of initialize; if this step ran first, that
    // field would still be null here.
    this.baseDeviceChangeMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), deviceChangePresenterProvider);

    this.deviceChangeActivityMembersInjector = MembersInjectors.delegatingTo(baseDeviceChangeMembersInjector);

    this.newAddDevicePresenterProvider =
        NewAddDevicePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseNewAddDeviceMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), newAddDevicePresenterProvider);

    this.newAddActivityMembersInjector = MembersInjectors.delegatingTo(baseNewAddDeviceMembersInjector);

    this.linkLinePresenterProvider = LinkLinePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseLinkLineMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), linkLinePresenterProvider);

    this.linkLineActivityMembersInjector = MembersInjectors.delegatingTo(baseLinkLineMembersInjector);

    this.deviceExceptionListPresenterProvider =
        DeviceExceptionListPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseDeviceExceptionListMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), deviceExceptionListPresenterProvider);

    // HistoryExceptionListActivity is attached to the DeviceExceptionList chain.
    this.historyExceptionListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseDeviceExceptionListMembersInjector);

    this.equipInfoConPresenterProvider =
        EquipInfoConPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseEquipInfoConMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), equipInfoConPresenterProvider);

    // PowerRelationActivity is attached to the EquipInfoCon chain.
    this.powerRelationActivityMembersInjector = MembersInjectors.delegatingTo(baseEquipInfoConMembersInjector);

    this.facilityDeclarePresenterProvider =
        FacilityDeclarePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFacilityDeclareMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), facilityDeclarePresenterProvider);

    this.facilityDeclareActivityMembersInjector = MembersInjectors.delegatingTo(baseFacilityDeclareMembersInjector);

    this.workLogPresenterProvider = WorkLogPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseWorkLogMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), workLogPresenterProvider);

    this.workLogActivityMembersInjector = MembersInjectors.delegatingTo(baseWorkLogMembersInjector);

    this.selectWorkLogReceivePresenterProvider =
        SelectWorkLogReceivePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseSelectWorkLogReceiveMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), selectWorkLogReceivePresenterProvider);

    this.selectWorkLogReceiveActivityMembersInjector =
        MembersInjectors.delegatingTo(baseSelectWorkLogReceiveMembersInjector);

    // Creates the LoginPresenter1 chain, which serves VideoCollectActivity only.
    this.loginPresenter1Provider = LoginPresenter1_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseLogin1MembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), loginPresenter1Provider);

    // VideoCollectActivity delegates to the LoginPresenter1 base injector, so it receives that
    // presenter.
    this.videoCollectActivityMembersInjector = MembersInjectors.delegatingTo(baseLogin1MembersInjector);

    this.forgetInfoPresenterProvider =
        ForgetInfoPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseForgetInfoMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), forgetInfoPresenterProvider);

    this.forgetInfoActivityMembersInjector = MembersInjectors.delegatingTo(baseForgetInfoMembersInjector);

    this.createProjectPresenterProvider =
        CreateProjectPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseCreateProjectMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), createProjectPresenterProvider);

    this.createProjectActivityMembersInjector = MembersInjectors.delegatingTo(baseCreateProjectMembersInjector);

    // CreateProjectAddActivity shares the CreateProjectPresenter chain.
    this.createProjectAddActivityMembersInjector = MembersInjectors.delegatingTo(baseCreateProjectMembersInjector);

    // CreateProjectSuccActivity shares the CreateProjectPresenter chain.
    this.createProjectSuccActivityMembersInjector = MembersInjectors.delegatingTo(baseCreateProjectMembersInjector);

    // VerifyCodeActivity shares the ForgetInfoPresenter chain built above.
    this.verifyCodeActivityMembersInjector = MembersInjectors.delegatingTo(baseForgetInfoMembersInjector);

    // RetrieveActivity shares the ForgetInfoPresenter chain built above.
    this.retrieveActivityMembersInjector = MembersInjectors.delegatingTo(baseForgetInfoMembersInjector);

    this.resetPwdPresenterProvider = ResetPwdPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseResetPwdMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), resetPwdPresenterProvider);

    this.resetPwdActivityMembersInjector = MembersInjectors.delegatingTo(baseResetPwdMembersInjector);

    // SelectUnitActivity is attached to the CreateProjectPresenter chain, not to the SelectUnits
    // chain built below.
    this.selectUnitActivityMembersInjector = MembersInjectors.delegatingTo(baseCreateProjectMembersInjector);

    this.userPresenterProvider = UserPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseUserMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), userPresenterProvider);

    this.userManagementActivityMembersInjector = MembersInjectors.delegatingTo(baseUserMembersInjector);

    this.addUserActivityMembersInjector = MembersInjectors.delegatingTo(baseUserMembersInjector);

    this.selectUnitsPresenterProvider =
        SelectUnitsPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseSelectUnitsMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), selectUnitsPresenterProvider);

    // SelectUnitsActivity has its own SelectUnitsPresenter chain, unlike SelectUnitActivity above.
    this.selectUnitsActivityMembersInjector = MembersInjectors.delegatingTo(baseSelectUnitsMembersInjector);

    this.workDetailPresenterProvider =
        WorkDetailPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseWorkDetailMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), workDetailPresenterProvider);

    // WorkLogDetailActivity is attached to the WorkDetail chain.
    this.workLogDetailActivityMembersInjector = MembersInjectors.delegatingTo(baseWorkDetailMembersInjector);

    this.searchReceivePresenterProvider =
        SearchReceivePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseSearchReceiveMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), searchReceivePresenterProvider);

    // SearchWorkReceiveActivity is attached to the SearchReceive chain.
    this.searchWorkReceiveActivityMembersInjector =
        MembersInjectors.delegatingTo(baseSearchReceiveMembersInjector);

    this.deviceOtherConPresenterProvider =
        DeviceOtherConPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseDeviceOtherConMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), deviceOtherConPresenterProvider);

    // DeviceOtherInfoActivity is attached to the DeviceOtherCon chain.
    this.deviceOtherInfoActivityMembersInjector =
        MembersInjectors.delegatingTo(baseDeviceOtherConMembersInjector);

    this.devicePreConPresenterProvider =
        DevicePreConPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseDevicePreConMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), devicePreConPresenterProvider);

    // DeviceAreaActivity is attached to the DevicePreCon chain.
    this.deviceAreaActivityMembersInjector = MembersInjectors.delegatingTo(baseDevicePreConMembersInjector);

    // HelpActivity reuses baseSettingMembersInjector, which was set in initialize, so it receives
    // a SettingPresenter as AboutActivity does.
    this.helpActivityMembersInjector = MembersInjectors.delegatingTo(baseSettingMembersInjector);

    this.todoActivityPresenterProvider =
        TodoActivityPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseTodoActivityMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), todoActivityPresenterProvider);

    this.todoActivityMembersInjector = MembersInjectors.delegatingTo(baseTodoActivityMembersInjector);
  }

  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    this.todoFragmentPresenterProvider =
        TodoFragmentPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseTodoFragmentMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), todoFragmentPresenterProvider);

    this.orderSearchActivityMembersInjector = MembersInjectors.delegatingTo(baseTodoFragmentMembersInjector);

    this.excDetailPresenterProvider =
        ExcDetailPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseExcDetailMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), excDetailPresenterProvider);

    this.exceptionDetailMembersInjector = MembersInjectors.delegatingTo(baseExcDetailMembersInjector);

    this.supervisionPresenterProvider =
        SupervisionPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseSupervisionMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), supervisionPresenterProvider);

    this.supervisionActivityMembersInjector = MembersInjectors.delegatingTo(baseSupervisionMembersInjector);

    this.facilityConstructionPresenterProvider =
        FacilityConstructionPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFacilityConstructionMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), facilityConstructionPresenterProvider);

    this.facilityConstructionActivityMembersInjector =
        MembersInjectors.delegatingTo(baseFacilityConstructionMembersInjector);

    this.facilityReviewPresenterProvider =
        FacilityReviewPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFacilityReviewMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), facilityReviewPresenterProvider);

    this.facilityReviewActivityMembersInjector = MembersInjectors.delegatingTo(baseFacilityReviewMembersInjector);

    this.supervisionDetailPresenterProvider =
        SupervisionDetailPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseSupervisionDetailMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), supervisionDetailPresenterProvider);

    this.supervisionDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseSupervisionDetailMembersInjector);

    this.supervisionSearchActivityMembersInjector = MembersInjectors.delegatingTo(baseSupervisionMembersInjector);

    this.pingPresenterProvider = PingPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.basePingMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), pingPresenterProvider);

    this.pingActivityMembersInjector = MembersInjectors.delegatingTo(basePingMembersInjector);

    this.exeDisPresenterProvider = ExeDisPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseExeDisMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), exeDisPresenterProvider);

    // ExceptionDisposeActivity is attached to the ExeDis chain.
    this.exceptionDisposeActivityMembersInjector = MembersInjectors.delegatingTo(baseExeDisMembersInjector);

    this.sendOrderAuditPresenterProvider =
        SendOrderAuditPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseSendOrderAuditMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), sendOrderAuditPresenterProvider);

    // SendordersAuditActivity is attached to the SendOrderAudit chain.
    this.sendordersAuditActivityMembersInjector =
        MembersInjectors.delegatingTo(baseSendOrderAuditMembersInjector);

    this.deviceBasicPresenterProvider =
        DeviceBasicPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseDeviceBasicMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), deviceBasicPresenterProvider);

    // DeviceBasicsActivity is attached to the DeviceBasic chain.
    this.deviceBasicsActivityMembersInjector = MembersInjectors.delegatingTo(baseDeviceBasicMembersInjector);

    this.sendOrderEndPresenterProvider =
        SendOrderEndPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseSendOrderEndMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), sendOrderEndPresenterProvider);

    this.sendOrderEndActivityMembersInjector = MembersInjectors.delegatingTo(baseSendOrderEndMembersInjector);

    this.videoOnLinePresenterProvider =
        VideoOnLinePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseVideoOnLineMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), videoOnLinePresenterProvider);

    // VideoRateActivity is attached to the VideoOnLine chain.
    this.videoRateActivityMembersInjector = MembersInjectors.delegatingTo(baseVideoOnLineMembersInjector);

    this.repairPresenterProvider = RepairPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseRepairMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), repairPresenterProvider);

    this.repairActivityMembersInjector = MembersInjectors.delegatingTo(baseRepairMembersInjector);

    this.selectAbnormalDevicePresenterProvider =
        SelectAbnormalDevicePresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseSelectAbnormalDeviceMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), selectAbnormalDevicePresenterProvider);

    this.selectAbnormalDeviceActivityMembersInjector =
        MembersInjectors.delegatingTo(baseSelectAbnormalDeviceMembersInjector);

    this.repairsDetailMembersInjector = MembersInjectors.delegatingTo(baseExcDetailMembersInjector);

    this.conFilterPresenterProvider =
        ConFilterPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseConFilterMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), conFilterPresenterProvider);

    // ConditionFliteActivity is attached to the ConFilter chain.
    this.conditionFliteActivityMembersInjector =
        MembersInjectors.delegatingTo(baseConFilterMembersInjector);

    this.inspectDetailPresenterProvider =
        InspectDetailPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseInspectDetailMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), inspectDetailPresenterProvider);

    this.inspectDetailActivityMembersInjector = MembersInjectors.delegatingTo(baseInspectDetailMembersInjector);

    this.inspectCheckPresenterProvider =
        InspectCheckPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseInspectCheckMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), inspectCheckPresenterProvider);

    this.inspectCheckActivityMembersInjector = MembersInjectors.delegatingTo(baseInspectCheckMembersInjector);

    this.inspectCheckSearchPresenterProvider =
        InspectCheckSearchPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseInspectCheckSearchMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), inspectCheckSearchPresenterProvider);

    this.inspectCheckSearchActivityMembersInjector =
        MembersInjectors.delegatingTo(baseInspectCheckSearchMembersInjector);

    this.inspectConfirmPresenterProvider =
        InspectConfirmPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseInspectConfirmMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), inspectConfirmPresenterProvider);

    this.inspectConfirmActivityMembersInjector =
        MembersInjectors.delegatingTo(baseInspectConfirmMembersInjector);

    this.inspectDispatchPresenterProvider =
        InspectDispatchPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    // The InspectDispatch base injector is set here, but its activity injector is set at the start
    // of initialize3, so that step must run after this one.
    this.baseInspectDispatchMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), inspectDispatchPresenterProvider);
  }

  /**
   * Finishes the InspectDispatch chain, then builds the remaining chains through MessageNotify.
   * After it returns, every field read by the inject methods is set.
   */
  @SuppressWarnings("unchecked")
  private void initialize3(final Builder builder) {

    // Reads baseInspectDispatchMembersInjector from the end of initialize2.
    this.inspectDispatchActivityMembersInjector =
        MembersInjectors.delegatingTo(baseInspectDispatchMembersInjector);

    this.inspectDispatchSearchPresenterProvider =
        InspectDispatchSearchPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseInspectDispatchSearchMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), inspectDispatchSearchPresenterProvider);

    this.inspectDispatchSearchActivityMembersInjector =
        MembersInjectors.delegatingTo(baseInspectDispatchSearchMembersInjector);

    this.inspectDispatchSelectPresenterProvider =
        InspectDispatchSelectPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseInspectDispatchSelectMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), inspectDispatchSelectPresenterProvider);

    this.inspectDispatchSelectActivityMembersInjector =
        MembersInjectors.delegatingTo(baseInspectDispatchSelectMembersInjector);

    this.maintenanceDetailsPresenterProvider =
        MaintenanceDetailsPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseMaintenanceDetailsMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), maintenanceDetailsPresenterProvider);

    this.maintenanceDetailsActivityMembersInjector =
        MembersInjectors.delegatingTo(baseMaintenanceDetailsMembersInjector);

    this.maintenanceDetailsSimplePresenterProvider =
        MaintenanceDetailsSimplePresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseMaintenanceDetailsSimpleMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), maintenanceDetailsSimplePresenterProvider);

    this.maintenanceDetailsSimpleActivityMembersInjector =
        MembersInjectors.delegatingTo(baseMaintenanceDetailsSimpleMembersInjector);

    this.batchSendOrderPresenterProvider =
        BatchSendOrderPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseBatchSendOrderMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), batchSendOrderPresenterProvider);

    // BatchSendOrderActivity is attached to the BatchSendOrder chain.
    this.batchSendOrderActivityMembersInjector =
        MembersInjectors.delegatingTo(baseBatchSendOrderMembersInjector);

    this.repairBatchPresenterProvider =
        RepairBatchPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseRepairBatchMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), repairBatchPresenterProvider);

    this.repairBatchDiposeActivityMembersInjector =
        MembersInjectors.delegatingTo(baseRepairBatchMembersInjector);

    // The sign-in activity shares the RepairBatchPresenter chain.
    this.repairBatchSignInActivityMembersInjector =
        MembersInjectors.delegatingTo(baseRepairBatchMembersInjector);

    // The server-report activity shares the RepairBatchPresenter chain.
    this.repairServerReportInActivityMembersInjector =
        MembersInjectors.delegatingTo(baseRepairBatchMembersInjector);

    // The confirm activity shares the RepairBatchPresenter chain.
    this.repairConfirmActivityMembersInjector = MembersInjectors.delegatingTo(baseRepairBatchMembersInjector);

    // The acceptance activity shares the RepairBatchPresenter chain.
    this.repairAcceptanceActivityMembersInjector =
        MembersInjectors.delegatingTo(baseRepairBatchMembersInjector);

    this.facilityDeclarationDetailsPresenterProvider =
        FacilityDeclarationDetailsPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFacilityDeclarationDetailsMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), facilityDeclarationDetailsPresenterProvider);

    this.facilityDeclarationDetailsActivityMembersInjector =
        MembersInjectors.delegatingTo(baseFacilityDeclarationDetailsMembersInjector);

    this.facilityConstructionDetailsPresenterProvider =
        FacilityConstructionDetailsPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFacilityConstructionDetailsMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), facilityConstructionDetailsPresenterProvider);

    this.facilityConstructionDetailsActivityMembersInjector =
        MembersInjectors.delegatingTo(baseFacilityConstructionDetailsMembersInjector);

    this.messageNotifySettingPresenterProvider =
        MessageNotifySettingPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseMessageNotifySettingMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), messageNotifySettingPresenterProvider);

    this.messageNotifySettingActivityMembersInjector =
        MembersInjectors.delegatingTo(baseMessageNotifySettingMembersInjector);

    this.messageNotifyPresenterProvider =
        MessageNotifyPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseMessageNotifyMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), messageNotifyPresenterProvider);

    // Last assignment in the constructor. Once it has run, every inject method has a non-null
    // injector.
    this.messageNotifyActivityMembersInjector =
        MembersInjectors.delegatingTo(baseMessageNotifyMembersInjector);
  }

  /**
   * Returns the memoized activity from the module factory. The first call runs that factory and
   * each later call on this component gets the same object.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Template for every inject method: it forwards to the stored activity injector without any
   * check of its own, so what gets filled is decided by the chain wired in the initialize steps.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    welcomeActivityMembersInjector.injectMembers(welcomeActivity);
  }

  /**
   * Fills MoreOrderRankingActivity through the Chart chain, so its presenter is a ChartPresenter.
   */
  @Override
  public void inject(MoreOrderRankingActivity moreOrderRankingActivity) {
    moreOrderRankingActivityMembersInjector.injectMembers(moreOrderRankingActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(AddFlagActivity addFlagActivity) {
    addFlagActivityMembersInjector.injectMembers(addFlagActivity);
  }

  @Override
  public void inject(FacilityMapActivity facilityMapActivity) {
    facilityMapActivityMembersInjector.injectMembers(facilityMapActivity);
  }

  @Override
  public void inject(NewSearchActivity newSearchActivity) {
    newSearchActivityMembersInjector.injectMembers(newSearchActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    // Uses the LoginPresenter chain, not the LoginPresenter1 one.
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(VideoPlayActivity videoPlayActivity) {
    videoPlayActivityMembersInjector.injectMembers(videoPlayActivity);
  }

  @Override
  public void inject(PersonalCenterAndSettingActivity personalCenterAndSettingActivity) {
    personalCenterAndSettingActivityMembersInjector.injectMembers(personalCenterAndSettingActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  /**
   * Goes through the Setting chain, so an AboutActivity receives a SettingPresenter.
   */
  @Override
  public void inject(AboutActivity aboutActivity) {
    aboutActivityMembersInjector.injectMembers(aboutActivity);
  }

  @Override
  public void inject(UpdatePasswordActivity updatePasswordActivity) {
    updatePasswordActivityMembersInjector.injectMembers(updatePasswordActivity);
  }

  @Override
  public void inject(NetworkSettingActivity networkSettingActivity) {
    networkSettingActivityMembersInjector.injectMembers(networkSettingActivity);
  }

  @Override
  public void inject(ScanResultActivity scanResultActivity) {
    scanResultActivityMembersInjector.injectMembers(scanResultActivity);
  }

  @Override
  public void inject(MapActivity mapActivity) {
    mapActivityMembersInjector.injectMembers(mapActivity);
  }

  @Override
  public void inject(BusinessLinkActivity businessLinkActivity) {
    businessLinkActivityMembersInjector.injectMembers(businessLinkActivity);
  }

  @Override
  public void inject(TopologyActivity topologyActivity) {
    topologyActivityMembersInjector.injectMembers(topologyActivity);
  }

  @Override
  public void inject(DeviceChangeActivity deviceChangeActivity) {
    deviceChangeActivityMembersInjector.injectMembers(deviceChangeActivity);
  }

  @Override
  public void inject(NewAddActivity newAddActivity) {
    newAddActivityMembersInjector.injectMembers(newAddActivity);
  }

  @Override
  public void inject(LinkLineActivity linkLineActivity) {
    linkLineActivityMembersInjector.injectMembers(linkLineActivity);
  }

  @Override
  public void inject(HistoryExceptionListActivity historyExceptionListActivity) {
    historyExceptionListActivityMembersInjector.injectMembers(historyExceptionListActivity);
  }

  @Override
  public void inject(PowerRelationActivity powerRelationActivity) {
    powerRelationActivityMembersInjector.injectMembers(powerRelationActivity);
  }

  @Override
  public void inject(FacilityDeclareActivity facilityDeclareActivity) {
    facilityDeclareActivityMembersInjector.injectMembers(facilityDeclareActivity);
  }

  @Override
  public void inject(WorkLogActivity workLogActivity) {
    workLogActivityMembersInjector.injectMembers(workLogActivity);
  }

  @Override
  public void inject(SelectWorkLogReceiveActivity selectWorkLogReceiveActivity) {
    selectWorkLogReceiveActivityMembersInjector.injectMembers(selectWorkLogReceiveActivity);
  }

  @Override
  public void inject(VideoCollectActivity videoCollectActivity) {
    // Goes through the LoginPresenter1 chain.
    videoCollectActivityMembersInjector.injectMembers(videoCollectActivity);
  }

  @Override
  public void inject(ForgetInfoActivity forgetInfoActivity) {
    forgetInfoActivityMembersInjector.injectMembers(forgetInfoActivity);
  }

  @Override
  public void inject(CreateProjectActivity createProjectActivity) {
    createProjectActivityMembersInjector.injectMembers(createProjectActivity);
  }

  @Override
  public void inject(CreateProjectAddActivity createProjectAddActivity) {
    // Goes through the CreateProject chain.
    createProjectAddActivityMembersInjector.injectMembers(createProjectAddActivity);
  }

  @Override
  public void inject(CreateProjectSuccActivity createProjectSuccActivity) {
    // Goes through the CreateProject chain.
    createProjectSuccActivityMembersInjector.injectMembers(createProjectSuccActivity);
  }

  @Override
  public void inject(VerifyCodeActivity verifyCodeActivity) {
    // Goes through the ForgetInfo chain.
    verifyCodeActivityMembersInjector.injectMembers(verifyCodeActivity);
  }

  @Override
  public void inject(RetrieveActivity retrieveActivity) {
    // Goes through the ForgetInfo chain.
    retrieveActivityMembersInjector.injectMembers(retrieveActivity);
  }

  @Override
  public void inject(ResetPwdActivity resetPwdActivity) {
    resetPwdActivityMembersInjector.injectMembers(resetPwdActivity);
  }

  @Override
  public void inject(SelectUnitActivity selectUnitActivity) {
    selectUnitActivityMembersInjector.injectMembers(selectUnitActivity);
  }

  @Override
  public void inject(UserManagementActivity userManagementActivity) {
    userManagementActivityMembersInjector.injectMembers(userManagementActivity);
  }

  @Override
  public void inject(AddUserActivity addUserActivity) {
    // Goes through the User chain shared with UserManagementActivity.
    addUserActivityMembersInjector.injectMembers(addUserActivity);
  }

  @Override
  public void inject(SelectUnitsActivity selectUnitsActivity) {
    selectUnitsActivityMembersInjector.injectMembers(selectUnitsActivity);
  }

  @Override
  public void inject(WorkLogDetailActivity workLogDetailActivity) {
    workLogDetailActivityMembersInjector.injectMembers(workLogDetailActivity);
  }

  @Override
  public void inject(SearchWorkReceiveActivity searchWorkReceiveActivity) {
    searchWorkReceiveActivityMembersInjector.injectMembers(searchWorkReceiveActivity);
  }

  @Override
  public void inject(DeviceOtherInfoActivity deviceOtherInfoActivity) {
    deviceOtherInfoActivityMembersInjector.injectMembers(deviceOtherInfoActivity);
  }

  @Override
  public void inject(DeviceAreaActivity deviceAreaActivity) {
    deviceAreaActivityMembersInjector.injectMembers(deviceAreaActivity);
  }

  @Override
  public void inject(HelpActivity helpActivity) {
    // Goes through the Setting chain, as AboutActivity does.
    helpActivityMembersInjector.injectMembers(helpActivity);
  }

  @Override
  public void inject(TodoActivity todoActivity) {
    todoActivityMembersInjector.injectMembers(todoActivity);
  }

  @Override
  public void inject(OrderSearchActivity orderSearchActivity) {
    orderSearchActivityMembersInjector.injectMembers(orderSearchActivity);
  }

  @Override
  public void inject(ExceptionDetail exceptionDetail) {
    exceptionDetailMembersInjector.injectMembers(exceptionDetail);
  }

  @Override
  public void inject(SupervisionActivity supervisionActivity) {
    supervisionActivityMembersInjector.injectMembers(supervisionActivity);
  }

  @Override
  public void inject(FacilityConstructionActivity facilityConstructionActivity) {
    facilityConstructionActivityMembersInjector.injectMembers(facilityConstructionActivity);
  }

  @Override
  public void inject(FacilityReviewActivity facilityReviewActivity) {
    facilityReviewActivityMembersInjector.injectMembers(facilityReviewActivity);
  }

  @Override
  public void inject(SupervisionDetailActivity supervisionDetailActivity) {
    supervisionDetailActivityMembersInjector.injectMembers(supervisionDetailActivity);
  }

  @Override
  public void inject(SupervisionSearchActivity supervisionSearchActivity) {
    // Goes through the Supervision chain shared with SupervisionActivity.
    supervisionSearchActivityMembersInjector.injectMembers(supervisionSearchActivity);
  }

  @Override
  public void inject(PingActivity pingActivity) {
    pingActivityMembersInjector.injectMembers(pingActivity);
  }

  @Override
  public void inject(ExceptionDisposeActivity exceptionDisposeActivity) {
    exceptionDisposeActivityMembersInjector.injectMembers(exceptionDisposeActivity);
  }

  @Override
  public void inject(SendordersAuditActivity sendordersAuditActivity) {
    sendordersAuditActivityMembersInjector.injectMembers(sendordersAuditActivity);
  }

  @Override
  public void inject(DeviceBasicsActivity deviceBasicsActivity) {
    deviceBasicsActivityMembersInjector.injectMembers(deviceBasicsActivity);
  }

  @Override
  public void inject(SendOrderEndActivity sendOrderEndActivity) {
    sendOrderEndActivityMembersInjector.injectMembers(sendOrderEndActivity);
  }

  @Override
  public void inject(VideoRateActivity videoRateActivity) {
    videoRateActivityMembersInjector.injectMembers(videoRateActivity);
  }

  @Override
  public void inject(RepairActivity repairActivity) {
    repairActivityMembersInjector.injectMembers(repairActivity);
  }

  @Override
  public void inject(SelectAbnormalDeviceActivity seleteAbnormarDeviceActivity) {
    selectAbnormalDeviceActivityMembersInjector.injectMembers(seleteAbnormarDeviceActivity);
  }

  @Override
  public void inject(RepairsDetail repairsDetail) {
    // Goes through the ExcDetail chain shared with ExceptionDetail.
    repairsDetailMembersInjector.injectMembers(repairsDetail);
  }

  @Override
  public void inject(ConditionFliteActivity conditionFliteActivity) {
    conditionFliteActivityMembersInjector.injectMembers(conditionFliteActivity);
  }

  @Override
  public void inject(InspectDetailActivity inspectDetailActivity) {
    inspectDetailActivityMembersInjector.injectMembers(inspectDetailActivity);
  }

  @Override
  public void inject(InspectCheckActivity inspectCheckActivity) {
    inspectCheckActivityMembersInjector.injectMembers(inspectCheckActivity);
  }

  @Override
  public void inject(InspectCheckSearchActivity inspectCheckSearchActivity) {
    inspectCheckSearchActivityMembersInjector.injectMembers(inspectCheckSearchActivity);
  }

  @Override
  public void inject(InspectConfirmActivity inspectConfirmActivity) {
    inspectConfirmActivityMembersInjector.injectMembers(inspectConfirmActivity);
  }

  @Override
  public void inject(InspectDispatchActivity inspectDispatchActivity) {
    inspectDispatchActivityMembersInjector.injectMembers(inspectDispatchActivity);
  }

  @Override
  public void inject(InspectDispatchSearchActivity inspectDispatchSearchActivity) {
    inspectDispatchSearchActivityMembersInjector.injectMembers(inspectDispatchSearchActivity);
  }

  @Override
  public void inject(InspectDispatchSelectActivity inspectDispatchSelectActivity) {
    inspectDispatchSelectActivityMembersInjector.injectMembers(inspectDispatchSelectActivity);
  }

  @Override
  public void inject(MaintenanceDetailsActivity maintenanceDetailsActivity) {
    maintenanceDetailsActivityMembersInjector.injectMembers(maintenanceDetailsActivity);
  }

  @Override
  public void inject(MaintenanceDetailsSimpleActivity maintenanceDetailsSimpleActivity) {
    maintenanceDetailsSimpleActivityMembersInjector.injectMembers(maintenanceDetailsSimpleActivity);
  }

  @Override
  public void inject(BatchSendOrderActivity sendOrderActivity) {
    // Goes through the BatchSendOrder chain.
    batchSendOrderActivityMembersInjector.injectMembers(sendOrderActivity);
  }

  @Override
  public void inject(RepairBatchDiposeActivity repairBatchDiposeActivity) {
    repairBatchDiposeActivityMembersInjector.injectMembers(repairBatchDiposeActivity);
  }

  @Override
  public void inject(RepairBatchSignInActivity repairBatchSignInActivity) {
    // This and the next three inject methods, like inject(RepairBatchDiposeActivity), end in the
    // one RepairBatch base injector.
    repairBatchSignInActivityMembersInjector.injectMembers(repairBatchSignInActivity);
  }

  @Override
  public void inject(RepairServerReportInActivity repairServerReportInActivity) {
    repairServerReportInActivityMembersInjector.injectMembers(repairServerReportInActivity);
  }

  @Override
  public void inject(RepairConfirmActivity confirmActivity) {
    repairConfirmActivityMembersInjector.injectMembers(confirmActivity);
  }

  @Override
  public void inject(RepairAcceptanceActivity acceptanceActivity) {
    repairAcceptanceActivityMembersInjector.injectMembers(acceptanceActivity);
  }

  @Override
  public void inject(FacilityDeclarationDetailsActivity facilityDeclarationDetailsActivity) {
    facilityDeclarationDetailsActivityMembersInjector.injectMembers(
        facilityDeclarationDetailsActivity);
  }

  @Override
  public void inject(FacilityConstructionDetailsActivity facilityConstructionDetailsActivity) {
    facilityConstructionDetailsActivityMembersInjector.injectMembers(
        facilityConstructionDetailsActivity);
  }

  @Override
  public void inject(MessageNotifySettingActivity messageNotifySettingActivity) {
    messageNotifySettingActivityMembersInjector.injectMembers(messageNotifySettingActivity);
  }

  @Override
  public void inject(MessageNotifyActivity messageNotifyActivity) {
    messageNotifyActivityMembersInjector.injectMembers(messageNotifyActivity);
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, and build() refuses to run
   * until both have been called.
   */
  public static final class Builder {
    /**
     * Read only by initialize, through the activity factory wrapped in ScopedProvider.
     */
    private ActivityModule activityModule;

    /**
     * Read only by initialize, which captures it in the data manager provider.
     */
    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {}

    /**
     * Example: builder().activityModule(m).build() passes the first check and then throws
     * IllegalStateException with "appComponent must be set". Because the setters reject null,
     * reaching either throw here only means that setter was never called.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      // The new component reads both values during construction, so a Builder can be changed and
      // built again to make another component without affecting earlier ones.
      return new DaggerActivityComponent(this);
    }

    /**
     * Null throws NullPointerException with the argument name. Calling this more than once keeps
     * the last module given.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Null throws NullPointerException with the argument name. Calling this more than once keeps
     * the last component given.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      // This is the component whose getDataManager call feeds every presenter factory in the built
      // component.
      this.appComponent = appComponent;
      return this;
    }
  }
}
