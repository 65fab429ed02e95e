/*
 * Sets the dependency fields of an existing AddressActivity when Dagger passes it to
 * injectMembers. The constructor or create() stores twenty-two providers, and injectMembers
 * resolves them only at injection time. The first twenty values go through static helpers on
 * DkToolBarActivity_MembersInjector, in the same sequence AboutActivity_MembersInjector uses. This
 * class's own helpers then write the last two, cartService and gson, with gson always last.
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
import com.galvebex.mobile.services.cart.CartService;
import com.galvebex.mobile.services.customer.CustomerService;
import com.galvebex.mobile.services.user.UserService;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;

import io.realm.Realm;

import java.util.Locale;

import javax.inject.Provider;

public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
  /**
   * Each field holds a provider rather than an object, so creating the injector builds nothing.
   * Each injectMembers call invokes get() again, and how the provider is bound decides whether
   * repeated injections share an object.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<GalveBexApp> appProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  /**
   * The activity receives the androidx factory itself, not a ViewModel.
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

  /**
   * The first of the two providers this activity adds beyond the shared set. It is resolved only
   * after every shared field has been assigned.
   */
  private final Provider<CartService> cartServiceProvider;

  /**
   * Gson comes from the dependency graph like any other value. The instance the activity gets is
   * whatever that provider returns, possibly the same one other classes receive.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Argument order must follow the field list and create(). ErrorHandler (handlerProvider,
   * errorHandlerProvider) and GalveBexTracker (trackerProvider, dkTrackerProvider) each appear
   * twice, so swapping either pair still compiles but wires the wrong provider. The last two
   * arguments are the ones this activity adds: CartService, then Gson.
   */
  public AddressActivity_MembersInjector(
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
      Provider<CartService> cartServiceProvider,
      Provider<Gson> gsonProvider) {
    // Only stores references. No get() call and no null check happens here, so a bad provider
    // fails in injectMembers, not at construction.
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
    this.cartServiceProvider = cartServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory with the constructor's exact parameter order, returned as the MembersInjector
   * interface. The two added providers, cartServiceProvider and gsonProvider, must stay last to
   * line up with the constructor.
   */
  public static MembersInjector<AddressActivity> create(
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
      Provider<CartService> cartServiceProvider,
      Provider<Gson> gsonProvider) {
    return new AddressActivity_MembersInjector(realmProvider, appProvider, trackerProvider, analyticsProvider, viewModelFactoryProvider, fmProvider, localeProvider, localeHelperProvider, runtimePermissionsProvider, cameraHelperProvider, retroCallStackProvider, sessionRepositoryProvider, handlerProvider, immProvider, appStateCacheProvider, customerServiceProvider, userServiceProvider, errorHandlerProvider, cartRepositoryProvider, dkTrackerProvider, cartServiceProvider, gsonProvider);
  }

  /**
   * Runs once per activity instance, on an object that already exists. If any get() throws, the
   * method stops there: earlier fields keep their values, and later ones, including cartService
   * and gson, stay unset. Values are forwarded without checks, so a null from a provider lands in
   * the field as null.
   */
  @Override
  public void injectMembers(AddressActivity instance) {
    // Shared fields are set through DkToolBarActivity_MembersInjector's public static helpers
    // instead of being written here. Any change to how one of them is stored belongs in that
    // helper.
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
    // handlerProvider goes to injectHandler, while errorHandlerProvider goes to injectErrorHandler
    // a few lines down. They are resolved independently, so the two ErrorHandler fields need not
    // refer to the same object.
    DkToolBarActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    DkToolBarActivity_MembersInjector.injectImm(instance, immProvider.get());
    DkToolBarActivity_MembersInjector.injectAppStateCache(instance, appStateCacheProvider.get());
    DkToolBarActivity_MembersInjector.injectCustomerService(instance, customerServiceProvider.get());
    DkToolBarActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    DkToolBarActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkToolBarActivity_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
    // dkTrackerProvider is resolved apart from trackerProvider, so the two GalveBexTracker fields
    // may hold different objects.
    DkToolBarActivity_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    // By this point every shared field is filled. If cartServiceProvider.get() throws, gson on the
    // next line is never assigned.
    injectCartService(instance, cartServiceProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Public and static, so other code can set cartService directly without a provider. It needs the
   * field to be visible from this package and accepts null without complaint.
   */
  public static void injectCartService(AddressActivity instance, CartService cartService) {
    instance.cartService = cartService;
  }

  /**
   * Same pattern as injectCartService: a direct write to the activity's gson field, with no check
   * on the value passed in.
   */
  public static void injectGson(AddressActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
