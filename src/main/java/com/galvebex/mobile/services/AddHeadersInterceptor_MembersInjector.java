/*
 * Fills the localeHelper field of an AddHeadersInterceptor that already exists, taking the value
 * from a Provider. It does this through injectMembers, or through the static injectLocaleHelper
 * when the caller already holds a LocaleHelper.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.util.LocaleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddHeadersInterceptor_MembersInjector implements MembersInjector<AddHeadersInterceptor> {
  private final Provider<LocaleHelper> localeHelperProvider;

  public AddHeadersInterceptor_MembersInjector(Provider<LocaleHelper> localeHelperProvider) {
    this.localeHelperProvider = localeHelperProvider;
  }

  public static MembersInjector<AddHeadersInterceptor> create(
      Provider<LocaleHelper> localeHelperProvider) {
    return new AddHeadersInterceptor_MembersInjector(localeHelperProvider);
  }

  @Override
  public void injectMembers(AddHeadersInterceptor instance) {
    // The provider is asked again on every call, so injecting the same interceptor twice
    // overwrites the field with whatever the provider returns at that moment.
    injectLocaleHelper(instance, localeHelperProvider.get());
  }

  public static void injectLocaleHelper(
      AddHeadersInterceptor instance, LocaleHelper localeHelper) {
    // This direct field assignment compiles only while localeHelper is not private in
    // AddHeadersInterceptor; making that field private breaks this class.
    instance.localeHelper = localeHelper;
  }
}
