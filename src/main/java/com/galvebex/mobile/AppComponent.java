/*
 * Declares the application-scoped Dagger component that joins AppModule, TaskModule,
 * ConversionModule, NetworkModule and RepositoryModule into one graph, and Dagger generates its
 * implementation. Each no-argument method is a provision method: it returns the object bound for
 * its return type, and for its qualifier where one is given. Each void inject method fills the
 * @Inject fields and methods of an object that was built outside the graph. Callers hold one
 * component and either pull services, repositories, Realm handles, system services and calculators
 * from it, or pass their own objects in to have dependencies filled. Bindings that carry the
 * component's scope are kept as one instance per component.
 */
package com.galvebex.mobile;

import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.res.Resources;
import android.hardware.camera2.CameraManager;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.conversion.BatteryLifeCalculator;
import com.galvebex.mobile.conversion.CapacitanceConverter;
import com.galvebex.mobile.conversion.ConversionModule;
import com.galvebex.mobile.conversion.CurrentDividerCalculator;
import com.galvebex.mobile.conversion.DecimalFractionConverter;
import com.galvebex.mobile.conversion.LedSeriesResistorCalculator;
import com.galvebex.mobile.conversion.LengthConverter;
import com.galvebex.mobile.conversion.OhmsLawCalculator;
import com.galvebex.mobile.conversion.PowerConverter;
import com.galvebex.mobile.conversion.PressureConverter;
import com.galvebex.mobile.conversion.ResistorCalculator;
import com.galvebex.mobile.conversion.TemperatureConverter;
import com.galvebex.mobile.conversion.TimeConstantCalculator;
import com.galvebex.mobile.conversion.VoltageDividerCalculator;
import com.galvebex.mobile.conversion.VolumeConverter;
import com.galvebex.mobile.conversion.WeightConverter;
import com.galvebex.mobile.conversion.WorkConverter;
import com.galvebex.mobile.dagger.ApplicationScope;
import com.galvebex.mobile.data.realm.DefaultMigration;
import com.galvebex.mobile.hardware.CameraHelper;
import com.galvebex.mobile.repository.RepositoryModule;
import com.galvebex.mobile.repository.cart.CartRepository;
import com.galvebex.mobile.repository.history.HistoryRepository;
import com.galvebex.mobile.repository.mylist.MyListRepository;
import com.galvebex.mobile.repository.offer.OfferRepository;
import com.galvebex.mobile.repository.orders.OrderRepository;
import com.galvebex.mobile.repository.product.ProductRepository;
import com.galvebex.mobile.repository.search.SearchRepository;
import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.services.AddHeadersInterceptor;
import com.galvebex.mobile.services.CommonInterceptor;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.NetworkModule;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.address.AddressService;
import com.galvebex.mobile.services.cart.CartService;
import com.galvebex.mobile.services.collections.CollectionsService;
import com.galvebex.mobile.services.compliance.CustomerComplianceService;
import com.galvebex.mobile.services.creditcards.CreditCardsService;
import com.galvebex.mobile.services.customer.CustomerService;
import com.galvebex.mobile.services.locale.LocaleService;
import com.galvebex.mobile.services.mylist.MyListService;
import com.galvebex.mobile.services.notification.NotificationService;
import com.galvebex.mobile.services.ordering.OrderingService;
import com.galvebex.mobile.services.favorites.FavoritesService;
import com.galvebex.mobile.services.parttracing.PartTracingService;
import com.galvebex.mobile.services.preferences.PreferencesService;
import com.galvebex.mobile.services.product.ProductService;
import com.galvebex.mobile.services.shared.ShareService;
import com.galvebex.mobile.services.shipping.ShippingService;
import com.galvebex.mobile.services.support.SupportService;
import com.galvebex.mobile.services.upsell.UpsellService;
import com.galvebex.mobile.services.user.UserService;
import com.galvebex.mobile.services.version.VersionService;
import com.galvebex.mobile.tasks.DownloadFileFromURLTask;
import com.galvebex.mobile.tasks.ExecuteRunnablesTask;
import com.galvebex.mobile.tasks.RefreshAppSettingsTask;
import com.galvebex.mobile.tasks.TaskModule;
import com.galvebex.mobile.ui.Notifications;
import com.galvebex.mobile.ui.models.AddListToCartViewModel;
import com.galvebex.mobile.ui.models.AddToCartViewModel;
import com.galvebex.mobile.ui.models.AddToMyListViewModel;
import com.galvebex.mobile.ui.models.CartListViewModel;
import com.galvebex.mobile.ui.models.CartSyncViewModel;
import com.galvebex.mobile.ui.models.CartViewModel;
import com.galvebex.mobile.ui.models.CompareProductsViewModel;
import com.galvebex.mobile.ui.models.ContactViewModel;
import com.galvebex.mobile.ui.models.DkViewModelFactory;
import com.galvebex.mobile.ui.models.GooglePayViewModel;
import com.galvebex.mobile.ui.models.MainViewModel;
import com.galvebex.mobile.ui.models.MyListDetailViewModel;
import com.galvebex.mobile.ui.models.MyListItemViewModel;
import com.galvebex.mobile.ui.models.OrderHistoryViewModel;
import com.galvebex.mobile.ui.models.ProductDetailViewModel;
import com.galvebex.mobile.ui.models.ProductListViewModel;
import com.galvebex.mobile.ui.models.ScopedViewModel;
import com.galvebex.mobile.ui.models.SearchResultViewModel;
import com.galvebex.mobile.ui.models.SearchViewModel;
import com.galvebex.mobile.ui.models.VisualSearchResultViewModel;
import com.galvebex.mobile.ui.models.VisualSearchViewModel;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.logging.CrashReportingTree;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.galvebex.mobile.util.tracking.TealiumTracker;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.gson.Gson;

import dagger.Component;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Locale;

import javax.inject.Named;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ApplicationScope
@Component(modules = {AppModule.class, TaskModule.class, ConversionModule.class, NetworkModule.class, RepositoryModule.class})
public interface AppComponent {

  // Services
  AppCache appCache();
  CartService cartService();
  ShippingService shippingService();
  UserService userService();
  AddressService addressService();
  ProductService productService();
  ErrorHandler errorHandler();
  UpsellService upsellService();
  OrderingService orderingService();
  // Repositories sit among the services. Grouping under the comment headings has no effect on what
  // Dagger generates.
  CartRepository cartRepository();
  SessionRepository sessionRepository();
  HistoryRepository historyRepository();
  OfferRepository offerRepository();
  SearchRepository searchRepository();
  CreditCardsService creditCardsService();
  PartTracingService partTracingService();
  PreferencesService preferencesService();
  ShareService shareService();
  CustomerService customerService();
  CollectionsService collectionsService();
  CustomerComplianceService customerComplianceService();
  LocaleService localeService();
  OrderRepository orderRepository();
  ProductRepository productRepository();
  SupportService supportService();
  FavoritesService favoritesService();
  VersionService versionService();
  NotificationService notificationService();
  MyListService myListService();
  // The method name does not choose the binding. Only the return type MyListRepository does, so
  // this returns the same binding that any MyListRepository request gets.
  MyListRepository myListDetailRepository();

  //Networking
  OkHttpClient client();
  // The cookie jar, the HTTP client and the logging interceptor are exposed so that code outside
  // the graph reaches the same bound objects that the injected classes use.
  ClearableCookieJar cookieJar();
  HttpLoggingInterceptor httpLoggingInterceptor();

  //Realm
  RealmConfiguration getRealmConfiguration();
  // Realm is bound under several qualifiers. The @Named string is the only thing that selects
  // which binding a method uses, so it must match the qualifier on a provides method exactly. An
  // unqualified Realm request does not match any of these. Realm objects from io.realm are
  // confined to the thread that obtained them.
  @Named("NEW_REALM")
  Realm newRealmInstance();
  @Named("ENCRYPTED")
  Realm newEncryptedRealm();
  @Named("IN_MEMORY")
  Realm newInMemoryRealm();

  //Taskbuilders
  ExecuteRunnablesTask newExecuteRunnablesTask();
  // DownloadFileFromURLTask appears both as a provision here and as an inject target below. A task
  // built by Dagger comes back already filled, and an instance created elsewhere can still get its
  // fields through inject.
  DownloadFileFromURLTask newDownloadFileFromURLTask();

  //UI Services
  GalveBexTracker tracker();
  AnalyticsHelper analytics();
  // inject(GalveBexApp) below is separate from this method: it fills the fields of an app object
  // passed in, rather than returning the bound one.
  GalveBexApp app();
  Gson gson();
  Locale locale();
  Resources resources();
  LocaleHelper localeHelper();
  // The ViewModelProvider.Factory returned here is built by AppModule from this component itself,
  // as AppModule_DkViewModelFactoryFactory shows. This gives the factory access to the component's
  // provisions and to the view-model inject overloads below.
  ViewModelProvider.Factory viewModelFactory();

  // InputMethodManager and ClipboardManager come from AppModule factories that throw
  // NullPointerException when the module returns null, so a request fails at injection time rather
  // than later.
  InputMethodManager inputMethodManager();
  LayoutInflater layoutInflater();
  ClipboardManager clipboardManager();
  NotificationManager notificationManager();
  Notifications notifications();
  // Unlike the other system services here, CameraManager comes from an AppModule factory with no
  // null check, so a null from the module reaches the caller as is.
  CameraManager cameraManager();
  CameraHelper cameraHelper();


  //Injected Math Stuff
  TemperatureConverter newTemperatureConverter();
  LengthConverter newLengthConverter();
  VolumeConverter newVolumeConverter();
  WeightConverter newWeightConverter();
  PowerConverter newPowerConverter();
  WorkConverter newWorkConverter();
  PressureConverter newPressureConverter();
  CapacitanceConverter newCapacitanceConverter();
  DecimalFractionConverter newDecimalFractionConverter();

  // Converters and calculators come from ConversionModule or from @Inject constructors. Whether a
  // call yields a fresh object or a shared one depends on whether that binding is scoped, not on
  // the "new" prefix in the method name.
  OhmsLawCalculator newOhmsLawCalculator();
  ResistorCalculator newResistorCalculator();
  VoltageDividerCalculator newVoltageDividerCalculator();
  LedSeriesResistorCalculator newLedSeriesResistorCalculator();
  CurrentDividerCalculator newCurrentDividerCalculator();
  TimeConstantCalculator newTimeConstantCalculator();
  BatteryLifeCalculator newBatteryLifeCalculator();

  RetroCallStack retroCallStack();

  //Injectables
  void inject(GalveBexApp app);
  // AppCache is both provided above and injectable here. AppCache_MembersInjector sets its locale
  // service, collections service, error handler and resources, so an AppCache constructed outside
  // Dagger has those fields null until this call.
  void inject(AppCache appCache);
  void inject(Notifications notifications);
  // A nested type is named through its outer class. This overload fills the @Inject members of a
  // TokenAuthenticator instance that was constructed outside the graph.
  void inject(NetworkModule.TokenAuthenticator tokenAuthenticator);
  // ErrorHandler is also returned by errorHandler() above. Calling inject on an instance that is
  // already injected runs its members injection again and reassigns its @Inject fields.
  void inject(ErrorHandler errorHandler);
  void inject(AddHeadersInterceptor addHeadersInterceptor);
  void inject(CommonInterceptor commonInterceptor);
  void inject(DkBroadcastReceiver broadcastReceiver);
  void inject(MessagingService messagingService);
  void inject(CrashReportingTree crashReportingTree);
  void inject(RefreshAppSettingsTask refreshAppSettingsTask);
  void inject(DownloadFileFromURLTask downloadFileFromURLTask);

  // Dagger chooses members injection by the declared parameter type at compile time. Java overload
  // resolution then picks the overload that matches the argument's static type, so each view model
  // type needs its own method.
  void inject( AddListToCartViewModel addListToCartViewModel );
  void inject( AddToCartViewModel addToCartViewModel );
  void inject( CartListViewModel cartListViewModel );
  void inject( CartSyncViewModel cartSyncViewModel );
  void inject( CartViewModel cartViewModel );
  void inject( CompareProductsViewModel compareProductsViewModel );
  void inject( ContactViewModel contactViewModel );
  // DkViewModelFactory is injected like the view models, so its @Inject members are filled by this
  // call, separately from whatever constructs it.
  void inject( DkViewModelFactory dkViewModelFactory );
  void inject( GooglePayViewModel googlePayViewModel );
  void inject( MainViewModel mainViewModel );
  void inject( OrderHistoryViewModel orderHistoryViewModel );
  void inject( ProductDetailViewModel productDetailViewModel );
  void inject( ProductListViewModel productListViewModel );
  // Passing a subclass here injects only the members declared on ScopedViewModel and its
  // superclasses. A subclass needs an overload that names its own type before its added fields are
  // filled.
  void inject( ScopedViewModel scopedViewModel );
  void inject( SearchResultViewModel searchResultViewModel );
  void inject( SearchViewModel searchViewModel );
  void inject( VisualSearchResultViewModel visualSearchResultViewModel );
  void inject( VisualSearchViewModel visualSearchViewModel );
  void inject( AddToMyListViewModel addToMyListViewModel );
  void inject( MyListDetailViewModel myListDetailViewModel );
  void inject( MyListItemViewModel myListItemViewModel );


  void inject( AnalyticsHelper analyticsHelper );
  // GalveBexTracker is both provided, through AppModule_GalveBexTrackerFactory, and injectable
  // here.
  void inject( GalveBexTracker galveBexTracker );
  // TealiumTracker and DefaultMigration have inject overloads but no provision method, so the
  // component can fill them but never hands them out.
  void inject( TealiumTracker tealiumTracker );
  void inject( DefaultMigration defaultMigration );
}
