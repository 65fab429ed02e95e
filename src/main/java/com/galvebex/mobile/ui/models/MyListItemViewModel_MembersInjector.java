/*
 * Injects three dependencies into a MyListItemViewModel under Dagger's MembersInjector contract:
 * the resources and session repository shared with ScopedViewModel, plus a MyListRepository. The
 * providers are kept from construction. Every injectMembers call asks each provider for a value
 * right before writing the matching field.
 */
package com.galvebex.mobile.ui.models;

import android.content.res.Resources;

import com.galvebex.mobile.repository.mylist.MyListRepository;
import com.galvebex.mobile.repository.session.SessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListItemViewModel_MembersInjector implements MembersInjector<MyListItemViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<MyListRepository> myListRepositoryProvider;

  public MyListItemViewModel_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MyListRepository> myListRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.myListRepositoryProvider = myListRepositoryProvider;
  }

  public static MembersInjector<MyListItemViewModel> create(
      Provider<Resources> resourcesProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MyListRepository> myListRepositoryProvider) {
    return new MyListItemViewModel_MembersInjector(resourcesProvider, sessionRepositoryProvider, myListRepositoryProvider);
  }

  @Override
  public void injectMembers(MyListItemViewModel instance) {
    // If a provider throws here, injection stops before the session repository or list repository
    // field is written, and those fields keep their previous values.
    ScopedViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectMyListRepository(instance, myListRepositoryProvider.get());
  }

  /**
   * Static and independent of any provider, so a caller can set this one field alone; the value is
   * stored as given, null included.
   */
  public static void injectMyListRepository(MyListItemViewModel instance,
      MyListRepository myListRepository) {
    instance.myListRepository = myListRepository;
  }
}
