/*
 * Fills a CountriesAdapter with the app object, Android Resources, a Locale and the toolbar
 * activity, the same four values the alternate-option and icon-title adapter injectors supply. The
 * Providers are stored once. Each injectMembers call draws one value from each Provider and writes
 * it through the matching static setter, which assigns the field directly.
 */
package com.galvebex.mobile.ui.adapter;

import android.content.res.Resources;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class CountriesAdapter_MembersInjector implements MembersInjector<CountriesAdapter> {
  private final Provider<GalveBexApp> appProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  public CountriesAdapter_MembersInjector(Provider<GalveBexApp> appProvider,
      Provider<Resources> resourcesProvider, Provider<Locale> localeProvider,
      Provider<DkToolBarActivity> activityProvider) {
    this.appProvider = appProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<CountriesAdapter> create(Provider<GalveBexApp> appProvider,
      Provider<Resources> resourcesProvider, Provider<Locale> localeProvider,
      Provider<DkToolBarActivity> activityProvider) {
    return new CountriesAdapter_MembersInjector(appProvider, resourcesProvider, localeProvider, 
        activityProvider);
  }

  /**
   * Runs in the order app, resources, locale, activity. Nothing is cached between calls, so
   * injecting two adapters calls each Provider twice.
   */
  @Override
  public void injectMembers(CountriesAdapter instance) {
    injectApp(instance, appProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectLocale(instance, localeProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  public static void injectApp(CountriesAdapter instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectResources(CountriesAdapter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectLocale(CountriesAdapter instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectActivity(CountriesAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }
}
