/*
 * Supplies CameraManager straight from AppModule.cameraManager. Unlike the neighbouring factories,
 * it skips Preconditions, so a null from the module reaches the requester instead of throwing.
 */
package com.galvebex.mobile;

import android.hardware.camera2.CameraManager;

import dagger.internal.Factory;

public final class AppModule_CameraManagerFactory implements Factory<CameraManager> {
  private final AppModule module;

  public AppModule_CameraManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CameraManager get() {
    return cameraManager(module);
  }

  public static AppModule_CameraManagerFactory create(AppModule module) {
    return new AppModule_CameraManagerFactory(module);
  }

  public static CameraManager cameraManager(AppModule instance) {
    return instance.cameraManager();
  }
}
