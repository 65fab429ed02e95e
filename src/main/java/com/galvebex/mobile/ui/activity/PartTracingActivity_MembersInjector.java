/*
 * Fills the dependency fields of a PartTracingActivity from twenty-one Provider objects kept by
 * one injector. The constructor and create only store the providers. injectMembers then calls get
 * on each in a fixed order and passes twenty results to the static setters of
 * DkToolBarActivity_MembersInjector. The last result, a PartTracingService, is written by
 * injectPartTracingService. Nothing is fetched before injectMembers, so provider failures appear
 * only during injection, and one injector can be reused for each new activity instance.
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
import com.galvebex.mobile.services.parttracing.PartTracingService;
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
 * Implements Dagger's MembersInjector contract for PartTracingActivity. Its fields are final and
 * assigned only in the constructor, so the same injector can serve many activities.
 */
public final class PartTracingActivity_MembersInjector implements MembersInjector<PartTracingActivity> {
  /**
   * Providers are kept instead of resolved objects, so each injection asks each provider again.
   * Whether it hands back a shared or a new object depends on that provider.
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
   * Same ErrorHandler type as handlerProvider but a separate provider. It feeds
   * injectErrorHandler, while handlerProvider feeds injectHandler, and each gets its own get call.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Same GalveBexTracker type as trackerProvider. It feeds injectDkTracker, while trackerProvider
   * feeds injectTracker.
   */
  private final Provider<GalveBexTracker> dkTrackerProvider;

  /**
   * This is the only provider here that serves a field declared on PartTracingActivity itself, and
   * it is also the last one resolved in injectMembers.
   */
  private final Provider<PartTracingService> partTracingServiceProvider;

  /**
   * Only stores references: it calls no get and checks no argument for null. A null provider is
   * found only when injectMembers calls get on it, which throws NullPointerException.
   */
  public PartTracingActivity_MembersInjector(Provider<Realm> realmProvider,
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
      Provider<CustomerService> customerServiceProvider,
      Provider<UserService> userServiceProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<PartTracingService> partTracingServiceProvider) {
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
    this.partTracingServiceProvider = partTracingServiceProvider;
  }

  /**
   * Static factory that passes its twenty-one arguments unchanged, in the same order, to the
   * constructor. Positions 3 and 20 are both GalveBexTracker providers, and positions 13 and 18
   * are both ErrorHandler providers. Mixing up either pair compiles without error but sets the
   * wrong fields.
   */
  public static MembersInjector<PartTracingActivity> create(Provider<Realm> realmProvider,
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
      Provider<CustomerService> customerServiceProvider,
      Provider<UserService> userServiceProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<PartTracingService> partTracingServiceProvider) {
    return new PartTracingActivity_MembersInjector(realmProvider, appProvider, trackerProvider, analyticsProvider, viewModelFactoryProvider, fmProvider, localeProvider, localeHelperProvider, runtimePermissionsProvider, cameraHelperProvider, retroCallStackProvider, sessionRepositoryProvider, handlerProvider, immProvider, appStateCacheProvider, customerServiceProvider, userServiceProvider, errorHandlerProvider, cartRepositoryProvider, dkTrackerProvider, partTracingServiceProvider);
  }

  @Override
  public void injectMembers(PartTracingActivity instance) {
    // The twenty fields declared for DkToolBarActivity are filled before the activity's own field,
    // each right after its provider's get. If any get throws, the earlier fields stay assigned and
    // the later ones, including partTracingService, are left as they were.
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
    // Runs only after every DkToolBarActivity field is in place, so partTracingService is the last
    // field this injector writes.
    injectPartTracingService(instance, partTracingServiceProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance. It writes
   * partTracingService directly, which needs that field to be visible from this package. A null
   * instance throws NullPointerException, while a null service is stored unchanged.
   */
  public static void injectPartTracingService(PartTracingActivity instance,
      PartTracingService partTracingService) {
    instance.partTracingService = partTracingService;
  }
}
