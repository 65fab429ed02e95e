/*
 * A Dagger factory that supplies a FavoritesRepository by handing a FavoritesService and an
 * ErrorHandler, each taken from its provider, to RepositoryModule.favoritesRepository. get() does
 * no caching itself: each call asks both providers again and calls the module again.
 */
package com.galvebex.mobile.repository;

import com.galvebex.mobile.repository.favorites.FavoritesRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.favorites.FavoritesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_FavoritesRepositoryFactory implements Factory<FavoritesRepository> {
  private final RepositoryModule module;

  private final Provider<FavoritesService> favoritesApiProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public RepositoryModule_FavoritesRepositoryFactory(RepositoryModule module,
      Provider<FavoritesService> favoritesApiProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.favoritesApiProvider = favoritesApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FavoritesRepository get() {
    // Providers are only read here, at get() time; the constructor just stores them.
    return favoritesRepository(module, favoritesApiProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the module and the two providers in the same
   * order.
   */
  public static RepositoryModule_FavoritesRepositoryFactory create(RepositoryModule module,
      Provider<FavoritesService> favoritesApiProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new RepositoryModule_FavoritesRepositoryFactory(module, favoritesApiProvider, errorHandlerProvider);
  }

  public static FavoritesRepository favoritesRepository(RepositoryModule module,
      FavoritesService favoritesApi, ErrorHandler errorHandler) {
    // Throws a NullPointerException with this message if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNull(module.favoritesRepository(favoritesApi, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
