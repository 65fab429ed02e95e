/*
 * Dagger factory for the HashLoader. Each get() first takes a Context from the context provider,
 * then passes it to ActivityModule.hashLoader(). Both steps run on every call, so this class keeps
 * no instance. A null HashLoader is rejected with a NullPointerException.
 */
package com.galvebex.mobile.ui;

import android.content.Context;

import com.galvebex.mobile.data.storage.HashLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_HashLoaderFactory implements Factory<HashLoader> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_HashLoaderFactory(ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HashLoader get() {
    // The Context comes from the provider on each call and is not kept in a field.
    return hashLoader(module, contextProvider.get());
  }

  public static ActivityModule_HashLoaderFactory create(ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_HashLoaderFactory(module, contextProvider);
  }

  public static HashLoader hashLoader(ActivityModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.hashLoader(context));
  }
}
