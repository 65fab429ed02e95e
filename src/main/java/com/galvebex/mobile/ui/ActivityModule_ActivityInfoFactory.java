/*
 * Dagger factory that returns ActivityModule.activityInfo on every get().
 */
package com.galvebex.mobile.ui;

import android.content.pm.ActivityInfo;

import dagger.internal.Factory;

public final class ActivityModule_ActivityInfoFactory implements Factory<ActivityInfo> {
  private final ActivityModule module;

  public ActivityModule_ActivityInfoFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityInfo get() {
    return activityInfo(module);
  }

  public static ActivityModule_ActivityInfoFactory create(ActivityModule module) {
    return new ActivityModule_ActivityInfoFactory(module);
  }

  public static ActivityInfo activityInfo(ActivityModule instance) {
    // No null check is applied here, unlike the sibling activity factories, so a null from the
    // module reaches the injection site as it is.
    return instance.activityInfo();
  }
}
