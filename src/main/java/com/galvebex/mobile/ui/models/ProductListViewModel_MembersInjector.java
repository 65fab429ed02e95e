/*
 * Gives a ProductListViewModel its SearchRepository and ErrorHandler through Dagger's
 * MembersInjector contract. The two providers are stored at construction. On each injectMembers
 * call, each provider is asked for a value, which is written to the repository or handler field.
 * This injector writes no resources or session repository fields.
 */
package com.galvebex.mobile.ui.models;

import com.galvebex.mobile.repository.search.SearchRepository;
import com.galvebex.mobile.services.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListViewModel_MembersInjector implements MembersInjector<ProductListViewModel> {
  private final Provider<SearchRepository> repositoryProvider;

  private final Provider<ErrorHandler> handlerProvider;

  public ProductListViewModel_MembersInjector(Provider<SearchRepository> repositoryProvider,
      Provider<ErrorHandler> handlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<ProductListViewModel> create(
      Provider<SearchRepository> repositoryProvider, Provider<ErrorHandler> handlerProvider) {
    return new ProductListViewModel_MembersInjector(repositoryProvider, handlerProvider);
  }

  @Override
  public void injectMembers(ProductListViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
    injectHandler(instance, handlerProvider.get());
  }

  /**
   * Stores the SearchRepository in the field named repository, as given and without a null check.
   */
  public static void injectRepository(ProductListViewModel instance,
      SearchRepository repository) {
    instance.repository = repository;
  }

  public static void injectHandler(ProductListViewModel instance, ErrorHandler handler) {
    instance.handler = handler;
  }
}
