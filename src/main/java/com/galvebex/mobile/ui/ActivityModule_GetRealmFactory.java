/*
 * Dagger factory that obtains a Realm through ActivityModule.getRealm, passing in the
 * RealmConfiguration taken from its provider.
 */
package com.galvebex.mobile.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ActivityModule_GetRealmFactory implements Factory<Realm> {
  private final ActivityModule module;

  private final Provider<RealmConfiguration> configProvider;

  public ActivityModule_GetRealmFactory(ActivityModule module,
      Provider<RealmConfiguration> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Realm get() {
    // The configuration is resolved on every get(). Whether each call yields a new Realm depends
    // on the module method and on the scope that wraps this factory, and a null Realm throws
    // NullPointerException.
    return getRealm(module, configProvider.get());
  }

  public static ActivityModule_GetRealmFactory create(ActivityModule module,
      Provider<RealmConfiguration> configProvider) {
    return new ActivityModule_GetRealmFactory(module, configProvider);
  }

  public static Realm getRealm(ActivityModule instance, RealmConfiguration config) {
    return Preconditions.checkNotNullFromProvides(instance.getRealm(config));
  }
}
