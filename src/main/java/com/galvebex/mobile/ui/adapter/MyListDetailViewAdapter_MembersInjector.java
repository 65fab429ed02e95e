/*
 * Sets four fields of an existing MyListDetailViewAdapter (app, activity, resources and locale)
 * from four providers. injectMembers reads each provider once per call, in that order, and hands
 * each value to a public static setter that a component can also call on its own. Only fields are
 * touched, so the adapter must already be constructed.
 */
package com.galvebex.mobile.ui.adapter;

import android.content.res.Resources;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class MyListDetailViewAdapter_MembersInjector implements MembersInjector<MyListDetailViewAdapter> {
  private final Provider<GalveBexApp> appProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Locale> localeProvider;

  /**
   * Providers are stored, not resolved; values are fetched only inside injectMembers.
   */
  public MyListDetailViewAdapter_MembersInjector(Provider<GalveBexApp> appProvider, Provider<DkToolBarActivity> activityProvider, Provider<Resources> resourcesProvider, Provider<Locale> localeProvider) {
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<MyListDetailViewAdapter> create(Provider<GalveBexApp> appProvider, Provider<DkToolBarActivity> activityProvider, Provider<Resources> resourcesProvider, Provider<Locale> localeProvider) {
    return new MyListDetailViewAdapter_MembersInjector(appProvider, activityProvider, resourcesProvider, localeProvider);
  }

  @Override
  public void injectMembers(MyListDetailViewAdapter instance) {
    // No assignment depends on another, since each setter writes a separate field.
    injectApp(instance, appProvider.get());
    injectActivity(instance, activityProvider.get());
    injectResources(instance, resourcesProvider.get());
    // The adapter keeps the Locale returned at injection time; later values from the provider do
    // not reach an adapter already injected.
    injectLocale(instance, localeProvider.get());
  }

  public static void injectApp(MyListDetailViewAdapter instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectActivity(MyListDetailViewAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }

  public static void injectResources(MyListDetailViewAdapter instance, Resources resources) {
    instance.resources = resources;
  }

  /**
   * No null check: whatever the provider gives is stored.
   */
  public static void injectLocale(MyListDetailViewAdapter instance, Locale locale) {
    instance.locale = locale;
  }
}
