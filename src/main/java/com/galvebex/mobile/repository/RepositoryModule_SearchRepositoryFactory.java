/*
 * Builds a SearchRepository by calling the module's searchRepository with a search-results API, a
 * supercategory API and an error handler. get reads all three Providers on each call and hands
 * them to the static searchRepository. That method throws if the module returns null. The factory
 * itself caches nothing.
 */
package com.galvebex.mobile.repository;

import com.galvebex.mobile.api.ProductSearchResultsApi;
import com.galvebex.mobile.api.ProductSuperCategoriesApi;
import com.galvebex.mobile.repository.search.SearchRepository;
import com.galvebex.mobile.services.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_SearchRepositoryFactory implements Factory<SearchRepository> {
  private final RepositoryModule module;

  private final Provider<ProductSearchResultsApi> searchApiProvider;

  private final Provider<ProductSuperCategoriesApi> superCategoriesApiProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public RepositoryModule_SearchRepositoryFactory(
      RepositoryModule module,
      Provider<ProductSearchResultsApi> searchApiProvider,
      Provider<ProductSuperCategoriesApi> superCategoriesApiProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.searchApiProvider = searchApiProvider;
    this.superCategoriesApiProvider = superCategoriesApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SearchRepository get() {
    // The search API goes first, then the supercategory API, then the error handler, matching the
    // module's parameter order.
    return searchRepository(
        module, searchApiProvider.get(), superCategoriesApiProvider.get(), errorHandlerProvider.get());
  }

  public static RepositoryModule_SearchRepositoryFactory create(
      RepositoryModule module,
      Provider<ProductSearchResultsApi> searchApiProvider,
      Provider<ProductSuperCategoriesApi> superCategoriesApiProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Only records the Providers; resolution waits until get.
    return new RepositoryModule_SearchRepositoryFactory(
        module, searchApiProvider, superCategoriesApiProvider, errorHandlerProvider);
  }

  public static SearchRepository searchRepository(
      RepositoryModule instance,
      ProductSearchResultsApi searchApi,
      ProductSuperCategoriesApi superCategoriesApi,
      ErrorHandler errorHandler) {
    // A null result from the module fails here with a NullPointerException, not later inside
    // search code.
    return Preconditions.checkNotNullFromProvides(instance.searchRepository(
        searchApi, superCategoriesApi, errorHandler));
  }
}
