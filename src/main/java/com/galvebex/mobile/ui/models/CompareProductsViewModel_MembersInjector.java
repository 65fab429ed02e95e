/*
 * Fills the dependency fields of a CompareProductsViewModel through Dagger's MembersInjector
 * contract. Three providers are kept from construction. Each injectMembers call asks every
 * provider for a value and writes it straight into a view model field. The resources and session
 * repository writes go through ScopedViewModel_MembersInjector's static helpers.
 */
package com.galvebex.mobile.ui.models;

import android.content.res.Resources;

import com.galvebex.mobile.repository.product.ProductRepository;
import com.galvebex.mobile.repository.session.SessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompareProductsViewModel_MembersInjector implements MembersInjector<CompareProductsViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public CompareProductsViewModel_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<CompareProductsViewModel> create(
      Provider<Resources> resourcesProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new CompareProductsViewModel_MembersInjector(resourcesProvider, sessionRepositoryProvider, productRepositoryProvider);
  }

  @Override
  public void injectMembers(CompareProductsViewModel instance) {
    // The two inherited fields are written first, through the ScopedViewModel helpers. Those
    // helpers accept this instance because CompareProductsViewModel must be assignable to
    // ScopedViewModel. A null instance throws NullPointerException inside that helper, after
    // resourcesProvider.get() has already run.
    ScopedViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  public static void injectProductRepository(CompareProductsViewModel instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
