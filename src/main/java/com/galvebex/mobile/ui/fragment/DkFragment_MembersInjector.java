/*
 * Sets the six fields shared by every DkFragment for Dagger, pulling each from its Provider only
 * when injectMembers runs. The same public static setters are reused by subclass injectors such as
 * DatasheetListFragment_MembersInjector and LogInFragment_MembersInjector. Those injectors call
 * them in this same order before setting their own fields, so a change to a field here affects all
 * of them.
 */
package com.galvebex.mobile.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DkFragment_MembersInjector implements MembersInjector<DkFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Six positional provider arguments with distinct types, so a swap between any two fails to
   * compile. The values are stored unchecked.
   */
  public DkFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Forwards to the constructor in the same order. A null provider surfaces only at the first
   * injectMembers call.
   */
  public static MembersInjector<DkFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DkFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DkFragment instance) {
    // Each injectMembers call fetches fresh from every Provider; repeat calls reassign all six
    // fields. A throwing get() aborts the remaining assignments.
    injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    injectRetroCallStack(instance, retroCallStackProvider.get());
    injectDkTracker(instance, dkTrackerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field writes require runtimePermissions and the other five fields to be non-private on
   * DkFragment. A null value is assigned without complaint.
   */
  public static void injectRuntimePermissions(DkFragment instance,
      RuntimePermissions runtimePermissions) {
    instance.runtimePermissions = runtimePermissions;
  }

  public static void injectRetroCallStack(DkFragment instance, RetroCallStack retroCallStack) {
    instance.retroCallStack = retroCallStack;
  }

  /**
   * Takes a DkFragment, so subclass injectors can pass their own instances to set the dkTracker
   * field that lives on the parent.
   */
  public static void injectDkTracker(DkFragment instance, GalveBexTracker dkTracker) {
    instance.dkTracker = dkTracker;
  }

  public static void injectAnalytics(DkFragment instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void injectErrorHandler(DkFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectViewModelFactory(DkFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
