/*
 * Fills the app, resources, locale, activity and layout inflater fields of a SimpleProductAdapter
 * from Dagger Provider objects. The providers are fixed when the injector is built through its
 * constructor or create. Each injectMembers call reads every provider once, in that order, and
 * passes each value to a static inject method that sets one field. Those static methods can also
 * be called on their own to set a single field.
 */
package com.galvebex.mobile.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class SimpleProductAdapter_MembersInjector implements MembersInjector<SimpleProductAdapter> {
  private final Provider<GalveBexApp> appProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  /**
   * No argument is checked here; a null provider throws NullPointerException later, at its get()
   * call inside injectMembers.
   */
  public SimpleProductAdapter_MembersInjector(Provider<GalveBexApp> appProvider, Provider<Resources> resourcesProvider, Provider<Locale> localeProvider, Provider<DkToolBarActivity> activityProvider, Provider<LayoutInflater> inflaterProvider) {
    this.appProvider = appProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
    this.activityProvider = activityProvider;
    this.inflaterProvider = inflaterProvider;
  }

  public static MembersInjector<SimpleProductAdapter> create(Provider<GalveBexApp> appProvider,
      Provider<Resources> resourcesProvider, Provider<Locale> localeProvider,
      Provider<DkToolBarActivity> activityProvider, Provider<LayoutInflater> inflaterProvider) {
    return new SimpleProductAdapter_MembersInjector(appProvider, resourcesProvider, localeProvider, activityProvider, inflaterProvider);
  }

  @Override
  public void injectMembers(SimpleProductAdapter instance) {
    injectApp(instance, appProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectLocale(instance, localeProvider.get());
    injectActivity(instance, activityProvider.get());
    injectInflater(instance, inflaterProvider.get());
  }

  public static void injectApp(SimpleProductAdapter instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectResources(SimpleProductAdapter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectLocale(SimpleProductAdapter instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectActivity(SimpleProductAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }

  public static void injectInflater(SimpleProductAdapter instance, LayoutInflater inflater) {
    instance.inflater = inflater;
  }
}
