/*
 * Dagger factory that provides the FragmentActivity held by an ActivityModule, passing each get()
 * to the module's activity method.
 */
package com.galvebex.mobile.ui;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ActivityFactory implements Factory<FragmentActivity> {
  private final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return activity(module);
  }

  public static ActivityModule_ActivityFactory create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }

  public static FragmentActivity activity(ActivityModule instance) {
    // Throws NullPointerException when the module returns null, so no injected FragmentActivity is
    // ever null.
    return Preconditions.checkNotNullFromProvides(instance.activity());
  }
}
