/*
 * Supplies CameraHelper from AppModule.cameraHelper, which takes no other inputs.
 * checkNotNullFromProvides turns a null from the module into a NullPointerException at the point
 * of request.
 */
package com.galvebex.mobile;

import com.galvebex.mobile.hardware.CameraHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_CameraHelperFactory implements Factory<CameraHelper> {
  private final AppModule module;

  public AppModule_CameraHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CameraHelper get() {
    return cameraHelper(module);
  }

  public static AppModule_CameraHelperFactory create(AppModule module) {
    return new AppModule_CameraHelperFactory(module);
  }

  public static CameraHelper cameraHelper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.cameraHelper());
  }
}
