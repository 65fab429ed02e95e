/*
 * Fills the app, resources, locale, activity and layout inflater fields of a ProductPreviewAdapter
 * from Dagger Provider objects. The providers are stored once, when the injector is built through
 * the constructor or create. Each injectMembers call reads every provider once, in that order, and
 * passes each value to a static inject method that writes a single field.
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
public final class ProductPreviewAdapter_MembersInjector implements MembersInjector<ProductPreviewAdapter> {
  private final Provider<GalveBexApp> appProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  /**
   * Stores the providers without checking them; a null provider shows up only when injectMembers
   * calls get() on it and throws NullPointerException.
   */
  public ProductPreviewAdapter_MembersInjector(Provider<GalveBexApp> appProvider, Provider<Resources> resourcesProvider, Provider<Locale> localeProvider, Provider<DkToolBarActivity> activityProvider, Provider<LayoutInflater> inflaterProvider) {
    this.appProvider = appProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
    this.activityProvider = activityProvider;
    this.inflaterProvider = inflaterProvider;
  }

  public static MembersInjector<ProductPreviewAdapter> create(Provider<GalveBexApp> appProvider,
      Provider<Resources> resourcesProvider, Provider<Locale> localeProvider,
      Provider<DkToolBarActivity> activityProvider, Provider<LayoutInflater> inflaterProvider) {
    return new ProductPreviewAdapter_MembersInjector(appProvider, resourcesProvider, localeProvider, activityProvider, inflaterProvider);
  }

  @Override
  public void injectMembers(ProductPreviewAdapter instance) {
    injectApp(instance, appProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectLocale(instance, localeProvider.get());
    injectActivity(instance, activityProvider.get());
    injectInflater(instance, inflaterProvider.get());
  }

  public static void injectApp(ProductPreviewAdapter instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectResources(ProductPreviewAdapter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectLocale(ProductPreviewAdapter instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectActivity(ProductPreviewAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }

  /**
   * Writes the field directly, so the adapter's inflater field must be visible from this package;
   * there is no null check, and null is stored as given.
   */
  public static void injectInflater(ProductPreviewAdapter instance, LayoutInflater inflater) {
    instance.inflater = inflater;
  }
}
