/*
 * Fills the app, resources, locale and activity fields of a ProductSummariesAdapter from Dagger
 * Provider objects. The four providers sit in final fields set by the constructor, which create
 * simply calls. injectMembers then takes one value from each provider and passes it to a static
 * inject method that writes one field.
 */
package com.galvebex.mobile.ui.adapter;

import android.content.res.Resources;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ProductSummariesAdapter_MembersInjector implements MembersInjector<ProductSummariesAdapter> {
  private final Provider<GalveBexApp> appProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  public ProductSummariesAdapter_MembersInjector(Provider<GalveBexApp> appProvider, Provider<Resources> resourcesProvider, Provider<Locale> localeProvider, Provider<DkToolBarActivity> activityProvider) {
    this.appProvider = appProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Takes the same parameter order as the constructor; because the four provider types differ,
   * passing them out of order fails to compile.
   */
  public static MembersInjector<ProductSummariesAdapter> create(Provider<GalveBexApp> appProvider,
      Provider<Resources> resourcesProvider, Provider<Locale> localeProvider,
      Provider<DkToolBarActivity> activityProvider) {
    return new ProductSummariesAdapter_MembersInjector(appProvider, resourcesProvider, localeProvider, activityProvider);
  }

  @Override
  public void injectMembers(ProductSummariesAdapter instance) {
    injectApp(instance, appProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectLocale(instance, localeProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  public static void injectApp(ProductSummariesAdapter instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectResources(ProductSummariesAdapter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectLocale(ProductSummariesAdapter instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectActivity(ProductSummariesAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }
}
