/*
 * Dagger factory that exposes the module's activity as AppCompatActivity, calling
 * ActivityModule.appCompatActivity on every get() with no caching of its own.
 */
package com.galvebex.mobile.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_AppCompatActivityFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_AppCompatActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return appCompatActivity(module);
  }

  public static ActivityModule_AppCompatActivityFactory create(ActivityModule module) {
    return new ActivityModule_AppCompatActivityFactory(module);
  }

  public static AppCompatActivity appCompatActivity(ActivityModule instance) {
    // A null result raises NullPointerException here, so dependents can assume a non-null
    // AppCompatActivity.
    return Preconditions.checkNotNullFromProvides(instance.appCompatActivity());
  }
}
