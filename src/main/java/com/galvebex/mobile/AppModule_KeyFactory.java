/*
 * Supplies a java.security.Key to Dagger by passing the current GalveBexApp to AppModule.key. A
 * null result from that method is rejected with an exception rather than injected.
 */
package com.galvebex.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.Key;

import javax.inject.Provider;

public final class AppModule_KeyFactory implements Factory<Key> {
  private final AppModule module;

  private final Provider<GalveBexApp> appProvider;

  public AppModule_KeyFactory(AppModule module, Provider<GalveBexApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Key get() {
    // The app provider is resolved on every call, so each get() runs AppModule.key again instead
    // of reusing an earlier key.
    return key(module, appProvider.get());
  }

  public static AppModule_KeyFactory create(AppModule module, Provider<GalveBexApp> appProvider) {
    return new AppModule_KeyFactory(module, appProvider);
  }

  public static Key key(AppModule instance, GalveBexApp app) {
    return Preconditions.checkNotNullFromProvides(instance.key(app));
  }
}
