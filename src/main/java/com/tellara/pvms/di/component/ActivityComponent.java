/*
 * Dagger component that injects the app's activities: each inject overload fills the @Inject
 * members of one concrete activity class, drawing on ActivityModule and on the five objects
 * AppComponent exposes. The generated builder needs an AppComponent instance, so the app-wide
 * component must be built first. Each built instance keeps its own cache of ActivityScope
 * bindings, and getActivity hands out the bound Activity. The overload is picked by the argument's
 * static type at compile time, so a class needs its own method here to be injected.
 */
package com.tellara.pvms.di.component;

import android.app.Activity;

import com.tellara.pvms.di.module.ActivityModule;
import com.tellara.pvms.di.scope.ActivityScope;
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

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * AppComponent exposes no Activity, so this binding has to come from ActivityModule.
     */
    Activity getActivity();

    void inject(BusinessLinkActivity activity);

    void inject(DeviceAreaActivity activity);

    void inject(DeviceChangeActivity activity);

    void inject(DeviceOtherInfoActivity activity);

    void inject(LinkLineActivity activity);

    void inject(NewAddActivity activity);

    void inject(TopologyActivity activity);

    /**
     * Activities from the facility package, grouped by package like the rest; the order of these
     * methods has no effect on injection.
     */
    void inject(AddFlagActivity activity);

    void inject(FacilityConstructionActivity activity);

    void inject(FacilityConstructionDetailsActivity activity);

    void inject(FacilityDeclarationDetailsActivity activity);

    void inject(FacilityDeclareActivity activity);

    void inject(FacilityMapActivity activity);

    void inject(FacilityReviewActivity activity);

    /**
     * Activities from the h5tonative package. ExceptionDetail and RepairsDetail are injected the
     * same way, because the parameter type, not the class name, decides which overload applies.
     */
    void inject(BatchSendOrderActivity activity);

    void inject(ConditionFliteActivity activity);

    void inject(DeviceBasicsActivity activity);

    void inject(ExceptionDetail activity);

    void inject(ExceptionDisposeActivity activity);

    void inject(MaintenanceDetailsActivity activity);

    /**
     * Injected fields stay null until inject runs, so each listed activity must call inject before
     * it first uses an injected member.
     */
    void inject(MaintenanceDetailsSimpleActivity activity);

    void inject(MoreOrderRankingActivity activity);

    void inject(OrderSearchActivity activity);

    void inject(PingActivity activity);

    void inject(RepairsDetail activity);

    void inject(SendOrderEndActivity activity);

    void inject(SendordersAuditActivity activity);

    void inject(SupervisionActivity activity);

    void inject(SupervisionDetailActivity activity);

    void inject(SupervisionSearchActivity activity);

    void inject(TodoActivity activity);

    void inject(VideoRateActivity activity);

    /**
     * Inspection activities. Passing a subclass of one of these types selects that type's
     * overload, which injects only the members declared on that type and its superclasses.
     */
    void inject(InspectCheckActivity activity);

    void inject(InspectCheckSearchActivity activity);

    void inject(InspectConfirmActivity activity);

    void inject(InspectDetailActivity activity);

    void inject(InspectDispatchActivity activity);

    void inject(InspectDispatchSearchActivity activity);

    void inject(InspectDispatchSelectActivity activity);

    /**
     * Activities from the main package. No overload takes a general Activity, so a new activity
     * here needs its own method before it can call inject.
     */
    void inject(AboutActivity activity);

    void inject(AddUserActivity activity);

    void inject(CreateProjectActivity activity);

    void inject(CreateProjectAddActivity activity);

    void inject(CreateProjectSuccActivity activity);

    void inject(ForgetInfoActivity activity);

    void inject(HelpActivity activity);

    void inject(HistoryExceptionListActivity activity);

    void inject(LoginActivity activity);

    void inject(MainActivity activity);

    void inject(MapActivity activity);

    void inject(MessageNotifyActivity activity);

    void inject(MessageNotifySettingActivity activity);

    void inject(NetworkSettingActivity activity);

    void inject(NewSearchActivity activity);

    void inject(PersonalCenterAndSettingActivity activity);

    void inject(PowerRelationActivity activity);

    void inject(ResetPwdActivity activity);

    void inject(RetrieveActivity activity);

    void inject(ScanResultActivity activity);

    void inject(SearchWorkReceiveActivity activity);

    void inject(SelectUnitActivity activity);

    void inject(SelectUnitsActivity activity);

    void inject(SelectWorkLogReceiveActivity activity);

    void inject(SettingActivity activity);

    /**
     * Repeated inject calls on the same component instance reuse its ActivityScope objects, while
     * unscoped bindings are created anew for each injected member.
     */
    void inject(SplashActivity activity);

    void inject(UpdatePasswordActivity activity);

    void inject(UserManagementActivity activity);

    void inject(VerifyCodeActivity activity);

    void inject(VideoCollectActivity activity);

    void inject(VideoPlayActivity activity);

    void inject(WelcomeActivity activity);

    void inject(WorkLogActivity activity);

    void inject(WorkLogDetailActivity activity);

    /**
     * Activities from the repair package.
     */
    void inject(RepairActivity activity);

    void inject(SelectAbnormalDeviceActivity activity);

    /**
     * Activities from the repairbatch package. Removing an overload while its activity still calls
     * inject breaks the build rather than failing at run time.
     */
    void inject(RepairAcceptanceActivity activity);

    void inject(RepairBatchDiposeActivity activity);

    void inject(RepairBatchSignInActivity activity);

    void inject(RepairConfirmActivity activity);

    void inject(RepairServerReportInActivity activity);
}
