/*
 * Fills an OrderHistoryFragment with ten dependencies taken from Dagger providers. The providers
 * are captured once when the injector is built. Each injectMembers call then asks each one for a
 * value, and it sets six base-class fields through DkFragment_MembersInjector before four fields
 * declared on the fragment itself. Nothing is cached between calls, so each injection gets
 * whatever the providers return at that moment.
 */
package com.galvebex.mobile.ui.fragment.profile;

import android.view.inputmethod.InputMethodManager;
import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Every setter assigns a field of OrderHistoryFragment directly, so those fields need at least
 * package visibility.
 */
public final class OrderHistoryFragment_MembersInjector implements MembersInjector<OrderHistoryFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalveBexApp> appProvider;

  /**
   * This is a second provider of the same tracker type as dkTrackerProvider; it fills the
   * fragment's own tracker field rather than the base-class one.
   */
  private final Provider<GalveBexTracker> trackerProvider;

  /**
   * The Locale comes from the dependency graph, not from the device settings read here, so the
   * fragment uses whatever Locale that binding returns.
   */
  private final Provider<Locale> localeProvider;

  private final Provider<InputMethodManager> immProvider;

  public OrderHistoryFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider, Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider, Provider<GalveBexTracker> trackerProvider, Provider<Locale> localeProvider, Provider<InputMethodManager> immProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appProvider = appProvider;
    this.trackerProvider = trackerProvider;
    this.localeProvider = localeProvider;
    this.immProvider = immProvider;
  }

  /**
   * Parameter order must match the constructor exactly. The two Provider<GalveBexTracker>
   * arguments can be swapped without a compile error.
   */
  public static MembersInjector<OrderHistoryFragment> create(Provider<RuntimePermissions> runtimePermissionsProvider, Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider, Provider<GalveBexTracker> trackerProvider, Provider<Locale> localeProvider, Provider<InputMethodManager> immProvider) {
    return new OrderHistoryFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, trackerProvider, localeProvider, immProvider);
  }

  @Override
  public void injectMembers(OrderHistoryFragment instance) {
    // Base-class fields come first. Each write is independent, so the order affects only which
    // fields are already set if a provider throws midway.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The fragment's own fields are written after the base ones. A null from a provider lands in
    // the field unchecked.
    injectApp(instance, appProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectLocale(instance, localeProvider.get());
    injectImm(instance, immProvider.get());
  }

  public static void injectApp(OrderHistoryFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectTracker(OrderHistoryFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * The Locale is stored as given, with no copy or fallback.
   */
  public static void injectLocale(OrderHistoryFragment instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectImm(OrderHistoryFragment instance, InputMethodManager imm) {
    instance.imm = imm;
  }
}
