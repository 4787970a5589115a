/*
 * Dagger component that injects the app's fragments. It follows the shape of ActivityComponent but
 * is scoped with FragmentScope and draws on FragmentModule plus the five objects AppComponent
 * exposes. Each inject overload fills the @Inject members of one concrete fragment class, chosen
 * by the argument's static type at compile time. As a separate component it keeps its own scoped
 * instances apart from any ActivityComponent; what both can share comes through AppComponent.
 */
package com.tellara.pvms.di.component;

import android.app.Activity;

import com.tellara.pvms.di.module.FragmentModule;
import com.tellara.pvms.di.scope.FragmentScope;
import com.tellara.pvms.ui.facility.fragment.DeclarationApproveFragment;
import com.tellara.pvms.ui.facility.fragment.DeclarationConferenceFragment;
import com.tellara.pvms.ui.facility.fragment.DeclarationConstructionFragment;
import com.tellara.pvms.ui.facility.fragment.DeclarationDispatchFragment;
import com.tellara.pvms.ui.facility.fragment.DeclarationFinalInspectFragment;
import com.tellara.pvms.ui.facility.fragment.DeclarationInfoFragment;
import com.tellara.pvms.ui.facility.fragment.DeclarationSurveyFragment;
import com.tellara.pvms.ui.facility.fragment.DeclarationTaskFragment;
import com.tellara.pvms.ui.facility.fragment.FlagHandlerFragment;
import com.tellara.pvms.ui.facility.fragment.FlagMapFragment;
import com.tellara.pvms.ui.facility.fragment.FlagSearchFragment;
import com.tellara.pvms.ui.facility.fragment.FlagSuccessFragment;
import com.tellara.pvms.ui.h5tonative.fragment.MaintenanceAcceptanceFragment;
import com.tellara.pvms.ui.h5tonative.fragment.MaintenanceConfirmFragment;
import com.tellara.pvms.ui.h5tonative.fragment.MaintenanceDispatchFragment;
import com.tellara.pvms.ui.h5tonative.fragment.MaintenanceInspectFragment;
import com.tellara.pvms.ui.h5tonative.fragment.MaintenanceProcessFragment;
import com.tellara.pvms.ui.h5tonative.fragment.MaintenanceRepairFragment;
import com.tellara.pvms.ui.h5tonative.fragment.MaintenanceSigningFragment;
import com.tellara.pvms.ui.h5tonative.fragment.MaintenanceSuperviseFragment;
import com.tellara.pvms.ui.h5tonative.fragment.TodoFragment;
import com.tellara.pvms.ui.main.fragment.CameraFragment;
import com.tellara.pvms.ui.main.fragment.ChartListFragment;
import com.tellara.pvms.ui.main.fragment.DeviceMapFragment;
import com.tellara.pvms.ui.main.fragment.EquipmentFramentUp;
import com.tellara.pvms.ui.main.fragment.HomepageFragment;
import com.tellara.pvms.ui.main.fragment.LensConFragment;
import com.tellara.pvms.ui.main.fragment.MultFragment;
import com.tellara.pvms.ui.main.fragment.PresetPosFragment;
import com.tellara.pvms.ui.main.fragment.PtzConFragment;
import com.tellara.pvms.ui.main.fragment.ReadWorkLogFragment;
import com.tellara.pvms.ui.main.fragment.RealVideoPlayFragment;
import com.tellara.pvms.ui.main.fragment.TopologyFrgment;
import com.tellara.pvms.ui.main.fragment.VideoFragment;
import com.tellara.pvms.ui.main.fragment.WorkEventFragment;
import com.tellara.pvms.ui.main.fragment.WorkExceptionFragment1;
import com.tellara.pvms.ui.main.fragment.WorkFragment;
import com.tellara.pvms.ui.main.fragment.WorkInspectionFragment;
import com.tellara.pvms.ui.main.fragment.WorkLogFragment;
import com.tellara.pvms.ui.main.fragment.WorkOrderFragment;
import com.tellara.pvms.ui.main.fragment.WriteWorkLogFragment;
import com.tellara.pvms.ui.repair.fragment.RepairAreaTreeFragment;
import com.tellara.pvms.ui.repair.fragment.RepairSearchDeviceFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * AppComponent does not expose an Activity, so FragmentModule must supply this binding.
     */
    Activity getActivity();

    void inject(DeclarationApproveFragment fragment);

    void inject(DeclarationConferenceFragment fragment);

    void inject(DeclarationConstructionFragment fragment);

    void inject(DeclarationDispatchFragment fragment);

    void inject(DeclarationFinalInspectFragment fragment);

    void inject(DeclarationInfoFragment fragment);

    void inject(DeclarationSurveyFragment fragment);

    void inject(DeclarationTaskFragment fragment);

    /**
     * Flag fragments, also from the facility package.
     */
    void inject(FlagHandlerFragment fragment);

    void inject(FlagMapFragment fragment);

    void inject(FlagSearchFragment fragment);

    void inject(FlagSuccessFragment fragment);

    void inject(MaintenanceAcceptanceFragment fragment);

    void inject(MaintenanceConfirmFragment fragment);

    void inject(MaintenanceDispatchFragment fragment);

    void inject(MaintenanceInspectFragment fragment);

    void inject(MaintenanceProcessFragment fragment);

    void inject(MaintenanceRepairFragment fragment);

    void inject(MaintenanceSigningFragment fragment);

    void inject(MaintenanceSuperviseFragment fragment);

    void inject(TodoFragment fragment);

    /**
     * Fragments from the main package. EquipmentFramentUp, TopologyFrgment and
     * WorkExceptionFragment1 are injected by their exact types like the rest, and a fragment
     * without an overload here cannot be injected by this component.
     */
    void inject(CameraFragment fragment);

    void inject(ChartListFragment fragment);

    void inject(DeviceMapFragment fragment);

    void inject(EquipmentFramentUp fragment);

    void inject(HomepageFragment fragment);

    void inject(LensConFragment fragment);

    void inject(MultFragment fragment);

    void inject(PresetPosFragment fragment);

    void inject(PtzConFragment fragment);

    void inject(ReadWorkLogFragment fragment);

    void inject(RealVideoPlayFragment fragment);

    void inject(TopologyFrgment fragment);

    void inject(VideoFragment fragment);

    void inject(WorkEventFragment fragment);

    void inject(WorkExceptionFragment1 fragment);

    void inject(WorkFragment fragment);

    void inject(WorkInspectionFragment fragment);

    void inject(WorkLogFragment fragment);

    void inject(WorkOrderFragment fragment);

    void inject(WriteWorkLogFragment fragment);

    /**
     * Repair fragments. Injecting a subclass of a listed type through its overload fills only the
     * members of the listed type and its superclasses.
     */
    void inject(RepairAreaTreeFragment fragment);

    void inject(RepairSearchDeviceFragment fragment);
}
