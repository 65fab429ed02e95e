/*
 * Supplies a CategoriesAdapter to Dagger through AdapterModule.categoryFamilyAdapter. The
 * ActivityComponent is fetched from its provider only when get() runs, and get() forwards to the
 * static method, so both entry points share one null check.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.CategoriesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_CategoryFamilyAdapterFactory implements Factory<CategoriesAdapter> {
  private final AdapterModule module;

  // Read at each get() call, not at construction.
  private final Provider<ActivityComponent> componentProvider;

  public AdapterModule_CategoryFamilyAdapterFactory(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public CategoriesAdapter get() {
    return categoryFamilyAdapter(module, componentProvider.get());
  }

  public static AdapterModule_CategoryFamilyAdapterFactory create(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    return new AdapterModule_CategoryFamilyAdapterFactory(module, componentProvider);
  }

  public static CategoriesAdapter categoryFamilyAdapter(AdapterModule instance, ActivityComponent component) {
    // A null result from the module raises NullPointerException here rather than reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.categoryFamilyAdapter(component));
  }
}
