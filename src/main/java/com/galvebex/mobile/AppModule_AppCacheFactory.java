/*
 * Supplies AppCache by calling AppModule.appCache with the component taken from
 * appComponentProvider, and throws NullPointerException if the module returns null. The component
 * is fetched on each get, not at construction, so this factory can be created while the component
 * it needs is still being built.
 */
package com.galvebex.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AppCacheFactory implements Factory<AppCache> {
  private final AppModule module;

  private final Provider<AppComponent> appComponentProvider;

  public AppModule_AppCacheFactory(AppModule module, Provider<AppComponent> appComponentProvider) {
    this.module = module;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public AppCache get() {
    return appCache(module, appComponentProvider.get());
  }

  public static AppModule_AppCacheFactory create(AppModule module,
      Provider<AppComponent> appComponentProvider) {
    return new AppModule_AppCacheFactory(module, appComponentProvider);
  }

  public static AppCache appCache(AppModule instance, AppComponent appComponent) {
    return Preconditions.checkNotNullFromProvides(instance.appCache(appComponent));
  }
}
