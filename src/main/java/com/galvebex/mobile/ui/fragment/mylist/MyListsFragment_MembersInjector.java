/*
 * Fills the dependency fields of a MyListsFragment from seven Provider objects. These are the six
 * dependencies that DkFragment_MembersInjector sets on the base class, plus the list service. The
 * constructor and create only keep the providers. injectMembers later calls get on each one and
 * assigns the results, base fields first and the list service last. Unlike the other list
 * injectors here, it has no argument Bundle, locale or Gson dependency.
 */
package com.galvebex.mobile.ui.fragment.mylist;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.mylist.MyListService;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("Convert2Diamond")
public final class MyListsFragment_MembersInjector implements MembersInjector<MyListsFragment> {
    private final Provider<RuntimePermissions> runtimePermissionsProvider;

    private final Provider<RetroCallStack> retroCallStackProvider;

    private final Provider<GalveBexTracker> dkTrackerProvider;

    private final Provider<AnalyticsHelper> analyticsProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The only dependency specific to this fragment. It is resolved in the final step of
     * injectMembers, after the six base-class setters have run.
     */
    private final Provider<MyListService> myListServiceProvider;

  /**
   * Keeps the seven providers without resolving or null-checking them, so building the injector
   * requests nothing from the object graph.
   */
  public MyListsFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MyListService> myListServiceProvider) {
        this.runtimePermissionsProvider = runtimePermissionsProvider;
        this.retroCallStackProvider = retroCallStackProvider;
        this.dkTrackerProvider = dkTrackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.myListServiceProvider = myListServiceProvider;
  }

  public static MembersInjector<MyListsFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider, Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MyListService> myListServiceProvider) {
    return new MyListsFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, myListServiceProvider);
  }

  @Override
  public void injectMembers(MyListsFragment instance) {
    // If any provider's get throws, the calls after it never run. The fragment is then left partly
    // injected, with earlier fields set and later ones untouched.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMyListService(instance, myListServiceProvider.get());
  }

  /**
   * A direct field assignment. Calling it after injectMembers replaces the service the fragment
   * received.
   */
  public static void injectMyListService(MyListsFragment instance, MyListService myListService) {
    instance.myListService = myListService;
  }
}
