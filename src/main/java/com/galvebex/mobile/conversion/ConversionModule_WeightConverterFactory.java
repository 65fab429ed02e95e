/*
 * Dagger factory that supplies a WeightConverter by calling weightConverter() on the stored
 * ConversionModule each time get() runs, with no caching.
 */
package com.galvebex.mobile.conversion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionModule_WeightConverterFactory implements Factory<WeightConverter> {
  private final ConversionModule module;

  public ConversionModule_WeightConverterFactory(ConversionModule module) {
    this.module = module;
  }

  @Override
  public WeightConverter get() {
    return weightConverter(module);
  }

  public static ConversionModule_WeightConverterFactory create(ConversionModule module) {
    return new ConversionModule_WeightConverterFactory(module);
  }

  public static WeightConverter weightConverter(ConversionModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.weightConverter());
  }
}
