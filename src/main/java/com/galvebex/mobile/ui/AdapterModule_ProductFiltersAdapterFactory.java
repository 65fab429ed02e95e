/*
 * Provides a SearchFiltersAdapter to Dagger, made by AdapterModule.productFiltersAdapter; the
 * bound type is SearchFiltersAdapter, the type the method returns. create() builds the factory,
 * and get() pulls the ActivityComponent from its provider and defers to the static
 * productFiltersAdapter(), which holds the single null check for both entry points.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.SearchFiltersAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProductFiltersAdapterFactory implements Factory<SearchFiltersAdapter> {
  private final AdapterModule module;

  // Read at each get(), never in the constructor.
  private final Provider<ActivityComponent> componentProvider;

  public AdapterModule_ProductFiltersAdapterFactory(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public SearchFiltersAdapter get() {
    return productFiltersAdapter(module, componentProvider.get());
  }

  public static AdapterModule_ProductFiltersAdapterFactory create(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    return new AdapterModule_ProductFiltersAdapterFactory(module, componentProvider);
  }

  public static SearchFiltersAdapter productFiltersAdapter(AdapterModule instance, ActivityComponent component) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.productFiltersAdapter(component));
  }
}
