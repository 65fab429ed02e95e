/*
 * Fills a DatasheetListAdapter with five values: the app object, a GalveBexTracker, Android
 * Resources, a Locale and the toolbar activity. The constructor and the create factory take the
 * Providers in that order and keep them. Each injectMembers call reads each Provider once and
 * writes the value through the matching public static setter. The setters assign fields directly
 * and return nothing, so they can also set one field on an adapter built elsewhere.
 */
package com.galvebex.mobile.ui.adapter;

import android.content.res.Resources;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Like the other list adapter injectors, but also gives DatasheetListAdapter a GalveBexTracker.
 */
public final class DatasheetListAdapter_MembersInjector implements MembersInjector<DatasheetListAdapter> {
  private final Provider<GalveBexApp> appProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  public DatasheetListAdapter_MembersInjector(Provider<GalveBexApp> appProvider,
      Provider<GalveBexTracker> trackerProvider, Provider<Resources> resourcesProvider,
      Provider<Locale> localeProvider, Provider<DkToolBarActivity> activityProvider) {
    this.appProvider = appProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Forwards its five Providers unchanged and in the same order to the constructor, and returns
   * the injector as its interface type.
   */
  public static MembersInjector<DatasheetListAdapter> create(Provider<GalveBexApp> appProvider,
      Provider<GalveBexTracker> trackerProvider, Provider<Resources> resourcesProvider,
      Provider<Locale> localeProvider, Provider<DkToolBarActivity> activityProvider) {
    return new DatasheetListAdapter_MembersInjector(appProvider, trackerProvider, resourcesProvider, 
        localeProvider, activityProvider);
  }

  /**
   * The tracker is set second, right after the app, matching the constructor order. A failure in
   * any get leaves the fields after it unset.
   */
  @Override
  public void injectMembers(DatasheetListAdapter instance) {
    injectApp(instance, appProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectLocale(instance, localeProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  public static void injectApp(DatasheetListAdapter instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectTracker(DatasheetListAdapter instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectResources(DatasheetListAdapter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectLocale(DatasheetListAdapter instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectActivity(DatasheetListAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }
}
