/*
 * Builds an OfferRepository by calling the module's offerRepository with an offers API and an
 * error handler. get reads both Providers on every call and passes the values to the static
 * offerRepository. That method throws if the module returns null. The factory keeps no built
 * repository between calls.
 */
package com.galvebex.mobile.repository;

import com.galvebex.mobile.api.OffersApi;
import com.galvebex.mobile.repository.offer.OfferRepository;
import com.galvebex.mobile.services.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_OfferRepositoryFactory implements Factory<OfferRepository> {
  private final RepositoryModule module;

  private final Provider<OffersApi> offersApiProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public RepositoryModule_OfferRepositoryFactory(
      RepositoryModule module,
      Provider<OffersApi> offersApiProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.offersApiProvider = offersApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public OfferRepository get() {
    // Both Providers are resolved before the module runs, so a failure in either stops the build
    // before offerRepository is reached.
    return offerRepository(module, offersApiProvider.get(), errorHandlerProvider.get());
  }

  public static RepositoryModule_OfferRepositoryFactory create(
      RepositoryModule module,
      Provider<OffersApi> offersApiProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new RepositoryModule_OfferRepositoryFactory(
        module, offersApiProvider, errorHandlerProvider);
  }

  public static OfferRepository offerRepository(
      RepositoryModule instance, OffersApi offersApi, ErrorHandler errorHandler) {
    // A null from the module turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.offerRepository(offersApi, errorHandler));
  }
}
