/*
 * Fills the activity and app fields of an already built MyListCatalogAdapter from two providers.
 * injectMembers reads each provider once per call and assigns activity before app; the static
 * injectActivity and injectApp let a component set one field at a time without an injector object.
 */
package com.galvebex.mobile.ui.adapter;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListCatalogAdapter_MembersInjector implements MembersInjector<MyListCatalogAdapter> {
  private final Provider<DkToolBarActivity> activityProvider;

  private final Provider<GalveBexApp> appProvider;

  public MyListCatalogAdapter_MembersInjector(Provider<DkToolBarActivity> activityProvider, Provider<GalveBexApp> appProvider) {
    this.activityProvider = activityProvider;
    this.appProvider = appProvider;
  }

  public static MembersInjector<MyListCatalogAdapter> create(Provider<DkToolBarActivity> activityProvider, Provider<GalveBexApp> appProvider) {
    return new MyListCatalogAdapter_MembersInjector(activityProvider, appProvider);
  }

  @Override
  public void injectMembers(MyListCatalogAdapter instance) {
    // Providers are read on every injection and no null check is made; a null from either lands in
    // the field as is.
    injectActivity(instance, activityProvider.get());
    injectApp(instance, appProvider.get());
  }

  public static void injectActivity(MyListCatalogAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }

  public static void injectApp(MyListCatalogAdapter instance, GalveBexApp app) {
    instance.app = app;
  }
}
