/*
 * Fills the dependency fields of a ToolListFragment from nine javax.inject providers that are held
 * from construction onward. injectMembers takes one value from each provider in a fixed order. The
 * first six values go into fields of the shared fragment base through DkFragment_MembersInjector's
 * static setters. The last three (app, tracker, mResources) are written by this class's own static
 * setters. Providers are read only when injectMembers runs, so every call asks each provider again
 * and gets whatever its binding yields.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.content.res.Resources;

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

public final class ToolListFragment_MembersInjector implements MembersInjector<ToolListFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  /**
   * Same type as trackerProvider but feeds a different field: this value goes to the base through
   * injectDkTracker, the other to this fragment's own tracker field.
   */
  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalveBexApp> appProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<Resources> mResourcesProvider;

  /**
   * Argument order must match create. dkTrackerProvider and trackerProvider are both
   * GalveBexTracker providers, so swapping them still compiles but crosses the two tracker fields.
   */
  public ToolListFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalveBexApp> appProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<Resources> mResourcesProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appProvider = appProvider;
    this.trackerProvider = trackerProvider;
    this.mResourcesProvider = mResourcesProvider;
  }

  /**
   * Static factory that passes its nine arguments, in the same order, straight to the constructor
   * and returns the injector typed as MembersInjector.
   */
  public static MembersInjector<ToolListFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalveBexApp> appProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<Resources> mResourcesProvider) {
    return new ToolListFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, trackerProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(ToolListFragment instance) {
    // Injection runs line by line with no rollback. If any get throws, the fields set above stay
    // set and the ones below keep their old values.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Fields declared for this fragment are set after the base ones. The setters below write them
    // directly, so app, tracker and mResources must stay visible to this package.
    injectApp(instance, appProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  /**
   * Public and static, so one field can be filled without building an injector. The value is
   * stored as given, with no null check.
   */
  public static void injectApp(ToolListFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectTracker(ToolListFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectMResources(ToolListFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
