/*
 * Dagger factory that supplies a TimeConstantCalculator by calling timeConstantCalculator() on its
 * ConversionModule on every get() call, with no caching of its own.
 */
package com.galvebex.mobile.conversion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionModule_TimeConstantCalculatorFactory implements Factory<TimeConstantCalculator> {
  private final ConversionModule module;

  public ConversionModule_TimeConstantCalculatorFactory(ConversionModule module) {
    this.module = module;
  }

  @Override
  public TimeConstantCalculator get() {
    return timeConstantCalculator(module);
  }

  public static ConversionModule_TimeConstantCalculatorFactory create(ConversionModule module) {
    return new ConversionModule_TimeConstantCalculatorFactory(module);
  }

  public static TimeConstantCalculator timeConstantCalculator(ConversionModule instance) {
    // Throws NullPointerException if the module method returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.timeConstantCalculator());
  }
}
