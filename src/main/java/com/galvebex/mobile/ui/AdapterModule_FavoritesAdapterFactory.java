/*
 * A Dagger factory that yields a FavoritesAdapter by passing the ActivityComponent from its
 * provider to AdapterModule.favoritesAdapter. No instance is kept: each get() asks the provider
 * and the module again.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.FavoritesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_FavoritesAdapterFactory implements Factory<FavoritesAdapter> {
  private final AdapterModule module;

  private final Provider<ActivityComponent> componentProvider;

  public AdapterModule_FavoritesAdapterFactory(AdapterModule module,
      Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public FavoritesAdapter get() {
    return favoritesAdapter(module, componentProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the module and the component provider.
   */
  public static AdapterModule_FavoritesAdapterFactory create(AdapterModule module,
      Provider<ActivityComponent> componentProvider) {
    return new AdapterModule_FavoritesAdapterFactory(module, componentProvider);
  }

  public static FavoritesAdapter favoritesAdapter(AdapterModule module,
      ActivityComponent component) {
    // Throws a NullPointerException with this message if the module hands back null, so injection
    // sites never get a null adapter.
    return Preconditions.checkNotNull(module.favoritesAdapter(component), "Cannot return null from a non-@Nullable @Provides method");
  }
}
