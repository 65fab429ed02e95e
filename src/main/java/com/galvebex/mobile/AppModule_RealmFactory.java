/*
 * Supplies a Realm to Dagger by passing a RealmConfiguration from its provider to AppModule.realm.
 * A null Realm throws instead of being injected.
 */
package com.galvebex.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class AppModule_RealmFactory implements Factory<Realm> {
  private final AppModule module;

  private final Provider<RealmConfiguration> configProvider;

  public AppModule_RealmFactory(AppModule module, Provider<RealmConfiguration> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Realm get() {
    // The configuration provider is resolved first and on every call. Each get() therefore asks
    // the module for a Realm built from the configuration current at that moment.
    return realm(module, configProvider.get());
  }

  public static AppModule_RealmFactory create(AppModule module,
      Provider<RealmConfiguration> configProvider) {
    return new AppModule_RealmFactory(module, configProvider);
  }

  public static Realm realm(AppModule instance, RealmConfiguration config) {
    return Preconditions.checkNotNullFromProvides(instance.realm(config));
  }
}
