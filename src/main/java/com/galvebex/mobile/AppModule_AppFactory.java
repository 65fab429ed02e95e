package com.galvebex.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's GalveBexApp. A null from the module fails right away with
 * NullPointerException.
 */
public final class AppModule_AppFactory implements Factory<GalveBexApp> {
  private final AppModule module;

  public AppModule_AppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GalveBexApp get() {
    return app(module);
  }

  public static AppModule_AppFactory create(AppModule module) {
    return new AppModule_AppFactory(module);
  }

  public static GalveBexApp app(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.app());
  }
}
