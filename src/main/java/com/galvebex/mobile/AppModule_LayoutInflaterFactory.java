/*
 * Supplies a LayoutInflater to Dagger from AppModule.layoutInflater and throws if that method
 * returns null.
 */
package com.galvebex.mobile;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_LayoutInflaterFactory implements Factory<LayoutInflater> {
  private final AppModule module;

  public AppModule_LayoutInflaterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LayoutInflater get() {
    // Nothing is cached here, so every get() calls the module method again. Any reuse of one
    // inflater depends on that method or on a scope outside this factory.
    return layoutInflater(module);
  }

  public static AppModule_LayoutInflaterFactory create(AppModule module) {
    return new AppModule_LayoutInflaterFactory(module);
  }

  public static LayoutInflater layoutInflater(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.layoutInflater());
  }
}
