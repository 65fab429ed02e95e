/*
 * Supplies an AnalyticsHelper to Dagger through AppModule.wtEventTracker. A null tracker from that
 * method raises an exception.
 */
package com.galvebex.mobile;

import com.galvebex.mobile.util.tracking.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_WtEventTrackerFactory implements Factory<AnalyticsHelper> {
  private final AppModule module;

  public AppModule_WtEventTrackerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsHelper get() {
    // Each get() calls the module method again. This factory stores only the module, never the
    // tracker.
    return wtEventTracker(module);
  }

  public static AppModule_WtEventTrackerFactory create(AppModule module) {
    return new AppModule_WtEventTrackerFactory(module);
  }

  public static AnalyticsHelper wtEventTracker(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.wtEventTracker());
  }
}
