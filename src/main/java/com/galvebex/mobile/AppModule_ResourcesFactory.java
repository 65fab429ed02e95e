/*
 * Supplies the app Resources to Dagger from AppModule.resources. A null result throws, and the
 * locale factories that read Resources through a provider fail with it.
 */
package com.galvebex.mobile;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_ResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    // Repeats the module call on each get(), keeping no copy of the result.
    return resources(module);
  }

  public static AppModule_ResourcesFactory create(AppModule module) {
    return new AppModule_ResourcesFactory(module);
  }

  public static Resources resources(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.resources());
  }
}
