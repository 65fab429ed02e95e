/*
 * Fills an InvoiceDetailFragment's dependency fields from thirteen providers. Building the
 * injector only stores the providers. injectMembers then calls get() once on each provider and
 * writes the result into the fragment. The first six values, starting with runtimePermissions, are
 * set through DkFragment_MembersInjector's static methods. The other seven, app through args, are
 * set by the static methods in this class. Those methods can also be called on their own to set
 * one field, for example args, without a full injector.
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

public final class InvoiceDetailFragment_MembersInjector implements MembersInjector<InvoiceDetailFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalveBexApp> appProvider;

  /**
   * This is a second GalveBexTracker source, separate from dkTrackerProvider. The tracker and
   * dkTracker fields hold the same object only if the binding hands out one instance.
   */
  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<OrderingService> orderingServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Bundle> argsProvider;

  /**
   * Parameters are matched to fields by position. Two parameters share the type
   * Provider<GalveBexTracker>, so swapping dkTrackerProvider and trackerProvider would still
   * compile and would feed each field from the other binding.
   */
  public InvoiceDetailFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalveBexApp> appProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<Locale> localeProvider, Provider<LayoutInflater> inflaterProvider,
      Provider<OrderingService> orderingServiceProvider, Provider<Gson> gsonProvider,
      Provider<Bundle> argsProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appProvider = appProvider;
    this.trackerProvider = trackerProvider;
    this.localeProvider = localeProvider;
    this.inflaterProvider = inflaterProvider;
    this.orderingServiceProvider = orderingServiceProvider;
    this.gsonProvider = gsonProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Forwards every argument to the constructor in the same order. The two tracker providers need
   * the same care here, because the type system cannot tell them apart.
   */
  public static MembersInjector<InvoiceDetailFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalveBexApp> appProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<Locale> localeProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<OrderingService> orderingServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<Bundle> argsProvider) {
    return new InvoiceDetailFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, trackerProvider, localeProvider, inflaterProvider, orderingServiceProvider, gsonProvider, argsProvider);
  }

  @Override
  public void injectMembers(InvoiceDetailFragment instance) {
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApp(instance, appProvider.get());
    // tracker gets its own get() call, separate from the dkTracker call above, even if both
    // providers resolve to the same binding.
    injectTracker(instance, trackerProvider.get());
    injectLocale(instance, localeProvider.get());
    injectInflater(instance, inflaterProvider.get());
    injectOrderingService(instance, orderingServiceProvider.get());
    injectGson(instance, gsonProvider.get());
    injectArgs(instance, argsProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be visible within this package. Making any of
   * these fragment fields private would break this method and the ones after it.
   */
  public static void injectApp(InvoiceDetailFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectTracker(InvoiceDetailFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectLocale(InvoiceDetailFragment instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectInflater(InvoiceDetailFragment instance, LayoutInflater inflater) {
    instance.inflater = inflater;
  }

  public static void injectOrderingService(InvoiceDetailFragment instance,
      OrderingService orderingService) {
    instance.orderingService = orderingService;
  }

  public static void injectGson(InvoiceDetailFragment instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * The Bundle is not checked. Whatever argsProvider returns, null included, becomes args.
   */
  public static void injectArgs(InvoiceDetailFragment instance, Bundle args) {
    instance.args = args;
  }
}
