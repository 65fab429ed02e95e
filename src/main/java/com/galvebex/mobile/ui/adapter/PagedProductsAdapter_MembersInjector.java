/*
 * Sets activity, resources, errorHandler and locale on a PagedProductsAdapter from Dagger
 * Providers. The constructor and create only keep the four providers. injectMembers takes one
 * value from each provider, in the listed order, and passes it to a static setter that assigns the
 * field directly. The setters can also be called alone, for example to give the adapter a
 * different ErrorHandler, without touching the other fields.
 */
package com.galvebex.mobile.ui.adapter;

import android.content.res.Resources;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class PagedProductsAdapter_MembersInjector implements MembersInjector<PagedProductsAdapter> {
  private final Provider<DkToolBarActivity> activityProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Locale> localeProvider;

  public PagedProductsAdapter_MembersInjector(Provider<DkToolBarActivity> activityProvider, Provider<Resources> resourcesProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Locale> localeProvider) {
    this.activityProvider = activityProvider;
    this.resourcesProvider = resourcesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<PagedProductsAdapter> create(Provider<DkToolBarActivity> activityProvider, Provider<Resources> resourcesProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Locale> localeProvider) {
    return new PagedProductsAdapter_MembersInjector(activityProvider, resourcesProvider, errorHandlerProvider, localeProvider);
  }

  /**
   * Values are fetched one after another in this order. If a provider throws, the fields after it
   * stay unset while the earlier ones keep their new values.
   */
  @Override
  public void injectMembers(PagedProductsAdapter instance) {
    injectActivity(instance, activityProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectLocale(instance, localeProvider.get());
  }

  public static void injectActivity(PagedProductsAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }

  public static void injectResources(PagedProductsAdapter instance, Resources resources) {
    instance.resources = resources;
  }

  /**
   * This setter is the only way this class gives the adapter its ErrorHandler. A null passed here
   * is stored as given.
   */
  public static void injectErrorHandler(PagedProductsAdapter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectLocale(PagedProductsAdapter instance, Locale locale) {
    instance.locale = locale;
  }
}
