/*
 * Fills an IconTitleAdapter with the app object, Android Resources, a Locale and the toolbar
 * activity. The constructor, or create, stores four Providers. Each injectMembers call asks every
 * Provider for one value and hands it to a static setter, which writes the adapter field without
 * any check.
 */
package com.galvebex.mobile.ui.adapter;

import android.content.res.Resources;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class IconTitleAdapter_MembersInjector implements MembersInjector<IconTitleAdapter> {
  private final Provider<GalveBexApp> appProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  public IconTitleAdapter_MembersInjector(Provider<GalveBexApp> appProvider,
      Provider<Resources> resourcesProvider, Provider<Locale> localeProvider,
      Provider<DkToolBarActivity> activityProvider) {
    this.appProvider = appProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<IconTitleAdapter> create(Provider<GalveBexApp> appProvider,
      Provider<Resources> resourcesProvider, Provider<Locale> localeProvider,
      Provider<DkToolBarActivity> activityProvider) {
    return new IconTitleAdapter_MembersInjector(appProvider, resourcesProvider, localeProvider, 
        activityProvider);
  }

  /**
   * The setting order is app, resources, locale, activity. If a get throws, the fields set before
   * it stay set, and the later ones keep their old values.
   */
  @Override
  public void injectMembers(IconTitleAdapter instance) {
    injectApp(instance, appProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectLocale(instance, localeProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  public static void injectApp(IconTitleAdapter instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectResources(IconTitleAdapter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectLocale(IconTitleAdapter instance, Locale locale) {
    instance.locale = locale;
  }

  /**
   * The activity is assigned last, so it is the one field left unset if any earlier Provider
   * fails.
   */
  public static void injectActivity(IconTitleAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }
}
