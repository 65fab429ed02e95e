/*
 * Supplies a PackageManager to Dagger from AppModule.packageManager, rejecting a null result with
 * an exception.
 */
package com.galvebex.mobile;

import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_PackageManagerFactory implements Factory<PackageManager> {
  private final AppModule module;

  public AppModule_PackageManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PackageManager get() {
    // Each get() calls the module again. This factory holds only the module reference and no
    // result.
    return packageManager(module);
  }

  public static AppModule_PackageManagerFactory create(AppModule module) {
    return new AppModule_PackageManagerFactory(module);
  }

  public static PackageManager packageManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.packageManager());
  }
}
