/*
 * Fills the dependency fields of a DkToolBarActivity through Dagger's MembersInjector contract.
 * The constructor, or the static create factory that calls it, stores twenty javax.inject
 * Providers. Nothing is fetched at that point. Later, injectMembers asks each provider for one
 * value and hands it to a matching static setter, which writes a single field on the activity. The
 * setters are public and static so another injector can reuse them for a subclass, as
 * MainActivity_MembersInjector does.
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
import com.galvebex.mobile.services.user.UserService;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import io.realm.Realm;

import java.util.Locale;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of activities. Each
 * injectMembers call reads every provider again.
 */
public final class DkToolBarActivity_MembersInjector implements MembersInjector<DkToolBarActivity> {
  /**
   * Read only inside injectMembers. Whether each get returns a new Realm or a shared one is
   * decided by the provider, not by this class.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<GalveBexApp> appProvider;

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
   * Feeds the handler field. errorHandlerProvider feeds errorHandler, so the activity can end up
   * holding two different ErrorHandler objects.
   */
  private final Provider<ErrorHandler> handlerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<AppStateCache> appStateCacheProvider;

  private final Provider<CustomerService> customerServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Like the ErrorHandler pair, tracker and dkTracker are filled from two separate GalveBexTracker
   * providers.
   */
  private final Provider<GalveBexTracker> dkTrackerProvider;

  /**
   * Parameters are matched by position, so this order must stay identical in create and in every
   * caller. The ErrorHandler pair and the GalveBexTracker pair each share a type, so swapping
   * either pair still compiles but routes each object into the other's field.
   */
  public DkToolBarActivity_MembersInjector(Provider<Realm> realmProvider,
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
      Provider<GalveBexTracker> dkTrackerProvider) {
    // Plain assignments with no provider calls and no null checks. A null provider goes unnoticed
    // here and fails only when injectMembers calls get on it.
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
  }

  /**
   * Static factory with the same positional parameter list as the constructor. It forwards every
   * argument unchanged, so any edit to one signature must be made to the other as well.
   */
  public static MembersInjector<DkToolBarActivity> create(Provider<Realm> realmProvider,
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
      Provider<GalveBexTracker> dkTrackerProvider) {
    return new DkToolBarActivity_MembersInjector(realmProvider, appProvider, trackerProvider, analyticsProvider, viewModelFactoryProvider, fmProvider, localeProvider, localeHelperProvider, runtimePermissionsProvider, cameraHelperProvider, retroCallStackProvider, sessionRepositoryProvider, handlerProvider, immProvider, appStateCacheProvider, customerServiceProvider, userServiceProvider, errorHandlerProvider, cartRepositoryProvider, dkTrackerProvider);
  }

  /**
   * Fetches each dependency immediately before writing it, in the fixed order below. If a get call
   * throws, the fields written earlier keep their new values and the later ones stay as they were,
   * which leaves a partly filled activity. Calling this again on the same activity reads every
   * provider afresh and overwrites all twenty fields.
   */
  @Override
  public void injectMembers(DkToolBarActivity instance) {
    injectRealm(instance, realmProvider.get());
    injectApp(instance, appProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFm(instance, fmProvider.get());
    injectLocale(instance, localeProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    injectCameraHelper(instance, cameraHelperProvider.get());
    injectRetroCallStack(instance, retroCallStackProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    // This line and the errorHandler line further down read separate providers. Whether the two
    // fields get the same object depends only on what those providers return.
    injectHandler(instance, handlerProvider.get());
    injectImm(instance, immProvider.get());
    injectAppStateCache(instance, appStateCacheProvider.get());
    injectCustomerService(instance, customerServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    // Written last. It is independent of tracker, which was filled near the top from
    // trackerProvider.
    injectDkTracker(instance, dkTrackerProvider.get());
  }

  /**
   * The ACTIVITY_LIFECYCLE qualifier sits on this setter and names which Realm binding the realm
   * field is meant to receive. The method body does not check it, so the caller must pass the
   * right Realm.
   */
  @Named(value = "ACTIVITY_LIFECYCLE")
  public static void injectRealm(DkToolBarActivity instance, Realm realm) {
    // Like every setter here, it writes the field directly, which needs the field to be visible
    // from this package. Any value, null included, is stored as given.
    instance.realm = realm;
  }

  public static void injectApp(DkToolBarActivity instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectTracker(DkToolBarActivity instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectAnalytics(DkToolBarActivity instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(DkToolBarActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFm(DkToolBarActivity instance, FragmentManager fm) {
    instance.fm = fm;
  }

  public static void injectLocale(DkToolBarActivity instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectLocaleHelper(DkToolBarActivity instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectRuntimePermissions(DkToolBarActivity instance,
      RuntimePermissions runtimePermissions) {
    instance.runtimePermissions = runtimePermissions;
  }

  public static void injectCameraHelper(DkToolBarActivity instance, CameraHelper cameraHelper) {
    instance.cameraHelper = cameraHelper;
  }

  public static void injectRetroCallStack(DkToolBarActivity instance,
      RetroCallStack retroCallStack) {
    instance.retroCallStack = retroCallStack;
  }

  public static void injectSessionRepository(DkToolBarActivity instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  /**
   * Sets only handler. errorHandler is written by injectErrorHandler, so both calls are needed to
   * fill both ErrorHandler fields.
   */
  public static void injectHandler(DkToolBarActivity instance, ErrorHandler handler) {
    instance.handler = handler;
  }

  public static void injectImm(DkToolBarActivity instance, InputMethodManager imm) {
    instance.imm = imm;
  }

  public static void injectAppStateCache(DkToolBarActivity instance, AppStateCache appStateCache) {
    instance.appStateCache = appStateCache;
  }

  public static void injectCustomerService(DkToolBarActivity instance,
      CustomerService customerService) {
    instance.customerService = customerService;
  }

  public static void injectUserService(DkToolBarActivity instance, UserService userService) {
    instance.userService = userService;
  }

  /**
   * Sets only errorHandler. It takes the same type as injectHandler, so mixing up the two calls
   * compiles but fills the wrong field.
   */
  public static void injectErrorHandler(DkToolBarActivity instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectCartRepository(DkToolBarActivity instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  /**
   * Sets only dkTracker. tracker is filled separately by injectTracker, even though both take a
   * GalveBexTracker.
   */
  public static void injectDkTracker(DkToolBarActivity instance, GalveBexTracker dkTracker) {
    instance.dkTracker = dkTracker;
  }
}
