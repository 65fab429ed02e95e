/*
 * Produces a CountriesAdapter for Dagger by passing the ActivityComponent from its provider to
 * AdapterModule.countriesAdapter. create() builds the factory a component keeps, get() delegates
 * to the static countriesAdapter(), and that static method makes the module call and the null
 * check.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.CountriesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_CountriesAdapterFactory implements Factory<CountriesAdapter> {
  private final AdapterModule module;

  private final Provider<ActivityComponent> componentProvider;

  public AdapterModule_CountriesAdapterFactory(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public CountriesAdapter get() {
    // Each get() fetches the component anew and calls the module again; this factory keeps no
    // instance.
    return countriesAdapter(module, componentProvider.get());
  }

  public static AdapterModule_CountriesAdapterFactory create(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    return new AdapterModule_CountriesAdapterFactory(module, componentProvider);
  }

  public static CountriesAdapter countriesAdapter(AdapterModule instance, ActivityComponent component) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.countriesAdapter(component));
  }
}
