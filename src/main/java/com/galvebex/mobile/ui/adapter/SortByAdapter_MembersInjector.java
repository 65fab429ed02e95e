/*
 * Fills the app, resources, locale and activity fields of a SortByAdapter from Dagger Provider
 * objects. create and the constructor store the providers in final fields. Each injectMembers call
 * reads every provider once and passes the value to a static inject method that writes one field,
 * so repeated calls overwrite all four.
 */
package com.galvebex.mobile.ui.adapter;

import android.content.res.Resources;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class SortByAdapter_MembersInjector implements MembersInjector<SortByAdapter> {
  private final Provider<GalveBexApp> appProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  public SortByAdapter_MembersInjector(Provider<GalveBexApp> appProvider, Provider<Resources> resourcesProvider, Provider<Locale> localeProvider, Provider<DkToolBarActivity> activityProvider) {
    this.appProvider = appProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Static factory that only forwards to the constructor, in the same parameter order.
   */
  public static MembersInjector<SortByAdapter> create(Provider<GalveBexApp> appProvider,
      Provider<Resources> resourcesProvider, Provider<Locale> localeProvider,
      Provider<DkToolBarActivity> activityProvider) {
    return new SortByAdapter_MembersInjector(appProvider, resourcesProvider, localeProvider, activityProvider);
  }

  @Override
  public void injectMembers(SortByAdapter instance) {
    injectApp(instance, appProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectLocale(instance, localeProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  public static void injectApp(SortByAdapter instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectResources(SortByAdapter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectLocale(SortByAdapter instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectActivity(SortByAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }
}
