/*
 * Defines the Dagger component tree for CoreApplication: SingletonC is the root @Singleton
 * component, and each nested @Subcomponent hangs off its parent through a builder module. That
 * module's subcomponents attribute declares the child, and its @Binds exposes the child's Builder
 * under a Hilt builder interface. Control runs from root to leaf: SingletonC installs the
 * ActivityRetainedC and ServiceC builders, ActivityRetainedC installs ActivityC and ViewModelC,
 * ActivityC installs FragmentC and ViewC, and FragmentC installs ViewWithFragmentC. Each component
 * also implements the injector interfaces for the classes it fills.
 */
package com.talnetro.teosa;

import com.talnetro.kotlinsbalibrary.common.di.AppModule;
import com.talnetro.kotlinsbalibrary.common.location.GisLocationService_GeneratedInjector;
import com.talnetro.kotlinsbalibrary.common.ui.archived.ArchivedActivity_GeneratedInjector;
import com.talnetro.kotlinsbalibrary.common.ui.archived.ArchivedViewModel_HiltModules;
import com.talnetro.kotlinsbalibrary.common.ui.inAppUpdate.UpdateDialogFragment_GeneratedInjector;
import com.talnetro.kotlinsbalibrary.common.ui.inAppUpdate.UpdateViewModel_HiltModules;
import com.talnetro.kotlinsbalibrary.common.ui.login.LoginActivity_GeneratedInjector;
import com.talnetro.kotlinsbalibrary.common.ui.login.LoginViewModel_HiltModules;
import com.talnetro.kotlinsbalibrary.common.ui.my_location.MyLocationActivity_GeneratedInjector;
import com.talnetro.kotlinsbalibrary.common.ui.my_location.MyLocationViewModel_HiltModules;
import com.talnetro.kotlinsbalibrary.common.ui.splash.SplashActivity_GeneratedInjector;
import com.talnetro.kotlinsbalibrary.common.ui.splash.SplashViewModel_HiltModules;
import com.talnetro.kotlinsbalibrary.common.ui.userDetails.viewmodel.UserDetailsViewModel_HiltModules;
import com.talnetro.kotlinsbalibrary.common.ui.workHistoryDetail.WorkHistoryDetailActivity_GeneratedInjector;
import com.talnetro.kotlinsbalibrary.common.ui.workHistoryDetail.WorkHistoryDetailViewModel_HiltModules;
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardActivity_GeneratedInjector;
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel_HiltModules;
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner.QRScannerActivity_GeneratedInjector;
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner.QrScannerViewModel_HiltModules;
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.syncOffline.SyncOfflineActivity_GeneratedInjector;
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.takePhoto.TakePhotoActivity_GeneratedInjector;
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.workHistory.WorkHistoryActivity_GeneratedInjector;
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.workHistory.WorkHistoryViewModel_HiltModules;
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardActivity_GeneratedInjector;
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardViewModel_HiltModules;
import com.talnetro.kotlinsbalibrary.housescanify.ui.empHistory.EmpHistoryActivity_GeneratedInjector;
import com.talnetro.kotlinsbalibrary.housescanify.ui.empHistory.EmpWorkHistoryViewModel_HiltModules;
import com.talnetro.kotlinsbalibrary.housescanify.ui.empQrScanner.EmpQrScannerActivity_GeneratedInjector;
import com.talnetro.kotlinsbalibrary.housescanify.ui.empQrScanner.EmpQrViewModel_HiltModules;
import com.talnetro.kotlinsbalibrary.housescanify.ui.empSyncOffline.EmpSyncOfflineActivity_GeneratedInjector;
import com.talnetro.kotlinsbalibrary.housescanify.ui.mapsActivity.MapViewModel_HiltModules;
import com.talnetro.kotlinsbalibrary.housescanify.ui.mapsActivity.MapsActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreApplication_HiltComponents {
  // The private constructor stops the outer class from being instantiated elsewhere; it only
  // groups the nested modules and components.
  private CoreApplication_HiltComponents() {
  }

  // Listing ServiceC under subcomponents lets Dagger create ServiceC.Builder in any component that
  // installs this module; SingletonC does, so a service graph is a child of the singleton graph.
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  // Installed in SingletonC, so each ActivityRetainedC graph can see every singleton binding.
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  // Installed in ActivityRetainedC, so an activity's graph reaches both retained and singleton
  // bindings above it.
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  // Also installed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC and not its
  // child. A view model's graph sees retained and singleton bindings, but nothing bound only in an
  // activity.
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  // Installed in ActivityC, so a plain view's graph sits directly under its activity's graph.
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  // Installed in ActivityC, so a fragment's graph sits below its host activity's graph.
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  // Installed in FragmentC, so a view tied to a fragment also reaches fragment bindings, unlike
  // ViewC, which sits directly under ActivityC.
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  // Fourteen BindsModules each add one view model to the string-keyed ViewModel map. They match,
  // name for name, the fourteen KeyModules in ActivityRetainedC, so a new view model needs an
  // entry in both lists. ViewModelFactoriesEntryPoint is how Hilt's view model factory pulls that
  // map out of a ViewModelC instance.
  @Subcomponent(
      modules = {
          ArchivedViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          EmpDashboardViewModel_HiltModules.BindsModule.class,
          EmpQrViewModel_HiltModules.BindsModule.class,
          EmpWorkHistoryViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MapViewModel_HiltModules.BindsModule.class,
          MyLocationViewModel_HiltModules.BindsModule.class,
          QrScannerViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          UpdateViewModel_HiltModules.BindsModule.class,
          UserDetailsViewModel_HiltModules.BindsModule.class,
          WorkHistoryDetailViewModel_HiltModules.BindsModule.class,
          WorkHistoryViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  // ActivityC injects fifteen activities, one injector interface each;
  // MapsActivity_GeneratedInjector, for one, adds injectMapsActivity. Its entry points let Hilt
  // fetch the default view model factories and the fragment and view component builders from an
  // activity's graph. The builders themselves come from FragmentCBuilderModule and
  // ViewCBuilderModule, installed here.
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ArchivedActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MyLocationActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      WorkHistoryDetailActivity_GeneratedInjector,
      DashboardActivity_GeneratedInjector,
      QRScannerActivity_GeneratedInjector,
      SyncOfflineActivity_GeneratedInjector,
      TakePhotoActivity_GeneratedInjector,
      WorkHistoryActivity_GeneratedInjector,
      EmpDashboardActivity_GeneratedInjector,
      EmpHistoryActivity_GeneratedInjector,
      EmpQrScannerActivity_GeneratedInjector,
      EmpSyncOfflineActivity_GeneratedInjector,
      MapsActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  // Apart from the two builder modules and the lifecycle module, every entry is a KeyModule that
  // adds one view model's class name to a set of strings. The set is therefore fixed for each
  // retained scope. The view model instances themselves come from ViewModelC graphs, built from
  // this component through ViewModelCBuilderModule.
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ArchivedViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          EmpDashboardViewModel_HiltModules.KeyModule.class,
          EmpQrViewModel_HiltModules.KeyModule.class,
          EmpWorkHistoryViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MapViewModel_HiltModules.KeyModule.class,
          MyLocationViewModel_HiltModules.KeyModule.class,
          QrScannerViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          UpdateViewModel_HiltModules.KeyModule.class,
          UserDetailsViewModel_HiltModules.KeyModule.class,
          WorkHistoryDetailViewModel_HiltModules.KeyModule.class,
          WorkHistoryViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  // ServiceC installs no modules: it injects GisLocationService through its injector interface and
  // otherwise relies on singleton bindings from its parent.
  @Subcomponent
  public abstract static class ServiceC implements GisLocationService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  // FragmentC injects UpdateDialogFragment and exposes the fragment's default view model
  // factories. It also exposes the ViewWithFragmentC builder, which its single module binds.
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements UpdateDialogFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  // With no modules and no injector interfaces, a ViewC graph offers only what ActivityC and the
  // components above it bind.
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  // Like ViewC, it adds no bindings of its own; its parent is FragmentC, not ActivityC.
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  // SingletonC is the root component. AppModule and ApplicationContextModule contribute its
  // bindings, and @Singleton lets bindings with that scope be created once per SingletonC
  // instance. Through its entry points, Hilt obtains the retained and service component builders
  // from it. CoreApplication_GeneratedInjector supplies the method through which this graph fills
  // CoreApplication's injected members.
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements CoreApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
