/*
 * Dagger module that builds the app's networking stack: one cookie-aware OkHttpClient with
 * interceptors and a token authenticator, a Realm-aware Gson, and one Retrofit instance based on
 * the mobile host, from which every API and service interface is created. Providers feed each
 * other: cookie jar and interceptors go into the client, client and Gson go into the Retrofit
 * builder, and the built Retrofit goes into each create call, so all interfaces share one
 * connection pool, cookie store and converter. All providers except retroCallStack are
 * application-scoped, so they are built once per component. The nested TokenAuthenticator handles
 * 401 responses by rebuilding a guest or user session, coordinated by a shared volatile flag, and
 * then retries the request with the current bearer token.
 */
package com.galvebex.mobile.services

import android.content.Context
import android.content.Intent
import android.os.Build

import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.api.CartsApi
import com.galvebex.mobile.api.OffersApi
import com.galvebex.mobile.api.ProductLeadTimesApi
import com.galvebex.mobile.api.ProductListsApi
import com.galvebex.mobile.api.ProductParametersApi
import com.galvebex.mobile.api.ProductSearchResultsApi
import com.galvebex.mobile.api.ProductSummariesApi
import com.galvebex.mobile.api.ProductSuperCategoriesApi
import com.galvebex.mobile.api.ProductsApi
import com.galvebex.mobile.api.model.ApiError
import com.galvebex.mobile.dagger.ApplicationScope
import com.galvebex.mobile.data.realm.domain.cart.SelectedCart
import com.galvebex.mobile.data.realm.domain.user.AppSession
import com.galvebex.mobile.data.realm.gson.RealmExclusion
import com.galvebex.mobile.data.realm.gson.RealmIntListAdapter
import com.galvebex.mobile.data.realm.gson.RealmStrListAdapter
import com.galvebex.mobile.repository.ErrorResponse
import com.galvebex.mobile.repository.SuccessResponse
import com.galvebex.mobile.repository.cart.CartRepository
import com.galvebex.mobile.repository.cart.CreateCartRequest
import com.galvebex.mobile.repository.cart.GuestCartManager
import com.galvebex.mobile.repository.cart.RealmGuestCartManager
import com.galvebex.mobile.repository.cart.RealmSelectedCartManager
import com.galvebex.mobile.repository.cart.SelectedCartManager
import com.galvebex.mobile.repository.session.NewSession
import com.galvebex.mobile.repository.session.SessionRepository
import com.galvebex.mobile.repository.session.UpdateSession
import com.galvebex.mobile.services.address.AddressService
import com.galvebex.mobile.services.auth.PingAuthService
import com.galvebex.mobile.services.cart.CartService
import com.galvebex.mobile.services.collections.CollectionsService
import com.galvebex.mobile.services.compliance.CustomerComplianceService
import com.galvebex.mobile.services.creditcards.CreditCardsService
import com.galvebex.mobile.services.customer.CustomerService
import com.galvebex.mobile.services.favorites.FavoritesService
import com.galvebex.mobile.services.locale.LocaleService
import com.galvebex.mobile.services.mylist.MyListService
import com.galvebex.mobile.services.notification.NotificationService
import com.galvebex.mobile.services.ordering.OrderingService
import com.galvebex.mobile.services.parttracing.PartTracingService
import com.galvebex.mobile.services.preferences.PreferencesService
import com.galvebex.mobile.services.product.ProductService
import com.galvebex.mobile.services.session.SessionService
import com.galvebex.mobile.services.session.legacy.LegacySessionService
import com.galvebex.mobile.services.shared.ShareService
import com.galvebex.mobile.services.shipping.ShippingService
import com.galvebex.mobile.services.support.SupportService
import com.galvebex.mobile.services.tracking.TrackingService
import com.galvebex.mobile.services.upsell.UpsellService
import com.galvebex.mobile.services.user.UserService
import com.galvebex.mobile.services.version.VersionService
import com.galvebex.mobile.ui.activity.MainActivity
import com.galvebex.mobile.util.AuthStateUtil
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.tracking.GalveBexTracker
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.evreren.mobile_sdk.main.PXInterceptor

import dagger.Module
import dagger.Provides

import java.io.IOException
import java.security.KeyStore
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

/**
 * Only the scheme is added to mobileHost, so the host value alone decides where every Retrofit
 * interface sends its calls.
 */
@Module
class NetworkModule {

    /**
     * Base path built with host name for url api requests
     */
    private fun basePath(app: GalveBexApp): String {
        // Retrofit rejects a base URL whose path does not end in '/', so a mobileHost that carries
        // a path segment must end with a slash.
        return "https://" + app.mobileHost
    }

    /**
     * Call stack generator to properly track Retro calls
     */
    @Provides
    internal fun retroCallStack() = RetroCallStack()

    /**
     * Network call logger
     */
    @Provides
    @ApplicationScope
    internal fun loggingInterceptor() = HttpLoggingInterceptor()

    /**
     * Get the app error handler
     */
    @Provides
    @ApplicationScope
    internal fun errorHandler(appComponent: AppComponent) = ErrorHandler(appComponent)

    /**
     * Get common interceptors
     */
    @Provides
    @ApplicationScope
    internal fun commonInterceptor(appComponent: AppComponent) = CommonInterceptor(appComponent)

    /**
     * Get the interceptor that adds request headers
     */
    @Provides
    @ApplicationScope
    internal fun addCookiesInterceptor(appComponent: AppComponent) =
            AddHeadersInterceptor(appComponent)

    /**
     * Get cookie jar and persistor
     */
    @Provides
    @ApplicationScope
    internal fun cookieJar(app: GalveBexApp): ClearableCookieJar =
            GalveBexCookieJar(app, SetCookieCache(), SharedPrefsCookiePersistor(app))

    /**
     * Get app wide single client
     */
    @Provides
    @ApplicationScope
    internal fun client(
            cookieJar: ClearableCookieJar,
            addHeadersInterceptor: AddHeadersInterceptor,
            commonInterceptor: CommonInterceptor,
            httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {

        val builder = OkHttpClient.Builder()

        // Write and read timeouts are 20 s on production builds and 40 s otherwise, while connect
        // stays at 10 s. A production call can therefore spend up to 10 s connecting and then up
        // to 20 s waiting between reads.
        val upTimeout = if (GalveBexApp.isProduction) 20L else 40L

        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(upTimeout, TimeUnit.SECONDS)
        builder.readTimeout(upTimeout, TimeUnit.SECONDS)
        // The jar is the application-scoped GalveBexCookieJar backed by SharedPreferences, so
        // cookies set by any response are stored and sent on later requests from every interface.
        builder.cookieJar(cookieJar)
        // Application interceptors run in the order they are added. AddHeadersInterceptor
        // therefore changes the request before CommonInterceptor and the logger see it, and
        // PXInterceptor, added last, runs innermost.
        builder.addInterceptor(addHeadersInterceptor)
        builder.addInterceptor(commonInterceptor)
        builder.addInterceptor(httpLoggingInterceptor)
        // OkHttp calls the authenticator when a response comes back 401. Because the client is
        // application-scoped, this single TokenAuthenticator instance, and its sessionRefreshing
        // flag, is shared by every call on the client.
        builder.authenticator(TokenAuthenticator())
        builder.addInterceptor(PXInterceptor())

        if (GalveBexApp.isInternal) {
            Timber.w("ALL CERTS BEING TRUSTED ON THIS BUILD")
            builder.sslSocketFactory(Tls12SocketFactory(), FullX509TrustManager())
        } else if (Build.VERSION.SDK_INT < 21) {
            // Support TLS below Lollipop
            builder.sslSocketFactory(Tls12SocketFactory(), platformTrustManager())
        }

        // When neither branch applies, OkHttp keeps its default socket factory and the platform's
        // trust.
        return builder.build()
    }

    /**
     * Passing a null KeyStore to init loads the system's default trusted certificate authorities.
     */
    private fun platformTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        // first throws NoSuchElementException if the factory yields no X509TrustManager.
        return factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }

    /**
     * Get Realm-aware gson
     */
    @Provides
    @ApplicationScope
    internal fun dkGson(): Gson {
        val builder = GsonBuilder()
        // RealmExclusion decides which fields Gson skips when serialising and deserialising.
        builder.setExclusionStrategies(RealmExclusion())
        // This pattern applies only to java.util.Date fields. OffsetDateTime values go through the
        // converter registered on the next line.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        builder.registerTypeAdapter(OffsetDateTimeConverter.type, OffsetDateTimeConverter())
        // registerTypeAdapter matches the exact Type returned by type(), so these adapters apply
        // only to fields declared with exactly those parameterised list types.
        builder.registerTypeAdapter(RealmStrListAdapter.type(), RealmStrListAdapter())
        builder.registerTypeAdapter(RealmIntListAdapter.type(), RealmIntListAdapter())
        return builder.create()
    }

    /**
     * Get Mobile Retrofit builder
     */
    @Provides
    @ApplicationScope
    internal fun mobileRetrofitBuilder(app: GalveBexApp, client: OkHttpClient, gson: Gson): Retrofit.Builder {
        // The builder is provided on its own, and mobileRetrofit builds it, so the base URL,
        // client and converter are fixed in one place.
        return Retrofit.Builder()
                .baseUrl(basePath(app))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
    }

    /**
     * Get Mobile Retrofit
     */
    @Provides
    @ApplicationScope
    internal fun mobileRetrofit(builder: Retrofit.Builder): Retrofit {
        // This single Retrofit instance is the one every create call below uses, and
        // errorConverter uses it too, so API errors are parsed with the same Gson.
        return builder.build()
    }

    /**
     * Get LegacySessionService
     */
    @Provides
    @ApplicationScope
    internal fun legacySessionService(retrofit: Retrofit) = retrofit.create(LegacySessionService::class.java)

    /**
     * Get Error converter
     */
    @Provides
    @ApplicationScope
    internal fun errorConverter(retrofit: Retrofit): Converter<ResponseBody, ApiError> =
            retrofit.responseBodyConverter(ApiError::class.java, arrayOfNulls<Annotation>(0))

    /**
     * Get CartsApi
     */
    @Provides
    @ApplicationScope
    internal fun cartsApi(retrofit: Retrofit): CartsApi = retrofit.create(CartsApi::class.java)

    /**
     * Get ProductSearchResultsApi
     */
    @Provides
    @ApplicationScope
    internal fun productSearchResultApi(retrofit: Retrofit): ProductSearchResultsApi =
            retrofit.create(ProductSearchResultsApi::class.java)

    /**
     * Get ProductSuperCategoriesApi
     */
    @Provides
    @ApplicationScope
    internal fun productSuperCategoriesApi(retrofit: Retrofit): ProductSuperCategoriesApi =
            retrofit.create(ProductSuperCategoriesApi::class.java)

    /**
     * Get ProductsApi
     */
    @Provides
    @ApplicationScope
    internal fun productsApi(retrofit: Retrofit): ProductsApi =
            retrofit.create(ProductsApi::class.java)

    /**
     * Get ProductSummariesApi
     */
    @Provides
    @ApplicationScope
    internal fun productSummariesApi(retrofit: Retrofit): ProductSummariesApi =
            retrofit.create(ProductSummariesApi::class.java)

    /**
     * Get OffersApi
     */
    @Provides
    @ApplicationScope
    internal fun offersApi(retrofit: Retrofit): OffersApi =
            retrofit.create(OffersApi::class.java)

    /**
     * Get LeadTimesApi
     */
    @Provides
    @ApplicationScope
    internal fun leadTimesApi(retrofit: Retrofit): ProductLeadTimesApi =
            retrofit.create(ProductLeadTimesApi::class.java)

    /**
     * Get ProductParametersApi
     */
    @Provides
    @ApplicationScope
    internal fun productParametersApi(retrofit: Retrofit): ProductParametersApi =
            retrofit.create(ProductParametersApi::class.java)


    /**
     * AddressService
     */
    @Provides
    @ApplicationScope
    internal fun addressService(retrofit: Retrofit) =
            retrofit.create(AddressService::class.java)

    /**
     * CartService
     */
    @Provides
    @ApplicationScope
    internal fun cartService(retrofit: Retrofit) =
            retrofit.create(CartService::class.java)

    /**
     * CollectionsService
     */
    @Provides
    @ApplicationScope
    internal fun collectionsService(retrofit: Retrofit) =
            retrofit.create(CollectionsService::class.java)

    /**
     * CreditCardsService
     */
    @Provides
    @ApplicationScope
    internal fun creditCardsService(retrofit: Retrofit) =
            retrofit.create(CreditCardsService::class.java)

    /**
     * CustomerComplianceService
     */
    @Provides
    @ApplicationScope
    internal fun customerComplianceService(retrofit: Retrofit) =
            retrofit.create(CustomerComplianceService::class.java)

    /**
     * CustomerService
     */
    @Provides
    @ApplicationScope
    internal fun customerService(retrofit: Retrofit) =
            retrofit.create(CustomerService::class.java)

    /**
     * LocaleService
     */
    @Provides
    @ApplicationScope
    internal fun localeService(retrofit: Retrofit) =
            retrofit.create(LocaleService::class.java)

    /**
     * NotificationService
     */
    @Provides
    @ApplicationScope
    internal fun notificationService(retrofit: Retrofit) =
            retrofit.create(NotificationService::class.java)

    /**
     * OrderingService
     */
    @Provides
    @ApplicationScope
    internal fun orderingService(retrofit: Retrofit) =
            retrofit.create(OrderingService::class.java)

    /**
     * PreferencesService
     */
    @Provides
    @ApplicationScope
    internal fun preferencesService(retrofit: Retrofit) =
            retrofit.create(PreferencesService::class.java)

    /**
     * ProductService
     */
    @Provides
    @ApplicationScope
    internal fun productService(retrofit: Retrofit) =
            retrofit.create(ProductService::class.java)

    /**
     * SessionService
     */
    @Provides
    @ApplicationScope
    internal fun sessionService(retrofit: Retrofit) =
            retrofit.create(SessionService::class.java)

    /**
     * ShareService
     */
    @Provides
    @ApplicationScope
    internal fun shareService(retrofit: Retrofit) =
            retrofit.create(ShareService::class.java)

    /**
     * ShippingService
     */
    @Provides
    @ApplicationScope
    internal fun shippingService(retrofit: Retrofit) =
            retrofit.create(ShippingService::class.java)

    /**
     * SupportService
     */
    @Provides
    @ApplicationScope
    internal fun supportService(retrofit: Retrofit) =
            retrofit.create(SupportService::class.java)

    /**
     * UpsellService
     */
    @Provides
    @ApplicationScope
    internal fun upsellService(retrofit: Retrofit) =
            retrofit.create(UpsellService::class.java)

    /**
     * UserService
     */
    @Provides
    @ApplicationScope
    internal fun userService(retrofit: Retrofit) =
            retrofit.create(UserService::class.java)

    /**
     * VersionService
     */
    @Provides
    @ApplicationScope
    internal fun versionService(retrofit: Retrofit) =
            retrofit.create(VersionService::class.java)

    /**
     * PartTracingService
     */
    @Provides
    @ApplicationScope
    internal fun partTracingService(retrofit: Retrofit) =
            retrofit.create(PartTracingService::class.java)

    /**
     * FavoritesService
     */
    @Provides
    @ApplicationScope
    internal fun favoritesService(retrofit: Retrofit): FavoritesService =
            retrofit.create(FavoritesService::class.java)

    /**
     * TrackingService
     */
    @Provides
    @ApplicationScope
    internal fun trackingService(retrofit: Retrofit): TrackingService =
            retrofit.create(TrackingService::class.java)

    /**
     * MyListService
     */
    @Provides
    @ApplicationScope
    internal fun myListService(retrofit: Retrofit) =
            retrofit.create(MyListService::class.java)

    /**
     * ProductListsApi
     */
    @Provides
    @ApplicationScope
    internal fun productListApi(retrofit: Retrofit): ProductListsApi =
            retrofit.create(ProductListsApi::class.java)

    /**
     * Answers a 401 by rebuilding the server session and retrying the request once. The first
     * thread to claim sessionRefreshing starts an asynchronous guest or user refresh. Every other
     * thread, and the owner after it, spins until a callback clears the flag or 10 s pass. The
     * retried request carries the bearer token that is stored at that moment.
     */
    class TokenAuthenticator : Authenticator {

        // Volatile so that the spin loop sees the flag being cleared by callback and coroutine
        // threads.
        @Volatile private var sessionRefreshing: Boolean = false
        private val selectedCartManager: SelectedCartManager = RealmSelectedCartManager()
        private val guestCartManager: GuestCartManager = RealmGuestCartManager()
        // Resolved when the object is constructed, so the application component must already exist
        // when the OkHttpClient is built.
        val context: Context = GalveBexApp.appComponent.app().context

        // These lateinit fields are filled only by inject(this) in the refresh-owning branch of
        // authenticate. The session, guest and cart methods run only after that call.
        @Inject
        lateinit var sessionRepository: SessionRepository
        @Inject
        lateinit var cartRepository: CartRepository
        @Inject
        lateinit var dkTracker: GalveBexTracker
        @Inject
        lateinit var localeHelper: LocaleHelper

        // Used only for the refresh-token exchange in newUserSession.
        private val authService = PingAuthService(context)

        // Returning a request makes OkHttp send it as a retry. Returning null hands the current
        // response back to the caller unchanged.
        @Throws(IOException::class)
        override fun authenticate(route: Route?, response: Response): Request? {

            // Only 401 is handled here. Every other code falls through to return null at the end.
            if (response.code == 401) {
                // priorResponse links to the response that triggered this retry. If that response
                // was also a 401, the refresh already failed once for this call, and returning
                // null stops an endless retry loop.
                if (response.priorResponse?.code == 401) {
                    // Session refresh already attempted for this request
                    return null
                }
                // claimRefresh tests and sets the flag under one lock, so exactly one thread gets
                // true and owns the refresh.
                if (!claimRefresh()) {
                    // If session refresh is already running in another thread
                    // block this API call until session is valid to prevent
                    // multiple session calls running in multiple threads
                    waitForValidSession()
                } else {
                    sessionRefreshing = true
                    // Injection must happen before sessionRepository is read on the next line.
                    GalveBexApp.appComponent.inject(this)

                    val prevSession = sessionRepository.session

                    // An empty or guest session gets a new guest session. A user session gets a
                    // user refresh with numRetries 2.
                    if (prevSession.isEmpty() || prevSession.isGuest()) {
                        newGuestSession()
                    } else {
                        // With 2 retries, failures call again with 1, then 0, then -1, and -1
                        // switches to newGuestSession. That gives up to three user attempts before
                        // falling back to guest.
                        newUserSession(prevSession, 2)
                    }
                    // Both refresh paths finish in enqueue callbacks or coroutines, so the owning
                    // thread also has to wait for the flag to drop.
                    waitForValidSession()
                }

                // Reads whatever auth state is stored after the wait. A successful user refresh
                // has already saved its new tokens through setAuthState.
                val authUtil = AuthStateUtil()
                val authState = authUtil.getAuthState()
                val request = response.request.newBuilder()

                // With no stored access token, as for a guest, the request is retried with its
                // original headers.
                if (authState?.accessToken?.isNotEmpty() == true) {
                    // retry with access_token header
                    request.removeHeader("Authorization")
                    // Removing the header first leaves exactly one Authorization header on the
                    // retry.
                    request.addHeader("Authorization", "Bearer ${authState.accessToken}")
                }

                // A retry is returned even if the wait ended by timeout rather than by a finished
                // refresh.
                return request.build()
            }

            // Responses that are not 401 are not retried by this authenticator.
            return null
        }

        // @Synchronized locks on this instance, so two threads cannot both read false and both
        // claim the refresh.
        @Synchronized
        private fun claimRefresh(): Boolean {
            if (sessionRefreshing) return false
            sessionRefreshing = true
            return true
        }

        // Busy-waits up to 10 seconds for a running session refresh to finish
        private fun waitForValidSession() {
            // The loop burns CPU on the calling OkHttp thread. It stops as soon as any thread
            // clears sessionRefreshing, or once 10000 ms have passed.
            val start = System.currentTimeMillis()
            while (sessionRefreshing && System.currentTimeMillis() - start < 10000) {
            }
            // The flag is cleared whether the refresh finished or timed out, so a later 401 can
            // claim a new refresh. Clearing it here also releases any other threads still
            // spinning.
            sessionRefreshing = false
        }

        private fun newUserSession(prevSession: AppSession, numRetries: Int = 0) {

            // A negative count means the retries are used up, and the code falls back to a guest
            // session instead.
            if (numRetries < 0) {
                newGuestSession()
                return
            }

            // The coroutine starts on the main dispatcher. Only the blocking token exchange is
            // moved to IO on the line below.
            GlobalScope.launch(Dispatchers.Main) {

                try {
                    val authUtil = AuthStateUtil()
                    val authState = authUtil.getAuthState()

                    // Without a stored auth state there is no refresh token to use, so a guest
                    // session is created instead.
                    if (authState == null) {
                        newGuestSession()
                        return@launch
                    }

                    val refreshRequest = authState.createTokenRefreshRequest()
                    val tokenResponse = withContext(Dispatchers.IO) {
                        authService.getTokenWithRefreshToken(refreshRequest)
                    }

                    // The new token response is merged into the auth state and saved before the
                    // server session is created, so authenticate later reads the new access token.
                    authState.update(tokenResponse, null)
                    val authStateUtil = AuthStateUtil()
                    authStateUtil.setAuthState(authState)

                    val customerId = prevSession.customerId

                    // A null access token is sent as an empty string.
                    sessionRepository.newSession(NewSession.User(tokenResponse.accessToken ?: "")).enqueue(
                            callback = { response ->
                                when (response) {
                                    is SuccessResponse -> {
                                        // The second call binds the new session to the previous
                                        // session's customer id. The flag is cleared directly only
                                        // when both calls succeed.
                                        sessionRepository.updateSession(UpdateSession.User(customerId!!)).enqueue(
                                                callback = { response ->
                                                    when (response) {
                                                        is SuccessResponse -> {
                                                            sessionRefreshing = false
                                                        }
                                                        is ErrorResponse -> {
                                                            // If binding the customer fails, the guest fallback
                                                            // takes over, and its own callbacks clear the flag.
                                                            newGuestSession()
                                                        }
                                                    }
                                                }
                                        )
                                    }
                                    is ErrorResponse -> {
                                        // If the server rejects the new session, this counts as
                                        // one retry.
                                        newUserSession(prevSession, numRetries - 1)
                                    }
                                }
                            }
                    )
                } catch (ex: Exception) {
                    // Any exception while refreshing the token or starting the session call also
                    // uses up one retry.
                    newUserSession(prevSession, numRetries - 1)
                }
            }
        }

        private fun newGuestSession() {
            // Setting the flag here keeps waiting threads blocked when the guest path is reached
            // as a fallback from a user refresh.
            sessionRefreshing = true

            // The first attempt sends the default currency and the locale's country.
            sessionRepository.newSession(
                    NewSession.Guest(
                            currencyCode = localeHelper.defaultCurrency.currencyCode,
                            countryCode = localeHelper.getLocale().country)

            ).enqueue(
                    callback = { response ->
                        when (response) {
                            is SuccessResponse -> {
                                // On success, refreshCart becomes responsible for clearing the
                                // flag.
                                refreshCart()
                            }
                            is ErrorResponse -> {
                                Timber.e("newGuestSession - ErrorResponse ${response.error.message}")
                                // The retry uses NewSession.Guest() with its default arguments,
                                // and the flag is cleared whatever that call returns.
                                sessionRepository.newSession(NewSession.Guest()).enqueue(
                                        callback = { _ ->
                                            sessionRefreshing = false
                                        }
                                )
                            }
                        }
                    }
            )
        }

        // After a new guest session, looks for a guest cart to carry over. If the server lists no
        // guest carts but a cart id is recorded locally, a new cart is created from that id and
        // selected.
        private fun refreshCart() {
            cartRepository.getGuestCarts().enqueue {
                when (it) {
                    is SuccessResponse -> {
                        val cartId = guestCartManager.getMostRecentCartId()
                        // For example, an empty server list together with a stored id triggers the
                        // copy. A non-empty list, or no stored id, just clears the flag at the
                        // else branch.
                        if (it.data.isEmpty() && cartId != null) {
                            // No dispatcher is given, so the coroutine runs on
                            // Dispatchers.Default.
                            GlobalScope.launch {
                                try {
                                    // If await throws, the catch block clears the flag, and the
                                    // local cart id is kept because deleteCart has not run yet.
                                    val cart =
                                            cartRepository.createCart(CreateCartRequest.FromCartId(cartId)).await()

                                    // The local id is removed only after the copy succeeds.
                                    guestCartManager.deleteCart(cartId)
                                    selectedCartManager.setSelectedCart(SelectedCart(cart.id))
                                    dkTracker.trackCopyCart()
                                    // The flag is cleared before navigation, so requests waiting
                                    // in authenticate continue straight away.
                                    sessionRefreshing = false

                                    // Navigate to main activity
                                    val mainIntent = Intent(context, MainActivity::class.java).apply {
                                        // FLAG_ACTIVITY_NEW_TASK is required when starting an
                                        // activity from a non-Activity context.
                                        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity
                                        // to the front and removes the activities above it.
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        // These literal extra keys must match the keys
                                        // MainActivity reads.
                                        putExtra("EXTRA_SHOW_REFRESHED_CART_DIALOG", true)
                                        putExtra("EXTRA_REFRESH", true)
                                    }
                                    context.startActivity(mainIntent)

                                } catch (ex: Exception) {
                                    sessionRefreshing = false
                                }
                            }
                        } else {
                            // There is no local cart to copy, so waiting requests are released.
                            sessionRefreshing = false
                        }
                    }
                    else -> sessionRefreshing = false
                }
            }
        }
    }
}
