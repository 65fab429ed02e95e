/*
 * Dagger factory that supplies an OhmsLawCalculator by calling ohmsLawCalculator() on its
 * ConversionModule each time get() is called; nothing is cached here.
 */
package com.galvebex.mobile.conversion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionModule_OhmsLawCalculatorFactory implements Factory<OhmsLawCalculator> {
  private final ConversionModule module;

  public ConversionModule_OhmsLawCalculatorFactory(ConversionModule module) {
    this.module = module;
  }

  @Override
  public OhmsLawCalculator get() {
    return ohmsLawCalculator(module);
  }

  public static ConversionModule_OhmsLawCalculatorFactory create(ConversionModule module) {
    return new ConversionModule_OhmsLawCalculatorFactory(module);
  }

  public static OhmsLawCalculator ohmsLawCalculator(ConversionModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.ohmsLawCalculator());
  }
}
