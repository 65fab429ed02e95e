/*
 * Fills the app, resources, locale and activity fields of a ScanPackingListItemAdapter with values
 * taken from Dagger Provider objects. create builds an injector around the four providers. Each
 * injectMembers call then takes one value from every provider and writes it through the matching
 * static inject method, which sets one field and returns nothing.
 */
package com.galvebex.mobile.ui.adapter;

import android.content.res.Resources;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ScanPackingListItemAdapter_MembersInjector implements MembersInjector<ScanPackingListItemAdapter> {
  private final Provider<GalveBexApp> appProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  /**
   * Each provider is kept as is and read only inside injectMembers, so values are fetched when
   * injection happens, not when the injector is built.
   */
  public ScanPackingListItemAdapter_MembersInjector(Provider<GalveBexApp> appProvider, Provider<Resources> resourcesProvider, Provider<Locale> localeProvider, Provider<DkToolBarActivity> activityProvider) {
    this.appProvider = appProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<ScanPackingListItemAdapter> create(Provider<GalveBexApp> appProvider,
      Provider<Resources> resourcesProvider, Provider<Locale> localeProvider,
      Provider<DkToolBarActivity> activityProvider) {
    return new ScanPackingListItemAdapter_MembersInjector(appProvider, resourcesProvider, localeProvider, activityProvider);
  }

  @Override
  public void injectMembers(ScanPackingListItemAdapter instance) {
    injectApp(instance, appProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectLocale(instance, localeProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  public static void injectApp(ScanPackingListItemAdapter instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectResources(ScanPackingListItemAdapter instance, Resources resources) {
    instance.resources = resources;
  }

  /**
   * Stores whatever Locale it is given, null included, with no check.
   */
  public static void injectLocale(ScanPackingListItemAdapter instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectActivity(ScanPackingListItemAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }
}
