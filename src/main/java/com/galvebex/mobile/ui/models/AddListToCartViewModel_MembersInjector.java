/*
 * Injects the six dependencies of an AddListToCartViewModel. The constructor and create take the
 * Providers in one fixed order and only store them. injectMembers sets resources and session
 * repository through the shared ScopedViewModel_MembersInjector helpers, then sets the view
 * model's cart repository, error handler, analytics and locale helper through the static helpers
 * here.
 */
package com.galvebex.mobile.ui.models;

import android.content.res.Resources;

import com.galvebex.mobile.repository.cart.CartRepository;
import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddListToCartViewModel_MembersInjector implements MembersInjector<AddListToCartViewModel> {
  /**
   * Used only for the resources field that ScopedViewModel_MembersInjector.injectResources sets.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Named repo to match the view model field that injectRepo fills.
   */
  private final Provider<CartRepository> repoProvider;

  /**
   * Supplies the ErrorHandler that ends up in the view model's handler field.
   */
  private final Provider<ErrorHandler> handlerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  public AddListToCartViewModel_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CartRepository> repoProvider, Provider<ErrorHandler> handlerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.repoProvider = repoProvider;
    this.handlerProvider = handlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.localeHelperProvider = localeHelperProvider;
  }

  public static MembersInjector<AddListToCartViewModel> create(
      Provider<Resources> resourcesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CartRepository> repoProvider, Provider<ErrorHandler> handlerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    return new AddListToCartViewModel_MembersInjector(resourcesProvider, sessionRepositoryProvider, repoProvider, handlerProvider, analyticsProvider, localeHelperProvider);
  }

  /**
   * Each call asks every Provider once through get and writes the result straight into the
   * instance.
   */
  @Override
  public void injectMembers(AddListToCartViewModel instance) {
    // The two fields set through ScopedViewModel_MembersInjector are written first, before the
    // four declared for this view model.
    ScopedViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectRepo(instance, repoProvider.get());
    injectHandler(instance, handlerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
  }

  /**
   * Public and static, so one field can be set without building an injector, the same way
   * injectMembers reuses the ScopedViewModel_MembersInjector helpers.
   */
  public static void injectRepo(AddListToCartViewModel instance, CartRepository repo) {
    instance.repo = repo;
  }

  public static void injectHandler(AddListToCartViewModel instance, ErrorHandler handler) {
    instance.handler = handler;
  }

  public static void injectAnalytics(AddListToCartViewModel instance,
      AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  /**
   * Like the other helpers, it assigns without checking for null.
   */
  public static void injectLocaleHelper(AddListToCartViewModel instance,
      LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }
}
