/*
 * Opens a Realm through AppModule.inMemoryRealm, using the RealmConfiguration taken from
 * configProvider each time get runs. Which configuration binding backs configProvider is fixed
 * when the component is generated, so this class alone does not tie the Realm to any particular
 * configuration. A null Realm throws NullPointerException.
 */
package com.galvebex.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class AppModule_InMemoryRealmFactory implements Factory<Realm> {
  private final AppModule module;

  private final Provider<RealmConfiguration> configProvider;

  public AppModule_InMemoryRealmFactory(AppModule module,
      Provider<RealmConfiguration> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Realm get() {
    return inMemoryRealm(module, configProvider.get());
  }

  public static AppModule_InMemoryRealmFactory create(AppModule module,
      Provider<RealmConfiguration> configProvider) {
    return new AppModule_InMemoryRealmFactory(module, configProvider);
  }

  public static Realm inMemoryRealm(AppModule instance, RealmConfiguration realmConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.inMemoryRealm(realmConfiguration));
  }
}
