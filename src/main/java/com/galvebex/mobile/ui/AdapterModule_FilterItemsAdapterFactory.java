/*
 * Creates FilterItemsAdapter instances for Dagger from AdapterModule.filterItemsAdapter, feeding
 * it the ActivityComponent its provider returns. The static create() builds the factory, and get()
 * pulls a component and defers to the static filterItemsAdapter(), which performs the module call
 * and the null check.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.FilterItemsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_FilterItemsAdapterFactory implements Factory<FilterItemsAdapter> {
  private final AdapterModule module;

  private final Provider<ActivityComponent> componentProvider;

  public AdapterModule_FilterItemsAdapterFactory(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public FilterItemsAdapter get() {
    // The component is resolved on each call, so repeated get() calls each run the module method
    // again.
    return filterItemsAdapter(module, componentProvider.get());
  }

  public static AdapterModule_FilterItemsAdapterFactory create(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    return new AdapterModule_FilterItemsAdapterFactory(module, componentProvider);
  }

  public static FilterItemsAdapter filterItemsAdapter(AdapterModule instance, ActivityComponent component) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.filterItemsAdapter(component));
  }
}
