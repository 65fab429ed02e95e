/*
 * Dagger factory that yields a CurrentDividerCalculator by invoking currentDividerCalculator() on
 * the held ConversionModule on every get() call, without keeping the result.
 */
package com.galvebex.mobile.conversion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionModule_CurrentDividerCalculatorFactory implements Factory<CurrentDividerCalculator> {
  private final ConversionModule module;

  public ConversionModule_CurrentDividerCalculatorFactory(ConversionModule module) {
    this.module = module;
  }

  @Override
  public CurrentDividerCalculator get() {
    return currentDividerCalculator(module);
  }

  public static ConversionModule_CurrentDividerCalculatorFactory create(ConversionModule module) {
    return new ConversionModule_CurrentDividerCalculatorFactory(module);
  }

  public static CurrentDividerCalculator currentDividerCalculator(ConversionModule instance) {
    // Rejects a null return from the module with a NullPointerException, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.currentDividerCalculator());
  }
}
