/*
 * Gives a CartItemsAdapter its Locale: each injectMembers call reads one value from the stored
 * Provider and hands it to injectLocale, which assigns the adapter field.
 */
package com.galvebex.mobile.ui.adapter;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class CartItemsAdapter_MembersInjector implements MembersInjector<CartItemsAdapter> {
  private final Provider<Locale> localeProvider;

  public CartItemsAdapter_MembersInjector(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<CartItemsAdapter> create(Provider<Locale> localeProvider) {
    return new CartItemsAdapter_MembersInjector(localeProvider);
  }

  @Override
  public void injectMembers(CartItemsAdapter instance) {
    injectLocale(instance, localeProvider.get());
  }

  public static void injectLocale(CartItemsAdapter instance, Locale locale) {
    instance.locale = locale;
  }
}
