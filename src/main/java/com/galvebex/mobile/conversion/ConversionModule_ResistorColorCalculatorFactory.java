/*
 * Dagger factory whose get() produces a ResistorCalculator by calling resistorColorCalculator() on
 * the stored ConversionModule each time, without caching.
 */
package com.galvebex.mobile.conversion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionModule_ResistorColorCalculatorFactory implements Factory<ResistorCalculator> {
  private final ConversionModule module;

  public ConversionModule_ResistorColorCalculatorFactory(ConversionModule module) {
    this.module = module;
  }

  @Override
  public ResistorCalculator get() {
    return resistorColorCalculator(module);
  }

  public static ConversionModule_ResistorColorCalculatorFactory create(ConversionModule module) {
    return new ConversionModule_ResistorColorCalculatorFactory(module);
  }

  public static ResistorCalculator resistorColorCalculator(ConversionModule instance) {
    // The module method is declared to return ResistorCalculator; a null from it is turned into a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.resistorColorCalculator());
  }
}
