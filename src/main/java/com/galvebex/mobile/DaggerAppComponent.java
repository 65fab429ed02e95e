/*
 * Assembles the application's object graph with Dagger's runtime helpers and exposes it through
 * the AppComponent interface. The Builder gathers module instances, insists on an AppModule,
 * creates defaults for the rest, and hands them to AppComponentImpl, whose constructor wires one
 * Provider per binding. Most providers are wrapped in DoubleCheck, so each object is built on its
 * first get() and reused after that. The network chain runs from the app and cookie jar through
 * interceptors, OkHttpClient and Retrofit to per-endpoint services, and on to repositories.
 * Accessors read those providers or call module methods afresh, and inject overloads fill fields
 * on objects created elsewhere.
 */
package com.galvebex.mobile;

import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.res.Resources;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.api.CartsApi;
import com.galvebex.mobile.api.OffersApi;
import com.galvebex.mobile.api.ProductLeadTimesApi;
import com.galvebex.mobile.api.ProductParametersApi;
import com.galvebex.mobile.api.ProductSearchResultsApi;
import com.galvebex.mobile.api.ProductSummariesApi;
import com.galvebex.mobile.api.ProductSuperCategoriesApi;
import com.galvebex.mobile.api.ProductsApi;
import com.galvebex.mobile.conversion.BatteryLifeCalculator;
import com.galvebex.mobile.conversion.CapacitanceConverter;
import com.galvebex.mobile.conversion.ConversionModule;
import com.galvebex.mobile.conversion.ConversionModule_BatteryLifeCalculatorFactory;
import com.galvebex.mobile.conversion.ConversionModule_CapacitanceConverterFactory;
import com.galvebex.mobile.conversion.ConversionModule_CurrentDividerCalculatorFactory;
import com.galvebex.mobile.conversion.ConversionModule_DecimalFractionConverterFactory;
import com.galvebex.mobile.conversion.ConversionModule_LedSeriesResistorCalculatorFactory;
import com.galvebex.mobile.conversion.ConversionModule_LengthConverterFactory;
import com.galvebex.mobile.conversion.ConversionModule_OhmsLawCalculatorFactory;
import com.galvebex.mobile.conversion.ConversionModule_PowerConverterFactory;
import com.galvebex.mobile.conversion.ConversionModule_PressureConverterFactory;
import com.galvebex.mobile.conversion.ConversionModule_ResistorColorCalculatorFactory;
import com.galvebex.mobile.conversion.ConversionModule_TemperatureConverterFactory;
import com.galvebex.mobile.conversion.ConversionModule_TimeConstantCalculatorFactory;
import com.galvebex.mobile.conversion.ConversionModule_VoltageDividerCalculatorFactory;
import com.galvebex.mobile.conversion.ConversionModule_VolumeConverterFactory;
import com.galvebex.mobile.conversion.ConversionModule_WeightConverterFactory;
import com.galvebex.mobile.conversion.ConversionModule_WorkConverterFactory;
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
import com.galvebex.mobile.data.realm.DefaultMigration;
import com.galvebex.mobile.data.realm.DefaultMigration_MembersInjector;
import com.galvebex.mobile.hardware.CameraHelper;
import com.galvebex.mobile.repository.RepositoryModule;
import com.galvebex.mobile.repository.RepositoryModule_CartRepositoryFactory;
import com.galvebex.mobile.repository.RepositoryModule_HistoryRepositoryFactory;
import com.galvebex.mobile.repository.RepositoryModule_MyListDetailRepositoryFactory;
import com.galvebex.mobile.repository.RepositoryModule_OfferRepositoryFactory;
import com.galvebex.mobile.repository.RepositoryModule_OrderRepositoryFactory;
import com.galvebex.mobile.repository.RepositoryModule_ProductRepositoryFactory;
import com.galvebex.mobile.repository.RepositoryModule_SearchRepositoryFactory;
import com.galvebex.mobile.repository.RepositoryModule_SessionRepositoryFactory;
import com.galvebex.mobile.repository.RepositoryModule_ShippingRepositoryFactory;
import com.galvebex.mobile.repository.cart.CartRepository;
import com.galvebex.mobile.repository.history.HistoryRepository;
import com.galvebex.mobile.repository.mylist.MyListRepository;
import com.galvebex.mobile.repository.offer.OfferRepository;
import com.galvebex.mobile.repository.orders.OrderRepository;
import com.galvebex.mobile.repository.product.ProductRepository;
import com.galvebex.mobile.repository.search.SearchRepository;
import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.repository.shipping.ShippingRepository;
import com.galvebex.mobile.services.AddHeadersInterceptor;
import com.galvebex.mobile.services.AddHeadersInterceptor_MembersInjector;
import com.galvebex.mobile.services.CommonInterceptor;
import com.galvebex.mobile.services.CommonInterceptor_MembersInjector;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.ErrorHandler_MembersInjector;
import com.galvebex.mobile.services.NetworkModule;
import com.galvebex.mobile.services.NetworkModule_AddCookiesInterceptor$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_AddressService$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_CartService$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_CartsApi$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_Client$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_CollectionsService$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_CommonInterceptor$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_CookieJar$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_CreditCardsService$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_CustomerComplianceService$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_CustomerService$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_DkGson$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_ErrorHandler$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_FavoritesService$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_LeadTimesApi$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_LocaleService$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_LoggingInterceptor$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_MobileRetrofit$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_MobileRetrofitBuilder$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_MyListService$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_NotificationService$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_OffersApi$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_OrderingService$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_PartTracingService$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_PreferencesService$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_ProductParametersApi$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_ProductSearchResultApi$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_ProductService$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_ProductSummariesApi$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_ProductSuperCategoriesApi$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_ProductsApi$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_RetroCallStack$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_SessionService$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_ShareService$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_ShippingService$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_SupportService$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_TokenAuthenticator_MembersInjector;
import com.galvebex.mobile.services.NetworkModule_UpsellService$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_UserService$app_productionReleaseFactory;
import com.galvebex.mobile.services.NetworkModule_VersionService$app_productionReleaseFactory;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.address.AddressService;
import com.galvebex.mobile.services.cart.CartService;
import com.galvebex.mobile.services.collections.CollectionsService;
import com.galvebex.mobile.services.compliance.CustomerComplianceService;
import com.galvebex.mobile.services.creditcards.CreditCardsService;
import com.galvebex.mobile.services.customer.CustomerService;
import com.galvebex.mobile.services.favorites.FavoritesService;
import com.galvebex.mobile.services.locale.LocaleService;
import com.galvebex.mobile.services.mylist.MyListService;
import com.galvebex.mobile.services.notification.NotificationService;
import com.galvebex.mobile.services.ordering.OrderingService;
import com.galvebex.mobile.services.parttracing.PartTracingService;
import com.galvebex.mobile.services.preferences.PreferencesService;
import com.galvebex.mobile.services.product.ProductService;
import com.galvebex.mobile.services.session.SessionService;
import com.galvebex.mobile.services.shared.ShareService;
import com.galvebex.mobile.services.shipping.ShippingService;
import com.galvebex.mobile.services.support.SupportService;
import com.galvebex.mobile.services.upsell.UpsellService;
import com.galvebex.mobile.services.user.UserService;
import com.galvebex.mobile.services.version.VersionService;
import com.galvebex.mobile.tasks.DownloadFileFromURLTask;
import com.galvebex.mobile.tasks.DownloadFileFromURLTask_MembersInjector;
import com.galvebex.mobile.tasks.ExecuteRunnablesTask;
import com.galvebex.mobile.tasks.RefreshAppSettingsTask;
import com.galvebex.mobile.tasks.RefreshAppSettingsTask_MembersInjector;
import com.galvebex.mobile.tasks.TaskModule;
import com.galvebex.mobile.tasks.TaskModule_DownloadFileFromURLTaskFragmentFactory;
import com.galvebex.mobile.tasks.TaskModule_ExecuteRunnablesTaskFactory;
import com.galvebex.mobile.ui.Notifications;
import com.galvebex.mobile.ui.Notifications_MembersInjector;
import com.galvebex.mobile.ui.models.AddListToCartViewModel;
import com.galvebex.mobile.ui.models.AddListToCartViewModel_MembersInjector;
import com.galvebex.mobile.ui.models.AddToCartViewModel;
import com.galvebex.mobile.ui.models.AddToCartViewModel_MembersInjector;
import com.galvebex.mobile.ui.models.AddToMyListViewModel;
import com.galvebex.mobile.ui.models.CartListViewModel;
import com.galvebex.mobile.ui.models.CartListViewModel_MembersInjector;
import com.galvebex.mobile.ui.models.CartSyncViewModel;
import com.galvebex.mobile.ui.models.CartSyncViewModel_MembersInjector;
import com.galvebex.mobile.ui.models.CartViewModel;
import com.galvebex.mobile.ui.models.CartViewModel_MembersInjector;
import com.galvebex.mobile.ui.models.CompareProductsViewModel;
import com.galvebex.mobile.ui.models.CompareProductsViewModel_MembersInjector;
import com.galvebex.mobile.ui.models.ContactViewModel;
import com.galvebex.mobile.ui.models.ContactViewModel_MembersInjector;
import com.galvebex.mobile.ui.models.DkViewModelFactory;
import com.galvebex.mobile.ui.models.GooglePayViewModel;
import com.galvebex.mobile.ui.models.MainViewModel;
import com.galvebex.mobile.ui.models.MainViewModel_MembersInjector;
import com.galvebex.mobile.ui.models.MyListDetailViewModel;
import com.galvebex.mobile.ui.models.MyListDetailViewModel_MembersInjector;
import com.galvebex.mobile.ui.models.MyListItemViewModel;
import com.galvebex.mobile.ui.models.MyListItemViewModel_MembersInjector;
import com.galvebex.mobile.ui.models.OrderHistoryViewModel;
import com.galvebex.mobile.ui.models.OrderHistoryViewModel_MembersInjector;
import com.galvebex.mobile.ui.models.ProductDetailViewModel;
import com.galvebex.mobile.ui.models.ProductDetailViewModel_MembersInjector;
import com.galvebex.mobile.ui.models.ProductListViewModel;
import com.galvebex.mobile.ui.models.ProductListViewModel_MembersInjector;
import com.galvebex.mobile.ui.models.ScopedViewModel;
import com.galvebex.mobile.ui.models.ScopedViewModel_MembersInjector;
import com.galvebex.mobile.ui.models.SearchResultViewModel;
import com.galvebex.mobile.ui.models.SearchViewModel;
import com.galvebex.mobile.ui.models.SearchViewModel_MembersInjector;
import com.galvebex.mobile.ui.models.VisualSearchResultViewModel;
import com.galvebex.mobile.ui.models.VisualSearchViewModel;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.logging.CrashReportingTree;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.AnalyticsHelper_MembersInjector;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.galvebex.mobile.util.tracking.GalveBexTracker_MembersInjector;
import com.galvebex.mobile.util.tracking.TealiumTracker;
import com.galvebex.mobile.util.tracking.TealiumTracker_MembersInjector;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.security.Key;
import java.util.Locale;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holds no state of its own. The private constructor blocks instantiation, so builder() is the
 * only entry point, and the working component is the nested AppComponentImpl.
 */
public final class DaggerAppComponent {
    private DaggerAppComponent() {
    }

    /**
     * Each call returns a fresh Builder with every module unset, so two builders share module
     * instances only if the caller passes the same objects to both.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the five modules before construction. Setters can be called in any order and any
     * number of times, and the last value given for a module wins. Nothing is checked for
     * completeness until build().
     */
    public static final class Builder {
        /**
         * AppModule is the only module without a default, so build() fails if this is still null.
         */
        private AppModule appModule;

        private TaskModule taskModule;

        private ConversionModule conversionModule;

        private NetworkModule networkModule;

        private RepositoryModule repositoryModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            // checkNotNull throws NullPointerException for a null argument, so a null can never be
            // stored here. Leaving a module unset is the only way to get a default from build().
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder taskModule(TaskModule taskModule) {
            // Uses the same null rejection as the other setters. A TaskModule passed here replaces
            // the no-argument module that build() would otherwise create.
            this.taskModule = Preconditions.checkNotNull(taskModule);
            return this;
        }

        public Builder conversionModule(ConversionModule conversionModule) {
            // The ConversionModule set here serves every new*Calculator and new*Converter accessor
            // of the finished component.
            this.conversionModule = Preconditions.checkNotNull(conversionModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            // The NetworkModule given here feeds every network factory during initialize and is
            // also kept for retroCallStack(), which calls into it on each request.
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder repositoryModule(RepositoryModule repositoryModule) {
            // The repository module is consumed only while initialize wires the repository
            // providers. AppComponentImpl keeps no field for it.
            this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
            return this;
        }

        /**
         * Returns a new component on every call. Defaults created for missing modules are written
         * back into the builder fields, so a second build() from the same builder reuses those
         * module objects. The two components still hold separate provider caches and therefore
         * separate memoized objects.
         */
        public AppComponent build() {
            // Throws IllegalStateException naming AppModule when appModule() was never called.
            // This check runs before any default is created, so a failed build leaves the other
            // builder fields untouched.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // TaskModule, ConversionModule, NetworkModule and RepositoryModule each fall back to a
            // no-argument instance when the caller supplied none.
            if (taskModule == null) {
                this.taskModule = new TaskModule();
            }
            if (conversionModule == null) {
                this.conversionModule = new ConversionModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (repositoryModule == null) {
                this.repositoryModule = new RepositoryModule();
            }
            // The argument order must match the AppComponentImpl constructor: app, task,
            // conversion, network, repository.
            return new AppComponentImpl(appModule, taskModule, conversionModule, networkModule, repositoryModule);
        }
    }

    /**
     * Owns the provider graph for one component. Because almost every binding is memoized per
     * instance, two components built separately hold independent objects, including separate
     * OkHttpClient, Retrofit and repository instances.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * This self-reference is set by a field initializer, which Java runs before the
         * constructor body. It is therefore already non-null when initialize wraps it in
         * InstanceFactory.
         */
        private final AppComponentImpl appComponentImpl = this;

        /**
         * AppModule, TaskModule, ConversionModule and NetworkModule are kept because several
         * accessors call their module methods directly after construction, bypassing the
         * providers.
         */
        private final AppModule appModule;

        private final TaskModule taskModule;

        private final ConversionModule conversionModule;

        private final NetworkModule networkModule;

        /**
         * Not wrapped in DoubleCheck, so each get() goes back to AppModule. Only the LocaleHelper
         * factory reads this provider.
         */
        private Provider<Resources> resourcesProvider;

        private Provider<LocaleHelper> localeHelperProvider;

        private Provider<GalveBexTracker> galveBexTrackerProvider;

        private Provider<ConnectivityManager> connectivityManagerProvider;

        /**
         * Supplies the memoized GalveBexApp. The cookie jar, key and Retrofit builder factories
         * and many inject methods read it, so every one of them receives the object built on its
         * first get().
         */
        private Provider<GalveBexApp> appProvider;

        private Provider<AppCache> appCacheProvider;

        /**
         * Wraps this component itself. The factories that take it (AppCache, the two header and
         * common interceptors, ErrorHandler, Notifications and the view-model factory) receive the
         * whole component rather than single dependencies.
         */
        private Provider<AppComponent> appComponentProvider;

        /**
         * The cookieJar() accessor returns the same memoized object that the OkHttpClient factory
         * receives through this provider.
         */
        private Provider<ClearableCookieJar> cookieJar$app_productionReleaseProvider;

        /**
         * Holds an AddHeadersInterceptor built from the component provider. It is one of the four
         * inputs to the OkHttpClient factory.
         */
        private Provider<AddHeadersInterceptor> addCookiesInterceptor$app_productionReleaseProvider;

        private Provider<CommonInterceptor> commonInterceptor$app_productionReleaseProvider;

        private Provider<HttpLoggingInterceptor> loggingInterceptor$app_productionReleaseProvider;

        /**
         * The memoized OkHttpClient. Both the Retrofit builder factory and the client() accessor
         * read it, so they share one instance per component.
         */
        private Provider<OkHttpClient> client$app_productionReleaseProvider;

        private Provider<Gson> dkGson$app_productionReleaseProvider;

        private Provider<Retrofit.Builder> mobileRetrofitBuilder$app_productionReleaseProvider;

        /**
         * Holds the single Retrofit instance built from the memoized builder. Every service and
         * API provider below takes this provider, so the first service requested triggers the full
         * network chain.
         */
        private Provider<Retrofit> mobileRetrofit$app_productionReleaseProvider;

        private Provider<CollectionsService> collectionsService$app_productionReleaseProvider;

        private Provider<LocaleService> localeService$app_productionReleaseProvider;

        private Provider<ErrorHandler> errorHandler$app_productionReleaseProvider;

        private Provider<SessionService> sessionService$app_productionReleaseProvider;

        private Provider<NotificationService> notificationService$app_productionReleaseProvider;

        /**
         * This is a central dependency: the cart and shipping repositories, TokenAuthenticator,
         * the trackers and most view models read it, so all of them see one session repository per
         * component.
         */
        private Provider<SessionRepository> sessionRepositoryProvider;

        private Provider<NotificationManager> notificationManagerProvider;

        /**
         * Yields the Notifications object that AppModule builds from the component provider.
         * notifications(), DkBroadcastReceiver and MessagingService all receive this one memoized
         * instance.
         */
        private Provider<Notifications> notificationFactoryProvider;

        private Provider<CartsApi> cartsApi$app_productionReleaseProvider;

        private Provider<CartService> cartService$app_productionReleaseProvider;

        private Provider<UpsellService> upsellService$app_productionReleaseProvider;

        private Provider<CartRepository> cartRepositoryProvider;

        private Provider<SupportService> supportService$app_productionReleaseProvider;

        private Provider<FavoritesService> favoritesService$app_productionReleaseProvider;

        private Provider<ProductsApi> productsApi$app_productionReleaseProvider;

        private Provider<ProductLeadTimesApi> leadTimesApi$app_productionReleaseProvider;

        private Provider<ProductSummariesApi> productSummariesApi$app_productionReleaseProvider;

        private Provider<ProductParametersApi> productParametersApi$app_productionReleaseProvider;

        private Provider<ProductRepository> productRepositoryProvider;

        private Provider<ProductSearchResultsApi> productSearchResultApi$app_productionReleaseProvider;

        private Provider<ProductSuperCategoriesApi> productSuperCategoriesApi$app_productionReleaseProvider;

        private Provider<SearchRepository> searchRepositoryProvider;

        private Provider<OffersApi> offersApi$app_productionReleaseProvider;

        private Provider<OfferRepository> offerRepositoryProvider;

        private Provider<HistoryRepository> historyRepositoryProvider;

        private Provider<ShippingService> shippingService$app_productionReleaseProvider;

        private Provider<ShippingRepository> shippingRepositoryProvider;

        private Provider<OrderingService> orderingService$app_productionReleaseProvider;

        private Provider<OrderRepository> orderRepositoryProvider;

        private Provider<MyListService> myListService$app_productionReleaseProvider;

        /**
         * Typed MyListRepository. myListDetailRepository() and the MainViewModel,
         * MyListDetailViewModel and MyListItemViewModel injections all read it.
         */
        private Provider<MyListRepository> myListDetailRepositoryProvider;

        private Provider<CustomerService> customerService$app_productionReleaseProvider;

        /**
         * Supplies the AnalyticsHelper returned by analytics(). The same memoized helper is
         * injected as analytics into the cart, add-to-cart, add-list-to-cart and product-detail
         * view models.
         */
        private Provider<AnalyticsHelper> wtEventTrackerProvider;

        private Provider<UserService> userService$app_productionReleaseProvider;

        /**
         * The plain configuration used by both newRealmInstance() and getRealmConfiguration(). It
         * is memoized, so both see the same RealmConfiguration object.
         */
        private Provider<RealmConfiguration> realmConfigurationProvider;

        /**
         * The configuration for newInMemoryRealm(). It is built once, and each call to that method
         * hands it to AppModule again.
         */
        private Provider<RealmConfiguration> inMemoryRealmConfigProvider;

        /**
         * AppModule derives this Key from the app. It is built only when the encrypted
         * configuration is first needed, and is then reused.
         */
        private Provider<Key> keyProvider;

        /**
         * Combines the memoized key into a configuration. newEncryptedRealm() is the only reader.
         */
        private Provider<RealmConfiguration> encryptedRealmConfigProvider;

        private Provider<AddressService> addressService$app_productionReleaseProvider;

        private Provider<CreditCardsService> creditCardsService$app_productionReleaseProvider;

        private Provider<CustomerComplianceService> customerComplianceService$app_productionReleaseProvider;

        private Provider<ProductService> productService$app_productionReleaseProvider;

        private Provider<PreferencesService> preferencesService$app_productionReleaseProvider;

        private Provider<ShareService> shareService$app_productionReleaseProvider;

        private Provider<VersionService> versionService$app_productionReleaseProvider;

        private Provider<PartTracingService> partTracingService$app_productionReleaseProvider;

        private Provider<LayoutInflater> layoutInflaterProvider;

        private Provider<InputMethodManager> inputMethodManagerProvider;

        private Provider<CameraManager> cameraManagerProvider;

        private Provider<ClipboardManager> clipboardManagerProvider;

        private Provider<CameraHelper> cameraHelperProvider;

        /**
         * The ViewModelProvider.Factory built from the component provider. viewModelFactory()
         * returns this same factory on every call.
         */
        private Provider<ViewModelProvider.Factory> dkViewModelFactoryProvider;

        /**
         * Stores the modules that later accessors call into, then runs initialize. Initialize only
         * creates Provider wrappers, and each wrapper defers building its object until the first
         * get().
         */
        private AppComponentImpl(AppModule appModuleParam, TaskModule taskModuleParam,
                ConversionModule conversionModuleParam, NetworkModule networkModuleParam,
                RepositoryModule repositoryModuleParam) {
            this.appModule = appModuleParam;
            this.networkModule = networkModuleParam;
            this.taskModule = taskModuleParam;
            this.conversionModule = conversionModuleParam;
            // Initialize runs inside the constructor so that every provider field is assigned
            // before the component reaches any caller. An accessor used earlier would dereference
            // a null provider.
            initialize(appModuleParam, taskModuleParam, conversionModuleParam, networkModuleParam, repositoryModuleParam);
        }

        /**
         * Assigns the provider fields in dependency order. Each factory's create call receives the
         * current value of the provider fields it depends on, so a field read before its own
         * assignment would pass null into that factory. For example, client must follow the cookie
         * jar and three interceptor providers, and Retrofit must follow its builder.
         * DoubleCheck.provider builds each wrapped binding once, on its first get(), and returns
         * the cached value afterwards.
         */
        private void initialize(final AppModule appModuleParam,
                final TaskModule taskModuleParam, final ConversionModule conversionModuleParam,
                final NetworkModule networkModuleParam,
                final RepositoryModule repositoryModuleParam) {
            // Left unwrapped, so Resources are requested from AppModule on every get().
            this.resourcesProvider = AppModule_ResourcesFactory.create(appModuleParam);
            // Receives resourcesProvider, so resources must be assigned before this line.
            this.localeHelperProvider = DoubleCheck.provider(AppModule_LocaleHelperFactory.create(appModuleParam, resourcesProvider));
            this.galveBexTrackerProvider = DoubleCheck.provider(AppModule_GalveBexTrackerFactory.create(appModuleParam));
            // Memoized, so one ConnectivityManager is handed to GalveBexApp and any later consumer.
            this.connectivityManagerProvider = DoubleCheck.provider(AppModule_ConnectivityManagerFactory.create(appModuleParam));
            // InstanceFactory turns the already-built component into a Provider, letting factories
            // depend on the component. It must precede appCache and every later factory that takes
            // appComponentProvider.
            this.appComponentProvider = InstanceFactory.create(this.appComponentImpl);
            // AppCache is assigned before appProvider. This works because its factory takes only
            // the module and the component provider, not the app.
            this.appCacheProvider = DoubleCheck.provider(AppModule_AppCacheFactory.create(appModuleParam, appComponentProvider));
            this.appProvider = DoubleCheck.provider(AppModule_AppFactory.create(appModuleParam));
            // The cookie jar needs appProvider, so it must come after the app binding just above.
            this.cookieJar$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_CookieJar$app_productionReleaseFactory.create(networkModuleParam, appProvider));
            this.addCookiesInterceptor$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_AddCookiesInterceptor$app_productionReleaseFactory.create(networkModuleParam, appComponentProvider));
            this.commonInterceptor$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_CommonInterceptor$app_productionReleaseFactory.create(networkModuleParam, appComponentProvider));
            this.loggingInterceptor$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_LoggingInterceptor$app_productionReleaseFactory.create(networkModuleParam));
            // Worked chain: the first client() call builds the cookie jar (pulling in the app),
            // then the AddHeadersInterceptor, the CommonInterceptor, the logging interceptor, and
            // finally the client itself. A second call returns that client without further
            // construction.
            this.client$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_Client$app_productionReleaseFactory.create(networkModuleParam, cookieJar$app_productionReleaseProvider, addCookiesInterceptor$app_productionReleaseProvider, commonInterceptor$app_productionReleaseProvider, loggingInterceptor$app_productionReleaseProvider));
            this.dkGson$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_DkGson$app_productionReleaseFactory.create(networkModuleParam));
            // The Retrofit builder takes the app, client and Gson providers. Requesting the
            // builder therefore also builds the client chain and the Gson returned by gson().
            this.mobileRetrofitBuilder$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_MobileRetrofitBuilder$app_productionReleaseFactory.create(networkModuleParam, appProvider, client$app_productionReleaseProvider, dkGson$app_productionReleaseProvider));
            // Every service and API provider from here on wraps this one Retrofit provider. The
            // first service get() builds the builder, client and Gson in turn, and later services
            // reuse them.
            this.mobileRetrofit$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_MobileRetrofit$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofitBuilder$app_productionReleaseProvider));
            this.collectionsService$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_CollectionsService$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            this.localeService$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_LocaleService$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            // ErrorHandler is built from the component provider rather than from Retrofit. It is
            // shared by every repository factory below except the history one, and by several
            // inject methods.
            this.errorHandler$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_ErrorHandler$app_productionReleaseFactory.create(networkModuleParam, appComponentProvider));
            this.sessionService$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_SessionService$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            this.notificationService$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_NotificationService$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            // The session repository combines the session and notification services with the error
            // handler and locale helper. The cart and shipping repositories below take it, so it
            // must be assigned before them.
            this.sessionRepositoryProvider = DoubleCheck.provider(RepositoryModule_SessionRepositoryFactory.create(repositoryModuleParam, sessionService$app_productionReleaseProvider, notificationService$app_productionReleaseProvider, errorHandler$app_productionReleaseProvider, localeHelperProvider));
            this.notificationManagerProvider = DoubleCheck.provider(AppModule_NotificationManagerFactory.create(appModuleParam));
            // Builds Notifications from the component provider. Its NotificationManager arrives
            // separately through notificationManagerProvider when inject(Notifications) runs.
            this.notificationFactoryProvider = DoubleCheck.provider(AppModule_NotificationFactoryFactory.create(appModuleParam, appComponentProvider));
            this.cartsApi$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_CartsApi$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            this.cartService$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_CartService$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            this.upsellService$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_UpsellService$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            // The cart repository needs the session repository plus the carts API, cart service,
            // upsell service and error handler. Resolving it for the first time can therefore
            // build the whole session and network chain.
            this.cartRepositoryProvider = DoubleCheck.provider(RepositoryModule_CartRepositoryFactory.create(repositoryModuleParam, sessionRepositoryProvider, cartsApi$app_productionReleaseProvider, cartService$app_productionReleaseProvider, upsellService$app_productionReleaseProvider, errorHandler$app_productionReleaseProvider));
            this.supportService$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_SupportService$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            this.favoritesService$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_FavoritesService$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            this.productsApi$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_ProductsApi$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            this.leadTimesApi$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_LeadTimesApi$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            this.productSummariesApi$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_ProductSummariesApi$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            this.productParametersApi$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_ProductParametersApi$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            // The product repository pulls in four APIs (products, lead times, summaries,
            // parameters), each wrapping the same Retrofit, plus the error handler. It does not
            // depend on the session repository.
            this.productRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProductRepositoryFactory.create(repositoryModuleParam, productsApi$app_productionReleaseProvider, leadTimesApi$app_productionReleaseProvider, productSummariesApi$app_productionReleaseProvider, productParametersApi$app_productionReleaseProvider, errorHandler$app_productionReleaseProvider));
            this.productSearchResultApi$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_ProductSearchResultApi$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            this.productSuperCategoriesApi$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_ProductSuperCategoriesApi$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            // The search repository depends only on the search-results API, the super-categories
            // API and the error handler.
            this.searchRepositoryProvider = DoubleCheck.provider(RepositoryModule_SearchRepositoryFactory.create(repositoryModuleParam, productSearchResultApi$app_productionReleaseProvider, productSuperCategoriesApi$app_productionReleaseProvider, errorHandler$app_productionReleaseProvider));
            this.offersApi$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_OffersApi$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            this.offerRepositoryProvider = DoubleCheck.provider(RepositoryModule_OfferRepositoryFactory.create(repositoryModuleParam, offersApi$app_productionReleaseProvider, errorHandler$app_productionReleaseProvider));
            // The history repository takes no other binding, only the repository module.
            this.historyRepositoryProvider = DoubleCheck.provider(RepositoryModule_HistoryRepositoryFactory.create(repositoryModuleParam));
            this.shippingService$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_ShippingService$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            // Like the cart repository, shipping needs the session repository, so it is wired
            // after it.
            this.shippingRepositoryProvider = DoubleCheck.provider(RepositoryModule_ShippingRepositoryFactory.create(repositoryModuleParam, sessionRepositoryProvider, shippingService$app_productionReleaseProvider, errorHandler$app_productionReleaseProvider));
            this.orderingService$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_OrderingService$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            // The order and my-list repositories each take one Retrofit-backed service plus the
            // error handler.
            this.orderRepositoryProvider = DoubleCheck.provider(RepositoryModule_OrderRepositoryFactory.create(repositoryModuleParam, orderingService$app_productionReleaseProvider, errorHandler$app_productionReleaseProvider));
            this.myListService$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_MyListService$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            this.myListDetailRepositoryProvider = DoubleCheck.provider(RepositoryModule_MyListDetailRepositoryFactory.create(repositoryModuleParam, myListService$app_productionReleaseProvider, errorHandler$app_productionReleaseProvider));
            this.customerService$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_CustomerService$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            // The AnalyticsHelper factory receives only the module, with no provider from this
            // component.
            this.wtEventTrackerProvider = DoubleCheck.provider(AppModule_WtEventTrackerFactory.create(appModuleParam));
            this.userService$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_UserService$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            // The three Realm configurations are separate bindings. Only the encrypted one depends
            // on another provider, the key.
            this.realmConfigurationProvider = DoubleCheck.provider(AppModule_RealmConfigurationFactory.create(appModuleParam));
            this.inMemoryRealmConfigProvider = DoubleCheck.provider(AppModule_InMemoryRealmConfigFactory.create(appModuleParam));
            // The key needs the app, so appProvider must already be assigned.
            this.keyProvider = DoubleCheck.provider(AppModule_KeyFactory.create(appModuleParam, appProvider));
            this.encryptedRealmConfigProvider = DoubleCheck.provider(AppModule_EncryptedRealmConfigFactory.create(appModuleParam, keyProvider));
            this.addressService$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_AddressService$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            this.creditCardsService$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_CreditCardsService$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            this.customerComplianceService$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_CustomerComplianceService$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            this.productService$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_ProductService$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            this.preferencesService$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_PreferencesService$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            this.shareService$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_ShareService$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            this.versionService$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_VersionService$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            this.partTracingService$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_PartTracingService$app_productionReleaseFactory.create(networkModuleParam, mobileRetrofit$app_productionReleaseProvider));
            // The inflater, input-method, camera and clipboard bindings and CameraHelper come from
            // AppModule with no component inputs, and each is memoized.
            this.layoutInflaterProvider = DoubleCheck.provider(AppModule_LayoutInflaterFactory.create(appModuleParam));
            this.inputMethodManagerProvider = DoubleCheck.provider(AppModule_InputMethodManagerFactory.create(appModuleParam));
            this.cameraManagerProvider = DoubleCheck.provider(AppModule_CameraManagerFactory.create(appModuleParam));
            this.clipboardManagerProvider = DoubleCheck.provider(AppModule_ClipboardManagerFactory.create(appModuleParam));
            this.cameraHelperProvider = DoubleCheck.provider(AppModule_CameraHelperFactory.create(appModuleParam));
            // The view-model factory takes only the module and the component provider, so both of
            // its inputs are ready well before this point.
            this.dkViewModelFactoryProvider = DoubleCheck.provider(AppModule_DkViewModelFactoryFactory.create(appModuleParam, appComponentProvider));
        }

        @Override
        public void inject(GalveBexApp app) {
            // The injection reads the locale helper, tracker, connectivity manager and app cache
            // providers. The cache get() builds AppCache on first use through a factory that
            // receives this component.
            injectGalveBexApp(app);
        }

        @Override
        public void inject(AppCache appCache) {
            injectAppCache(appCache);
        }

        /**
         * No members are set, and the call returns without touching the instance.
         */
        @Override
        public void inject(CrashReportingTree crashReportingTree) {
        }

        @Override
        public void inject(GalveBexTracker galveBexTracker) {
            injectGalveBexTracker(galveBexTracker);
        }

        @Override
        public void inject(AnalyticsHelper analyticsHelper) {
            injectAnalyticsHelper(analyticsHelper);
        }

        @Override
        public void inject(TealiumTracker tealiumTracker) {
            injectTealiumTracker(tealiumTracker);
        }

        @Override
        public void inject(Notifications notifications) {
            injectNotifications(notifications);
        }

        @Override
        public void inject(DkBroadcastReceiver dkBroadcastReceiver) {
            injectDkBroadcastReceiver(dkBroadcastReceiver);
        }

        @Override
        public void inject(MessagingService messagingService) {
            injectMessagingService(messagingService);
        }

        /**
         * This injection reads cartRepositoryProvider. If nothing has built them yet, the first
         * authenticator injection can therefore build the cart repository, the session repository
         * and the Retrofit chain beneath them.
         */
        @Override
        public void inject(NetworkModule.TokenAuthenticator tokenAuthenticator) {
            injectTokenAuthenticator(tokenAuthenticator);
        }

        @Override
        public void inject(DownloadFileFromURLTask downloadFileFromURLTask) {
            injectDownloadFileFromURLTask(downloadFileFromURLTask);
        }

        @Override
        public void inject(RefreshAppSettingsTask refreshAppSettingsTask) {
            injectRefreshAppSettingsTask(refreshAppSettingsTask);
        }

        @Override
        public void inject(ErrorHandler errorHandler) {
            injectErrorHandler(errorHandler);
        }

        @Override
        public void inject(CommonInterceptor commonInterceptor) {
            injectCommonInterceptor(commonInterceptor);
        }

        @Override
        public void inject(AddHeadersInterceptor addHeadersInterceptor) {
            injectAddHeadersInterceptor(addHeadersInterceptor);
        }

        @Override
        public void inject(DefaultMigration defaultMigration) {
            // The migration receives only Resources, so this injection builds no network or
            // repository objects.
            injectDefaultMigration(defaultMigration);
        }

        @Override
        public void inject(ScopedViewModel scopedViewModel) {
            injectScopedViewModel(scopedViewModel);
        }

        @Override
        public void inject(MainViewModel mainViewModel) {
            injectMainViewModel(mainViewModel);
        }

        /**
         * No members are set on the factory, and the call has no effect.
         */
        @Override
        public void inject(DkViewModelFactory dkViewModelFactory) {
        }

        @Override
        public void inject(CartSyncViewModel cartSyncViewModel) {
            injectCartSyncViewModel(cartSyncViewModel);
        }

        @Override
        public void inject(CartViewModel cartViewModel) {
            injectCartViewModel(cartViewModel);
        }

        @Override
        public void inject(CartListViewModel cartListViewModel) {
            injectCartListViewModel(cartListViewModel);
        }

        @Override
        public void inject(AddToCartViewModel addToCartViewModel) {
            injectAddToCartViewModel(addToCartViewModel);
        }

        @Override
        public void inject(ContactViewModel contactViewModel) {
            injectContactViewModel(contactViewModel);
        }

        @Override
        public void inject(AddToMyListViewModel addToMyListViewModel) {
            injectAddToMyListViewModel(addToMyListViewModel);
        }

        @Override
        public void inject(SearchViewModel searchViewModel) {
            injectSearchViewModel(searchViewModel);
        }

        /**
         * No members are set, and the call returns without touching the instance.
         */
        @Override
        public void inject(SearchResultViewModel searchResultViewModel) {
        }

        @Override
        public void inject(ProductListViewModel productListViewModel) {
            injectProductListViewModel(productListViewModel);
        }

        @Override
        public void inject(ProductDetailViewModel productDetailViewModel) {
            injectProductDetailViewModel(productDetailViewModel);
        }

        @Override
        public void inject(CompareProductsViewModel compareProductsViewModel) {
            injectCompareProductsViewModel(compareProductsViewModel);
        }

        @Override
        public void inject(OrderHistoryViewModel orderHistoryViewModel) {
            injectOrderHistoryViewModel(orderHistoryViewModel);
        }

        @Override
        public void inject(MyListDetailViewModel myListDetailViewModel) {
            injectMyListDetailViewModel(myListDetailViewModel);
        }

        @Override
        public void inject(MyListItemViewModel myListItemViewModel) {
            injectMyListItemViewModel(myListItemViewModel);
        }

        @Override
        public void inject(AddListToCartViewModel addListToCartViewModel) {
            injectAddListToCartViewModel(addListToCartViewModel);
        }

        @Override
        public void inject(GooglePayViewModel googlePayViewModel) {
            injectGooglePayViewModel(googlePayViewModel);
        }

        /**
         * No members are set for this view model.
         */
        @Override
        public void inject(VisualSearchResultViewModel visualSearchResultViewModel) {
        }

        /**
         * No members are set for this view model either.
         */
        @Override
        public void inject(VisualSearchViewModel visualSearchViewModel) {
        }

        @Override
        public GalveBexApp app() {
            // Returns the memoized GalveBexApp, the same object that the cookie jar and key
            // factories and the inject methods receive.
            return this.appProvider.get();
        }

        @Override
        public AppCache appCache() {
            return this.appCacheProvider.get();
        }

        @Override
        public LocaleHelper localeHelper() {
            return this.localeHelperProvider.get();
        }

        @Override
        public Realm newRealmInstance() {
            // Nothing is cached here: each call reaches AppModule again with the shared memoized
            // configuration.
            return AppModule_RealmFactory.realm(appModule, realmConfigurationProvider.get());
        }

        @Override
        public Realm newInMemoryRealm() {
            // Each call goes to AppModule with the one memoized in-memory configuration.
            return AppModule_InMemoryRealmFactory.inMemoryRealm(appModule, inMemoryRealmConfigProvider.get());
        }

        @Override
        public Realm newEncryptedRealm() {
            // The first call builds the key and the encrypted configuration. Later calls reuse
            // both and only go back to AppModule for the Realm.
            return AppModule_EncryptedRealmFactory.encryptedRealm(appModule, encryptedRealmConfigProvider.get());
        }

        @Override
        public RealmConfiguration getRealmConfiguration() {
            // Returns the same configuration object that newRealmInstance passes to AppModule.
            return realmConfigurationProvider.get();
        }

        @Override
        public GalveBexTracker tracker() {
            return this.galveBexTrackerProvider.get();
        }

        @Override
        public AnalyticsHelper analytics() {
            // Returns the memoized AnalyticsHelper that the cart, add-to-cart, add-list-to-cart
            // and product-detail view models also receive.
            return this.wtEventTrackerProvider.get();
        }

        @Override
        public Gson gson() {
            // Returns the memoized Gson that the Retrofit builder factory also receives.
            return this.dkGson$app_productionReleaseProvider.get();
        }

        @Override
        public SessionRepository sessionRepository() {
            // Returns the single session repository shared with the other repositories, the
            // trackers and the view models of this component.
            return this.sessionRepositoryProvider.get();
        }

        @Override
        public HistoryRepository historyRepository() {
            return this.historyRepositoryProvider.get();
        }

        @Override
        public CartRepository cartRepository() {
            // The first call may build the session repository and the network chain, because the
            // cart repository depends on both.
            return this.cartRepositoryProvider.get();
        }

        @Override
        public OrderRepository orderRepository() {
            return this.orderRepositoryProvider.get();
        }

        @Override
        public MyListRepository myListDetailRepository() {
            return this.myListDetailRepositoryProvider.get();
        }

        @Override
        public ProductRepository productRepository() {
            return this.productRepositoryProvider.get();
        }

        @Override
        public SearchRepository searchRepository() {
            return this.searchRepositoryProvider.get();
        }

        @Override
        public OfferRepository offerRepository() {
            return this.offerRepositoryProvider.get();
        }

        @Override
        public OkHttpClient client() {
            // Calling this before any service builds the client chain (cookie jar, interceptors,
            // logging) but not Retrofit.
            return this.client$app_productionReleaseProvider.get();
        }

        @Override
        public AddressService addressService() {
            return this.addressService$app_productionReleaseProvider.get();
        }

        @Override
        public CartService cartService() {
            return this.cartService$app_productionReleaseProvider.get();
        }

        @Override
        public CollectionsService collectionsService() {
            return this.collectionsService$app_productionReleaseProvider.get();
        }

        @Override
        public CreditCardsService creditCardsService() {
            return this.creditCardsService$app_productionReleaseProvider.get();
        }

        @Override
        public CustomerComplianceService customerComplianceService() {
            return this.customerComplianceService$app_productionReleaseProvider.get();
        }

        @Override
        public CustomerService customerService() {
            return this.customerService$app_productionReleaseProvider.get();
        }

        @Override
        public LocaleService localeService() {
            return this.localeService$app_productionReleaseProvider.get();
        }

        @Override
        public NotificationService notificationService() {
            return this.notificationService$app_productionReleaseProvider.get();
        }

        @Override
        public OrderingService orderingService() {
            return this.orderingService$app_productionReleaseProvider.get();
        }

        @Override
        public ProductService productService() {
            return this.productService$app_productionReleaseProvider.get();
        }

        @Override
        public PreferencesService preferencesService() {
            return this.preferencesService$app_productionReleaseProvider.get();
        }

        @Override
        public ShareService shareService() {
            return this.shareService$app_productionReleaseProvider.get();
        }

        @Override
        public ShippingService shippingService() {
            return this.shippingService$app_productionReleaseProvider.get();
        }

        @Override
        public SupportService supportService() {
            return this.supportService$app_productionReleaseProvider.get();
        }

        @Override
        public FavoritesService favoritesService() {
            return this.favoritesService$app_productionReleaseProvider.get();
        }

        @Override
        public UpsellService upsellService() {
            return this.upsellService$app_productionReleaseProvider.get();
        }

        @Override
        public UserService userService() {
            return this.userService$app_productionReleaseProvider.get();
        }

        @Override
        public VersionService versionService() {
            return this.versionService$app_productionReleaseProvider.get();
        }

        @Override
        public PartTracingService partTracingService() {
            return this.partTracingService$app_productionReleaseProvider.get();
        }

        @Override
        public MyListService myListService() {
            return this.myListService$app_productionReleaseProvider.get();
        }

        @Override
        public RetroCallStack retroCallStack() {
            // Not memoized: each call goes straight to the NetworkModule method, so whether
            // callers share one RetroCallStack depends on that module.
            return NetworkModule_RetroCallStack$app_productionReleaseFactory.retroCallStack$app_productionRelease(networkModule);
        }

        @Override
        public ClearableCookieJar cookieJar() {
            // Returns the same memoized cookie jar that the OkHttpClient factory received.
            return this.cookieJar$app_productionReleaseProvider.get();
        }

        @Override
        public ErrorHandler errorHandler() {
            return this.errorHandler$app_productionReleaseProvider.get();
        }

        @Override
        public HttpLoggingInterceptor httpLoggingInterceptor() {
            // Returns the same memoized logging interceptor that the client factory received.
            return this.loggingInterceptor$app_productionReleaseProvider.get();
        }

        @Override
        public Resources resources() {
            // Not memoized: every call asks AppModule. The inject methods that call this therefore
            // fetch Resources at the moment of injection.
            return AppModule_ResourcesFactory.resources(appModule);
        }

        @Override
        public Locale locale() {
            // Recomputed on every call from a fresh Resources lookup and never cached here.
            // GalveBexTracker stores whatever value is current when it is injected.
            return AppModule_LocaleFactory.locale(appModule, AppModule_ResourcesFactory.resources(appModule));
        }

        @Override
        public LayoutInflater layoutInflater() {
            return this.layoutInflaterProvider.get();
        }

        @Override
        public InputMethodManager inputMethodManager() {
            return this.inputMethodManagerProvider.get();
        }

        @Override
        public NotificationManager notificationManager() {
            return this.notificationManagerProvider.get();
        }

        @Override
        public Notifications notifications() {
            return this.notificationFactoryProvider.get();
        }

        @Override
        public CameraManager cameraManager() {
            return this.cameraManagerProvider.get();
        }

        @Override
        public ClipboardManager clipboardManager() {
            return this.clipboardManagerProvider.get();
        }

        @Override
        public CameraHelper cameraHelper() {
            return this.cameraHelperProvider.get();
        }

        @Override
        public ExecuteRunnablesTask newExecuteRunnablesTask() {
            // The task and conversion accessors bypass provider caching and call the module on
            // every request. Whether each call yields a fresh object depends on the module method.
            return TaskModule_ExecuteRunnablesTaskFactory.executeRunnablesTask(taskModule);
        }

        @Override
        public DownloadFileFromURLTask newDownloadFileFromURLTask() {
            // This method returns the module's result without calling any MembersInjector itself.
            // inject(DownloadFileFromURLTask) is what sets the app, tracker and resources.
            return TaskModule_DownloadFileFromURLTaskFragmentFactory.downloadFileFromURLTaskFragment(taskModule);
        }

        @Override
        public ResistorCalculator newResistorCalculator() {
            // All sixteen calculator and converter accessors from here on follow this pattern: one
            // ConversionModule call per request, with nothing kept in the component.
            return ConversionModule_ResistorColorCalculatorFactory.resistorColorCalculator(conversionModule);
        }

        @Override
        public PressureConverter newPressureConverter() {
            return ConversionModule_PressureConverterFactory.pressureConverter(conversionModule);
        }

        @Override
        public BatteryLifeCalculator newBatteryLifeCalculator() {
            return ConversionModule_BatteryLifeCalculatorFactory.batteryLifeCalculator(conversionModule);
        }

        @Override
        public OhmsLawCalculator newOhmsLawCalculator() {
            return ConversionModule_OhmsLawCalculatorFactory.ohmsLawCalculator(conversionModule);
        }

        @Override
        public LedSeriesResistorCalculator newLedSeriesResistorCalculator() {
            return ConversionModule_LedSeriesResistorCalculatorFactory.ledSeriesResistorCalculator(conversionModule);
        }

        @Override
        public TemperatureConverter newTemperatureConverter() {
            return ConversionModule_TemperatureConverterFactory.temperatureConverter(conversionModule);
        }

        @Override
        public LengthConverter newLengthConverter() {
            return ConversionModule_LengthConverterFactory.lengthConverter(conversionModule);
        }

        @Override
        public WeightConverter newWeightConverter() {
            return ConversionModule_WeightConverterFactory.weightConverter(conversionModule);
        }

        @Override
        public TimeConstantCalculator newTimeConstantCalculator() {
            return ConversionModule_TimeConstantCalculatorFactory.timeConstantCalculator(conversionModule);
        }

        @Override
        public VolumeConverter newVolumeConverter() {
            return ConversionModule_VolumeConverterFactory.volumeConverter(conversionModule);
        }

        @Override
        public WorkConverter newWorkConverter() {
            return ConversionModule_WorkConverterFactory.workConverter(conversionModule);
        }

        @Override
        public CapacitanceConverter newCapacitanceConverter() {
            return ConversionModule_CapacitanceConverterFactory.capacitanceConverter(conversionModule);
        }

        @Override
        public PowerConverter newPowerConverter() {
            return ConversionModule_PowerConverterFactory.powerConverter(conversionModule);
        }

        @Override
        public DecimalFractionConverter newDecimalFractionConverter() {
            return ConversionModule_DecimalFractionConverterFactory.decimalFractionConverter(conversionModule);
        }

        @Override
        public CurrentDividerCalculator newCurrentDividerCalculator() {
            return ConversionModule_CurrentDividerCalculatorFactory.currentDividerCalculator(conversionModule);
        }

        @Override
        public VoltageDividerCalculator newVoltageDividerCalculator() {
            return ConversionModule_VoltageDividerCalculatorFactory.voltageDividerCalculator(conversionModule);
        }

        @Override
        public ViewModelProvider.Factory viewModelFactory() {
            // Returns the same memoized factory on every call, so all screens share one
            // ViewModelProvider.Factory per component.
            return this.dkViewModelFactoryProvider.get();
        }

        /**
         * The cache is read last, and its first get() builds AppCache through the component
         * provider. The instance is returned so callers can chain.
         */
        private GalveBexApp injectGalveBexApp(GalveBexApp instance) {
            GalveBexApp_MembersInjector.injectLocaleHelper(instance, localeHelperProvider.get());
            GalveBexApp_MembersInjector.injectTracker(instance, galveBexTrackerProvider.get());
            GalveBexApp_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
            GalveBexApp_MembersInjector.injectCache(instance, appCacheProvider.get());
            return instance;
        }

        private AppCache injectAppCache(AppCache instance) {
            // Reading the locale and collections services builds Retrofit, the Gson and the client
            // on first use.
            AppCache_MembersInjector.injectLocaleService(instance, localeService$app_productionReleaseProvider.get());
            AppCache_MembersInjector.injectCollectionsService(instance, collectionsService$app_productionReleaseProvider.get());
            AppCache_MembersInjector.injectErrorHandler(instance, errorHandler$app_productionReleaseProvider.get());
            // Calls resources() directly, so the value comes fresh from AppModule rather than from
            // a cached provider.
            AppCache_MembersInjector.injectResources(instance, resources());
            return instance;
        }

        private GalveBexTracker injectGalveBexTracker(GalveBexTracker instance) {
            GalveBexTracker_MembersInjector.injectApp(instance, appProvider.get());
            // locale() is evaluated once here, and the tracker keeps that value. This component
            // pushes no later locale change to it.
            GalveBexTracker_MembersInjector.injectLocale(instance, locale());
            GalveBexTracker_MembersInjector.injectLocaleHelper(instance, localeHelperProvider.get());
            return instance;
        }

        /**
         * The session repository is read last. Its construction chain (session and notification
         * services over Retrofit) therefore runs after the app, cache and locale helper are in
         * place.
         */
        private AnalyticsHelper injectAnalyticsHelper(AnalyticsHelper instance) {
            AnalyticsHelper_MembersInjector.injectApp(instance, appProvider.get());
            AnalyticsHelper_MembersInjector.injectAppCache(instance, appCacheProvider.get());
            AnalyticsHelper_MembersInjector.injectResources(instance, resources());
            AnalyticsHelper_MembersInjector.injectLocaleHelper(instance, localeHelperProvider.get());
            AnalyticsHelper_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            return instance;
        }

        /**
         * Sets the same five members as the AnalyticsHelper injection, through the TealiumTracker
         * injector, from the same memoized providers.
         */
        private TealiumTracker injectTealiumTracker(TealiumTracker instance) {
            TealiumTracker_MembersInjector.injectApp(instance, appProvider.get());
            TealiumTracker_MembersInjector.injectAppCache(instance, appCacheProvider.get());
            TealiumTracker_MembersInjector.injectResources(instance, resources());
            TealiumTracker_MembersInjector.injectLocaleHelper(instance, localeHelperProvider.get());
            TealiumTracker_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            return instance;
        }

        private Notifications injectNotifications(Notifications instance) {
            Notifications_MembersInjector.injectApp(instance, appProvider.get());
            // Calls AppModule directly, which is equivalent to resources(): one uncached lookup
            // per injection.
            Notifications_MembersInjector.injectResources(instance, AppModule_ResourcesFactory.resources(appModule));
            Notifications_MembersInjector.injectLocaleHelper(instance, localeHelperProvider.get());
            Notifications_MembersInjector.injectTracker(instance, galveBexTrackerProvider.get());
            Notifications_MembersInjector.injectManager(instance, notificationManagerProvider.get());
            return instance;
        }

        /**
         * The receiver gets the memoized Notifications, the same instance that notifications()
         * returns, along with the shared session repository.
         */
        private DkBroadcastReceiver injectDkBroadcastReceiver(DkBroadcastReceiver instance) {
            DkBroadcastReceiver_MembersInjector.injectApp(instance, appProvider.get());
            DkBroadcastReceiver_MembersInjector.injectLocaleHelper(instance, localeHelperProvider.get());
            DkBroadcastReceiver_MembersInjector.injectNotifications(instance, notificationFactoryProvider.get());
            DkBroadcastReceiver_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            return instance;
        }

        /**
         * The messaging service receives the same Notifications and session repository as the
         * broadcast receiver, plus the shared error handler.
         */
        private MessagingService injectMessagingService(MessagingService instance) {
            MessagingService_MembersInjector.injectApp(instance, appProvider.get());
            MessagingService_MembersInjector.injectNotifications(instance, notificationFactoryProvider.get());
            MessagingService_MembersInjector.injectErrorHandler(instance, errorHandler$app_productionReleaseProvider.get());
            MessagingService_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            return instance;
        }

        private NetworkModule.TokenAuthenticator injectTokenAuthenticator(NetworkModule.TokenAuthenticator instance) {
            NetworkModule_TokenAuthenticator_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            NetworkModule_TokenAuthenticator_MembersInjector.injectLocaleHelper(instance, localeHelperProvider.get());
            // Reading the cart repository here requires the session repository, the carts API, the
            // cart and upsell services and the error handler, all resolved through the same
            // Retrofit.
            NetworkModule_TokenAuthenticator_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
            NetworkModule_TokenAuthenticator_MembersInjector.injectDkTracker(instance, galveBexTrackerProvider.get());
            return instance;
        }

        private DownloadFileFromURLTask injectDownloadFileFromURLTask(
                DownloadFileFromURLTask instance) {
            // The download task gets the app, the tracker and one fresh Resources lookup. None of
            // these touch the network bindings.
            DownloadFileFromURLTask_MembersInjector.injectApp(instance, appProvider.get());
            DownloadFileFromURLTask_MembersInjector.injectTracker(instance, galveBexTrackerProvider.get());
            DownloadFileFromURLTask_MembersInjector.injectResources(instance, resources());
            return instance;
        }

        private RefreshAppSettingsTask injectRefreshAppSettingsTask(
                RefreshAppSettingsTask instance) {
            // The support service comes from Retrofit, so the first injection of this task builds
            // the network chain if nothing else has yet.
            RefreshAppSettingsTask_MembersInjector.injectTracker(instance, galveBexTrackerProvider.get());
            RefreshAppSettingsTask_MembersInjector.injectSupportService(instance, supportService$app_productionReleaseProvider.get());
            RefreshAppSettingsTask_MembersInjector.injectErrorHandler(instance, errorHandler$app_productionReleaseProvider.get());
            RefreshAppSettingsTask_MembersInjector.injectApp(instance, appProvider.get());
            return instance;
        }

        /**
         * Sets resources, tracker and locale helper on the ErrorHandler passed in. It reads no
         * network binding, so it cannot trigger the Retrofit chain.
         */
        private ErrorHandler injectErrorHandler(ErrorHandler instance) {
            ErrorHandler_MembersInjector.injectResources(instance, resources());
            ErrorHandler_MembersInjector.injectTracker(instance, galveBexTrackerProvider.get());
            ErrorHandler_MembersInjector.injectLocaleHelper(instance, localeHelperProvider.get());
            return instance;
        }

        /**
         * The common interceptor receives only the app and the tracker.
         */
        private CommonInterceptor injectCommonInterceptor(CommonInterceptor instance) {
            CommonInterceptor_MembersInjector.injectApp(instance, appProvider.get());
            CommonInterceptor_MembersInjector.injectTracker(instance, galveBexTrackerProvider.get());
            return instance;
        }

        /**
         * The header interceptor receives only the locale helper, which depends on nothing but
         * Resources.
         */
        private AddHeadersInterceptor injectAddHeadersInterceptor(AddHeadersInterceptor instance) {
            AddHeadersInterceptor_MembersInjector.injectLocaleHelper(instance, localeHelperProvider.get());
            return instance;
        }

        private DefaultMigration injectDefaultMigration(DefaultMigration instance) {
            DefaultMigration_MembersInjector.injectResources(instance, AppModule_ResourcesFactory.resources(appModule));
            return instance;
        }

        /**
         * Sets the base members (resources and session repository) that most view-model injections
         * below also set first. The ProductListViewModel and OrderHistoryViewModel injections skip
         * them.
         */
        private ScopedViewModel injectScopedViewModel(ScopedViewModel instance) {
            ScopedViewModel_MembersInjector.injectResources(instance, AppModule_ResourcesFactory.resources(appModule));
            ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            return instance;
        }

        private MainViewModel injectMainViewModel(MainViewModel instance) {
            // Sets the base members first, then eight repositories, the customer service and the
            // error handler. The first injection can therefore build nearly the whole network and
            // repository graph.
            ScopedViewModel_MembersInjector.injectResources(instance, AppModule_ResourcesFactory.resources(appModule));
            ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            MainViewModel_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
            MainViewModel_MembersInjector.injectProductRepository(instance, productRepositoryProvider.get());
            MainViewModel_MembersInjector.injectSearchRepository(instance, searchRepositoryProvider.get());
            MainViewModel_MembersInjector.injectOfferRepository(instance, offerRepositoryProvider.get());
            MainViewModel_MembersInjector.injectHistoryRepository(instance, historyRepositoryProvider.get());
            MainViewModel_MembersInjector.injectShippingRepository(instance, shippingRepositoryProvider.get());
            MainViewModel_MembersInjector.injectOrderRepository(instance, orderRepositoryProvider.get());
            MainViewModel_MembersInjector.injectMyListRepository(instance, myListDetailRepositoryProvider.get());
            MainViewModel_MembersInjector.injectCustomerService(instance, customerService$app_productionReleaseProvider.get());
            MainViewModel_MembersInjector.injectHandler(instance, errorHandler$app_productionReleaseProvider.get());
            return instance;
        }

        /**
         * After the base members, the sync view model gets the error handler, the customer service
         * and the cart repository.
         */
        private CartSyncViewModel injectCartSyncViewModel(CartSyncViewModel instance) {
            ScopedViewModel_MembersInjector.injectResources(instance, AppModule_ResourcesFactory.resources(appModule));
            ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            CartSyncViewModel_MembersInjector.injectErrorHandler(instance, errorHandler$app_productionReleaseProvider.get());
            CartSyncViewModel_MembersInjector.injectCustomerService(instance, customerService$app_productionReleaseProvider.get());
            CartSyncViewModel_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
            return instance;
        }

        /**
         * Besides the cart repository, the cart view model gets the shared AnalyticsHelper, the
         * tracker and the locale helper.
         */
        private CartViewModel injectCartViewModel(CartViewModel instance) {
            ScopedViewModel_MembersInjector.injectResources(instance, AppModule_ResourcesFactory.resources(appModule));
            ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            CartViewModel_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
            CartViewModel_MembersInjector.injectAnalytics(instance, wtEventTrackerProvider.get());
            CartViewModel_MembersInjector.injectTracker(instance, galveBexTrackerProvider.get());
            CartViewModel_MembersInjector.injectLocaleHelper(instance, localeHelperProvider.get());
            return instance;
        }

        /**
         * Only the cart repository is added beyond the base members.
         */
        private CartListViewModel injectCartListViewModel(CartListViewModel instance) {
            ScopedViewModel_MembersInjector.injectResources(instance, AppModule_ResourcesFactory.resources(appModule));
            ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            CartListViewModel_MembersInjector.injectRepository(instance, cartRepositoryProvider.get());
            return instance;
        }

        /**
         * Combines the cart, product and offer repositories with analytics and the locale helper,
         * so the first injection can build three repository chains.
         */
        private AddToCartViewModel injectAddToCartViewModel(AddToCartViewModel instance) {
            ScopedViewModel_MembersInjector.injectResources(instance, AppModule_ResourcesFactory.resources(appModule));
            ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            AddToCartViewModel_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
            AddToCartViewModel_MembersInjector.injectProductRepository(instance, productRepositoryProvider.get());
            AddToCartViewModel_MembersInjector.injectAnalytics(instance, wtEventTrackerProvider.get());
            AddToCartViewModel_MembersInjector.injectOfferRepository(instance, offerRepositoryProvider.get());
            AddToCartViewModel_MembersInjector.injectLocaleHelper(instance, localeHelperProvider.get());
            return instance;
        }

        /**
         * The contact view model needs no repository beyond the session one. It gets the support
         * and user services and the error handler.
         */
        private ContactViewModel injectContactViewModel(ContactViewModel instance) {
            ScopedViewModel_MembersInjector.injectResources(instance, AppModule_ResourcesFactory.resources(appModule));
            ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            ContactViewModel_MembersInjector.injectSupportService(instance, supportService$app_productionReleaseProvider.get());
            ContactViewModel_MembersInjector.injectUserService(instance, userService$app_productionReleaseProvider.get());
            ContactViewModel_MembersInjector.injectErrorHandler(instance, errorHandler$app_productionReleaseProvider.get());
            return instance;
        }

        /**
         * Only the base members are set. No list repository is injected for this type.
         */
        private AddToMyListViewModel injectAddToMyListViewModel(AddToMyListViewModel instance) {
            ScopedViewModel_MembersInjector.injectResources(instance, AppModule_ResourcesFactory.resources(appModule));
            ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            return instance;
        }

        /**
         * injectRepository receives the history repository, while injectSearchRepository gets the
         * search repository. Keep that pairing when changing either one.
         */
        private SearchViewModel injectSearchViewModel(SearchViewModel instance) {
            ScopedViewModel_MembersInjector.injectResources(instance, AppModule_ResourcesFactory.resources(appModule));
            ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            SearchViewModel_MembersInjector.injectRepository(instance, historyRepositoryProvider.get());
            SearchViewModel_MembersInjector.injectSearchRepository(instance, searchRepositoryProvider.get());
            return instance;
        }

        /**
         * Sets only the search repository and the error handler. The base ScopedViewModel members
         * are not set for this type.
         */
        private ProductListViewModel injectProductListViewModel(ProductListViewModel instance) {
            ProductListViewModel_MembersInjector.injectRepository(instance, searchRepositoryProvider.get());
            ProductListViewModel_MembersInjector.injectHandler(instance, errorHandler$app_productionReleaseProvider.get());
            return instance;
        }

        /**
         * The product-detail view model gets analytics, the history, product, cart and offer
         * repositories, and the locale helper after the base members.
         */
        private ProductDetailViewModel injectProductDetailViewModel(ProductDetailViewModel instance) {
            ScopedViewModel_MembersInjector.injectResources(instance, AppModule_ResourcesFactory.resources(appModule));
            ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            ProductDetailViewModel_MembersInjector.injectAnalytics(instance, wtEventTrackerProvider.get());
            ProductDetailViewModel_MembersInjector.injectHistoryRepository(instance, historyRepositoryProvider.get());
            ProductDetailViewModel_MembersInjector.injectProductRepository(instance, productRepositoryProvider.get());
            ProductDetailViewModel_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
            ProductDetailViewModel_MembersInjector.injectOfferRepository(instance, offerRepositoryProvider.get());
            ProductDetailViewModel_MembersInjector.injectLocaleHelper(instance, localeHelperProvider.get());
            return instance;
        }

        /**
         * Only the product repository is added beyond the base members.
         */
        private CompareProductsViewModel injectCompareProductsViewModel(
                CompareProductsViewModel instance) {
            ScopedViewModel_MembersInjector.injectResources(instance, AppModule_ResourcesFactory.resources(appModule));
            ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            CompareProductsViewModel_MembersInjector.injectProductRepository(instance, productRepositoryProvider.get());
            return instance;
        }

        /**
         * Like ProductListViewModel, no base members are set here, only the order repository and
         * the handler.
         */
        private OrderHistoryViewModel injectOrderHistoryViewModel(OrderHistoryViewModel instance) {
            OrderHistoryViewModel_MembersInjector.injectRepo(instance, orderRepositoryProvider.get());
            OrderHistoryViewModel_MembersInjector.injectHandler(instance, errorHandler$app_productionReleaseProvider.get());
            return instance;
        }

        /**
         * The list-detail view model gets the memoized MyListRepository and the error handler
         * after the base members.
         */
        private MyListDetailViewModel injectMyListDetailViewModel(MyListDetailViewModel instance) {
            ScopedViewModel_MembersInjector.injectResources(instance, AppModule_ResourcesFactory.resources(appModule));
            ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            MyListDetailViewModel_MembersInjector.injectRepo(instance, myListDetailRepositoryProvider.get());
            MyListDetailViewModel_MembersInjector.injectHandler(instance, errorHandler$app_productionReleaseProvider.get());
            return instance;
        }

        /**
         * The item view model receives the same MyListRepository instance as the detail view
         * model.
         */
        private MyListItemViewModel injectMyListItemViewModel(MyListItemViewModel instance) {
            ScopedViewModel_MembersInjector.injectResources(instance, AppModule_ResourcesFactory.resources(appModule));
            ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            MyListItemViewModel_MembersInjector.injectMyListRepository(instance, myListDetailRepositoryProvider.get());
            return instance;
        }

        /**
         * Adds the cart repository, the handler, analytics and the locale helper. This is the same
         * cart repository that CartViewModel and AddToCartViewModel receive.
         */
        private AddListToCartViewModel injectAddListToCartViewModel(AddListToCartViewModel instance) {
            ScopedViewModel_MembersInjector.injectResources(instance, AppModule_ResourcesFactory.resources(appModule));
            ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            AddListToCartViewModel_MembersInjector.injectRepo(instance, cartRepositoryProvider.get());
            AddListToCartViewModel_MembersInjector.injectHandler(instance, errorHandler$app_productionReleaseProvider.get());
            AddListToCartViewModel_MembersInjector.injectAnalytics(instance, wtEventTrackerProvider.get());
            AddListToCartViewModel_MembersInjector.injectLocaleHelper(instance, localeHelperProvider.get());
            return instance;
        }

        /**
         * Only the base members are set for this view model.
         */
        private GooglePayViewModel injectGooglePayViewModel(GooglePayViewModel instance) {
            ScopedViewModel_MembersInjector.injectResources(instance, AppModule_ResourcesFactory.resources(appModule));
            ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
            return instance;
        }
    }
}
