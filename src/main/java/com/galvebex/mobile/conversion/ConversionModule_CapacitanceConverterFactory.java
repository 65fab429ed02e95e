/*
 * Dagger factory that hands out a CapacitanceConverter by calling capacitanceConverter() on the
 * stored ConversionModule each time get() runs; nothing is cached here.
 */
package com.galvebex.mobile.conversion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionModule_CapacitanceConverterFactory implements Factory<CapacitanceConverter> {
  private final ConversionModule module;

  public ConversionModule_CapacitanceConverterFactory(ConversionModule module) {
    this.module = module;
  }

  @Override
  public CapacitanceConverter get() {
    return capacitanceConverter(module);
  }

  public static ConversionModule_CapacitanceConverterFactory create(ConversionModule module) {
    return new ConversionModule_CapacitanceConverterFactory(module);
  }

  public static CapacitanceConverter capacitanceConverter(ConversionModule instance) {
    // A null from the module method causes a NullPointerException here instead of a null result.
    return Preconditions.checkNotNullFromProvides(instance.capacitanceConverter());
  }
}
