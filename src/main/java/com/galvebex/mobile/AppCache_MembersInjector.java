/*
 * Fills the four injected fields of an existing AppCache from the providers given to its
 * constructor. A caller builds the injector once through create and then calls injectMembers on
 * each AppCache it handles. The static inject methods set one field at a time without needing an
 * injector. They assign the fields directly, so those fields cannot be private and must be
 * reachable from this package.
 */
package com.galvebex.mobile;

import android.content.res.Resources;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.collections.CollectionsService;
import com.galvebex.mobile.services.locale.LocaleService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppCache_MembersInjector implements MembersInjector<AppCache> {
  private final Provider<LocaleService> localeServiceProvider;

  private final Provider<CollectionsService> collectionsServiceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  public AppCache_MembersInjector(Provider<LocaleService> localeServiceProvider,
      Provider<CollectionsService> collectionsServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Resources> resourcesProvider) {
    this.localeServiceProvider = localeServiceProvider;
    this.collectionsServiceProvider = collectionsServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<AppCache> create(Provider<LocaleService> localeServiceProvider,
      Provider<CollectionsService> collectionsServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Resources> resourcesProvider) {
    return new AppCache_MembersInjector(localeServiceProvider, collectionsServiceProvider, errorHandlerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(AppCache instance) {
    // Each provider is asked for its value at injection time, not at construction, in this fixed
    // order. If a provider throws, the fields already set keep their values and the fields after
    // it stay unset.
    injectLocaleService(instance, localeServiceProvider.get());
    injectCollectionsService(instance, collectionsServiceProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null stores null in the field.
   */
  public static void injectLocaleService(AppCache instance,
      LocaleService localeService) {
    instance.localeService = localeService;
  }

  public static void injectCollectionsService(AppCache instance,
      CollectionsService collectionsService) {
    instance.collectionsService = collectionsService;
  }

  public static void injectErrorHandler(AppCache instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectResources(AppCache instance, Resources resources) {
    instance.resources = resources;
  }
}
