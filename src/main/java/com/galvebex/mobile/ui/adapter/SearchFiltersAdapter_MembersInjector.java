/*
 * Fills the app, resources and activity fields of a SearchFiltersAdapter from Dagger Provider
 * objects. The injector holds the three providers from its constructor. injectMembers reads each
 * one once and passes the value to a static inject method that writes one field.
 */
package com.galvebex.mobile.ui.adapter;

import android.content.res.Resources;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class SearchFiltersAdapter_MembersInjector implements MembersInjector<SearchFiltersAdapter> {
  private final Provider<GalveBexApp> appProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  public SearchFiltersAdapter_MembersInjector(Provider<GalveBexApp> appProvider, Provider<Resources> resourcesProvider, Provider<DkToolBarActivity> activityProvider) {
    this.appProvider = appProvider;
    this.resourcesProvider = resourcesProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<SearchFiltersAdapter> create(Provider<GalveBexApp> appProvider,
      Provider<Resources> resourcesProvider, Provider<DkToolBarActivity> activityProvider) {
    return new SearchFiltersAdapter_MembersInjector(appProvider, resourcesProvider, activityProvider);
  }

  @Override
  public void injectMembers(SearchFiltersAdapter instance) {
    injectApp(instance, appProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  public static void injectApp(SearchFiltersAdapter instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectResources(SearchFiltersAdapter instance, Resources resources) {
    instance.resources = resources;
  }

  /**
   * Being static, this lets a caller set the activity field on an adapter directly, without
   * building an injector.
   */
  public static void injectActivity(SearchFiltersAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }
}
