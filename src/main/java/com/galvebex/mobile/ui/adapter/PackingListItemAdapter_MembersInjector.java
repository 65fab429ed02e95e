/*
 * Sets app, resources, locale and activity on a PackingListItemAdapter from four Dagger Providers.
 * create and the constructor only store the providers. Each call to injectMembers takes a new
 * value from every provider and hands it to the matching static setter. Those setters write the
 * field directly and can also be called alone to set a single dependency. The fields must be
 * reachable from this package, because the setters assign them without going through any method of
 * the adapter.
 */
package com.galvebex.mobile.ui.adapter;

import android.content.res.Resources;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class PackingListItemAdapter_MembersInjector implements MembersInjector<PackingListItemAdapter> {
  private final Provider<GalveBexApp> appProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  public PackingListItemAdapter_MembersInjector(Provider<GalveBexApp> appProvider, Provider<Resources> resourcesProvider, Provider<Locale> localeProvider, Provider<DkToolBarActivity> activityProvider) {
    this.appProvider = appProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<PackingListItemAdapter> create(Provider<GalveBexApp> appProvider, Provider<Resources> resourcesProvider, Provider<Locale> localeProvider, Provider<DkToolBarActivity> activityProvider) {
    return new PackingListItemAdapter_MembersInjector(appProvider, resourcesProvider, localeProvider, activityProvider);
  }

  /**
   * Each provider is asked once per call, so injecting two adapters makes two get() calls per
   * field. Whether they return the same object depends on the provider's scope.
   */
  @Override
  public void injectMembers(PackingListItemAdapter instance) {
    injectApp(instance, appProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectLocale(instance, localeProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  /**
   * Any value, including null, is stored as given; no check is made here.
   */
  public static void injectApp(PackingListItemAdapter instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectResources(PackingListItemAdapter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectLocale(PackingListItemAdapter instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectActivity(PackingListItemAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }
}
