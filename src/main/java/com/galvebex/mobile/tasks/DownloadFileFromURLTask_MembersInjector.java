/*
 * Dagger members injector that fills the app, tracker and resources fields of a
 * DownloadFileFromURLTask built elsewhere. The constructor only keeps the three providers, and
 * values are taken from them once per injectMembers call. The static inject methods do the same
 * single-field writes when a caller already holds the value.
 */
package com.galvebex.mobile.tasks;

import android.content.res.Resources;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadFileFromURLTask_MembersInjector implements MembersInjector<DownloadFileFromURLTask> {
  private final Provider<GalveBexApp> appProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<Resources> resourcesProvider;

  public DownloadFileFromURLTask_MembersInjector(Provider<GalveBexApp> appProvider,
      Provider<GalveBexTracker> trackerProvider, Provider<Resources> resourcesProvider) {
    this.appProvider = appProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<DownloadFileFromURLTask> create(
      Provider<GalveBexApp> appProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<Resources> resourcesProvider) {
    return new DownloadFileFromURLTask_MembersInjector(appProvider, trackerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(DownloadFileFromURLTask instance) {
    // Each provider is asked afresh on every call, so an unscoped binding yields new objects for
    // each injected task. Fields are set in the order app, tracker, resources.
    injectApp(instance, appProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectApp(DownloadFileFromURLTask instance, GalveBexApp app) {
    // Writes the field directly, so the field must stay non-private and visible from this package.
    instance.app = app;
  }

  public static void injectTracker(DownloadFileFromURLTask instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectResources(DownloadFileFromURLTask instance, Resources resources) {
    instance.resources = resources;
  }
}
