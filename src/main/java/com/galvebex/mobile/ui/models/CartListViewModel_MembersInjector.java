/*
 * Injects a CartListViewModel with three dependencies. Resources and session repository go through
 * the shared ScopedViewModel_MembersInjector helpers, and the cart repository goes through
 * injectRepository. The constructor and create only store the Providers, and get is called on each
 * one per injectMembers call.
 */
package com.galvebex.mobile.ui.models;

import android.content.res.Resources;

import com.galvebex.mobile.repository.cart.CartRepository;
import com.galvebex.mobile.repository.session.SessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartListViewModel_MembersInjector implements MembersInjector<CartListViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Feeds the field named repository, which injectRepository sets.
   */
  private final Provider<CartRepository> repositoryProvider;

  public CartListViewModel_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CartRepository> repositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CartListViewModel> create(
      Provider<Resources> resourcesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CartRepository> repositoryProvider) {
    return new CartListViewModel_MembersInjector(resourcesProvider, sessionRepositoryProvider, repositoryProvider);
  }

  /**
   * Sets the two shared fields before the view model's own repository field.
   */
  @Override
  public void injectMembers(CartListViewModel instance) {
    // The same two calls open every ScopedViewModel injector in this package.
    ScopedViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Public and static, so the repository can be set without building an injector.
   */
  public static void injectRepository(CartListViewModel instance, CartRepository repository) {
    instance.repository = repository;
  }
}
