/*
 * Injects the six dependencies of a CartViewModel. injectMembers first sets resources and session
 * repository through the shared ScopedViewModel_MembersInjector helpers. It then sets the cart
 * repository, analytics, tracker and locale helper through the static helpers here. The
 * constructor and create only store the Providers; each Provider's get is called once per
 * injectMembers call.
 */
package com.galvebex.mobile.ui.models;

import android.content.res.Resources;

import com.galvebex.mobile.repository.cart.CartRepository;
import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartViewModel_MembersInjector implements MembersInjector<CartViewModel> {
  /**
   * Feeds the resources field written by ScopedViewModel_MembersInjector.injectResources.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  /**
   * Supplies the GalveBexTracker for the tracker field. Only one tracker Provider is passed here,
   * so no other parameter shares its type.
   */
  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  public CartViewModel_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackerProvider = trackerProvider;
    this.localeHelperProvider = localeHelperProvider;
  }

  /**
   * The arguments go unchanged to the constructor, in the same order.
   */
  public static MembersInjector<CartViewModel> create(Provider<Resources> resourcesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    return new CartViewModel_MembersInjector(resourcesProvider, sessionRepositoryProvider, cartRepositoryProvider, analyticsProvider, trackerProvider, localeHelperProvider);
  }

  /**
   * Fetches every dependency at call time, so the view model is fully populated only after this
   * method returns.
   */
  @Override
  public void injectMembers(CartViewModel instance) {
    // Shared fields first, as in the other cart view model injectors.
    ScopedViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // The tracker is set after analytics, in the same order as the constructor's parameters.
    injectTracker(instance, trackerProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
  }

  public static void injectCartRepository(CartViewModel instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectAnalytics(CartViewModel instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  /**
   * Public and static, so tests or other injectors can set the tracker alone without building this
   * class.
   */
  public static void injectTracker(CartViewModel instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Assigns without a null check, like the other helpers.
   */
  public static void injectLocaleHelper(CartViewModel instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }
}
