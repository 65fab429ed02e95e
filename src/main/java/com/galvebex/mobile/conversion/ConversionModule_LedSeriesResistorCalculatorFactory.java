/*
 * Dagger factory that supplies a LedSeriesResistorCalculator by calling
 * ledSeriesResistorCalculator() on the ConversionModule passed in, anew on each get() call, with
 * no caching in this class.
 */
package com.galvebex.mobile.conversion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionModule_LedSeriesResistorCalculatorFactory implements Factory<LedSeriesResistorCalculator> {
  private final ConversionModule module;

  public ConversionModule_LedSeriesResistorCalculatorFactory(ConversionModule module) {
    this.module = module;
  }

  @Override
  public LedSeriesResistorCalculator get() {
    return ledSeriesResistorCalculator(module);
  }

  public static ConversionModule_LedSeriesResistorCalculatorFactory create(ConversionModule module) {
    return new ConversionModule_LedSeriesResistorCalculatorFactory(module);
  }

  public static LedSeriesResistorCalculator ledSeriesResistorCalculator(ConversionModule instance) {
    // A null return from the module method becomes a NullPointerException here, so get() always
    // returns an object.
    return Preconditions.checkNotNullFromProvides(instance.ledSeriesResistorCalculator());
  }
}
