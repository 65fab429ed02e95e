/*
 * Dagger factory that supplies a LengthConverter by calling lengthConverter() on the stored
 * ConversionModule for every get() call, without caching.
 */
package com.galvebex.mobile.conversion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionModule_LengthConverterFactory implements Factory<LengthConverter> {
  private final ConversionModule module;

  public ConversionModule_LengthConverterFactory(ConversionModule module) {
    this.module = module;
  }

  @Override
  public LengthConverter get() {
    return lengthConverter(module);
  }

  public static ConversionModule_LengthConverterFactory create(ConversionModule module) {
    return new ConversionModule_LengthConverterFactory(module);
  }

  public static LengthConverter lengthConverter(ConversionModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.lengthConverter());
  }
}
