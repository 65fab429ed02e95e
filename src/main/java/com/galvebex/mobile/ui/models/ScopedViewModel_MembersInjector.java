/*
 * Injects the two fields that every ScopedViewModel carries, resources and sessionRepository.
 * Several other view model injectors call its static helpers directly, so changing what those
 * helpers write changes all of those view models at once.
 */
package com.galvebex.mobile.ui.models;

import android.content.res.Resources;

import com.galvebex.mobile.repository.session.SessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScopedViewModel_MembersInjector implements MembersInjector<ScopedViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public ScopedViewModel_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<ScopedViewModel> create(Provider<Resources> resourcesProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new ScopedViewModel_MembersInjector(resourcesProvider, sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(ScopedViewModel instance) {
    injectResources(instance, resourcesProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  /**
   * Writes one field with no check. Callers may pass any subclass instance, and null is stored as
   * given.
   */
  public static void injectResources(ScopedViewModel instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectSessionRepository(ScopedViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
