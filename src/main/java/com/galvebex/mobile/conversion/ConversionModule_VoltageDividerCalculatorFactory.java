/*
 * Dagger factory that supplies a VoltageDividerCalculator by calling voltageDividerCalculator() on
 * the held ConversionModule each time get() is called, storing nothing.
 */
package com.galvebex.mobile.conversion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionModule_VoltageDividerCalculatorFactory implements Factory<VoltageDividerCalculator> {
  private final ConversionModule module;

  public ConversionModule_VoltageDividerCalculatorFactory(ConversionModule module) {
    this.module = module;
  }

  @Override
  public VoltageDividerCalculator get() {
    return voltageDividerCalculator(module);
  }

  public static ConversionModule_VoltageDividerCalculatorFactory create(ConversionModule module) {
    return new ConversionModule_VoltageDividerCalculatorFactory(module);
  }

  public static VoltageDividerCalculator voltageDividerCalculator(ConversionModule instance) {
    // A null return from the module method causes a NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.voltageDividerCalculator());
  }
}
