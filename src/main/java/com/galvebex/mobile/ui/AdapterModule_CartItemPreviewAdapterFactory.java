/*
 * Dagger factory for the ProductPreviewAdapter bound as the cart item preview adapter. Each get()
 * takes an ActivityComponent from its provider and passes it to
 * AdapterModule.cartItemPreviewAdapter(). A null adapter is rejected with a NullPointerException.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.ProductPreviewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_CartItemPreviewAdapterFactory implements Factory<ProductPreviewAdapter> {
  private final AdapterModule module;

  private final Provider<ActivityComponent> componentProvider;

  public AdapterModule_CartItemPreviewAdapterFactory(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public ProductPreviewAdapter get() {
    // The component is fetched on every call, so each get() builds from whatever component the
    // provider returns at that moment.
    return cartItemPreviewAdapter(module, componentProvider.get());
  }

  public static AdapterModule_CartItemPreviewAdapterFactory create(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    return new AdapterModule_CartItemPreviewAdapterFactory(module, componentProvider);
  }

  public static ProductPreviewAdapter cartItemPreviewAdapter(AdapterModule instance, ActivityComponent component) {
    return Preconditions.checkNotNullFromProvides(instance.cartItemPreviewAdapter(component));
  }
}
