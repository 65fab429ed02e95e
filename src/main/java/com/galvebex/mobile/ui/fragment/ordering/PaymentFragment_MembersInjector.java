/*
 * Fills the dependency fields of a PaymentFragment from ten javax.inject Providers. injectMembers
 * first passes six shared fields to DkFragment_MembersInjector, then sets the Locale, Gson,
 * CreditCardsService and LocaleHelper through the static setters here. Each of those setters
 * assigns one package-visible field. The constructor and create only store the providers, so the
 * Locale and other values are taken at the moment of injection, not when the injector is built.
 * Injecting again later calls every get() again and can pick up a different Locale if its binding
 * yields one.
 */
package com.galvebex.mobile.ui.fragment.ordering;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.creditcards.CreditCardsService;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CreditCardsService> creditCardsServiceProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  /**
   * Stores the ten providers without calling them, so building the injector resolves no binding.
   */
  public PaymentFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Locale> localeProvider,
      Provider<Gson> gsonProvider, Provider<CreditCardsService> creditCardsServiceProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localeProvider = localeProvider;
    this.gsonProvider = gsonProvider;
    this.creditCardsServiceProvider = creditCardsServiceProvider;
    this.localeHelperProvider = localeHelperProvider;
  }

  /**
   * Static factory equal to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<PaymentFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Locale> localeProvider,
      Provider<Gson> gsonProvider, Provider<CreditCardsService> creditCardsServiceProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    return new PaymentFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeProvider, gsonProvider, creditCardsServiceProvider, localeHelperProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // Supertype fields first, per the javax.inject rule, so the base fields are set by the time
    // the PaymentFragment-specific ones are written.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The Locale is resolved per injection, so the fragment keeps whatever value the provider gave
    // at that moment. A later change to the binding does not reach it without another
    // injectMembers call.
    injectLocale(instance, localeProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCreditCardsService(instance, creditCardsServiceProvider.get());
    // If any earlier get() throws, the remaining fields, ending with localeHelper, are left unset.
    injectLocaleHelper(instance, localeHelperProvider.get());
  }

  /**
   * Each static setter can be called alone to replace one field, for example on a fragment built
   * without this injector.
   */
  public static void injectLocale(PaymentFragment instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectGson(PaymentFragment instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Assigns directly; throws NullPointerException on a null instance and stores a null service
   * without complaint.
   */
  public static void injectCreditCardsService(PaymentFragment instance,
      CreditCardsService creditCardsService) {
    instance.creditCardsService = creditCardsService;
  }

  public static void injectLocaleHelper(PaymentFragment instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }
}
