/*
 * Sets the app and tracker fields of an existing CommonInterceptor from two Providers.
 * injectMembers resolves both providers and hands each value to its static setter. The static
 * setters can also be called alone to wire a single field by hand.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonInterceptor_MembersInjector implements MembersInjector<CommonInterceptor> {
  private final Provider<GalveBexApp> appProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  public CommonInterceptor_MembersInjector(
      Provider<GalveBexApp> appProvider, Provider<GalveBexTracker> trackerProvider) {
    this.appProvider = appProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CommonInterceptor> create(
      Provider<GalveBexApp> appProvider, Provider<GalveBexTracker> trackerProvider) {
    return new CommonInterceptor_MembersInjector(appProvider, trackerProvider);
  }

  @Override
  public void injectMembers(CommonInterceptor instance) {
    // The app is resolved and assigned before the tracker provider is touched; if
    // trackerProvider.get() throws, the interceptor is left with app set and tracker unchanged.
    injectApp(instance, appProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectApp(CommonInterceptor instance, GalveBexApp app) {
    // Writes the field directly, so app must stay non-private and reachable from this package.
    instance.app = app;
  }

  public static void injectTracker(
      CommonInterceptor instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }
}
