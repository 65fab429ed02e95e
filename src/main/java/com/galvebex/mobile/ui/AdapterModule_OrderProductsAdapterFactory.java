/*
 * Supplies an OrderProductsAdapter to Dagger from AdapterModule.orderProductsAdapter, given the
 * ActivityComponent that its provider returns. get() and the static orderProductsAdapter() follow
 * one path; the static method is usable by a caller that already has the module and component,
 * without going through create().
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.OrderProductsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_OrderProductsAdapterFactory implements Factory<OrderProductsAdapter> {
  private final AdapterModule module;

  // Resolved at each get(), not when the factory is built.
  private final Provider<ActivityComponent> componentProvider;

  public AdapterModule_OrderProductsAdapterFactory(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public OrderProductsAdapter get() {
    return orderProductsAdapter(module, componentProvider.get());
  }

  public static AdapterModule_OrderProductsAdapterFactory create(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    return new AdapterModule_OrderProductsAdapterFactory(module, componentProvider);
  }

  public static OrderProductsAdapter orderProductsAdapter(AdapterModule instance, ActivityComponent component) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.orderProductsAdapter(component));
  }
}
