/*
 * Builds and holds the object graph that supplies presenters to the app's fragment screens. A
 * Builder collects a FragmentModule and an AppComponent. The constructor then runs initialize and
 * initialize1 to create each provider and members injector once, and each inject overload later
 * hands its fragment to the matching injector. Presenters are made by their factories from a
 * DataManager fetched through the AppComponent, and the BaseFragment members injector sets them on
 * the fragment. The Activity provider is scoped to this component, but presenters are not cached,
 * so each non-empty injection builds a fresh presenter, while the Declaration fragments and
 * FlagSuccessFragment get an empty injection.
 */
package com.tellara.pvms.di.component;

import android.app.Activity;

import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.base.BaseFragment_MembersInjector;
import com.tellara.pvms.base.RootFragment;
import com.tellara.pvms.di.module.FragmentModule;
import com.tellara.pvms.di.module.FragmentModule_ProvideActivityFactory;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.presenter.AreaMapPresenter;
import com.tellara.pvms.mvp.presenter.AreaMapPresenter_Factory;
import com.tellara.pvms.mvp.presenter.CameraListConPresenter;
import com.tellara.pvms.mvp.presenter.CameraListConPresenter_Factory;
import com.tellara.pvms.mvp.presenter.LensConPresenter;
import com.tellara.pvms.mvp.presenter.LensConPresenter_Factory;
import com.tellara.pvms.mvp.presenter.MaintenanceAcceptancePresenter;
import com.tellara.pvms.mvp.presenter.MaintenanceAcceptancePresenter_Factory;
import com.tellara.pvms.mvp.presenter.MaintenanceConfirmPresenter;
import com.tellara.pvms.mvp.presenter.MaintenanceConfirmPresenter_Factory;
import com.tellara.pvms.mvp.presenter.MaintenanceDispatchPresenter;
import com.tellara.pvms.mvp.presenter.MaintenanceDispatchPresenter_Factory;
import com.tellara.pvms.mvp.presenter.MaintenanceInspectPresenter;
import com.tellara.pvms.mvp.presenter.MaintenanceInspectPresenter_Factory;
import com.tellara.pvms.mvp.presenter.MaintenanceProcessPresenter;
import com.tellara.pvms.mvp.presenter.MaintenanceProcessPresenter_Factory;
import com.tellara.pvms.mvp.presenter.MaintenanceRepairPresenter;
import com.tellara.pvms.mvp.presenter.MaintenanceRepairPresenter_Factory;
import com.tellara.pvms.mvp.presenter.MaintenanceSigningPresenter;
import com.tellara.pvms.mvp.presenter.MaintenanceSigningPresenter_Factory;
import com.tellara.pvms.mvp.presenter.MaintenanceSupervisePresenter;
import com.tellara.pvms.mvp.presenter.MaintenanceSupervisePresenter_Factory;
import com.tellara.pvms.mvp.presenter.PTZConPresenter;
import com.tellara.pvms.mvp.presenter.PTZConPresenter_Factory;
import com.tellara.pvms.mvp.presenter.PresetPresenter;
import com.tellara.pvms.mvp.presenter.PresetPresenter_Factory;
import com.tellara.pvms.mvp.presenter.ToPologPresenter;
import com.tellara.pvms.mvp.presenter.ToPologPresenter_Factory;
import com.tellara.pvms.mvp.presenter.TodoFragmentPresenter;
import com.tellara.pvms.mvp.presenter.TodoFragmentPresenter_Factory;
import com.tellara.pvms.mvp.presenter.facility.FlagHandlerPresenter;
import com.tellara.pvms.mvp.presenter.facility.FlagHandlerPresenter_Factory;
import com.tellara.pvms.mvp.presenter.facility.FlagMapPresenter;
import com.tellara.pvms.mvp.presenter.facility.FlagMapPresenter_Factory;
import com.tellara.pvms.mvp.presenter.facility.FlagSearchPresenter;
import com.tellara.pvms.mvp.presenter.facility.FlagSearchPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.ChartPresenter;
import com.tellara.pvms.mvp.presenter.main.ChartPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.HomePresenter;
import com.tellara.pvms.mvp.presenter.main.HomePresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.ReadWorkLogPresenter;
import com.tellara.pvms.mvp.presenter.main.ReadWorkLogPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.RealVideoPlayPresenter;
import com.tellara.pvms.mvp.presenter.main.RealVideoPlayPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.VideoPresenter;
import com.tellara.pvms.mvp.presenter.main.VideoPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.WorkPresenter;
import com.tellara.pvms.mvp.presenter.main.WorkPresenter1;
import com.tellara.pvms.mvp.presenter.main.WorkPresenter1_Factory;
import com.tellara.pvms.mvp.presenter.main.WorkPresenter_Factory;
import com.tellara.pvms.mvp.presenter.main.WriteWorkLogPresenter;
import com.tellara.pvms.mvp.presenter.main.WriteWorkLogPresenter_Factory;
import com.tellara.pvms.mvp.presenter.repair.RepairSearchDevicePresenter;
import com.tellara.pvms.mvp.presenter.repair.RepairSearchDevicePresenter_Factory;
import com.tellara.pvms.mvp.presenter.repair.SelectAreaTreePresenter;
import com.tellara.pvms.mvp.presenter.repair.SelectAreaTreePresenter_Factory;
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements FragmentComponent; an instance can only come from Builder.build, which checks that
 * both dependencies are present before any provider is created.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Cached per component: the ScopedProvider wrapper returns the Activity from FragmentModule's
   * factory on the first get and the same instance on every later get.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Bridge to the parent AppComponent; every presenter factory below pulls its DataManager through
   * this provider, one call per presenter created.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Unscoped: each get builds a new HomePresenter, so a fragment injected twice receives two
   * different presenter instances.
   */
  private Provider<HomePresenter> homePresenterProvider;

  /**
   * Typed for HomepageFragment but only forwards to baseFragmentMembersInjector, because the
   * fragment adds no injected members beyond what BaseFragment declares.
   */
  private MembersInjector<HomepageFragment> homepageFragmentMembersInjector;

  /**
   * Sets the HomePresenter on the BaseFragment part of a fragment; each numbered
   * baseFragmentMembersInjector field below does the same for one presenter type.
   */
  private MembersInjector<BaseFragment<HomePresenter>> baseFragmentMembersInjector;

  private MembersInjector<DeviceMapFragment> deviceMapFragmentMembersInjector;

  private MembersInjector<BaseFragment<AreaMapPresenter>> baseFragmentMembersInjector1;

  private Provider<AreaMapPresenter> areaMapPresenterProvider;

  private MembersInjector<VideoFragment> videoFragmentMembersInjector;

  private MembersInjector<BaseFragment<VideoPresenter>> baseFragmentMembersInjector2;

  private Provider<VideoPresenter> videoPresenterProvider;

  private MembersInjector<WorkFragment> workFragmentMembersInjector;

  private MembersInjector<BaseFragment<WorkPresenter1>> baseFragmentMembersInjector3;

  private Provider<WorkPresenter1> workPresenter1Provider;

  /**
   * Intermediate step for fragments built on RootFragment: it adds no injection of its own and
   * forwards to baseFragmentMembersInjector4, and realVideoPlayFragmentMembersInjector forwards to
   * it in turn.
   */
  private MembersInjector<RootFragment<RealVideoPlayPresenter>> rootFragmentMembersInjector;

  private MembersInjector<RealVideoPlayFragment> realVideoPlayFragmentMembersInjector;

  private MembersInjector<BaseFragment<RealVideoPlayPresenter>> baseFragmentMembersInjector4;

  private Provider<RealVideoPlayPresenter> realVideoPlayPresenterProvider;

  /**
   * Shares baseFragmentMembersInjector4 with the RootFragment chain, so a MultFragment also
   * receives a RealVideoPlayPresenter, separate from any instance given to a
   * RealVideoPlayFragment.
   */
  private MembersInjector<MultFragment> multFragmentMembersInjector;

  private MembersInjector<RootFragment<LensConPresenter>> rootFragmentMembersInjector1;

  private MembersInjector<LensConFragment> lensConFragmentMembersInjector;

  private MembersInjector<BaseFragment<LensConPresenter>> baseFragmentMembersInjector5;

  private Provider<LensConPresenter> lensConPresenterProvider;

  private MembersInjector<RootFragment<PTZConPresenter>> rootFragmentMembersInjector2;

  private MembersInjector<PtzConFragment> ptzConFragmentMembersInjector;

  private MembersInjector<BaseFragment<PTZConPresenter>> baseFragmentMembersInjector6;

  private Provider<PTZConPresenter> pTZConPresenterProvider;

  private MembersInjector<RootFragment<PresetPresenter>> rootFragmentMembersInjector3;

  private MembersInjector<PresetPosFragment> presetPosFragmentMembersInjector;

  private MembersInjector<BaseFragment<PresetPresenter>> baseFragmentMembersInjector7;

  private Provider<PresetPresenter> presetPresenterProvider;

  private MembersInjector<ChartListFragment> chartListFragmentMembersInjector;

  private MembersInjector<BaseFragment<ChartPresenter>> baseFragmentMembersInjector8;

  private Provider<ChartPresenter> chartPresenterProvider;

  /**
   * This and the next three fragment injectors all forward to baseFragmentMembersInjector9, so the
   * four work screens each receive their own WorkPresenter.
   */
  private MembersInjector<WorkExceptionFragment1> workExceptionFragment1MembersInjector;

  private MembersInjector<WorkEventFragment> workEventFragmentMembersInjector;

  private MembersInjector<WorkOrderFragment> workOrderFragmentMembersInjector;

  private MembersInjector<WorkInspectionFragment> workInspectionFragmentMembersInjector;

  /**
   * Built once and reused by four fragment injectors; changing the presenter it uses changes what
   * all four screens receive.
   */
  private MembersInjector<BaseFragment<WorkPresenter>> baseFragmentMembersInjector9;

  private Provider<WorkPresenter> workPresenterProvider;

  private MembersInjector<TodoFragment> todoFragmentMembersInjector;

  private MembersInjector<BaseFragment<TodoFragmentPresenter>> baseFragmentMembersInjector10;

  private Provider<TodoFragmentPresenter> todoFragmentPresenterProvider;

  /**
   * EquipmentFramentUp and CameraFragment both use baseFragmentMembersInjector11 and so both get a
   * CameraListConPresenter.
   */
  private MembersInjector<EquipmentFramentUp> equipmentFramentUpMembersInjector;

  private MembersInjector<BaseFragment<CameraListConPresenter>> baseFragmentMembersInjector11;

  private Provider<CameraListConPresenter> cameraListConPresenterProvider;

  private MembersInjector<CameraFragment> cameraFragmentMembersInjector;

  private MembersInjector<TopologyFrgment> topologyFrgmentMembersInjector;

  private MembersInjector<BaseFragment<ToPologPresenter>> baseFragmentMembersInjector12;

  private Provider<ToPologPresenter> toPologPresenterProvider;

  private MembersInjector<WriteWorkLogFragment> writeWorkLogFragmentMembersInjector;

  private MembersInjector<BaseFragment<WriteWorkLogPresenter>> baseFragmentMembersInjector13;

  private Provider<WriteWorkLogPresenter> writeWorkLogPresenterProvider;

  /**
   * ReadWorkLogFragment and WorkLogFragment both forward to baseFragmentMembersInjector14, so
   * WorkLogFragment is injected with a ReadWorkLogPresenter.
   */
  private MembersInjector<ReadWorkLogFragment> readWorkLogFragmentMembersInjector;

  private MembersInjector<WorkLogFragment> workLogFragmentMembersInjector;

  private MembersInjector<BaseFragment<ReadWorkLogPresenter>> baseFragmentMembersInjector14;

  private Provider<ReadWorkLogPresenter> readWorkLogPresenterProvider;

  private MembersInjector<RepairAreaTreeFragment> repairAreaTreeFragmentMembersInjector;

  private MembersInjector<BaseFragment<SelectAreaTreePresenter>> baseFragmentMembersInjector15;

  private Provider<SelectAreaTreePresenter> selectAreaTreePresenterProvider;

  private MembersInjector<RepairSearchDeviceFragment> repairSearchDeviceFragmentMembersInjector;

  private MembersInjector<BaseFragment<RepairSearchDevicePresenter>>
      baseFragmentMembersInjector16;

  private Provider<RepairSearchDevicePresenter> repairSearchDevicePresenterProvider;

  /**
   * From here on the fields are filled by initialize1 rather than initialize; all of them still
   * depend on getDataManagerProvider from the first pass.
   */
  private MembersInjector<MaintenanceRepairFragment> maintenanceRepairFragmentMembersInjector;

  private MembersInjector<BaseFragment<MaintenanceRepairPresenter>>
      baseFragmentMembersInjector17;

  private Provider<MaintenanceRepairPresenter> maintenanceRepairPresenterProvider;

  private MembersInjector<MaintenanceDispatchFragment>
      maintenanceDispatchFragmentMembersInjector;

  private MembersInjector<BaseFragment<MaintenanceDispatchPresenter>>
      baseFragmentMembersInjector18;

  private Provider<MaintenanceDispatchPresenter> maintenanceDispatchPresenterProvider;

  private MembersInjector<MaintenanceSigningFragment>
      maintenanceSigningFragmentMembersInjector;

  private MembersInjector<BaseFragment<MaintenanceSigningPresenter>>
      baseFragmentMembersInjector19;

  private Provider<MaintenanceSigningPresenter> maintenanceSigningPresenterProvider;

  private MembersInjector<MaintenanceInspectFragment>
      maintenanceInspectFragmentMembersInjector;

  private MembersInjector<BaseFragment<MaintenanceInspectPresenter>>
      baseFragmentMembersInjector20;

  private Provider<MaintenanceInspectPresenter> maintenanceInspectPresenterProvider;

  private MembersInjector<MaintenanceConfirmFragment>
      maintenanceConfirmFragmentMembersInjector;

  private MembersInjector<BaseFragment<MaintenanceConfirmPresenter>>
      baseFragmentMembersInjector21;

  private Provider<MaintenanceConfirmPresenter> maintenanceConfirmPresenterProvider;

  private MembersInjector<MaintenanceAcceptanceFragment>
      maintenanceAcceptanceFragmentMembersInjector;

  private MembersInjector<BaseFragment<MaintenanceAcceptancePresenter>>
      baseFragmentMembersInjector22;

  private Provider<MaintenanceAcceptancePresenter>
      maintenanceAcceptancePresenterProvider;

  private MembersInjector<MaintenanceSuperviseFragment>
      maintenanceSuperviseFragmentMembersInjector;

  private MembersInjector<BaseFragment<MaintenanceSupervisePresenter>>
      baseFragmentMembersInjector23;

  private Provider<MaintenanceSupervisePresenter> maintenanceSupervisePresenterProvider;

  private MembersInjector<MaintenanceProcessFragment> maintenanceProcessFragmentMembersInjector;

  private MembersInjector<BaseFragment<MaintenanceProcessPresenter>>
      baseFragmentMembersInjector24;

  private Provider<MaintenanceProcessPresenter> maintenanceProcessPresenterProvider;

  private MembersInjector<FlagHandlerFragment> flagHandlerFragmentMembersInjector;

  private MembersInjector<BaseFragment<FlagHandlerPresenter>> baseFragmentMembersInjector25;

  private Provider<FlagHandlerPresenter> flagHandlerPresenterProvider;

  private MembersInjector<FlagMapFragment> flagMapFragmentMembersInjector;

  /**
   * FlagMapFragment reaches baseFragmentMembersInjector26 through this RootFragment-typed step,
   * the same two-level chain used for the LensCon, PTZCon and Preset screens.
   */
  private MembersInjector<RootFragment<FlagMapPresenter>> rootFragmentMembersInjector4;

  private MembersInjector<BaseFragment<FlagMapPresenter>> baseFragmentMembersInjector26;

  private Provider<FlagMapPresenter> flagMapPresenterProvider;

  private MembersInjector<FlagSearchFragment> flagSearchFragmentMembersInjector;

  /**
   * Same two-level pattern as rootFragmentMembersInjector4, ending at
   * baseFragmentMembersInjector27 and a FlagSearchPresenter.
   */
  private MembersInjector<RootFragment<FlagSearchPresenter>> rootFragmentMembersInjector5;

  private MembersInjector<BaseFragment<FlagSearchPresenter>> baseFragmentMembersInjector27;

  private Provider<FlagSearchPresenter> flagSearchPresenterProvider;

  /**
   * Splitting setup into two methods only divides the work; initialize must run first because
   * initialize1 reads getDataManagerProvider, and every factory there would otherwise capture a
   * null provider.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
    initialize1(builder);
  }

  /**
   * The only way to obtain a component, since the constructor is private; the returned Builder
   * must be given both dependencies before build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the shared providers and the injectors for the first group of fragments. Each
   * presenter provider is assigned before the base injector that captures it, and each base
   * injector before the delegating ones, because create and delegatingTo keep the reference they
   * receive at that moment.
   */
  private void initialize(final Builder builder) {

    // Wrapping the module's factory in ScopedProvider makes the Activity a per-component single
    // instance; without the wrapper each getActivity call would ask the module again.
    this.provideActivityProvider =
        ScopedProvider.create(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    // An inline Factory adapts the parent component's method to a Provider, so presenter factories
    // can depend on it like any other provider.
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          // Captured when this factory is created during construction, so the factory keeps using
          // the AppComponent that was set on the builder at build time.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            // Called on every get, so a DataManager is requested anew for each presenter built;
            // whether it is the same object each time depends on AppComponent.
            DataManager provided = appComponent.getDataManager();
            // A null from the parent fails here, not at build time: the exception surfaces during
            // the first inject call that creates a presenter, for example
            // inject(HomepageFragment), while getActivity is unaffected.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // HomePresenter is built from the DataManager alone; the no-op injector means nothing further
    // is injected into the presenter after construction.
    this.homePresenterProvider =
        HomePresenter_Factory.create(
            MembersInjectors.<HomePresenter>noOp(), getDataManagerProvider);

    // The noOp argument stands for the supertype above BaseFragment, so nothing above BaseFragment
    // is injected; only the presenter from homePresenterProvider is set.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), homePresenterProvider);

    // delegatingTo reuses the base injector under the HomepageFragment type and adds no work, so
    // injecting a HomepageFragment equals injecting its BaseFragment part.
    this.homepageFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector);

    this.areaMapPresenterProvider =
        AreaMapPresenter_Factory.create(
            MembersInjectors.<AreaMapPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector1 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), areaMapPresenterProvider);

    this.deviceMapFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector1);

    this.videoPresenterProvider =
        VideoPresenter_Factory.create(
            MembersInjectors.<VideoPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector2 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), videoPresenterProvider);

    // VideoFragment injection is just the base injector with a VideoPresenter, created fresh per
    // call.
    this.videoFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector2);

    this.workPresenter1Provider =
        WorkPresenter1_Factory.create(
            MembersInjectors.<WorkPresenter1>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector3 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), workPresenter1Provider);

    // WorkFragment uses WorkPresenter1, a different presenter type from the WorkPresenter given to
    // the four work sub-screens below.
    this.workFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector3);

    this.realVideoPlayPresenterProvider =
        RealVideoPlayPresenter_Factory.create(
            MembersInjectors.<RealVideoPlayPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector4 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), realVideoPlayPresenterProvider);

    // RealVideoPlayFragment goes from its own injector to this root injector to the base injector;
    // all three steps end in the same call that sets a new RealVideoPlayPresenter.
    this.rootFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector4);

    this.realVideoPlayFragmentMembersInjector =
        MembersInjectors.delegatingTo(rootFragmentMembersInjector);

    // Points straight at the base injector and skips the RootFragment step, yet the outcome is the
    // same, because that step adds nothing.
    this.multFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector4);

    this.lensConPresenterProvider =
        LensConPresenter_Factory.create(
            MembersInjectors.<LensConPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector5 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), lensConPresenterProvider);

    this.rootFragmentMembersInjector1 = MembersInjectors.delegatingTo(baseFragmentMembersInjector5);

    // The LensCon screen, like PtzCon and Preset below, uses the two-step chain, so each call
    // still creates one new presenter.
    this.lensConFragmentMembersInjector = MembersInjectors.delegatingTo(rootFragmentMembersInjector1);

    this.pTZConPresenterProvider =
        PTZConPresenter_Factory.create(
            MembersInjectors.<PTZConPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector6 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), pTZConPresenterProvider);

    this.rootFragmentMembersInjector2 = MembersInjectors.delegatingTo(baseFragmentMembersInjector6);

    this.ptzConFragmentMembersInjector = MembersInjectors.delegatingTo(rootFragmentMembersInjector2);

    this.presetPresenterProvider =
        PresetPresenter_Factory.create(
            MembersInjectors.<PresetPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector7 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), presetPresenterProvider);

    this.rootFragmentMembersInjector3 = MembersInjectors.delegatingTo(baseFragmentMembersInjector7);

    this.presetPosFragmentMembersInjector =
        MembersInjectors.delegatingTo(rootFragmentMembersInjector3);

    this.chartPresenterProvider =
        ChartPresenter_Factory.create(
            MembersInjectors.<ChartPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector8 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), chartPresenterProvider);

    this.chartListFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector8);

    // One provider and one base injector serve the four work fragments assigned next.
    this.workPresenterProvider =
        WorkPresenter_Factory.create(MembersInjectors.<WorkPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector9 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), workPresenterProvider);

    // WorkExceptionFragment1, WorkEventFragment, WorkOrderFragment and WorkInspectionFragment
    // share baseFragmentMembersInjector9; each injection still calls workPresenterProvider, so no
    // presenter instance is shared between them.
    this.workExceptionFragment1MembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector9);

    this.workEventFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector9);

    this.workOrderFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector9);

    this.workInspectionFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector9);

    this.todoFragmentPresenterProvider =
        TodoFragmentPresenter_Factory.create(
            MembersInjectors.<TodoFragmentPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector10 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), todoFragmentPresenterProvider);

    this.todoFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector10);

    this.cameraListConPresenterProvider =
        CameraListConPresenter_Factory.create(
            MembersInjectors.<CameraListConPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector11 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), cameraListConPresenterProvider);

    // Two fragment types share this base injector, and each injection gets its own
    // CameraListConPresenter.
    this.equipmentFramentUpMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector11);

    this.cameraFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector11);

    this.toPologPresenterProvider =
        ToPologPresenter_Factory.create(
            MembersInjectors.<ToPologPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector12 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), toPologPresenterProvider);

    this.topologyFrgmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector12);

    this.writeWorkLogPresenterProvider =
        WriteWorkLogPresenter_Factory.create(
            MembersInjectors.<WriteWorkLogPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector13 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), writeWorkLogPresenterProvider);

    this.writeWorkLogFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector13);

    this.readWorkLogPresenterProvider =
        ReadWorkLogPresenter_Factory.create(
            MembersInjectors.<ReadWorkLogPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector14 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), readWorkLogPresenterProvider);

    this.readWorkLogFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector14);

    // WorkLogFragment reuses the read-log base injector rather than having its own presenter type.
    this.workLogFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector14);

    this.selectAreaTreePresenterProvider =
        SelectAreaTreePresenter_Factory.create(
            MembersInjectors.<SelectAreaTreePresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector15 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), selectAreaTreePresenterProvider);

    this.repairAreaTreeFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector15);

    this.repairSearchDevicePresenterProvider =
        RepairSearchDevicePresenter_Factory.create(
            MembersInjectors.<RepairSearchDevicePresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector16 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), repairSearchDevicePresenterProvider);

    // Last assignment of the first pass; the only value initialize1 needs from this method is
    // getDataManagerProvider.
    this.repairSearchDeviceFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector16);
  }

  /**
   * Second pass, for the maintenance and flag screens, keeping the same order as initialize:
   * presenter provider, then base injector, then fragment injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {

    // Each maintenance screen gets its own presenter type and base injector; none of these base
    // injectors is shared with another fragment type.
    this.maintenanceRepairPresenterProvider =
        MaintenanceRepairPresenter_Factory.create(
            MembersInjectors.<MaintenanceRepairPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector17 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), maintenanceRepairPresenterProvider);

    this.maintenanceRepairFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector17);

    this.maintenanceDispatchPresenterProvider =
        MaintenanceDispatchPresenter_Factory.create(
            MembersInjectors.<MaintenanceDispatchPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector18 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), maintenanceDispatchPresenterProvider);

    this.maintenanceDispatchFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector18);

    this.maintenanceSigningPresenterProvider =
        MaintenanceSigningPresenter_Factory.create(
            MembersInjectors.<MaintenanceSigningPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector19 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), maintenanceSigningPresenterProvider);

    this.maintenanceSigningFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector19);

    this.maintenanceInspectPresenterProvider =
        MaintenanceInspectPresenter_Factory.create(
            MembersInjectors.<MaintenanceInspectPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector20 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), maintenanceInspectPresenterProvider);

    this.maintenanceInspectFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector20);

    this.maintenanceConfirmPresenterProvider =
        MaintenanceConfirmPresenter_Factory.create(
            MembersInjectors.<MaintenanceConfirmPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector21 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), maintenanceConfirmPresenterProvider);

    this.maintenanceConfirmFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector21);

    this.maintenanceAcceptancePresenterProvider =
        MaintenanceAcceptancePresenter_Factory.create(
            MembersInjectors.<MaintenanceAcceptancePresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector22 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), maintenanceAcceptancePresenterProvider);

    this.maintenanceAcceptanceFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector22);

    this.maintenanceSupervisePresenterProvider =
        MaintenanceSupervisePresenter_Factory.create(
            MembersInjectors.<MaintenanceSupervisePresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector23 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), maintenanceSupervisePresenterProvider);

    this.maintenanceSuperviseFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector23);

    this.maintenanceProcessPresenterProvider =
        MaintenanceProcessPresenter_Factory.create(
            MembersInjectors.<MaintenanceProcessPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector24 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), maintenanceProcessPresenterProvider);

    this.maintenanceProcessFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector24);

    this.flagHandlerPresenterProvider =
        FlagHandlerPresenter_Factory.create(
            MembersInjectors.<FlagHandlerPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector25 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), flagHandlerPresenterProvider);

    this.flagHandlerFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector25);

    this.flagMapPresenterProvider =
        FlagMapPresenter_Factory.create(
            MembersInjectors.<FlagMapPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector26 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), flagMapPresenterProvider);

    // FlagMapFragment and FlagSearchFragment both pass through a RootFragment-typed injector
    // before reaching their base injectors.
    this.rootFragmentMembersInjector4 = MembersInjectors.delegatingTo(baseFragmentMembersInjector26);

    this.flagMapFragmentMembersInjector = MembersInjectors.delegatingTo(rootFragmentMembersInjector4);

    this.flagSearchPresenterProvider =
        FlagSearchPresenter_Factory.create(
            MembersInjectors.<FlagSearchPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector27 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), flagSearchPresenterProvider);

    this.rootFragmentMembersInjector5 = MembersInjectors.delegatingTo(baseFragmentMembersInjector27);

    this.flagSearchFragmentMembersInjector =
        MembersInjectors.delegatingTo(rootFragmentMembersInjector5);
  }

  /**
   * Returns the scoped Activity: the first call creates it through FragmentModule, and later calls
   * on the same component return that instance.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Sets a new HomePresenter on the fragment through the BaseFragment injector; the call is
   * synchronous, so the presenter is in place when it returns.
   */
  @Override
  public void inject(HomepageFragment homepageFragment) {
    homepageFragmentMembersInjector.injectMembers(homepageFragment);
  }

  @Override
  public void inject(DeviceMapFragment deviceMapFragment) {
    deviceMapFragmentMembersInjector.injectMembers(deviceMapFragment);
  }

  /**
   * VideoFragment receives a VideoPresenter; creating it also requests a DataManager from the
   * AppComponent.
   */
  @Override
  public void inject(VideoFragment messageFragment) {
    videoFragmentMembersInjector.injectMembers(messageFragment);
  }

  @Override
  public void inject(WorkFragment workFragment) {
    workFragmentMembersInjector.injectMembers(workFragment);
  }

  /**
   * Runs the three-step chain; a second call on the same fragment replaces its presenter with a
   * newly created one.
   */
  @Override
  public void inject(RealVideoPlayFragment realVideoPlayFragment) {
    realVideoPlayFragmentMembersInjector.injectMembers(realVideoPlayFragment);
  }

  /**
   * MultFragment gets a RealVideoPlayPresenter, built independently of any presenter given to a
   * RealVideoPlayFragment.
   */
  @Override
  public void inject(MultFragment multFragment) {
    multFragmentMembersInjector.injectMembers(multFragment);
  }

  @Override
  public void inject(LensConFragment lensConFragment) {
    lensConFragmentMembersInjector.injectMembers(lensConFragment);
  }

  @Override
  public void inject(PtzConFragment ptzConFragment) {
    ptzConFragmentMembersInjector.injectMembers(ptzConFragment);
  }

  @Override
  public void inject(PresetPosFragment presetPosFragment) {
    presetPosFragmentMembersInjector.injectMembers(presetPosFragment);
  }

  @Override
  public void inject(ChartListFragment chartListFragment) {
    chartListFragmentMembersInjector.injectMembers(chartListFragment);
  }

  /**
   * The parameter type is WorkExceptionFragment1; it receives a WorkPresenter like the other three
   * work screens.
   */
  @Override
  public void inject(WorkExceptionFragment1 workExceptionFragment) {
    workExceptionFragment1MembersInjector.injectMembers(workExceptionFragment);
  }

  @Override
  public void inject(WorkEventFragment workEventFragment) {
    workEventFragmentMembersInjector.injectMembers(workEventFragment);
  }

  @Override
  public void inject(WorkOrderFragment workOrderFragment) {
    workOrderFragmentMembersInjector.injectMembers(workOrderFragment);
  }

  @Override
  public void inject(WorkInspectionFragment workInspectionFragment) {
    workInspectionFragmentMembersInjector.injectMembers(workInspectionFragment);
  }

  @Override
  public void inject(TodoFragment todoFragment) {
    todoFragmentMembersInjector.injectMembers(todoFragment);
  }

  @Override
  public void inject(EquipmentFramentUp equipmentFrament) {
    equipmentFramentUpMembersInjector.injectMembers(equipmentFrament);
  }

  /**
   * CameraFragment shares its base injector with EquipmentFramentUp, so both screens are handed
   * CameraListConPresenter instances.
   */
  @Override
  public void inject(CameraFragment cameraFragment) {
    cameraFragmentMembersInjector.injectMembers(cameraFragment);
  }

  @Override
  public void inject(TopologyFrgment topologyFrgment) {
    topologyFrgmentMembersInjector.injectMembers(topologyFrgment);
  }

  @Override
  public void inject(WriteWorkLogFragment writeWorkLogFragment) {
    writeWorkLogFragmentMembersInjector.injectMembers(writeWorkLogFragment);
  }

  @Override
  public void inject(ReadWorkLogFragment readWorkLogFragment) {
    readWorkLogFragmentMembersInjector.injectMembers(readWorkLogFragment);
  }

  /**
   * WorkLogFragment is injected with a ReadWorkLogPresenter through the shared read-log injector.
   */
  @Override
  public void inject(WorkLogFragment workLogFragment) {
    workLogFragmentMembersInjector.injectMembers(workLogFragment);
  }

  @Override
  public void inject(RepairAreaTreeFragment repairAreaTreeFragment) {
    repairAreaTreeFragmentMembersInjector.injectMembers(repairAreaTreeFragment);
  }

  @Override
  public void inject(RepairSearchDeviceFragment repairSearchDeviceFragment) {
    repairSearchDeviceFragmentMembersInjector.injectMembers(repairSearchDeviceFragment);
  }

  @Override
  public void inject(MaintenanceRepairFragment maintenanceRepairFragment) {
    maintenanceRepairFragmentMembersInjector.injectMembers(maintenanceRepairFragment);
  }

  @Override
  public void inject(MaintenanceDispatchFragment maintenanceDispatchFragment) {
    maintenanceDispatchFragmentMembersInjector.injectMembers(maintenanceDispatchFragment);
  }

  @Override
  public void inject(MaintenanceSigningFragment maintenanceSigningFragment) {
    maintenanceSigningFragmentMembersInjector.injectMembers(maintenanceSigningFragment);
  }

  @Override
  public void inject(MaintenanceInspectFragment maintenanceInspectFragment) {
    maintenanceInspectFragmentMembersInjector.injectMembers(maintenanceInspectFragment);
  }

  @Override
  public void inject(MaintenanceConfirmFragment maintenanceConfirmFragment) {
    maintenanceConfirmFragmentMembersInjector.injectMembers(maintenanceConfirmFragment);
  }

  @Override
  public void inject(MaintenanceAcceptanceFragment maintenanceAcceptanceFragment) {
    maintenanceAcceptanceFragmentMembersInjector.injectMembers(maintenanceAcceptanceFragment);
  }

  @Override
  public void inject(MaintenanceSuperviseFragment maintenanceSuperviseFragment) {
    maintenanceSuperviseFragmentMembersInjector.injectMembers(maintenanceSuperviseFragment);
  }

  @Override
  public void inject(MaintenanceProcessFragment maintenanceProcessFragment) {
    maintenanceProcessFragmentMembersInjector.injectMembers(maintenanceProcessFragment);
  }

  @Override
  public void inject(FlagHandlerFragment flagHandlerFragment) {
    flagHandlerFragmentMembersInjector.injectMembers(flagHandlerFragment);
  }

  /**
   * Passes through rootFragmentMembersInjector4 to set a new FlagMapPresenter.
   */
  @Override
  public void inject(FlagMapFragment flagMapFragment) {
    flagMapFragmentMembersInjector.injectMembers(flagMapFragment);
  }

  @Override
  public void inject(FlagSearchFragment flagSearchFragment) {
    flagSearchFragmentMembersInjector.injectMembers(flagSearchFragment);
  }

  /**
   * The no-op injector leaves the fragment untouched: no presenter is created and no DataManager
   * is requested, so this fragment gets nothing from the call.
   */
  @Override
  public void inject(FlagSuccessFragment flagSuccessFragment) {
    MembersInjectors.<FlagSuccessFragment>noOp().injectMembers(flagSuccessFragment);
  }

  /**
   * Like FlagSuccessFragment, this and the remaining Declaration overloads perform an empty
   * injection; the call is accepted but sets nothing on the fragment.
   */
  @Override
  public void inject(DeclarationApproveFragment declarationApproveFragment) {
    MembersInjectors.<DeclarationApproveFragment>noOp().injectMembers(declarationApproveFragment);
  }

  @Override
  public void inject(DeclarationConferenceFragment declarationConferenceFragment) {
    MembersInjectors.<DeclarationConferenceFragment>noOp()
        .injectMembers(declarationConferenceFragment);
  }

  @Override
  public void inject(DeclarationConstructionFragment declarationConstructionFragment) {
    MembersInjectors.<DeclarationConstructionFragment>noOp()
        .injectMembers(declarationConstructionFragment);
  }

  @Override
  public void inject(DeclarationDispatchFragment declarationDispatchFragment) {
    MembersInjectors.<DeclarationDispatchFragment>noOp().injectMembers(declarationDispatchFragment);
  }

  @Override
  public void inject(DeclarationFinalInspectFragment declarationFinalInspectFragment) {
    MembersInjectors.<DeclarationFinalInspectFragment>noOp()
        .injectMembers(declarationFinalInspectFragment);
  }

  @Override
  public void inject(DeclarationInfoFragment declarationInfoFragment) {
    MembersInjectors.<DeclarationInfoFragment>noOp().injectMembers(declarationInfoFragment);
  }

  @Override
  public void inject(DeclarationSurveyFragment declarationSurveyFragment) {
    MembersInjectors.<DeclarationSurveyFragment>noOp().injectMembers(declarationSurveyFragment);
  }

  @Override
  public void inject(DeclarationTaskFragment declarationTaskFragment) {
    MembersInjectors.<DeclarationTaskFragment>noOp().injectMembers(declarationTaskFragment);
  }

  /**
   * Collects the two required dependencies; both setters reject null at once and build rejects a
   * missing one, so a component never starts with either absent.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each build creates an independent component with its own scoped Activity provider, even when
     * build is called twice on the same builder.
     */
    public FragmentComponent build() {
      // Checked before construction because initialize dereferences both values, for example
      // fragmentModule in the Activity factory.
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Throws on null right away, so the error is reported at the call site rather than at build;
     * calling it again replaces the earlier module.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    /**
     * Same rules as fragmentModule: null is rejected immediately and a later call overrides an
     * earlier one; build uses whichever value is set when it runs.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
