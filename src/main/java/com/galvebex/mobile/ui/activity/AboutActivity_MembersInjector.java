/*
 * Fills the dependency fields of an existing AboutActivity for Dagger, which calls injectMembers
 * through the MembersInjector interface. The constructor or create() stores twenty-one providers,
 * and none of them is asked for a value until injectMembers runs. That method calls get() on each
 * provider in field order and passes the first twenty values to static helpers on
 * DkToolBarActivity_MembersInjector. It then sets appCache itself through injectAppCache, which is
 * always the last assignment.
 */
package com.galvebex.mobile.ui.activity;

import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.AppCache;
import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.data.contracts.AppStateCache;
import com.galvebex.mobile.hardware.CameraHelper;
import com.galvebex.mobile.repository.cart.CartRepository;
import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.customer.CustomerService;
import com.galvebex.mobile.services.user.UserService;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import io.realm.Realm;

import java.util.Locale;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  /**
   * Each field holds a provider, not a value, so building the injector resolves nothing. Every
   * injectMembers call asks each provider again, and whether two activities get the same object
   * depends on how that provider is bound.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<GalveBexApp> appProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  /**
   * The injected value is the androidx ViewModelProvider.Factory itself, not any ViewModel built
   * from it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FragmentManager> fmProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<CameraHelper> cameraHelperProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ErrorHandler> handlerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<AppStateCache> appStateCacheProvider;

  private final Provider<CustomerService> customerServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AppCache> appCacheProvider;

  /**
   * Argument order must follow the field list and create(). Two pairs share a type: ErrorHandler
   * (handlerProvider, errorHandlerProvider) and GalveBexTracker (trackerProvider,
   * dkTrackerProvider). Swapping either pair still compiles but wires the wrong provider into each
   * field.
   */
  public AboutActivity_MembersInjector(
      Provider<Realm> realmProvider,
      Provider<GalveBexApp> appProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentManager> fmProvider,
      Provider<Locale> localeProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<CameraHelper> cameraHelperProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ErrorHandler> handlerProvider,
      Provider<InputMethodManager> immProvider,
      Provider<AppStateCache> appStateCacheProvider,
      Provider<CustomerService> customerServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AppCache> appCacheProvider) {
    // The providers are stored without calling get() and without null checks. A provider that
    // fails, or a null provider, only shows up later, when injectMembers calls get() on it.
    this.realmProvider = realmProvider;
    this.appProvider = appProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fmProvider = fmProvider;
    this.localeProvider = localeProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.cameraHelperProvider = cameraHelperProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.handlerProvider = handlerProvider;
    this.immProvider = immProvider;
    this.appStateCacheProvider = appStateCacheProvider;
    this.customerServiceProvider = customerServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.appCacheProvider = appCacheProvider;
  }

  /**
   * Static factory whose parameter order matches the constructor exactly. It returns the
   * MembersInjector interface type, so callers see only injectMembers.
   */
  public static MembersInjector<AboutActivity> create(
      Provider<Realm> realmProvider,
      Provider<GalveBexApp> appProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentManager> fmProvider,
      Provider<Locale> localeProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<CameraHelper> cameraHelperProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ErrorHandler> handlerProvider,
      Provider<InputMethodManager> immProvider,
      Provider<AppStateCache> appStateCacheProvider,
      Provider<CustomerService> customerServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AppCache> appCacheProvider) {
    return new AboutActivity_MembersInjector(realmProvider, appProvider, trackerProvider, analyticsProvider, viewModelFactoryProvider, fmProvider, localeProvider, localeHelperProvider, runtimePermissionsProvider, cameraHelperProvider, retroCallStackProvider, sessionRepositoryProvider, handlerProvider, immProvider, appStateCacheProvider, customerServiceProvider, userServiceProvider, errorHandlerProvider, cartRepositoryProvider, dkTrackerProvider, appCacheProvider);
  }

  /**
   * Works on an activity that is already constructed. The assignments run in the order shown, and
   * an exception from any get() ends the method at that point. Fields set before it stay set, and
   * later ones, including appCache, are left untouched. Each value is passed on unchecked, null
   * included.
   */
  @Override
  public void injectMembers(AboutActivity instance) {
    // Fields shared with DkToolBarActivity go through that class's public static helpers rather
    // than direct field writes. Changing how one of these fields is stored therefore means
    // changing the helper, not this line.
    DkToolBarActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    DkToolBarActivity_MembersInjector.injectApp(instance, appProvider.get());
    DkToolBarActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    DkToolBarActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DkToolBarActivity_MembersInjector.injectFm(instance, fmProvider.get());
    DkToolBarActivity_MembersInjector.injectLocale(instance, localeProvider.get());
    DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, localeHelperProvider.get());
    DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkToolBarActivity_MembersInjector.injectCameraHelper(instance, cameraHelperProvider.get());
    DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkToolBarActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    // handlerProvider feeds injectHandler here, and errorHandlerProvider feeds injectErrorHandler
    // further down. Both get() calls are separate, so the two ErrorHandler fields can end up
    // holding different objects.
    DkToolBarActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    DkToolBarActivity_MembersInjector.injectImm(instance, immProvider.get());
    DkToolBarActivity_MembersInjector.injectAppStateCache(instance, appStateCacheProvider.get());
    DkToolBarActivity_MembersInjector.injectCustomerService(instance, customerServiceProvider.get());
    DkToolBarActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    DkToolBarActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkToolBarActivity_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
    // dkTrackerProvider is asked separately from trackerProvider above, so the two GalveBexTracker
    // fields may hold different objects.
    DkToolBarActivity_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    // appCache is the one field this injector writes itself. It is set after every shared field,
    // so it is the first thing left unset if an earlier get() throws.
    injectAppCache(instance, appCacheProvider.get());
  }

  /**
   * Public and static, so other code can set appCache without any provider. It writes the field
   * directly, which needs appCache to be visible from this package, and it stores null as readily
   * as any other value.
   */
  public static void injectAppCache(AboutActivity instance, AppCache appCache) {
    instance.appCache = appCache;
  }
}
