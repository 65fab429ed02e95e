/*
 * A Dagger MembersInjector that fills a FavoritesActivity's fields from twenty-one providers held
 * in final fields. The constructor and create() only store the providers, and nothing is fetched
 * until injectMembers runs. That method calls get() on each provider once per call and writes each
 * result into the activity: first the twenty DkToolBarActivity fields through that class's static
 * inject methods, then gson through injectGson. The fields stay unset until injectMembers has run
 * on that instance.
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
import com.google.gson.Gson;

import dagger.MembersInjector;

import io.realm.Realm;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Fills the injected fields of FavoritesActivity. Twenty belong to its DkToolBarActivity base,
 * and the gson field is declared on FavoritesActivity itself.
 */
public final class FavoritesActivity_MembersInjector implements MembersInjector<FavoritesActivity> {
  /**
   * Providers are kept rather than their values, so each injectMembers call obtains values at the
   * time it runs.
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

  private final Provider<ErrorHandler> handlerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<AppStateCache> appStateCacheProvider;

  private final Provider<CustomerService> customerServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * This is the second ErrorHandler provider, kept apart from handlerProvider because it targets a
   * different field.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * This is the second GalveBexTracker provider; it feeds injectDkTracker, while trackerProvider
   * feeds injectTracker.
   */
  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Parameters are matched by position, and two pairs share a type (ErrorHandler and
   * GalveBexTracker). Swapping handlerProvider with errorHandlerProvider, or trackerProvider with
   * dkTrackerProvider, still compiles but fills the wrong fields.
   */
  public FavoritesActivity_MembersInjector(Provider<Realm> realmProvider,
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
      Provider<GalveBexTracker> dkTrackerProvider, Provider<Gson> gsonProvider) {
    // Only stores the providers and calls no get(), so building the injector creates none of the
    // injected objects.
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
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static entry point taking the same twenty-one providers, in the same order, as the constructor.
   */
  public static MembersInjector<FavoritesActivity> create(Provider<Realm> realmProvider,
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
      Provider<GalveBexTracker> dkTrackerProvider, Provider<Gson> gsonProvider) {
    // Forwards the arguments in the order received; keep this list aligned with the constructor
    // when adding or removing a provider.
    return new FavoritesActivity_MembersInjector(realmProvider, appProvider, trackerProvider, analyticsProvider, viewModelFactoryProvider, fmProvider, localeProvider, localeHelperProvider, runtimePermissionsProvider, cameraHelperProvider, retroCallStackProvider, sessionRepositoryProvider, handlerProvider, immProvider, appStateCacheProvider, customerServiceProvider, userServiceProvider, errorHandlerProvider, cartRepositoryProvider, dkTrackerProvider, gsonProvider);
  }

  /**
   * Each call fetches a value from every provider, so whether two injected activities share an
   * object depends on the providers, not on this class.
   */
  @Override
  public void injectMembers(FavoritesActivity instance) {
    // Base-class fields go through DkToolBarActivity_MembersInjector's static helpers, so any
    // change to how that class injects a field applies here too.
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
    // Takes its value from errorHandlerProvider, separate from the handlerProvider used for
    // injectHandler, so the two fields need not hold the same object.
    DkToolBarActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkToolBarActivity_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
    // Gets its value from dkTrackerProvider, not trackerProvider, even though both hold a
    // GalveBexTracker.
    DkToolBarActivity_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    // gson is set after all base-class fields, through this class's own injectGson rather than a
    // DkToolBarActivity helper.
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Public and static, so the gson field can be set without building the full injector, as this
   * class does with DkToolBarActivity's helpers. The direct field write compiles only while gson
   * stays visible from this package.
   */
  public static void injectGson(FavoritesActivity instance, Gson gson) {
    // Replaces whatever gson held before; passing null stores null, since nothing here checks it.
    instance.gson = gson;
  }
}
