/*
 * Dagger factory that supplies a BatteryLifeCalculator by calling batteryLifeCalculator() on the
 * ConversionModule given to its constructor, once for each get() call, with no caching of its own.
 */
package com.galvebex.mobile.conversion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionModule_BatteryLifeCalculatorFactory implements Factory<BatteryLifeCalculator> {
  private final ConversionModule module;

  public ConversionModule_BatteryLifeCalculatorFactory(ConversionModule module) {
    this.module = module;
  }

  @Override
  public BatteryLifeCalculator get() {
    return batteryLifeCalculator(module);
  }

  public static ConversionModule_BatteryLifeCalculatorFactory create(ConversionModule module) {
    return new ConversionModule_BatteryLifeCalculatorFactory(module);
  }

  public static BatteryLifeCalculator batteryLifeCalculator(ConversionModule instance) {
    // Throws NullPointerException if the module method returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.batteryLifeCalculator());
  }
}
