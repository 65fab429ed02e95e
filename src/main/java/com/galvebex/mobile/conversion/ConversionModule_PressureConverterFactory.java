/*
 * Dagger factory that supplies a PressureConverter by calling pressureConverter() on its
 * ConversionModule each time get() runs, keeping no instance itself.
 */
package com.galvebex.mobile.conversion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionModule_PressureConverterFactory implements Factory<PressureConverter> {
  private final ConversionModule module;

  public ConversionModule_PressureConverterFactory(ConversionModule module) {
    this.module = module;
  }

  @Override
  public PressureConverter get() {
    return pressureConverter(module);
  }

  public static ConversionModule_PressureConverterFactory create(ConversionModule module) {
    return new ConversionModule_PressureConverterFactory(module);
  }

  public static PressureConverter pressureConverter(ConversionModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.pressureConverter());
  }
}
