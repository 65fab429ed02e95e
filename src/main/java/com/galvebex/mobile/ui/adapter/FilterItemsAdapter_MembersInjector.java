/*
 * Fills a FilterItemsAdapter with the app object, the toolbar activity and Android Resources, and
 * unlike its sibling adapters it receives no Locale. Three Providers are stored at construction.
 * Each injectMembers call reads one value from each, in that order, and writes it through a static
 * setter that only assigns the field.
 */
package com.galvebex.mobile.ui.adapter;

import android.content.res.Resources;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterItemsAdapter_MembersInjector implements MembersInjector<FilterItemsAdapter> {
  private final Provider<GalveBexApp> appProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  private final Provider<Resources> resourcesProvider;

  public FilterItemsAdapter_MembersInjector(Provider<GalveBexApp> appProvider,
      Provider<DkToolBarActivity> activityProvider, Provider<Resources> resourcesProvider) {
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<FilterItemsAdapter> create(Provider<GalveBexApp> appProvider,
      Provider<DkToolBarActivity> activityProvider, Provider<Resources> resourcesProvider) {
    return new FilterItemsAdapter_MembersInjector(appProvider, activityProvider, resourcesProvider);
  }

  /**
   * Each get runs on every call, so whether two adapters filled by one injector share values is
   * decided by the Providers.
   */
  @Override
  public void injectMembers(FilterItemsAdapter instance) {
    injectApp(instance, appProvider.get());
    injectActivity(instance, activityProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectApp(FilterItemsAdapter instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectActivity(FilterItemsAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }

  public static void injectResources(FilterItemsAdapter instance, Resources resources) {
    instance.resources = resources;
  }
}
