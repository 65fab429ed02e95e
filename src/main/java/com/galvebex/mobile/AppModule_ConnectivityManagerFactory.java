/*
 * Supplies ConnectivityManager from AppModule.connectivityManager. The static connectivityManager
 * method lets generated code call the module without creating this factory. get and the static
 * path apply the same null check, which throws NullPointerException on null.
 */
package com.galvebex.mobile;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppModule module;

  public AppModule_ConnectivityManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {
    return connectivityManager(module);
  }

  public static AppModule_ConnectivityManagerFactory create(AppModule module) {
    return new AppModule_ConnectivityManagerFactory(module);
  }

  public static ConnectivityManager connectivityManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.connectivityManager());
  }
}
