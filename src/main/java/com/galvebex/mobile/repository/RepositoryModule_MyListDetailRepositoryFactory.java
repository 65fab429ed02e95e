/*
 * Builds a MyListRepository by calling the module's myListDetailRepository with a list service and
 * an error handler. Each get takes a fresh value from both Providers and hands them to the static
 * helper. The helper throws if the module returns null. Nothing is cached in the factory.
 */
package com.galvebex.mobile.repository;

import com.galvebex.mobile.repository.mylist.MyListRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.mylist.MyListService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_MyListDetailRepositoryFactory implements Factory<MyListRepository> {
  private final RepositoryModule module;

  private final Provider<MyListService> serviceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public RepositoryModule_MyListDetailRepositoryFactory(
      RepositoryModule module,
      Provider<MyListService> serviceProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MyListRepository get() {
    // The service comes before the error handler, matching the module method's parameter order.
    return myListDetailRepository(module, serviceProvider.get(), errorHandlerProvider.get());
  }

  public static RepositoryModule_MyListDetailRepositoryFactory create(
      RepositoryModule module,
      Provider<MyListService> serviceProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new RepositoryModule_MyListDetailRepositoryFactory(
        module, serviceProvider, errorHandlerProvider);
  }

  public static MyListRepository myListDetailRepository(
      RepositoryModule instance, MyListService service, ErrorHandler errorHandler) {
    // checkNotNullFromProvides throws a NullPointerException on a null result instead of passing
    // it on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.myListDetailRepository(service, errorHandler));
  }
}
