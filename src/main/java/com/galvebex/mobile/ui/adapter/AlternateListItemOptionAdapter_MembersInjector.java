/*
 * Supplies an AlternateListItemOptionAdapter with the app object, Android Resources, a Locale and
 * the hosting toolbar activity. Four Providers are stored at construction. Each injectMembers call
 * pulls one value from each Provider and passes it to a matching public static setter, which
 * writes the adapter field directly. The static setters can also be called on their own to set a
 * single field on an adapter that already exists.
 */
package com.galvebex.mobile.ui.adapter;

import android.content.res.Resources;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class AlternateListItemOptionAdapter_MembersInjector implements MembersInjector<AlternateListItemOptionAdapter> {
  private final Provider<GalveBexApp> appProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  public AlternateListItemOptionAdapter_MembersInjector(Provider<GalveBexApp> appProvider,
      Provider<Resources> resourcesProvider, Provider<Locale> localeProvider,
      Provider<DkToolBarActivity> activityProvider) {
    this.appProvider = appProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<AlternateListItemOptionAdapter> create(
      Provider<GalveBexApp> appProvider, Provider<Resources> resourcesProvider,
      Provider<Locale> localeProvider, Provider<DkToolBarActivity> activityProvider) {
    return new AlternateListItemOptionAdapter_MembersInjector(appProvider, resourcesProvider, 
        localeProvider, activityProvider);
  }

  /**
   * The order follows the field list: app, resources, locale, then activity. Each get runs once
   * per call, and an exception from one get leaves the later fields unset.
   */
  @Override
  public void injectMembers(AlternateListItemOptionAdapter instance) {
    injectApp(instance, appProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectLocale(instance, localeProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  public static void injectApp(AlternateListItemOptionAdapter instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectResources(AlternateListItemOptionAdapter instance,
      Resources resources) {
    instance.resources = resources;
  }

  public static void injectLocale(AlternateListItemOptionAdapter instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectActivity(AlternateListItemOptionAdapter instance,
      DkToolBarActivity activity) {
    instance.activity = activity;
  }
}
