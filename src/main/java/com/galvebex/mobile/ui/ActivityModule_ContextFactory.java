/*
 * Dagger factory that supplies the Context from ActivityModule.context() each time get() runs. If
 * the module returns null, the static context method throws a NullPointerException.
 */
package com.galvebex.mobile.ui;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static ActivityModule_ContextFactory create(ActivityModule module) {
    return new ActivityModule_ContextFactory(module);
  }

  public static Context context(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.context());
  }
}
