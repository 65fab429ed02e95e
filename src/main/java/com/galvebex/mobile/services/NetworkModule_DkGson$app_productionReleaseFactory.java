/*
 * Returns the Gson built by the module's dkGson method, which takes no inputs, so this factory
 * holds only the module.
 */
package com.galvebex.mobile.services;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_DkGson$app_productionReleaseFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_DkGson$app_productionReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // The module method runs on each get(); this class does not reuse a previous Gson.
    return dkGson$app_productionRelease(module);
  }

  public static NetworkModule_DkGson$app_productionReleaseFactory create(NetworkModule module) {
    return new NetworkModule_DkGson$app_productionReleaseFactory(module);
  }

  /**
   * Proxies {@link NetworkModule#dkGson$app_productionRelease()}.
   */
  public static Gson dkGson$app_productionRelease(NetworkModule instance) {
    // A null Gson from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.dkGson$app_productionRelease());
  }
}
