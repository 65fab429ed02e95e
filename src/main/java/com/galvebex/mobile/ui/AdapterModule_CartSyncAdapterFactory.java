/*
 * Hands Dagger a CartSyncAdapter built by AdapterModule.cartSyncAdapter from the ActivityComponent
 * that the provider yields. get() and the static cartSyncAdapter() run the same path, so a
 * component can either keep this factory, made with create(), or call the static method directly
 * with its own module and component.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.CartSyncAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_CartSyncAdapterFactory implements Factory<CartSyncAdapter> {
  private final AdapterModule module;

  private final Provider<ActivityComponent> componentProvider;

  public AdapterModule_CartSyncAdapterFactory(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public CartSyncAdapter get() {
    // Nothing is cached: every call asks the provider for a component again and reruns the module
    // method.
    return cartSyncAdapter(module, componentProvider.get());
  }

  public static AdapterModule_CartSyncAdapterFactory create(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    return new AdapterModule_CartSyncAdapterFactory(module, componentProvider);
  }

  public static CartSyncAdapter cartSyncAdapter(AdapterModule instance, ActivityComponent component) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.cartSyncAdapter(component));
  }
}
