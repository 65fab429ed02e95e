/*
 * Dagger factory that supplies a PowerConverter by calling powerConverter() on the held
 * ConversionModule for every get() call, with no caching.
 */
package com.galvebex.mobile.conversion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionModule_PowerConverterFactory implements Factory<PowerConverter> {
  private final ConversionModule module;

  public ConversionModule_PowerConverterFactory(ConversionModule module) {
    this.module = module;
  }

  @Override
  public PowerConverter get() {
    return powerConverter(module);
  }

  public static ConversionModule_PowerConverterFactory create(ConversionModule module) {
    return new ConversionModule_PowerConverterFactory(module);
  }

  public static PowerConverter powerConverter(ConversionModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.powerConverter());
  }
}
