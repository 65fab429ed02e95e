/*
 * Assigns app, activity, resources and locale on an existing OrderProductsAdapter from four
 * providers. injectMembers resolves each provider once per call in that order and delegates each
 * write to a public static setter, which a component can also invoke for a single field. The
 * adapter's constructor has already run, so these fields are unset until injection.
 */
package com.galvebex.mobile.ui.adapter;

import android.content.res.Resources;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class OrderProductsAdapter_MembersInjector implements MembersInjector<OrderProductsAdapter> {
  private final Provider<GalveBexApp> appProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Locale> localeProvider;

  /**
   * Only the providers are kept; nothing is resolved until injectMembers.
   */
  public OrderProductsAdapter_MembersInjector(Provider<GalveBexApp> appProvider, Provider<DkToolBarActivity> activityProvider, Provider<Resources> resourcesProvider, Provider<Locale> localeProvider) {
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<OrderProductsAdapter> create(Provider<GalveBexApp> appProvider, Provider<DkToolBarActivity> activityProvider, Provider<Resources> resourcesProvider, Provider<Locale> localeProvider) {
    return new OrderProductsAdapter_MembersInjector(appProvider, activityProvider, resourcesProvider, localeProvider);
  }

  @Override
  public void injectMembers(OrderProductsAdapter instance) {
    // The four writes are independent, so their order affects nothing beyond which field is set
    // first.
    injectApp(instance, appProvider.get());
    injectActivity(instance, activityProvider.get());
    injectResources(instance, resourcesProvider.get());
    // The Locale in force at injection stays in the field; later values from the provider are not
    // picked up.
    injectLocale(instance, localeProvider.get());
  }

  public static void injectApp(OrderProductsAdapter instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectActivity(OrderProductsAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }

  public static void injectResources(OrderProductsAdapter instance, Resources resources) {
    instance.resources = resources;
  }

  /**
   * Stores the value unchecked, null included.
   */
  public static void injectLocale(OrderProductsAdapter instance, Locale locale) {
    instance.locale = locale;
  }
}
