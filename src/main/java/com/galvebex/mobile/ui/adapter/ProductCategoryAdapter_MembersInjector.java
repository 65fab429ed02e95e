/*
 * Fills the activity, resources, error handler and locale fields of a ProductCategoryAdapter from
 * Dagger Provider objects. The constructor or create stores the four providers. Each injectMembers
 * call then asks every provider for one value and hands it to the matching static inject method,
 * which assigns a single field. The static methods can also be called alone to set one field
 * without any provider.
 */
package com.galvebex.mobile.ui.adapter;

import android.content.res.Resources;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ProductCategoryAdapter_MembersInjector implements MembersInjector<ProductCategoryAdapter> {
  /**
   * Final and set only in the constructor, so one injector always reads from the same four
   * providers.
   */
  private final Provider<DkToolBarActivity> activityProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Locale> localeProvider;

  public ProductCategoryAdapter_MembersInjector(Provider<DkToolBarActivity> activityProvider, Provider<Resources> resourcesProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Locale> localeProvider) {
    this.activityProvider = activityProvider;
    this.resourcesProvider = resourcesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<ProductCategoryAdapter> create(
      Provider<DkToolBarActivity> activityProvider, Provider<Resources> resourcesProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Locale> localeProvider) {
    return new ProductCategoryAdapter_MembersInjector(activityProvider, resourcesProvider, errorHandlerProvider, localeProvider);
  }

  @Override
  public void injectMembers(ProductCategoryAdapter instance) {
    injectActivity(instance, activityProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectLocale(instance, localeProvider.get());
  }

  public static void injectActivity(ProductCategoryAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }

  public static void injectResources(ProductCategoryAdapter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectErrorHandler(ProductCategoryAdapter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectLocale(ProductCategoryAdapter instance, Locale locale) {
    instance.locale = locale;
  }
}
