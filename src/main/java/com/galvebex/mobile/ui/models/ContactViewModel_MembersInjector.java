/*
 * Writes the five dependencies of a ContactViewModel into its fields, following Dagger's
 * MembersInjector contract. The constructor or the static create factory captures the providers
 * once. Each injectMembers call then makes one get() call on every provider, in declaration order.
 * The two shared fields go through ScopedViewModel_MembersInjector, and the support service, user
 * service and error handler go through the static setters below, which other code can also call to
 * set a single field.
 */
package com.galvebex.mobile.ui.models;

import android.content.res.Resources;

import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.support.SupportService;
import com.galvebex.mobile.services.user.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactViewModel_MembersInjector implements MembersInjector<ContactViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SupportService> supportServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ContactViewModel_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SupportService> supportServiceProvider, Provider<UserService> userServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.supportServiceProvider = supportServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ContactViewModel> create(Provider<Resources> resourcesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SupportService> supportServiceProvider, Provider<UserService> userServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ContactViewModel_MembersInjector(resourcesProvider, sessionRepositoryProvider, supportServiceProvider, userServiceProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(ContactViewModel instance) {
    // Providers are stored rather than values, so injecting two view models calls each get()
    // twice. Whether both view models receive the same object depends on how each provider was
    // bound.
    ScopedViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectSupportService(instance, supportServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null service is stored as is. The field
   * must be visible within this package for the assignment to compile.
   */
  public static void injectSupportService(ContactViewModel instance,
      SupportService supportService) {
    instance.supportService = supportService;
  }

  public static void injectUserService(ContactViewModel instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectErrorHandler(ContactViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
