/*
 * Supplies a LocaleHelper to Dagger by passing Resources from their provider to
 * AppModule.localeHelper. A null helper from the module is turned into an exception.
 */
package com.galvebex.mobile;

import android.content.res.Resources;

import com.galvebex.mobile.util.LocaleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_LocaleHelperFactory implements Factory<LocaleHelper> {
  private final AppModule module;

  private final Provider<Resources> resourcesProvider;

  public AppModule_LocaleHelperFactory(AppModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LocaleHelper get() {
    // Both steps repeat on each get(): a fresh Resources lookup, then a fresh module call. Two
    // injections can therefore receive different helper objects unless a scope wraps this factory.
    return localeHelper(module, resourcesProvider.get());
  }

  public static AppModule_LocaleHelperFactory create(AppModule module,
      Provider<Resources> resourcesProvider) {
    return new AppModule_LocaleHelperFactory(module, resourcesProvider);
  }

  public static LocaleHelper localeHelper(AppModule instance, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.localeHelper(resources));
  }
}
