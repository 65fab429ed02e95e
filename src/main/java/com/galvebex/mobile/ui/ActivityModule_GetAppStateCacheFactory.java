/*
 * Dagger factory that builds an AppStateCache by resolving a Realm from its provider and passing
 * it to ActivityModule.getAppStateCache.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.data.contracts.AppStateCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ActivityModule_GetAppStateCacheFactory implements Factory<AppStateCache> {
  private final ActivityModule module;

  private final Provider<Realm> realmProvider;

  public ActivityModule_GetAppStateCacheFactory(ActivityModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public AppStateCache get() {
    // The Realm is fetched before the module call on each get(), so the cache is built over
    // whatever Realm the binding yields at that moment. A null cache result throws
    // NullPointerException.
    return getAppStateCache(module, realmProvider.get());
  }

  public static ActivityModule_GetAppStateCacheFactory create(ActivityModule module,
      Provider<Realm> realmProvider) {
    return new ActivityModule_GetAppStateCacheFactory(module, realmProvider);
  }

  public static AppStateCache getAppStateCache(ActivityModule instance, Realm realm) {
    return Preconditions.checkNotNullFromProvides(instance.getAppStateCache(realm));
  }
}
