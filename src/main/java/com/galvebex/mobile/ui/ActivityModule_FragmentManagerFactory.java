/*
 * Dagger factory for the FragmentManager: get() calls ActivityModule.fragmentManager() on each
 * request and keeps no result. A null result is rejected with a NullPointerException.
 */
package com.galvebex.mobile.ui;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_FragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  public ActivityModule_FragmentManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return fragmentManager(module);
  }

  public static ActivityModule_FragmentManagerFactory create(ActivityModule module) {
    return new ActivityModule_FragmentManagerFactory(module);
  }

  /**
   * Lets callers get the value straight from a module, with no factory instance.
   */
  public static FragmentManager fragmentManager(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.fragmentManager());
  }
}
