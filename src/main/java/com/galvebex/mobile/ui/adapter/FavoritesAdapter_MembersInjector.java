/*
 * Sets the four injected fields of a FavoritesAdapter from Dagger providers. The constructor or
 * create stores the providers. injectMembers then pulls one value from each, in the order
 * activity, service, error handler, resources, and writes it through the static inject methods.
 * Other code can also call these methods directly with ready values.
 */
package com.galvebex.mobile.ui.adapter;

import android.content.res.Resources;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.favorites.FavoritesService;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesAdapter_MembersInjector implements MembersInjector<FavoritesAdapter> {
  private final Provider<DkToolBarActivity> activityProvider;

  private final Provider<FavoritesService> favoritesServiceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public FavoritesAdapter_MembersInjector(
      Provider<DkToolBarActivity> activityProvider,
      Provider<FavoritesService> favoritesServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Resources> resourcesProvider) {
    this.activityProvider = activityProvider;
    this.favoritesServiceProvider = favoritesServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<FavoritesAdapter> create(
      Provider<DkToolBarActivity> activityProvider,
      Provider<FavoritesService> favoritesServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Resources> resourcesProvider) {
    return new FavoritesAdapter_MembersInjector(
        activityProvider, favoritesServiceProvider, errorHandlerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(FavoritesAdapter instance) {
    // get is called on each provider at every injection, so whether instances are shared depends
    // on how each binding is scoped.
    injectActivity(instance, activityProvider.get());
    injectFavoritesService(instance, favoritesServiceProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectActivity(FavoritesAdapter instance, DkToolBarActivity activity) {
    // Writes the adapter's package-visible field directly, which requires this class to live in
    // the adapter's package.
    instance.activity = activity;
  }

  public static void injectFavoritesService(
      FavoritesAdapter instance, FavoritesService favoritesService) {
    instance.favoritesService = favoritesService;
  }

  public static void injectErrorHandler(FavoritesAdapter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectResources(FavoritesAdapter instance, Resources resources) {
    instance.resources = resources;
  }
}
