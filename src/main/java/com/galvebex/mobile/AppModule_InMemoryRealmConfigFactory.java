/*
 * Supplies a RealmConfiguration from AppModule.inMemoryRealmConfig, which takes no dependencies,
 * and rejects a null result with NullPointerException. The encrypted configuration factory
 * differs: it needs a Key and passes a null result through.
 */
package com.galvebex.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

public final class AppModule_InMemoryRealmConfigFactory implements Factory<RealmConfiguration> {
  private final AppModule module;

  public AppModule_InMemoryRealmConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RealmConfiguration get() {
    return inMemoryRealmConfig(module);
  }

  public static AppModule_InMemoryRealmConfigFactory create(AppModule module) {
    return new AppModule_InMemoryRealmConfigFactory(module);
  }

  public static RealmConfiguration inMemoryRealmConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.inMemoryRealmConfig());
  }
}
