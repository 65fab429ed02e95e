/*
 * Fills the injectable fields of a VisualSearchActivity from twenty-one Providers held by one
 * injector object. The constructor, or the static create that wraps it, stores the Providers, and
 * each injectMembers call then asks every Provider for a value and writes that value into the
 * given activity. Twenty of the values go through the static setters of
 * DkToolBarActivity_MembersInjector. The last value, the ProductService, is set by this class's
 * own injectProductService. The injector holds nothing but final Provider fields and keeps no
 * state for any one activity, so one instance can fill any number of activities.
 */
package com.galvebex.mobile.ui.activity;

import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.data.contracts.AppStateCache;
import com.galvebex.mobile.hardware.CameraHelper;
import com.galvebex.mobile.repository.cart.CartRepository;
import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.customer.CustomerService;
import com.galvebex.mobile.services.product.ProductService;
import com.galvebex.mobile.services.user.UserService;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import io.realm.Realm;

import java.util.Locale;

import javax.inject.Provider;

/**
 * The fields mirror the constructor parameters one to one, and each is final and set only in the
 * constructor, so the set of Providers cannot change once the injector exists.
 */
public final class VisualSearchActivity_MembersInjector implements MembersInjector<VisualSearchActivity> {
  private final Provider<Realm> realmProvider;

  private final Provider<GalveBexApp> appProvider;

  /**
   * Feeds injectTracker, while dkTrackerProvider, of the same type, feeds injectDkTracker, so the
   * activity gets two GalveBexTracker values from two separate get calls.
   */
  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FragmentManager> fmProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<CameraHelper> cameraHelperProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Feeds injectHandler, while errorHandlerProvider, of the same type, feeds injectErrorHandler,
   * so the two ErrorHandler fields are filled by separate get calls even when both Providers
   * return the same object.
   */
  private final Provider<ErrorHandler> handlerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<AppStateCache> appStateCacheProvider;

  private final Provider<CustomerService> customerServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  /**
   * This is the only Provider whose value is written by a setter in this class rather than by the
   * toolbar activity injector.
   */
  private final Provider<ProductService> productServiceProvider;

  /**
   * Arguments are positional and two types repeat. handlerProvider and errorHandlerProvider are
   * both ErrorHandler, and trackerProvider and dkTrackerProvider are both GalveBexTracker. Swapping
   * either pair still compiles but puts each value into the other field, so keep this order
   * identical to create and to the field list.
   */
  public VisualSearchActivity_MembersInjector(Provider<Realm> realmProvider,
      Provider<GalveBexApp> appProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentManager> fmProvider, Provider<Locale> localeProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<CameraHelper> cameraHelperProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ErrorHandler> handlerProvider, Provider<InputMethodManager> immProvider,
      Provider<AppStateCache> appStateCacheProvider,
      Provider<CustomerService> customerServiceProvider,
      Provider<UserService> userServiceProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<ProductService> productServiceProvider) {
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
    this.productServiceProvider = productServiceProvider;
  }

  /**
   * Static factory with the same positional parameters as the constructor, which it forwards
   * unchanged. It returns the injector typed as MembersInjector<VisualSearchActivity>, so callers
   * depend only on the interface.
   */
  public static MembersInjector<VisualSearchActivity> create(Provider<Realm> realmProvider,
      Provider<GalveBexApp> appProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentManager> fmProvider, Provider<Locale> localeProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<CameraHelper> cameraHelperProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ErrorHandler> handlerProvider, Provider<InputMethodManager> immProvider,
      Provider<AppStateCache> appStateCacheProvider,
      Provider<CustomerService> customerServiceProvider,
      Provider<UserService> userServiceProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<ProductService> productServiceProvider) {
    return new VisualSearchActivity_MembersInjector(realmProvider, appProvider, trackerProvider, 
        analyticsProvider, viewModelFactoryProvider, fmProvider, localeProvider, localeHelperProvider, 
        runtimePermissionsProvider, cameraHelperProvider, retroCallStackProvider, 
        sessionRepositoryProvider, handlerProvider, immProvider, appStateCacheProvider, 
        customerServiceProvider, userServiceProvider, errorHandlerProvider, cartRepositoryProvider, 
        dkTrackerProvider, productServiceProvider);
  }

  /**
   * Calls get on each Provider once per call, in field order, so whether an activity receives
   * fresh or shared objects depends on how each Provider was built. A Provider that throws stops
   * the sequence, and every field after it stays unset.
   */
  @Override
  public void injectMembers(VisualSearchActivity instance) {
    // The toolbar-activity values are set first, through the static setters of
    // DkToolBarActivity_MembersInjector, so those fields are not assigned directly in this class.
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
    DkToolBarActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    DkToolBarActivity_MembersInjector.injectImm(instance, immProvider.get());
    DkToolBarActivity_MembersInjector.injectAppStateCache(instance, appStateCacheProvider.get());
    DkToolBarActivity_MembersInjector.injectCustomerService(instance, customerServiceProvider.get());
    DkToolBarActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    DkToolBarActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkToolBarActivity_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
    DkToolBarActivity_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    // The activity's own field is set last, after all twenty toolbar-activity values are in place.
    injectProductService(instance, productServiceProvider.get());
  }

  /**
   * Public and static, so other code can set the ProductService on an existing activity without
   * building the whole injector. It assigns the field directly, so a null argument is stored as it
   * is.
   */
  public static void injectProductService(VisualSearchActivity instance,
      ProductService productService) {
    instance.productService = productService;
  }
}
