/*
 * Dagger factory that provides a DecimalFractionConverter by calling decimalFractionConverter() on
 * its ConversionModule whenever get() is called; this class stores no instance.
 */
package com.galvebex.mobile.conversion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionModule_DecimalFractionConverterFactory implements Factory<DecimalFractionConverter> {
  private final ConversionModule module;

  public ConversionModule_DecimalFractionConverterFactory(ConversionModule module) {
    this.module = module;
  }

  @Override
  public DecimalFractionConverter get() {
    return decimalFractionConverter(module);
  }

  public static ConversionModule_DecimalFractionConverterFactory create(ConversionModule module) {
    return new ConversionModule_DecimalFractionConverterFactory(module);
  }

  public static DecimalFractionConverter decimalFractionConverter(ConversionModule instance) {
    // Throws NullPointerException when the module method returns null, so a null converter never
    // leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.decimalFractionConverter());
  }
}
