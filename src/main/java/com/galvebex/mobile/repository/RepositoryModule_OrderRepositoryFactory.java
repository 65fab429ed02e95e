/*
 * Builds an OrderRepository by calling the module's orderRepository with an ordering service and
 * an error handler. The factory stores the module and two Providers. Each get reads both and
 * forwards them through the static orderRepository, which throws on a null result. Nothing is
 * cached, so reuse depends on the Providers and module.
 */
package com.galvebex.mobile.repository;

import com.galvebex.mobile.repository.orders.OrderRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.ordering.OrderingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_OrderRepositoryFactory implements Factory<OrderRepository> {
  private final RepositoryModule module;

  private final Provider<OrderingService> serviceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public RepositoryModule_OrderRepositoryFactory(
      RepositoryModule module,
      Provider<OrderingService> serviceProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public OrderRepository get() {
    return orderRepository(module, serviceProvider.get(), errorHandlerProvider.get());
  }

  public static RepositoryModule_OrderRepositoryFactory create(
      RepositoryModule module,
      Provider<OrderingService> serviceProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Returns a new factory on each call; the Providers are kept, not read.
    return new RepositoryModule_OrderRepositoryFactory(module, serviceProvider, errorHandlerProvider);
  }

  public static OrderRepository orderRepository(
      RepositoryModule instance, OrderingService service, ErrorHandler errorHandler) {
    // checkNotNullFromProvides guarantees a non-null OrderRepository or a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.orderRepository(service, errorHandler));
  }
}
