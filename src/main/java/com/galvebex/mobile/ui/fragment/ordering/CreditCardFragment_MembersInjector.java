/*
 * Sets the injectable fields of a CreditCardFragment. Nine providers are stored at construction
 * and resolved only when injectMembers runs. Six results go to inherited fields through
 * DkFragment_MembersInjector, and app, tracker and args are written by the static setters at the
 * end. The injector holds nothing but its final providers, so one instance can inject any number
 * of fragments.
 */
package com.galvebex.mobile.ui.fragment.ordering;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditCardFragment_MembersInjector implements MembersInjector<CreditCardFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  /**
   * Both this and trackerProvider supply GalveBexTracker. This one fills the inherited field via
   * injectDkTracker and the other fills the fragment's own tracker field, so swapping them in the
   * constructor still compiles.
   */
  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalveBexApp> appProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<Bundle> argsProvider;

  /**
   * Parameters are positional and must line up with create and the field list; the two
   * GalveBexTracker slots are the easiest to mix up.
   */
  public CreditCardFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
      Provider<GalveBexTracker> trackerProvider, Provider<Bundle> argsProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appProvider = appProvider;
    this.trackerProvider = trackerProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Forwards its nine arguments to the constructor unchanged and in order.
   */
  public static MembersInjector<CreditCardFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
      Provider<GalveBexTracker> trackerProvider, Provider<Bundle> argsProvider) {
    return new CreditCardFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, trackerProvider, argsProvider);
  }

  /**
   * Fetches each provider's value once per call, inherited fields first. An exception from any
   * get() leaves the fields after it unset, while earlier ones keep their new values.
   */
  @Override
  public void injectMembers(CreditCardFragment instance) {
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApp(instance, appProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectArgs(instance, argsProvider.get());
  }

  /**
   * Each setter assigns directly with no null check, so the fragment's fields must not be private.
   * Being public and static, a setter can replace a single field without rerunning injectMembers.
   */
  public static void injectApp(CreditCardFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectTracker(CreditCardFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectArgs(CreditCardFragment instance, Bundle args) {
    instance.args = args;
  }
}
