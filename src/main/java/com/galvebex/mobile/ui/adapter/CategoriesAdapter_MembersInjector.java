/*
 * Fills a CategoriesAdapter with the app object, the toolbar activity, Android Resources and a
 * Locale. Four Providers are kept from construction. Each injectMembers call asks every Provider
 * for one value, in the order app, activity, resources, locale, and passes it to the matching
 * static setter. Each setter only assigns the adapter field, so it can also be used alone on an
 * adapter that already exists.
 */
package com.galvebex.mobile.ui.adapter;

import android.content.res.Resources;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class CategoriesAdapter_MembersInjector implements MembersInjector<CategoriesAdapter> {
  private final Provider<GalveBexApp> appProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Locale> localeProvider;

  public CategoriesAdapter_MembersInjector(Provider<GalveBexApp> appProvider,
      Provider<DkToolBarActivity> activityProvider, Provider<Resources> resourcesProvider,
      Provider<Locale> localeProvider) {
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<CategoriesAdapter> create(Provider<GalveBexApp> appProvider,
      Provider<DkToolBarActivity> activityProvider, Provider<Resources> resourcesProvider,
      Provider<Locale> localeProvider) {
    return new CategoriesAdapter_MembersInjector(appProvider, activityProvider, resourcesProvider, 
        localeProvider);
  }

  /**
   * A Provider that throws here stops the sequence, so the fields after it keep whatever values
   * they held before.
   */
  @Override
  public void injectMembers(CategoriesAdapter instance) {
    injectApp(instance, appProvider.get());
    injectActivity(instance, activityProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectLocale(instance, localeProvider.get());
  }

  public static void injectApp(CategoriesAdapter instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectActivity(CategoriesAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }

  public static void injectResources(CategoriesAdapter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectLocale(CategoriesAdapter instance, Locale locale) {
    instance.locale = locale;
  }
}
