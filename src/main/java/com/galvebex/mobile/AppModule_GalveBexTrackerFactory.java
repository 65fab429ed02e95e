package com.galvebex.mobile;

import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GalveBexTrackerFactory implements Factory<GalveBexTracker> {
  private final AppModule module;

  public AppModule_GalveBexTrackerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GalveBexTracker get() {
    return galveBexTracker(module);
  }

  public static AppModule_GalveBexTrackerFactory create(AppModule module) {
    return new AppModule_GalveBexTrackerFactory(module);
  }

  /**
   * A null tracker from the module throws NullPointerException.
   * AppComponent.inject(GalveBexTracker) fills the tracker's fields as a separate step.
   */
  public static GalveBexTracker galveBexTracker(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.galveBexTracker());
  }
}
