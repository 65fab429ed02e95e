/*
 * Builds a HistoryRepository from the module alone. get passes to the static historyRepository,
 * which calls the module and throws if the result is null.
 */
package com.galvebex.mobile.repository;

import com.galvebex.mobile.repository.history.HistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_HistoryRepositoryFactory implements Factory<HistoryRepository> {
  private final RepositoryModule module;

  public RepositoryModule_HistoryRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public HistoryRepository get() {
    // No Providers are read, because the module method takes no arguments.
    return historyRepository(module);
  }

  public static RepositoryModule_HistoryRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_HistoryRepositoryFactory(module);
  }

  public static HistoryRepository historyRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.historyRepository());
  }
}
