/*
 * Builds a ProductRepository from four product APIs and an error handler. They cover products,
 * lead times, summaries and parameters. The factory holds one Provider for each. Each get reads
 * all five in field order and passes them to the static productRepository, which calls the module
 * and throws if it returns null. The four APIs have distinct types, so swapping two arguments
 * fails to compile instead of wiring the wrong API. No repository is kept between calls.
 */
package com.galvebex.mobile.repository;

import com.galvebex.mobile.api.ProductLeadTimesApi;
import com.galvebex.mobile.api.ProductParametersApi;
import com.galvebex.mobile.api.ProductSummariesApi;
import com.galvebex.mobile.api.ProductsApi;
import com.galvebex.mobile.repository.product.ProductRepository;
import com.galvebex.mobile.services.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProductRepositoryFactory implements Factory<ProductRepository> {
  private final RepositoryModule module;

  private final Provider<ProductsApi> productsApiProvider;

  private final Provider<ProductLeadTimesApi> leadTimesApiProvider;

  private final Provider<ProductSummariesApi> productSummariesApiProvider;

  private final Provider<ProductParametersApi> productParametersApiProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public RepositoryModule_ProductRepositoryFactory(
      RepositoryModule module,
      Provider<ProductsApi> productsApiProvider,
      Provider<ProductLeadTimesApi> leadTimesApiProvider,
      Provider<ProductSummariesApi> productSummariesApiProvider,
      Provider<ProductParametersApi> productParametersApiProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.productsApiProvider = productsApiProvider;
    this.leadTimesApiProvider = leadTimesApiProvider;
    this.productSummariesApiProvider = productSummariesApiProvider;
    this.productParametersApiProvider = productParametersApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ProductRepository get() {
    // If any Provider throws, the later ones are not read and the module is never called.
    return productRepository(
        module,
        productsApiProvider.get(),
        leadTimesApiProvider.get(),
        productSummariesApiProvider.get(),
        productParametersApiProvider.get(),
        errorHandlerProvider.get());
  }

  /**
   * Wires a factory from the module and five Providers, with no Provider read at this point.
   */
  public static RepositoryModule_ProductRepositoryFactory create(
      RepositoryModule module,
      Provider<ProductsApi> productsApiProvider,
      Provider<ProductLeadTimesApi> leadTimesApiProvider,
      Provider<ProductSummariesApi> productSummariesApiProvider,
      Provider<ProductParametersApi> productParametersApiProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new RepositoryModule_ProductRepositoryFactory(
        module,
        productsApiProvider,
        leadTimesApiProvider,
        productSummariesApiProvider,
        productParametersApiProvider,
        errorHandlerProvider);
  }

  /**
   * Callers that already hold the resolved APIs can use this static helper directly and skip the
   * Providers.
   */
  public static ProductRepository productRepository(
      RepositoryModule instance,
      ProductsApi productsApi,
      ProductLeadTimesApi leadTimesApi,
      ProductSummariesApi productSummariesApi,
      ProductParametersApi productParametersApi,
      ErrorHandler errorHandler) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so every
    // dependent gets a real ProductRepository.
    return Preconditions.checkNotNullFromProvides(instance.productRepository(
        productsApi, leadTimesApi, productSummariesApi, productParametersApi, errorHandler));
  }
}
