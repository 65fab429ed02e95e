/*
 * Fills the app, Notifications, ErrorHandler and SessionRepository fields of a MessagingService
 * that already exists. injectMembers fetches one value from each provider in a fixed order and
 * assigns it directly. Each static inject method sets one field without an injector instance.
 * create is only a static form of the constructor, keeping the same four providers.
 */
package com.galvebex.mobile;

import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.ui.Notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  /**
   * Each provider is queried only when injectMembers runs, once per call. Injecting two services
   * therefore asks every provider twice.
   */
  private final Provider<GalveBexApp> appProvider;

  private final Provider<Notifications> notificationsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Only stores the providers and resolves nothing, so a failing binding shows up on the first
   * injectMembers call instead.
   */
  public MessagingService_MembersInjector(Provider<GalveBexApp> appProvider,
      Provider<Notifications> notificationsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.appProvider = appProvider;
    this.notificationsProvider = notificationsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<MessagingService> create(Provider<GalveBexApp> appProvider,
      Provider<Notifications> notificationsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new MessagingService_MembersInjector(appProvider, notificationsProvider, errorHandlerProvider, sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // Order of steps: app, notifications, error handler, then session repository. An exception
    // from one provider leaves the earlier fields set and the later ones unchanged.
    injectApp(instance, appProvider.get());
    injectNotifications(instance, notificationsProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  public static void injectApp(MessagingService instance, GalveBexApp app) {
    // A plain assignment with no null check. The field must be visible from this package because
    // it is written from outside its class.
    instance.app = app;
  }

  public static void injectNotifications(MessagingService instance,
      Notifications notifications) {
    instance.notifications = notifications;
  }

  public static void injectErrorHandler(MessagingService instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectSessionRepository(MessagingService instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
