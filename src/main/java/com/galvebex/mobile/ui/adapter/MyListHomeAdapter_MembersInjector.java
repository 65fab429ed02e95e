/*
 * Fills the app and activity fields of an already created MyListHomeAdapter from two providers.
 * injectMembers reads each provider once per call, app first, and passes the values to public
 * static setters that a component may also call on their own.
 */
package com.galvebex.mobile.ui.adapter;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListHomeAdapter_MembersInjector implements MembersInjector<MyListHomeAdapter> {
  private final Provider<GalveBexApp> appProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  public MyListHomeAdapter_MembersInjector(Provider<GalveBexApp> appProvider, Provider<DkToolBarActivity> activityProvider) {
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<MyListHomeAdapter> create(Provider<GalveBexApp> appProvider, Provider<DkToolBarActivity> activityProvider) {
    return new MyListHomeAdapter_MembersInjector(appProvider, activityProvider);
  }

  @Override
  public void injectMembers(MyListHomeAdapter instance) {
    // Every injection fetches fresh values; nothing is cached, and nulls are stored as given.
    injectApp(instance, appProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  public static void injectApp(MyListHomeAdapter instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectActivity(MyListHomeAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }
}
