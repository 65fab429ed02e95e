/*
 * Fills the injectable fields of a DatasheetListFragment for Dagger from nine Providers kept since
 * construction. injectMembers first hands the six DkFragment-level values to
 * DkFragment_MembersInjector's static setters, then sets app, tracker and locale through the
 * setters below. Each value is fetched at the moment it is assigned, so the order of get() calls
 * follows the order of the assignments.
 */
package com.galvebex.mobile.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class DatasheetListFragment_MembersInjector implements MembersInjector<DatasheetListFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalveBexApp> appProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  /**
   * The locale is whatever the Locale binding returns at injection time. It is set once per
   * injectMembers call, so a later change is not picked up unless injection runs again.
   */
  private final Provider<Locale> localeProvider;

  /**
   * Nine positional arguments. dkTrackerProvider (third) and trackerProvider (eighth) share the
   * type Provider<GalveBexTracker>, so swapping them still compiles but fills dkTracker and
   * tracker the other way round.
   */
  public DatasheetListFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
      Provider<GalveBexTracker> trackerProvider, Provider<Locale> localeProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appProvider = appProvider;
    this.trackerProvider = trackerProvider;
    this.localeProvider = localeProvider;
  }

  /**
   * A plain forward to the constructor with no null checks. A missing provider only shows up when
   * injectMembers calls its get().
   */
  public static MembersInjector<DatasheetListFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
      Provider<GalveBexTracker> trackerProvider, Provider<Locale> localeProvider) {
    return new DatasheetListFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, trackerProvider, localeProvider);
  }

  @Override
  public void injectMembers(DatasheetListFragment instance) {
    // runtimePermissions is set first because it leads DkFragment_MembersInjector's own order too,
    // which keeps both injectors fetching parent values in the same sequence.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // These three assignments run only after all six parent fields succeed. A throwing Provider
    // stops the method partway and leaves the later fields unset.
    injectApp(instance, appProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectLocale(instance, localeProvider.get());
  }

  public static void injectApp(DatasheetListFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectTracker(DatasheetListFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Direct field writes mean app, tracker and locale must stay visible to this class. Nulls are
   * not rejected.
   */
  public static void injectLocale(DatasheetListFragment instance, Locale locale) {
    instance.locale = locale;
  }
}
