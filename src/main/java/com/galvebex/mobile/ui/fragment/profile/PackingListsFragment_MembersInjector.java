/*
 * Supplies a PackingListsFragment with nine dependencies from Dagger providers. The injector keeps
 * one provider per field and reads each once on every injectMembers call. Six values go to
 * base-class fields through DkFragment_MembersInjector, followed by the Locale, app and tracker
 * fields that the fragment declares itself. No state survives between calls, so the same injector
 * can serve every instance.
 */
package com.galvebex.mobile.ui.fragment.profile;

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
 * The static setters write to fields declared on PackingListsFragment, so those fields cannot be
 * private.
 */
public final class PackingListsFragment_MembersInjector implements MembersInjector<PackingListsFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The order of providers differs from OrderHistoryFragment's injector, where app comes before
   * tracker and locale. Each injector's constructor and create must use their own order.
   */
  private final Provider<Locale> localeProvider;

  private final Provider<GalveBexApp> appProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  public PackingListsFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider, Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Locale> localeProvider, Provider<GalveBexApp> appProvider, Provider<GalveBexTracker> trackerProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localeProvider = localeProvider;
    this.appProvider = appProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Arguments bind by position. dkTrackerProvider and trackerProvider share a type, so passing
   * them in the wrong order compiles and misroutes them.
   */
  public static MembersInjector<PackingListsFragment> create(Provider<RuntimePermissions> runtimePermissionsProvider, Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Locale> localeProvider, Provider<GalveBexApp> appProvider, Provider<GalveBexTracker> trackerProvider) {
    return new PackingListsFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeProvider, appProvider, trackerProvider);
  }

  @Override
  public void injectMembers(PackingListsFragment instance) {
    // The base-class fields are set first through the shared setters. An exception from any get
    // call stops injection with only part of the fields set.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocale(instance, localeProvider.get());
    injectApp(instance, appProvider.get());
    // The tracker here comes from a different provider than the base-class one, so the two fields
    // may hold different objects.
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * The Locale reference is stored as received; a null from the provider is not rejected.
   */
  public static void injectLocale(PackingListsFragment instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectApp(PackingListsFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectTracker(PackingListsFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }
}
