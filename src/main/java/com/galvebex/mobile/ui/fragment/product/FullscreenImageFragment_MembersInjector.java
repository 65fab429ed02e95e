/*
 * Fills the dependency fields of a FullscreenImageFragment through Dagger's MembersInjector
 * interface. Eight providers are kept at construction. Each injectMembers call takes one value
 * from each, passing six to DkFragment_MembersInjector's static helpers for the inherited fields
 * and assigning the app and the fragment's own tracker directly. The fragment thus receives two
 * GalveBexTracker values, one per field, from two separate providers.
 */
package com.galvebex.mobile.ui.fragment.product;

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

public final class FullscreenImageFragment_MembersInjector implements MembersInjector<FullscreenImageFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  /**
   * Goes only to the inherited tracker field via injectDkTracker. Whether it yields the same
   * object as trackerProvider depends on the bindings behind the two providers.
   */
  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalveBexApp> appProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  /**
   * Arguments are bound by position, and create uses the same order. Swapping the two
   * GalveBexTracker providers would still compile.
   */
  public FullscreenImageFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalveBexApp> appProvider,
      Provider<GalveBexTracker> trackerProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appProvider = appProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Passes the providers on in constructor order with no checks; a null provider fails only when
   * injectMembers calls get.
   */
  public static MembersInjector<FullscreenImageFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalveBexApp> appProvider,
      Provider<GalveBexTracker> trackerProvider) {
    return new FullscreenImageFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, trackerProvider);
  }

  /**
   * Each call asks all eight providers once, so repeating it on one fragment overwrites every
   * field with the providers' current values. Nulls are stored unchecked.
   */
  @Override
  public void injectMembers(FullscreenImageFragment instance) {
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApp(instance, appProvider.get());
    // Reads trackerProvider, the second tracker source, so the own field and the inherited one can
    // be bound independently.
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Direct field writes need FullscreenImageFragment in this package, as its unimported name
   * shows, and its app and tracker fields non-private. A null instance throws a
   * NullPointerException here.
   */
  public static void injectApp(FullscreenImageFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectTracker(FullscreenImageFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }
}
