/*
 * Opens a Realm through AppModule.encryptedRealm, passing the RealmConfiguration that
 * configProvider yields at request time. The configuration is looked up on every get, so the
 * binding behind configProvider decides which configuration is used. A null Realm from the module
 * throws NullPointerException through checkNotNullFromProvides instead of reaching the caller.
 */
package com.galvebex.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class AppModule_EncryptedRealmFactory implements Factory<Realm> {
  private final AppModule module;

  private final Provider<RealmConfiguration> configProvider;

  public AppModule_EncryptedRealmFactory(AppModule module,
      Provider<RealmConfiguration> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Realm get() {
    return encryptedRealm(module, configProvider.get());
  }

  public static AppModule_EncryptedRealmFactory create(AppModule module,
      Provider<RealmConfiguration> configProvider) {
    return new AppModule_EncryptedRealmFactory(module, configProvider);
  }

  public static Realm encryptedRealm(AppModule instance, RealmConfiguration realmConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.encryptedRealm(realmConfiguration));
  }
}
