/*
 * Fills an OrderDetailFragment's dependency fields from thirteen providers. The constructor and
 * create keep the providers without calling them. injectMembers then asks each provider for one
 * value and assigns it. runtimePermissions through viewModelFactory go through
 * DkFragment_MembersInjector's static methods, and the other seven fields, app through inflater,
 * are set by the static methods below. Each of those methods writes one field, so a single field
 * can be set without building a whole injector.
 */
package com.galvebex.mobile.ui.fragment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;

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

public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalveBexApp> appProvider;

  /**
   * This GalveBexTracker comes from a different provider than dkTrackerProvider. The two fields
   * refer to one object only if the binding returns a single instance.
   */
  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Bundle> argsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OrderingService> orderingServiceProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  /**
   * Fields are filled by parameter position. dkTrackerProvider and trackerProvider have the same
   * type, so exchanging them compiles without error while wiring each tracker field to the other
   * binding.
   */
  public OrderDetailFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalveBexApp> appProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<Locale> localeProvider, Provider<Bundle> argsProvider, Provider<Gson> gsonProvider,
      Provider<OrderingService> orderingServiceProvider,
      Provider<LayoutInflater> inflaterProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appProvider = appProvider;
    this.trackerProvider = trackerProvider;
    this.localeProvider = localeProvider;
    this.argsProvider = argsProvider;
    this.gsonProvider = gsonProvider;
    this.orderingServiceProvider = orderingServiceProvider;
    this.inflaterProvider = inflaterProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order. As with the constructor,
   * nothing catches a swap of the two tracker providers.
   */
  public static MembersInjector<OrderDetailFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalveBexApp> appProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<Locale> localeProvider,
      Provider<Bundle> argsProvider,
      Provider<Gson> gsonProvider,
      Provider<OrderingService> orderingServiceProvider,
      Provider<LayoutInflater> inflaterProvider) {
    return new OrderDetailFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, trackerProvider, localeProvider, argsProvider, gsonProvider, orderingServiceProvider, inflaterProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApp(instance, appProvider.get());
    // tracker gets its own get() call, separate from the dkTracker call above, and holds the same
    // object only if that binding hands out one instance.
    injectTracker(instance, trackerProvider.get());
    injectLocale(instance, localeProvider.get());
    injectArgs(instance, argsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectOrderingService(instance, orderingServiceProvider.get());
    injectInflater(instance, inflaterProvider.get());
  }

  /**
   * Writing the field directly requires it to be visible within this package. The same applies to
   * every inject method in this class.
   */
  public static void injectApp(OrderDetailFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectTracker(OrderDetailFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectLocale(OrderDetailFragment instance, Locale locale) {
    instance.locale = locale;
  }

  /**
   * Whatever Bundle argsProvider supplies becomes args without any check, null included.
   */
  public static void injectArgs(OrderDetailFragment instance, Bundle args) {
    instance.args = args;
  }

  public static void injectGson(OrderDetailFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectOrderingService(OrderDetailFragment instance,
      OrderingService orderingService) {
    instance.orderingService = orderingService;
  }

  /**
   * inflater is set last here, while InvoiceDetailFragment's injector sets it fourth among that
   * fragment's own fields. No write reads another field, so the order does not change the
   * fragment's final state.
   */
  public static void injectInflater(OrderDetailFragment instance, LayoutInflater inflater) {
    instance.inflater = inflater;
  }
}
