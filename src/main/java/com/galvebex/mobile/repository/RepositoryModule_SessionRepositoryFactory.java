/*
 * Builds a SessionRepository by calling the module's sessionRepository with a session service, a
 * notification service, an error handler and a locale helper. The factory keeps one Provider for
 * each. Each get reads all four and passes them through the static sessionRepository, which throws
 * if the module returns null. The cart and shipping factories in this package each take a Provider
 * of SessionRepository, so what this factory returns feeds them.
 */
package com.galvebex.mobile.repository;

import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.notification.NotificationService;
import com.galvebex.mobile.services.session.SessionService;
import com.galvebex.mobile.util.LocaleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_SessionRepositoryFactory implements Factory<SessionRepository> {
  private final RepositoryModule module;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  public RepositoryModule_SessionRepositoryFactory(
      RepositoryModule module,
      Provider<SessionService> sessionServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    this.module = module;
    this.sessionServiceProvider = sessionServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.localeHelperProvider = localeHelperProvider;
  }

  @Override
  public SessionRepository get() {
    // Each call asks every Provider again; a fresh repository or a shared one depends on how the
    // module and Providers behave.
    return sessionRepository(
        module,
        sessionServiceProvider.get(),
        notificationServiceProvider.get(),
        errorHandlerProvider.get(),
        localeHelperProvider.get());
  }

  public static RepositoryModule_SessionRepositoryFactory create(
      RepositoryModule module,
      Provider<SessionService> sessionServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    // Stores the module and four Providers without reading any of them.
    return new RepositoryModule_SessionRepositoryFactory(
        module,
        sessionServiceProvider,
        notificationServiceProvider,
        errorHandlerProvider,
        localeHelperProvider);
  }

  public static SessionRepository sessionRepository(
      RepositoryModule instance,
      SessionService sessionService,
      NotificationService notificationService,
      ErrorHandler errorHandler,
      LocaleHelper localeHelper) {
    // checkNotNullFromProvides throws a NullPointerException on a null result, so a
    // SessionRepository passed to the cart or shipping repositories is never null.
    return Preconditions.checkNotNullFromProvides(instance.sessionRepository(
        sessionService, notificationService, errorHandler, localeHelper));
  }
}
