/*
 * Dagger factory that supplies a TemperatureConverter by calling temperatureConverter() on the
 * ConversionModule given to the constructor, once for each get() call.
 */
package com.galvebex.mobile.conversion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionModule_TemperatureConverterFactory implements Factory<TemperatureConverter> {
  private final ConversionModule module;

  public ConversionModule_TemperatureConverterFactory(ConversionModule module) {
    this.module = module;
  }

  @Override
  public TemperatureConverter get() {
    return temperatureConverter(module);
  }

  public static ConversionModule_TemperatureConverterFactory create(ConversionModule module) {
    return new ConversionModule_TemperatureConverterFactory(module);
  }

  public static TemperatureConverter temperatureConverter(ConversionModule instance) {
    // Throws NullPointerException if the module method returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.temperatureConverter());
  }
}
