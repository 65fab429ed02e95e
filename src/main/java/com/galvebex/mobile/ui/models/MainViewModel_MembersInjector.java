/*
 * Populates the twelve dependency fields of a MainViewModel, following Dagger's MembersInjector
 * contract. The constructor and the create factory take one provider per dependency in a fixed
 * positional order and keep them. injectMembers then calls get() on each provider and hands the
 * result to a static setter that writes one field. Resources and the session repository are
 * written by ScopedViewModel_MembersInjector's helpers and the other ten by the setters in this
 * class, so a caller can also set any single field without a full injection.
 */
package com.galvebex.mobile.ui.models;

import android.content.res.Resources;

import com.galvebex.mobile.repository.cart.CartRepository;
import com.galvebex.mobile.repository.history.HistoryRepository;
import com.galvebex.mobile.repository.mylist.MyListRepository;
import com.galvebex.mobile.repository.offer.OfferRepository;
import com.galvebex.mobile.repository.orders.OrderRepository;
import com.galvebex.mobile.repository.product.ProductRepository;
import com.galvebex.mobile.repository.search.SearchRepository;
import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.repository.shipping.ShippingRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.customer.CustomerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<ShippingRepository> shippingRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<MyListRepository> myListRepositoryProvider;

  private final Provider<CustomerService> customerServiceProvider;

  /**
   * Feeds the field named handler, which holds an ErrorHandler, through injectHandler. The
   * provider is named after that field rather than after its type.
   */
  private final Provider<ErrorHandler> handlerProvider;

  /**
   * All twelve arguments are positional and must be passed in exactly this order. Their generic
   * types differ, so swapping two differently typed providers fails to compile, but the order
   * still has to match the field each provider feeds.
   */
  public MainViewModel_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<ShippingRepository> shippingRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MyListRepository> myListRepositoryProvider,
      Provider<CustomerService> customerServiceProvider, Provider<ErrorHandler> handlerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.shippingRepositoryProvider = shippingRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.myListRepositoryProvider = myListRepositoryProvider;
    this.customerServiceProvider = customerServiceProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Works like calling the constructor, but returns the injector typed only as
   * MembersInjector<MainViewModel>, so callers holding it see just injectMembers.
   */
  public static MembersInjector<MainViewModel> create(Provider<Resources> resourcesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<ShippingRepository> shippingRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MyListRepository> myListRepositoryProvider,
      Provider<CustomerService> customerServiceProvider, Provider<ErrorHandler> handlerProvider) {
    return new MainViewModel_MembersInjector(resourcesProvider, sessionRepositoryProvider, cartRepositoryProvider, productRepositoryProvider, searchRepositoryProvider, offerRepositoryProvider, historyRepositoryProvider, shippingRepositoryProvider, orderRepositoryProvider, myListRepositoryProvider, customerServiceProvider, handlerProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // Writes happen in declaration order: the two ScopedViewModel fields first, then the ten
    // MainViewModel fields. Each get() runs just before its own write, so if a provider throws
    // partway through, the earlier fields are already set and the later ones keep their previous
    // values. A null instance fails on the first write, after resourcesProvider.get() has run.
    ScopedViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    // The ten setters below are static and independent of one another. The order of these calls
    // only decides when each provider is asked for its value, not which value ends up in which
    // field.
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
    injectOfferRepository(instance, offerRepositoryProvider.get());
    injectHistoryRepository(instance, historyRepositoryProvider.get());
    injectShippingRepository(instance, shippingRepositoryProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectMyListRepository(instance, myListRepositoryProvider.get());
    injectCustomerService(instance, customerServiceProvider.get());
    injectHandler(instance, handlerProvider.get());
  }

  /**
   * Each setter assigns one field directly with no check, so null is stored as given and a second
   * call overwrites the first value.
   */
  public static void injectCartRepository(MainViewModel instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectProductRepository(MainViewModel instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectSearchRepository(MainViewModel instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  public static void injectOfferRepository(MainViewModel instance,
      OfferRepository offerRepository) {
    instance.offerRepository = offerRepository;
  }

  public static void injectHistoryRepository(MainViewModel instance,
      HistoryRepository historyRepository) {
    instance.historyRepository = historyRepository;
  }

  public static void injectShippingRepository(MainViewModel instance,
      ShippingRepository shippingRepository) {
    instance.shippingRepository = shippingRepository;
  }

  public static void injectOrderRepository(MainViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectMyListRepository(MainViewModel instance,
      MyListRepository myListRepository) {
    instance.myListRepository = myListRepository;
  }

  public static void injectCustomerService(MainViewModel instance,
      CustomerService customerService) {
    instance.customerService = customerService;
  }

  /**
   * Sets the field named handler, which holds the ErrorHandler; the name is kept as the view model
   * declares it.
   */
  public static void injectHandler(MainViewModel instance, ErrorHandler handler) {
    instance.handler = handler;
  }
}
