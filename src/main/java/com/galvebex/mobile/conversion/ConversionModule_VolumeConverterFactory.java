/*
 * Dagger factory that supplies a VolumeConverter by calling volumeConverter() on its
 * ConversionModule for every get() call, without caching.
 */
package com.galvebex.mobile.conversion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionModule_VolumeConverterFactory implements Factory<VolumeConverter> {
  private final ConversionModule module;

  public ConversionModule_VolumeConverterFactory(ConversionModule module) {
    this.module = module;
  }

  @Override
  public VolumeConverter get() {
    return volumeConverter(module);
  }

  public static ConversionModule_VolumeConverterFactory create(ConversionModule module) {
    return new ConversionModule_VolumeConverterFactory(module);
  }

  public static VolumeConverter volumeConverter(ConversionModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.volumeConverter());
  }
}
