/*
 * Injects twelve dependencies into an OrderProductsFragment. create or the constructor stores one
 * provider per field. Then injectMembers calls each provider once per fragment. The first six
 * results fill base-class fields through DkFragment_MembersInjector, and the remaining six, which
 * include a Bundle and an OrderingService, fill fields declared on the fragment. The injector
 * holds no mutable state, so calls for different fragments do not affect each other.
 */
package com.galvebex.mobile.ui.fragment.profile;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.ordering.OrderingService;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

/**
 * The static setters assign fields directly, so OrderProductsFragment must keep those fields
 * reachable from this package.
 */
public final class OrderProductsFragment_MembersInjector implements MembersInjector<OrderProductsFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalveBexApp> appProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The Bundle placed in the fragment's args field comes from this provider. It is a separate
   * value from anything the fragment may receive as its own arguments.
   */
  private final Provider<Bundle> argsProvider;

  private final Provider<OrderingService> orderingServiceProvider;

  public OrderProductsFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider, Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider, Provider<GalveBexTracker> trackerProvider, Provider<Locale> localeProvider, Provider<Gson> gsonProvider, Provider<Bundle> argsProvider, Provider<OrderingService> orderingServiceProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appProvider = appProvider;
    this.trackerProvider = trackerProvider;
    this.localeProvider = localeProvider;
    this.gsonProvider = gsonProvider;
    this.argsProvider = argsProvider;
    this.orderingServiceProvider = orderingServiceProvider;
  }

  /**
   * The arguments are matched by position. The two Provider<GalveBexTracker> parameters share a
   * type, so mixing them up compiles but swaps the base and fragment trackers.
   */
  public static MembersInjector<OrderProductsFragment> create(Provider<RuntimePermissions> runtimePermissionsProvider, Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider, Provider<GalveBexTracker> trackerProvider, Provider<Locale> localeProvider, Provider<Gson> gsonProvider, Provider<Bundle> argsProvider, Provider<OrderingService> orderingServiceProvider) {
    return new OrderProductsFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, trackerProvider, localeProvider, gsonProvider, argsProvider, orderingServiceProvider);
  }

  @Override
  public void injectMembers(OrderProductsFragment instance) {
    // These six base-class writes run before the fragment's own fields. If any get call throws,
    // the fields after it stay unset.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApp(instance, appProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectLocale(instance, localeProvider.get());
    injectGson(instance, gsonProvider.get());
    // args and orderingService are assigned last; whatever the providers return, null included, is
    // stored without a check.
    injectArgs(instance, argsProvider.get());
    injectOrderingService(instance, orderingServiceProvider.get());
  }

  public static void injectApp(OrderProductsFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectTracker(OrderProductsFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectLocale(OrderProductsFragment instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectGson(OrderProductsFragment instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * This public static form lets other injectors reuse the setter. It assigns the Bundle reference
   * unchanged.
   */
  public static void injectArgs(OrderProductsFragment instance, Bundle args) {
    instance.args = args;
  }

  /**
   * No validation happens here; the fragment receives exactly the OrderingService instance the
   * provider supplied.
   */
  public static void injectOrderingService(OrderProductsFragment instance, OrderingService orderingService) {
    instance.orderingService = orderingService;
  }
}
