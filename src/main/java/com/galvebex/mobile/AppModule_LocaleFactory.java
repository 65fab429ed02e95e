/*
 * Supplies a Locale to Dagger by handing Resources from their provider to AppModule.locale. A null
 * locale makes the static helper throw instead of returning.
 */
package com.galvebex.mobile;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class AppModule_LocaleFactory implements Factory<Locale> {
  private final AppModule module;

  private final Provider<Resources> resourcesProvider;

  public AppModule_LocaleFactory(AppModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Locale get() {
    // Resources are fetched before the module method runs and on every call. The locale is
    // therefore derived from whatever Resources the provider returns at that moment, not from the
    // first call.
    return locale(module, resourcesProvider.get());
  }

  public static AppModule_LocaleFactory create(AppModule module,
      Provider<Resources> resourcesProvider) {
    return new AppModule_LocaleFactory(module, resourcesProvider);
  }

  public static Locale locale(AppModule instance, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.locale(resources));
  }
}
