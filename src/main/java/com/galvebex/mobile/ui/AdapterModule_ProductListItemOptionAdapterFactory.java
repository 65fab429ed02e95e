/*
 * Hands Dagger an AlternateListItemOptionAdapter built by
 * AdapterModule.productListItemOptionAdapter; the binding is keyed by that returned type. The
 * factory keeps the module and a provider of ActivityComponent; get() resolves the provider and
 * calls the static productListItemOptionAdapter(), which a caller with both objects can also use
 * directly.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.AlternateListItemOptionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProductListItemOptionAdapterFactory implements Factory<AlternateListItemOptionAdapter> {
  private final AdapterModule module;

  // Resolved only when get() runs.
  private final Provider<ActivityComponent> componentProvider;

  public AdapterModule_ProductListItemOptionAdapterFactory(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public AlternateListItemOptionAdapter get() {
    // Each call fetches a component and reruns the module; the factory caches nothing.
    return productListItemOptionAdapter(module, componentProvider.get());
  }

  public static AdapterModule_ProductListItemOptionAdapterFactory create(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    return new AdapterModule_ProductListItemOptionAdapterFactory(module, componentProvider);
  }

  public static AlternateListItemOptionAdapter productListItemOptionAdapter(AdapterModule instance, ActivityComponent component) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.productListItemOptionAdapter(component));
  }
}
