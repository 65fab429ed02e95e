/*
 * Fills the dependency fields of a MainActivity through Dagger's MembersInjector contract,
 * covering the fields it shares with DkToolBarActivity and two of its own. The constructor and the
 * static create factory store twenty-two providers. injectMembers reads each provider and passes
 * the value either to DkToolBarActivity_MembersInjector's public static setters or to the two
 * local setters. Those shared setters take a DkToolBarActivity and are handed a MainActivity, so
 * this only compiles while MainActivity is a DkToolBarActivity subtype.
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
import com.galvebex.mobile.services.version.VersionService;
import com.galvebex.mobile.ui.util.NavDrawerUtil;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import io.realm.Realm;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Keeps its own copy of every shared provider instead of wrapping a
 * DkToolBarActivity_MembersInjector. A dependency added to the base injector is therefore not
 * filled for MainActivity unless it is also added here.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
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
   * Same type as errorHandlerProvider. Only its position in the constructor decides that its value
   * reaches handler rather than errorHandler.
   */
  private final Provider<ErrorHandler> handlerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<AppStateCache> appStateCacheProvider;

  private final Provider<CustomerService> customerServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Second GalveBexTracker provider, separate from trackerProvider. It feeds dkTracker, and
   * swapping the two in a call would still compile.
   */
  private final Provider<GalveBexTracker> dkTrackerProvider;

  /**
   * Comes after all the shared providers and feeds the navDrawerUtil field, which only
   * MainActivity has.
   */
  private final Provider<NavDrawerUtil> navDrawerUtilProvider;

  private final Provider<VersionService> versionServiceProvider;

  /**
   * The first twenty parameters keep the base injector's order, and the two MainActivity-only
   * providers come last. Callers match them by position, so an order change here must be repeated
   * in create and in every caller.
   */
  public MainActivity_MembersInjector(Provider<Realm> realmProvider,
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
      Provider<GalveBexTracker> dkTrackerProvider, Provider<NavDrawerUtil> navDrawerUtilProvider,
      Provider<VersionService> versionServiceProvider) {
    // Plain assignments with no provider calls and no null checks. A null provider fails only when
    // injectMembers calls get on it.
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
    this.navDrawerUtilProvider = navDrawerUtilProvider;
    this.versionServiceProvider = versionServiceProvider;
  }

  /**
   * Forwards all twenty-two providers unchanged, in the same order, so this signature and the
   * constructor's must be edited together.
   */
  public static MembersInjector<MainActivity> create(Provider<Realm> realmProvider,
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
      Provider<GalveBexTracker> dkTrackerProvider, Provider<NavDrawerUtil> navDrawerUtilProvider,
      Provider<VersionService> versionServiceProvider) {
    return new MainActivity_MembersInjector(realmProvider, appProvider, trackerProvider, analyticsProvider, viewModelFactoryProvider, fmProvider, localeProvider, localeHelperProvider, runtimePermissionsProvider, cameraHelperProvider, retroCallStackProvider, sessionRepositoryProvider, handlerProvider, immProvider, appStateCacheProvider, customerServiceProvider, userServiceProvider, errorHandlerProvider, cartRepositoryProvider, dkTrackerProvider, navDrawerUtilProvider, versionServiceProvider);
  }

  /**
   * Writes the shared fields first, using the base injector's static setters in the base class's
   * own order, then the two MainActivity fields. Each value is fetched just before it is stored.
   * An exception from one provider therefore leaves the earlier fields set and the rest untouched,
   * including navDrawerUtil and versionService.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Passes realmProvider's value straight to the setter. The ACTIVITY_LIFECYCLE qualifier on
    // injectRealm does nothing at this call, so realmProvider must already supply the intended
    // Realm.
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
    // This line and the errorHandler line below read different providers, so the activity may hold
    // two different ErrorHandler objects.
    DkToolBarActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    DkToolBarActivity_MembersInjector.injectImm(instance, immProvider.get());
    DkToolBarActivity_MembersInjector.injectAppStateCache(instance, appStateCacheProvider.get());
    DkToolBarActivity_MembersInjector.injectCustomerService(instance, customerServiceProvider.get());
    DkToolBarActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    DkToolBarActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkToolBarActivity_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
    // The last shared field. From here on only MainActivity's own fields remain.
    DkToolBarActivity_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    // Only this injector sets navDrawerUtil and versionService. Injecting a MainActivity with
    // DkToolBarActivity_MembersInjector would fill the shared fields and leave both of these
    // unset.
    injectNavDrawerUtil(instance, navDrawerUtilProvider.get());
    injectVersionService(instance, versionServiceProvider.get());
  }

  /**
   * Writes the field directly, which needs navDrawerUtil to be visible from this package. The
   * value is stored as given, with no null check.
   */
  public static void injectNavDrawerUtil(MainActivity instance, NavDrawerUtil navDrawerUtil) {
    instance.navDrawerUtil = navDrawerUtil;
  }

  /**
   * Writes versionService the same way. It is the last field injectMembers sets, so it stays unset
   * if any earlier provider throws.
   */
  public static void injectVersionService(MainActivity instance, VersionService versionService) {
    instance.versionService = versionService;
  }
}
