/*
 * Dagger members injector for RefreshAppSettingsTask that stores providers for the tracker,
 * support service, error handler and app. On each injectMembers call it pulls one value from each
 * provider and writes it into the matching field of the task. The public static inject methods let
 * a component set a single field from a value it already resolved, without building this injector.
 */
package com.galvebex.mobile.tasks;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.support.SupportService;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshAppSettingsTask_MembersInjector implements MembersInjector<RefreshAppSettingsTask> {
  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<SupportService> supportServiceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GalveBexApp> appProvider;

  /**
   * Providers are only kept here, and nothing is resolved until injectMembers runs.
   */
  public RefreshAppSettingsTask_MembersInjector(Provider<GalveBexTracker> trackerProvider,
      Provider<SupportService> supportServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<GalveBexApp> appProvider) {
    this.trackerProvider = trackerProvider;
    this.supportServiceProvider = supportServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appProvider = appProvider;
  }

  public static MembersInjector<RefreshAppSettingsTask> create(
      Provider<GalveBexTracker> trackerProvider, Provider<SupportService> supportServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<GalveBexApp> appProvider) {
    return new RefreshAppSettingsTask_MembersInjector(
        trackerProvider, supportServiceProvider, errorHandlerProvider, appProvider);
  }

  @Override
  public void injectMembers(RefreshAppSettingsTask instance) {
    // Resolution and assignment follow declaration order. If one provider throws, the fields set
    // before it stay set and the rest are left untouched.
    injectTracker(instance, trackerProvider.get());
    injectSupportService(instance, supportServiceProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApp(instance, appProvider.get());
  }

  public static void injectTracker(RefreshAppSettingsTask instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectSupportService(
      RefreshAppSettingsTask instance, SupportService supportService) {
    // Direct field write, so supportService must stay non-private in this package.
    instance.supportService = supportService;
  }

  public static void injectErrorHandler(
      RefreshAppSettingsTask instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApp(RefreshAppSettingsTask instance, GalveBexApp app) {
    instance.app = app;
  }
}
