/*
 * Injects a SearchViewModel with resources, a session repository, a HistoryRepository and a
 * SearchRepository, following Dagger's MembersInjector contract. The four providers are kept from
 * construction, and injectMembers calls get() on each in order. The first two values go through
 * ScopedViewModel_MembersInjector's shared helpers and the last two through the static setters in
 * this class.
 */
package com.galvebex.mobile.ui.models;

import android.content.res.Resources;

import com.galvebex.mobile.repository.history.HistoryRepository;
import com.galvebex.mobile.repository.search.SearchRepository;
import com.galvebex.mobile.repository.session.SessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Typed as HistoryRepository, this provider feeds the field named repository, not
   * searchRepository. The two repository providers are easy to confuse by name, but their types
   * differ.
   */
  private final Provider<HistoryRepository> repositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchViewModel_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<HistoryRepository> repositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  public static MembersInjector<SearchViewModel> create(Provider<Resources> resourcesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<HistoryRepository> repositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchViewModel_MembersInjector(resourcesProvider, sessionRepositoryProvider, repositoryProvider, searchRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    ScopedViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
  }

  /**
   * Stores the HistoryRepository in the field named repository, unchecked, so null is kept.
   */
  public static void injectRepository(SearchViewModel instance,
      HistoryRepository repository) {
    instance.repository = repository;
  }

  public static void injectSearchRepository(SearchViewModel instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }
}
