/*
 * Dagger factory that supplies a WorkConverter by calling workConverter() on the ConversionModule
 * passed in, anew for each get() call.
 */
package com.galvebex.mobile.conversion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionModule_WorkConverterFactory implements Factory<WorkConverter> {
  private final ConversionModule module;

  public ConversionModule_WorkConverterFactory(ConversionModule module) {
    this.module = module;
  }

  @Override
  public WorkConverter get() {
    return workConverter(module);
  }

  public static ConversionModule_WorkConverterFactory create(ConversionModule module) {
    return new ConversionModule_WorkConverterFactory(module);
  }

  public static WorkConverter workConverter(ConversionModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.workConverter());
  }
}
