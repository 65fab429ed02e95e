/*
 * Injects the seven dependencies of an AddToCartViewModel. Unlike the cart list and cart sync
 * injectors, it also supplies product and offer repositories. The constructor and create only
 * store the Providers, in the same order. injectMembers first sets resources and session
 * repository through ScopedViewModel_MembersInjector, then the five fields of this view model
 * through the static helpers here, calling get on each Provider once per call.
 */
package com.galvebex.mobile.ui.models;

import android.content.res.Resources;

import com.galvebex.mobile.repository.cart.CartRepository;
import com.galvebex.mobile.repository.offer.OfferRepository;
import com.galvebex.mobile.repository.product.ProductRepository;
import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddToCartViewModel_MembersInjector implements MembersInjector<AddToCartViewModel> {
  /**
   * Feeds the resources field written by ScopedViewModel_MembersInjector.injectResources.
   */
  private final Provider<Resources> resourcesProvider;

  /**
   * Feeds the session repository field written by
   * ScopedViewModel_MembersInjector.injectSessionRepository.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Supplies the ProductRepository, which none of the other cart view model injectors here
   * receive.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  /**
   * Supplies the OfferRepository used by injectOfferRepository. It comes sixth in every parameter
   * list, after analytics.
   */
  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  public AddToCartViewModel_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.localeHelperProvider = localeHelperProvider;
  }

  /**
   * The argument order must match the constructor's. Each parameter has a distinct type, so a swap
   * would fail to compile instead of cross-wiring fields.
   */
  public static MembersInjector<AddToCartViewModel> create(
      Provider<Resources> resourcesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    return new AddToCartViewModel_MembersInjector(resourcesProvider, sessionRepositoryProvider, cartRepositoryProvider, productRepositoryProvider, analyticsProvider, offerRepositoryProvider, localeHelperProvider);
  }

  /**
   * Reads every Provider afresh on each call, so reinjecting an instance may replace its fields
   * with other objects.
   */
  @Override
  public void injectMembers(AddToCartViewModel instance) {
    // The shared fields are set first, so they are in place before any of the view model's own
    // fields are set.
    ScopedViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    // From here on the values go to fields declared for AddToCartViewModel, through this class's
    // static helpers.
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectOfferRepository(instance, offerRepositoryProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
  }

  /**
   * Public and static, so a single field can be set without creating the injector.
   */
  public static void injectCartRepository(AddToCartViewModel instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectProductRepository(AddToCartViewModel instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectAnalytics(AddToCartViewModel instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void injectOfferRepository(AddToCartViewModel instance,
      OfferRepository offerRepository) {
    instance.offerRepository = offerRepository;
  }

  /**
   * Assigns directly, with no null check, like the other helpers in this class.
   */
  public static void injectLocaleHelper(AddToCartViewModel instance,
      LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }
}
