/*
 * Writes an OrderRepository and an ErrorHandler into the repo and handler fields of an
 * OrderHistoryViewModel, following Dagger's MembersInjector contract. Unlike most injectors here,
 * it sets no resources or session repository fields, so injectMembers touches only these two
 * providers.
 */
package com.galvebex.mobile.ui.models;

import com.galvebex.mobile.repository.orders.OrderRepository;
import com.galvebex.mobile.services.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryViewModel_MembersInjector implements MembersInjector<OrderHistoryViewModel> {
  private final Provider<OrderRepository> repoProvider;

  private final Provider<ErrorHandler> handlerProvider;

  public OrderHistoryViewModel_MembersInjector(Provider<OrderRepository> repoProvider,
      Provider<ErrorHandler> handlerProvider) {
    this.repoProvider = repoProvider;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<OrderHistoryViewModel> create(
      Provider<OrderRepository> repoProvider, Provider<ErrorHandler> handlerProvider) {
    return new OrderHistoryViewModel_MembersInjector(repoProvider, handlerProvider);
  }

  @Override
  public void injectMembers(OrderHistoryViewModel instance) {
    // The repository is written before the handler, so if repoProvider.get() throws, handler is
    // left as it was.
    injectRepo(instance, repoProvider.get());
    injectHandler(instance, handlerProvider.get());
  }

  public static void injectRepo(OrderHistoryViewModel instance, OrderRepository repo) {
    instance.repo = repo;
  }

  public static void injectHandler(OrderHistoryViewModel instance, ErrorHandler handler) {
    instance.handler = handler;
  }
}
