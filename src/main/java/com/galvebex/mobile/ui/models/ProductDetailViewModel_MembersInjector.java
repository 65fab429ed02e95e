/*
 * Supplies a ProductDetailViewModel with eight dependencies through Dagger's MembersInjector
 * contract: resources, the session repository, analytics, the history, product, cart and offer
 * repositories, and a locale helper. The constructor or the create factory stores one provider per
 * dependency. injectMembers reads them in declaration order and passes each value to a static
 * setter that assigns exactly one field. The two ScopedViewModel fields are written by that
 * class's shared helpers, which accept this instance through its base type.
 */
package com.galvebex.mobile.ui.models;

import android.content.res.Resources;

import com.galvebex.mobile.repository.cart.CartRepository;
import com.galvebex.mobile.repository.history.HistoryRepository;
import com.galvebex.mobile.repository.offer.OfferRepository;
import com.galvebex.mobile.repository.product.ProductRepository;
import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailViewModel_MembersInjector implements MembersInjector<ProductDetailViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Feeds the field named analytics, which holds an AnalyticsHelper rather than a repository.
   */
  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  /**
   * Takes eight positional providers and only stores them, so no dependency is requested until
   * injectMembers runs.
   */
  public ProductDetailViewModel_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.localeHelperProvider = localeHelperProvider;
  }

  /**
   * Same as the constructor, but the result is typed as MembersInjector<ProductDetailViewModel>,
   * so callers holding it see only injectMembers.
   */
  public static MembersInjector<ProductDetailViewModel> create(
      Provider<Resources> resourcesProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    return new ProductDetailViewModel_MembersInjector(resourcesProvider, sessionRepositoryProvider, analyticsProvider, historyRepositoryProvider, productRepositoryProvider, cartRepositoryProvider, offerRepositoryProvider, localeHelperProvider);
  }

  @Override
  public void injectMembers(ProductDetailViewModel instance) {
    // Fields are written in this order: the ScopedViewModel fields, then analytics, history,
    // product, cart, offer and locale helper. Every get() runs immediately before its write, so a
    // provider failure leaves all later fields untouched. Injecting a second view model asks every
    // provider again.
    ScopedViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectHistoryRepository(instance, historyRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectOfferRepository(instance, offerRepositoryProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
  }

  /**
   * Each static setter below stores its argument straight into the named field with no check, so
   * null is kept and a repeated call replaces the earlier value.
   */
  public static void injectAnalytics(ProductDetailViewModel instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void injectHistoryRepository(ProductDetailViewModel instance,
      HistoryRepository historyRepository) {
    instance.historyRepository = historyRepository;
  }

  public static void injectProductRepository(ProductDetailViewModel instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectCartRepository(ProductDetailViewModel instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectOfferRepository(ProductDetailViewModel instance,
      OfferRepository offerRepository) {
    instance.offerRepository = offerRepository;
  }

  /**
   * The locale helper is written last, so it keeps its previous value whenever any earlier
   * provider throws.
   */
  public static void injectLocaleHelper(ProductDetailViewModel instance,
      LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }
}
