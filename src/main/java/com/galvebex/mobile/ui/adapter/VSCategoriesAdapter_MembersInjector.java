/*
 * Sets app, activity, resources and locale on a VSCategoriesAdapter from four Dagger Providers.
 * The constructor and create only store the providers. injectMembers asks each provider for a
 * value once per call and passes it to a static setter that assigns the field directly. The
 * setters can also be called alone to replace a single dependency. The order of the get() calls is
 * fixed: app, then activity, then resources, then locale.
 */
package com.galvebex.mobile.ui.adapter;

import android.content.res.Resources;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class VSCategoriesAdapter_MembersInjector implements MembersInjector<VSCategoriesAdapter> {
  private final Provider<GalveBexApp> appProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Locale> localeProvider;

  public VSCategoriesAdapter_MembersInjector(Provider<GalveBexApp> appProvider, Provider<DkToolBarActivity> activityProvider, Provider<Resources> resourcesProvider, Provider<Locale> localeProvider) {
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<VSCategoriesAdapter> create(Provider<GalveBexApp> appProvider, Provider<DkToolBarActivity> activityProvider, Provider<Resources> resourcesProvider, Provider<Locale> localeProvider) {
    return new VSCategoriesAdapter_MembersInjector(appProvider, activityProvider, resourcesProvider, localeProvider);
  }

  /**
   * If one get() throws, the fields set before it keep their new values and the rest keep their
   * old ones.
   */
  @Override
  public void injectMembers(VSCategoriesAdapter instance) {
    injectApp(instance, appProvider.get());
    injectActivity(instance, activityProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectLocale(instance, localeProvider.get());
  }

  public static void injectApp(VSCategoriesAdapter instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectActivity(VSCategoriesAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }

  public static void injectResources(VSCategoriesAdapter instance, Resources resources) {
    instance.resources = resources;
  }

  /**
   * The Locale is stored as given; any formatting it affects happens in the adapter.
   */
  public static void injectLocale(VSCategoriesAdapter instance, Locale locale) {
    instance.locale = locale;
  }
}
