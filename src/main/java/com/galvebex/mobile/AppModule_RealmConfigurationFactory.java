/*
 * Supplies the RealmConfiguration to Dagger from AppModule.realmConfiguration. A null
 * configuration throws, which also stops the Realm factory that depends on it.
 */
package com.galvebex.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

public final class AppModule_RealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final AppModule module;

  public AppModule_RealmConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RealmConfiguration get() {
    // Called again on every get(), so one configuration object is shared only if the module or an
    // outer scope reuses it.
    return realmConfiguration(module);
  }

  public static AppModule_RealmConfigurationFactory create(AppModule module) {
    return new AppModule_RealmConfigurationFactory(module);
  }

  public static RealmConfiguration realmConfiguration(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.realmConfiguration());
  }
}
