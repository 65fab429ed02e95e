/*
 * Sets up a MyListDetailViewModel by writing its resources, session repository, list repository
 * and error handler fields, per Dagger's MembersInjector contract. injectMembers calls get() on
 * the four stored providers in turn. The first two values go through
 * ScopedViewModel_MembersInjector's shared static helpers and the last two through injectRepo and
 * injectHandler here.
 */
package com.galvebex.mobile.ui.models;

import android.content.res.Resources;

import com.galvebex.mobile.repository.mylist.MyListRepository;
import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.services.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListDetailViewModel_MembersInjector implements MembersInjector<MyListDetailViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<MyListRepository> repoProvider;

  private final Provider<ErrorHandler> handlerProvider;

  public MyListDetailViewModel_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MyListRepository> repoProvider, Provider<ErrorHandler> handlerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.repoProvider = repoProvider;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<MyListDetailViewModel> create(
      Provider<Resources> resourcesProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MyListRepository> repoProvider, Provider<ErrorHandler> handlerProvider) {
    return new MyListDetailViewModel_MembersInjector(resourcesProvider, sessionRepositoryProvider, repoProvider, handlerProvider);
  }

  @Override
  public void injectMembers(MyListDetailViewModel instance) {
    // The helpers take a ScopedViewModel, so this instance is written there through its base type.
    // ScopedViewModel_MembersInjector.injectMembers would set these same two fields.
    ScopedViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectRepo(instance, repoProvider.get());
    injectHandler(instance, handlerProvider.get());
  }

  /**
   * Stores the MyListRepository in the field named repo, without a null check.
   */
  public static void injectRepo(MyListDetailViewModel instance, MyListRepository repo) {
    instance.repo = repo;
  }

  public static void injectHandler(MyListDetailViewModel instance, ErrorHandler handler) {
    instance.handler = handler;
  }
}
