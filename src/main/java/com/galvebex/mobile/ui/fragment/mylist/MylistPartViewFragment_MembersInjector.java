/*
 * Fills the dependency fields of a MylistPartViewFragment from nine Provider objects. These are
 * the six shared base-class dependencies, an argument Bundle, a Gson instance and the list
 * service. Building the injector through create or the constructor only stores the providers.
 * injectMembers then resolves them in declaration order. It passes the six base values to
 * DkFragment_MembersInjector and sets args, gson and myListService through the static setters
 * here, so the list service is the last field assigned.
 */
package com.galvebex.mobile.ui.fragment.mylist;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.mylist.MyListService;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("Convert2Diamond")
public final class MylistPartViewFragment_MembersInjector implements MembersInjector<MylistPartViewFragment> {
    private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Bundle> argsProvider;

  private final Provider<Gson> gsonProvider;

    /**
     * Declared after args and gson, whereas the other list injectors put the service before their
     * extra fields. The constructor, create and injectMembers all keep this order.
     */
    private final Provider<MyListService> myListServiceProvider;

  /**
   * Stores all nine providers without calling get or checking for null. A null provider surfaces
   * only when injectMembers reaches it.
   */
  public MylistPartViewFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Bundle> argsProvider,
      Provider<Gson> gsonProvider, Provider<MyListService> myListServiceProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.argsProvider = argsProvider;
    this.gsonProvider = gsonProvider;
    this.myListServiceProvider = myListServiceProvider;
  }

  /**
   * Must keep the constructor's parameter order, with argsProvider and gsonProvider before
   * myListServiceProvider. Because the generic types are distinct, a mix-up is a compile error
   * rather than a silent swap.
   */
  public static MembersInjector<MylistPartViewFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider, Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Bundle> argsProvider, Provider<Gson> gsonProvider, Provider<MyListService> myListServiceProvider) {
    return new MylistPartViewFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, argsProvider, gsonProvider, myListServiceProvider);
  }

  @Override
  public void injectMembers(MylistPartViewFragment instance) {
    // Base-class fields are assigned first. If any get throws, injection stops at that step, and
    // the remaining fields, including the three below, stay unset.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectArgs(instance, argsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectMyListService(instance, myListServiceProvider.get());
  }

  /**
   * Stores the Bundle reference as given, so later changes to that Bundle are seen through the
   * fragment's args field.
   */
  public static void injectArgs(MylistPartViewFragment instance, Bundle args) {
    instance.args = args;
  }

  /**
   * Replaces any Gson the fragment already held. A null from the provider is stored unchanged.
   */
  public static void injectGson(MylistPartViewFragment instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Runs last in injectMembers, so a fragment whose service is set has also had args and gson
   * assigned during that injection.
   */
  public static void injectMyListService(MylistPartViewFragment instance, MyListService myListService) {
    instance.myListService = myListService;
  }
}
