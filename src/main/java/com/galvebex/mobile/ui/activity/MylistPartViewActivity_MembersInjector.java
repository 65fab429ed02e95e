/*
 * Injects the dependencies of a MylistPartViewActivity through Dagger's MembersInjector interface.
 * The constructor, usually reached through the static create factory, keeps twenty-one
 * javax.inject providers as final fields without calling any of them. Only injectMembers resolves
 * them, calling get() on each in a fixed order. It passes twenty values to
 * DkToolBarActivity_MembersInjector's static setters and finishes by writing a Gson instance into
 * the activity through injectGson. The providers are the only state held, so one injector can
 * serve many activities.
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

public final class MylistPartViewActivity_MembersInjector implements MembersInjector<MylistPartViewActivity> {
  /**
   * Each provider field is final and assigned once in the constructor. It is consulted only inside
   * injectMembers, once per call, to supply the value for a single setter.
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
   * Feeds injectHandler, while errorHandlerProvider, of the same type, feeds injectErrorHandler.
   * The field each value lands in depends solely on which of these two holds it.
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
   * The one provider consumed by this class's own setter, injectGson. Every other provider's value
   * goes through DkToolBarActivity_MembersInjector.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Argument order matters: same-typed parameters (ErrorHandler twice, GalveBexTracker twice) would
   * be accepted in swapped positions and injected into the wrong fields.
   */
  public MylistPartViewActivity_MembersInjector(Provider<Realm> realmProvider,
      Provider<GalveBexApp> appProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentManager> fmProvider, Provider<Locale> localeProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<CameraHelper> cameraHelperProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<ErrorHandler> handlerProvider,
      Provider<InputMethodManager> immProvider, Provider<AppStateCache> appStateCacheProvider,
      Provider<CustomerService> customerServiceProvider, Provider<UserService> userServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<Gson> gsonProvider) {
    // Stored unchanged and unchecked. A null provider passes construction and fails with a
    // NullPointerException only later, when injectMembers calls get() on it.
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
   * Static factory that passes its arguments straight to the constructor in the same positions. It
   * returns a fresh injector on each call, with no caching.
   */
  public static MembersInjector<MylistPartViewActivity> create(Provider<Realm> realmProvider,
      Provider<GalveBexApp> appProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentManager> fmProvider, Provider<Locale> localeProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<CameraHelper> cameraHelperProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<ErrorHandler> handlerProvider,
      Provider<InputMethodManager> immProvider, Provider<AppStateCache> appStateCacheProvider,
      Provider<CustomerService> customerServiceProvider, Provider<UserService> userServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<Gson> gsonProvider) {
    // Nothing is resolved here. Creating the injector only records the provider references.
    return new MylistPartViewActivity_MembersInjector(realmProvider, appProvider, trackerProvider, analyticsProvider, viewModelFactoryProvider, fmProvider, localeProvider, localeHelperProvider, runtimePermissionsProvider, cameraHelperProvider, retroCallStackProvider, sessionRepositoryProvider, handlerProvider, immProvider, appStateCacheProvider, customerServiceProvider, userServiceProvider, errorHandlerProvider, cartRepositoryProvider, dkTrackerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MylistPartViewActivity instance) {
    // Each provider is asked for its value at this moment, one get() per provider per call. A
    // second injectMembers call on the same activity re-fetches everything and overwrites the
    // earlier values. If a get() or a setter throws partway, the fields later in this sequence
    // keep their previous contents.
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
    // The ErrorHandler from handlerProvider is set here. The one from errorHandlerProvider is set
    // separately by injectErrorHandler further down.
    DkToolBarActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    DkToolBarActivity_MembersInjector.injectImm(instance, immProvider.get());
    DkToolBarActivity_MembersInjector.injectAppStateCache(instance, appStateCacheProvider.get());
    DkToolBarActivity_MembersInjector.injectCustomerService(instance, customerServiceProvider.get());
    DkToolBarActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    DkToolBarActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkToolBarActivity_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
    DkToolBarActivity_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    // Gson is injected last, after all twenty fields handled by DkToolBarActivity_MembersInjector.
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Public and static, so it needs neither an injector instance nor a provider. The value is
   * assigned as given, null included. A null instance throws a NullPointerException.
   */
  public static void injectGson(MylistPartViewActivity instance, Gson gson) {
    // The direct field write from this class only compiles while gson stays visible within the
    // package. Declaring it private would break this line.
    instance.gson = gson;
  }
}
