/*
 * Injects the dependencies of a MyListActivity through Dagger's MembersInjector interface. The
 * static create method, or the constructor directly, stores twenty-one javax.inject providers in
 * final fields and resolves none of them at that point. When injectMembers runs, it calls get() on
 * each provider in a fixed order. Twenty of the results go to the static setters of
 * DkToolBarActivity_MembersInjector. The last, a MyListService, is written straight into the
 * activity by injectMyListService. The injector keeps no state other than the providers, so one
 * instance can inject any number of activities.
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
import com.galvebex.mobile.services.mylist.MyListService;
import com.galvebex.mobile.services.user.UserService;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import io.realm.Realm;

import java.util.Locale;

import javax.inject.Provider;

public final class MyListActivity_MembersInjector implements MembersInjector<MyListActivity> {
  /**
   * Every provider field is final and set only by the constructor. Each is read once per
   * injectMembers call, when its get() supplies the value for exactly one setter.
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
   * Feeds injectHandler. errorHandlerProvider below has the same type but feeds
   * injectErrorHandler, so swapping the two would hand each field the other's object.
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
   * The only provider whose value this class stores itself, through injectMyListService. All the
   * others go through DkToolBarActivity_MembersInjector.
   */
  private final Provider<MyListService> myListServiceProvider;

  /**
   * The parameters are positional and some share a type (two ErrorHandler, two GalveBexTracker).
   * Their order must match the create call and the field each one is stored in.
   */
  public MyListActivity_MembersInjector(Provider<Realm> realmProvider,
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
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<MyListService> myListServiceProvider) {
    // Arguments are stored as given, with no null check. A null provider is therefore not noticed
    // here and fails with a NullPointerException only when injectMembers calls get() on it.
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
    this.myListServiceProvider = myListServiceProvider;
  }

  /**
   * Static factory that forwards its twenty-one arguments to the constructor in the same order. It
   * returns a new injector on every call and caches nothing.
   */
  public static MembersInjector<MyListActivity> create(Provider<Realm> realmProvider,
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
      Provider<GalveBexTracker> dkTrackerProvider, Provider<MyListService> myListServiceProvider) {
    // No provider is called yet, so building the injector does nothing beyond storing references.
    return new MyListActivity_MembersInjector(realmProvider, appProvider, trackerProvider, analyticsProvider, viewModelFactoryProvider, fmProvider, localeProvider, localeHelperProvider, runtimePermissionsProvider, cameraHelperProvider, retroCallStackProvider, sessionRepositoryProvider, handlerProvider, immProvider, appStateCacheProvider, customerServiceProvider, userServiceProvider, errorHandlerProvider, cartRepositoryProvider, dkTrackerProvider, myListServiceProvider);
  }

  @Override
  public void injectMembers(MyListActivity instance) {
    // Values are fetched on demand, one get() per provider per call. Calling injectMembers again
    // on the same activity fetches them anew and overwrites the fields with whatever the providers
    // return then. If any get() or setter throws, the fields after it in this sequence stay unset
    // for this instance.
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
    // The ErrorHandler from handlerProvider goes here. A separate one from errorHandlerProvider is
    // fetched and set a few steps later by injectErrorHandler.
    DkToolBarActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    DkToolBarActivity_MembersInjector.injectImm(instance, immProvider.get());
    DkToolBarActivity_MembersInjector.injectAppStateCache(instance, appStateCacheProvider.get());
    DkToolBarActivity_MembersInjector.injectCustomerService(instance, customerServiceProvider.get());
    DkToolBarActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    DkToolBarActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkToolBarActivity_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
    // Second GalveBexTracker. It goes to a different field than the one set by injectTracker above.
    DkToolBarActivity_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    // MyListService is set last, after all twenty fields handled by
    // DkToolBarActivity_MembersInjector.
    injectMyListService(instance, myListServiceProvider.get());
  }

  /**
   * Being public and static, it can be called without an injector instance or any provider. It
   * assigns the value as given, null included, and throws a NullPointerException when instance is
   * null.
   */
  public static void injectMyListService(MyListActivity instance, MyListService myListService) {
    // Writing the field directly from this class requires myListService to be visible within the
    // package. Making it private would break this line.
    instance.myListService = myListService;
  }
}
