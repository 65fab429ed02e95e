/*
 * Dagger factory that exposes the module's activity as DkToolBarActivity, calling
 * ActivityModule.dkToolBarActivity on every get() with no caching of its own.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_DkToolBarActivityFactory implements Factory<DkToolBarActivity> {
  private final ActivityModule module;

  public ActivityModule_DkToolBarActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public DkToolBarActivity get() {
    return dkToolBarActivity(module);
  }

  public static ActivityModule_DkToolBarActivityFactory create(ActivityModule module) {
    return new ActivityModule_DkToolBarActivityFactory(module);
  }

  public static DkToolBarActivity dkToolBarActivity(ActivityModule instance) {
    // A null result raises NullPointerException here, so dependents can assume a non-null
    // DkToolBarActivity.
    return Preconditions.checkNotNullFromProvides(instance.dkToolBarActivity());
  }
}
