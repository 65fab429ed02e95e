/*
 * Dagger factory that supplies RuntimePermissions from ActivityModule.runtimePermissions() on each
 * get(). It keeps no result between calls and throws a NullPointerException if the module returns
 * null.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.util.RuntimePermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_RuntimePermissionsFactory implements Factory<RuntimePermissions> {
  private final ActivityModule module;

  public ActivityModule_RuntimePermissionsFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RuntimePermissions get() {
    return runtimePermissions(module);
  }

  public static ActivityModule_RuntimePermissionsFactory create(ActivityModule module) {
    return new ActivityModule_RuntimePermissionsFactory(module);
  }

  public static RuntimePermissions runtimePermissions(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.runtimePermissions());
  }
}
