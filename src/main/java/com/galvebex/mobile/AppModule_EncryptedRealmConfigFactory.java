/*
 * Produces a RealmConfiguration from AppModule.encryptedRealmConfig, using the java.security.Key
 * that keyProvider yields on each get. No null check is applied, so a null configuration is
 * returned as is. Any exception thrown while getting the key passes straight to whoever requested
 * the configuration.
 */
package com.galvebex.mobile;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import java.security.Key;

import javax.inject.Provider;

public final class AppModule_EncryptedRealmConfigFactory implements Factory<RealmConfiguration> {
  private final AppModule module;

  private final Provider<Key> keyProvider;

  public AppModule_EncryptedRealmConfigFactory(AppModule module, Provider<Key> keyProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
  }

  @Override
  public RealmConfiguration get() {
    return encryptedRealmConfig(module, keyProvider.get());
  }

  public static AppModule_EncryptedRealmConfigFactory create(AppModule module,
      Provider<Key> keyProvider) {
    return new AppModule_EncryptedRealmConfigFactory(module, keyProvider);
  }

  public static RealmConfiguration encryptedRealmConfig(AppModule instance, Key localKey) {
    return instance.encryptedRealmConfig(localKey);
  }
}
