/*
 * Serves as an abstract base for screens with a toolbar. It builds a per-activity dependency
 * graph, injects it in onCreate, and binds a ToolbarComponent whenever a content view is set, so
 * setTitle reaches both the window and the toolbar. Session work goes through the injected
 * SessionRepository: onResume refreshes the session, failures fall back to a new guest session,
 * and that path then checks guest carts and may copy the most recent one. Coroutines started
 * through launch, async and cached run in uiScope, which is opened in onCreate, closed in
 * onDestroy, and turns uncaught errors into error toasts through handleCoroutineExc. Shared
 * helpers cover survey targeting, permission-gated activity starts, styled toasts, a loading
 * dialog and an object store kept in a retained fragment.
 */
package com.galvebex.mobile.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.galvebex.mobile.AppExecutors
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.RequestCode
import com.galvebex.mobile.dagger.ActivityScope
import com.galvebex.mobile.data.contracts.AppStateCache
import com.galvebex.mobile.data.domain.user.User
import com.galvebex.mobile.data.domain.user.UserCustomer
import com.galvebex.mobile.data.realm.domain.AppInfoKey
import com.galvebex.mobile.data.realm.domain.getAppInfo
import com.galvebex.mobile.data.realm.domain.setAppInfo
import com.galvebex.mobile.data.realm.domain.cart.SelectedCart
import com.galvebex.mobile.data.realm.domain.user.AppSession
import com.galvebex.mobile.hardware.CameraHelper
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
import com.galvebex.mobile.services.AppError
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.DisposableService
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.services.RetroCallStack
import com.galvebex.mobile.services.Retrocached
import com.galvebex.mobile.services.await
import com.galvebex.mobile.services.awaitResponse
import com.galvebex.mobile.services.auth.AuthService
import com.galvebex.mobile.services.auth.PingAuthService
import com.galvebex.mobile.services.customer.CustomerService
import com.galvebex.mobile.services.user.UserService
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.ActivityModule
import com.galvebex.mobile.ui.DaggerActivityComponent
import com.galvebex.mobile.ui.FutureIntent
import com.galvebex.mobile.ui.ToastAction
import com.galvebex.mobile.ui.ToastError
import com.galvebex.mobile.ui.ToastInfo
import com.galvebex.mobile.ui.ToastNormal
import com.galvebex.mobile.ui.ToastSuccess
import com.galvebex.mobile.ui.ToastWarning
import com.galvebex.mobile.ui.UiScope
import com.galvebex.mobile.ui.components.ToolbarComponent
import com.galvebex.mobile.ui.components.base.BaseComponent
import com.galvebex.mobile.ui.components.base.UiCompArray
import com.galvebex.mobile.ui.components.home.FeedbackCard
import com.galvebex.mobile.ui.fragment.SaveStateFragment
import com.galvebex.mobile.ui.putAuthFutureIntent
import com.galvebex.mobile.ui.util.Totems
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.RuntimePermissions
import com.galvebex.mobile.util.toPending
import com.galvebex.mobile.util.tracking.AnalyticsHelper
import com.galvebex.mobile.util.tracking.GalveBexTracker
import com.muddzdev.styleabletoastlibrary.StyleableToast
import com.qualtrics.digital.IQualtricsCallback
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.QualtricsSurveyActivity
import com.qualtrics.digital.TargetingResult
import icepick.Icepick
import io.realm.Realm
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import net.openid.appauth.AuthorizationException
import retrofit2.Call
import siftscience.android.Sift
import timber.log.Timber

/**
 * Subclasses pass INITIALIZE_QUALTRICS as true to have onResume load customer and user details
 * into survey properties behind a loading dialog. The survey SDK is initialized in onCreate either
 * way.
 */
@ActivityScope
abstract class DkToolBarActivity(
    private val INITIALIZE_QUALTRICS: Boolean = false
) : AppCompatActivity(), FeedbackCard.FeedbackListener {
    // region Initialization

    val component: ActivityComponent by lazy {
        // Built on first access from the application-wide component plus an ActivityModule bound
        // to this instance. The lazy delegate keeps one graph per activity, which both onCreate
        // and onNewIntent inject through.
        DaggerActivityComponent.builder()
            .appComponent(GalveBexApp.appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }
    /**
     * Read from sessionRepository on every access, so it can only be used after injection in
     * onCreate, and it reflects a refreshed or new guest session as soon as the repository holds
     * it.
     */
    val session: AppSession
        get() = sessionRepository.session
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores Icepick-annotated fields before injection; on a first launch the bundle is null
        // and there is nothing to restore.
        Icepick.restoreInstanceState(this, savedInstanceState)
        Timber.v("${this::class.java.simpleName}#onCreate()")

        // Must run before anything that touches injected fields, including session, realm and the
        // repositories used below.
        component.inject(this)

        // Both branches initialize the survey SDK; only the constant set differs, chosen by
        // isProductionRelease.
        if (GalveBexApp.isProductionRelease()) {
            Qualtrics.instance().initialize(PROD_BRAND_ID, PROD_PROJECT_ID, PROD_INTERCEPT_ID, this)
        } else {
            Qualtrics.instance().initialize(TEST_BRAND_ID, TEST_PROJECT_ID, TEST_INTERCEPT_ID, this)
        }

        // Opened here and closed in onDestroy, bracketing every coroutine started through launch,
        // async or cached.
        uiScope.open()

        alive = true
        // True only on a fresh start; after recreation from a saved bundle it is false.
        firstLoad = savedInstanceState == null

        // Registered in disposableServices so that onDestroy disposes it together with any other
        // registered service.
        authService = PingAuthService(this).also { disposableServices.add(it) }
    }

    /**
     * Returns null for guests, for sessions without a customerId, and when the customer request
     * throws AppException, which is only logged. The network wait runs on Dispatchers.IO.
     */
    private suspend fun getUserCustomer(): UserCustomer? {
        if (session.isGuest()) return null

        return session.customerId?.let { id ->
            withContext(Dispatchers.IO) {
                try {
                    customerService.getCustomer(id).await()
                } catch (e: AppException) {
                    Timber.w(e, "Unable to retrieve customer information for ID $id")
                    null
                }
            }
        }
    }

    /**
     * Each setContentView overload rebinds the toolbar after the view is set, so a layout without
     * an R.id.toolbar view throws IllegalStateException at once.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)
        initToolbar()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        initToolbar()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        initToolbar()
    }

    /**
     * Replaces toolbarComponent on every call. setTitle and onDestroy use this lateinit field, so
     * they need a prior setContentView call.
     */
    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
            ?: throw IllegalStateException(
                """No toolbar found. To use this activity you must provide an activity view with an R.id.toolbar ID associated with a ${Toolbar::class.java.name} view."""
            )

        toolbarComponent = ToolbarComponent(
            toolbar = toolbar,
            activity = this
        )
    }

    /**
     * Both title overloads forward to the activity and to the toolbar component.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        toolbarComponent.setTitle(title)
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        toolbarComponent.setTitle(titleId)
    }

    override fun onResume() {
        super.onResume()

        // Subclasses can clear enableAutoSessionRefresh to skip the session round trip on each
        // resume; survey setup still runs.
        if (enableAutoSessionRefresh) refreshSession()

        initQualtrics()
    }

    /**
     * Runs on every resume when enabled. It shows the loading dialog, then a background coroutine
     * sets survey properties from the customer record and, for registered sessions, the username,
     * and finally the dialog is hidden.
     */
    private fun initQualtrics() {

        if (INITIALIZE_QUALTRICS) {
            showLoadingDialog(true)
            GlobalScope.launch {
                // The customer properties are written only when the session has a customerId and
                // the customer fetch succeeds; otherwise these setString calls are skipped.
                if (session.customerId != null) {
                    val user = getUserCustomer()
                    val osVersion = "" + Build.VERSION.RELEASE
                    val deviceModel = "" + Build.MODEL
                    val deviceHardware = "" + Build.PRODUCT
                    if (user != null) {
                        Qualtrics.instance().properties.setString(
                            "first_name",
                            user.customer?.address?.firstName
                        )
                        Qualtrics.instance().properties.setString(
                            "last_name",
                            user.customer?.address?.lastName
                        )
                        Qualtrics.instance().properties.setString(
                            "email",
                            user.customer?.contactInfo?.email
                        )
                        Qualtrics.instance().properties.setString(
                            "company",
                            user.customer?.companyTypeId
                        )
                        Qualtrics.instance().properties.setString(
                            "customer_id",
                            user.customer?.id
                        )
                        Qualtrics.instance().properties.setString("language", session.languageIso)
                        Qualtrics.instance()
                            .properties
                            .setString(
                                "user_agent",
                                "com.galvebex.\\Android\\($osVersion)/\\4.34.0\\(release); device:\\$deviceModel/\\$deviceHardware"
                            )
                    }
                }

                // Only registered sessions fetch the user. Guests and failed fetches both leave
                // loggedInUser null, which is sent as an empty userName.
                val loggedInUser: User? = if (session.isRegistered()) {
                    withContext(Dispatchers.IO) {
                        try {
                            userService.getUser().await()
                        } catch (e: AppException) {
                            Timber.w(e, "Unable to retrieve user information")
                            null
                        }
                    }
                } else {
                    null
                }

                Qualtrics.instance().properties.setString("userName", loggedInUser?.username ?: "")

                // GlobalScope.launch runs on the default dispatcher, so the dialog has to be
                // hidden through runOnUiThread.
                runOnUiThread {
                    showLoadingDialog(false)
                }
            }
        }
    }

    /**
     * Logs out the current user and reports the result through [callback].
     * Guest sessions report success right away.
     */
    fun logoutUser(callback: (LogoutResponse) -> Unit) {
        // Calls on a destroyed activity are logged and dropped, and the callback is never invoked.
        if (!isAlive()) {
            Timber.e(
                IllegalStateException("Activity is invalid and cannot be operated on"),
                "Attempt to call logoutUser on dead activity"
            )
            return
        }

        // Guests have nothing to log out, so the callback gets the current session at once and no
        // dialog is shown.
        if (session.isGuest()) {
            callback(LogoutResponse.Success(session))
            return
        }

        showLoadingDialog(true)
        launch {
            try {
                // A null or blank stored FCM token is passed on as null.
                val token = realm.getAppInfo(AppInfoKey.FcmToken).takeUnless { it.isNullOrBlank() }

                // logoutUserTask runs on the IO dispatcher and receives the callback to report
                // through.
                withContext(AppExecutors.Dispatchers.IO) {
                    logoutUserTask(
                        fcmToken = token,
                        callback = callback
                    )
                }

                // Clears the Sift user id only in production builds, and only after the logout
                // task returns without throwing.
                if (GalveBexApp.isProductionRelease()) {
                    Sift.unsetUserId()
                }
            } catch (e: AppException) {
                // An AppException from the token read or the logout task is reported as
                // LogoutResponse.Error; any other exception goes to defaultHandler through launch.
                callback(LogoutResponse.Error(e.error))
            }
        }
    }

    fun startFeedBackActivity() {
        // The callback decides whether a survey screen is opened.
        Qualtrics.instance().evaluateTargetingLogic(DKQualtricsCallBack())

    }

    fun startLoginActivity(futureIntent: FutureIntent? = null) {
        Timber.i("Request for login")

        // Wraps an AuthActivity intent, carrying the optional futureIntent, into a PendingIntent
        // for startLoginTask. FLAG_UPDATE_CURRENT replaces the extras of a matching existing
        // PendingIntent.
        val afterAuth = Intent(this, AuthActivity::class.java)
            .also { intent ->
                if (futureIntent != null) {
                    intent.putAuthFutureIntent(futureIntent)
                }
            }
            .toPending(this, flags = android.app.PendingIntent.FLAG_MUTABLE or android.app.PendingIntent.FLAG_UPDATE_CURRENT)

        launch {
            showLoadingDialog(true)
            try {
                withContext(AppExecutors.Dispatchers.IO) {
                    startLoginTask(
                        afterAuthIntent = afterAuth
                    )
                }
            } catch (e: Exception) {
                // Every exception is caught here instead of reaching defaultHandler. An
                // AppException supplies its own message and anything else falls back to
                // ErrorDefault, and the dialog is hidden on both paths.
                val errorMessage = (e as? AppException)
                    ?.error
                    ?.message ?: resources.getString(R.string.ErrorDefault)

                Timber.i("exception while performAuthorizationRequest - $errorMessage")
                toastError(errorMessage)
            }
            showLoadingDialog(false)
        }
    }

    /**
     * Declared before uiScope because property initializers run in declaration order, and uiScope
     * receives this handler when it is constructed.
     */
    private val defaultHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { context, throwable -> handleCoroutineExc(context, throwable) }

    private val uiScope = UiScope(defaultHandler)

    /**
     * Maps a throwable to a toast. AppException shows its own message, IOException and unknown
     * types show ErrorDefault, and AuthorizationException shows a message only when
     * AppError.fromAuthError returns one. Once the activity is destroyed, the exception is still
     * logged but no toast is shown.
     */
    fun handleCoroutineExc(context: CoroutineContext, throwable: Throwable) {
        Timber.d(throwable, "Handler encountered an exception")
        if (!isAlive()) return

        when (throwable) {
            is AppException -> toastError(throwable.error.message)
            is IOException -> toastError(R.string.ErrorDefault)
            is AuthorizationException -> {
                val error = AppError.fromAuthError(resources, throwable)
                if (error != null) {
                    toastError(error.message)
                }
            }
            else -> {
                Timber.w("Unknown exception: $throwable")
                toastError(R.string.ErrorDefault)
            }
        }
    }

    /**
     * An empty session skips the refresh call and goes straight to a new guest session. A failed
     * refresh also falls back to a guest session, while a success goes to refreshedSession with a
     * null error.
     */
    private fun refreshSession() {
        if (session.isEmpty()) {
            newGuestSession()
        } else {
            val request = sessionRepository.refreshSession()
            request.enqueueWith(lifecycle) { response ->
                when (response) {
                    is SuccessResponse -> refreshedSession(response.data, null)
                    is ErrorResponse -> newGuestSession()
                }
            }

        }
    }

    /**
     * Requests a guest session using the locale's default currency and country. On success it
     * starts the guest cart check, which is where logoutCallback is eventually invoked, and
     * notifies refreshedSession. On failure it retries once with NewSession.Guest() without locale
     * values and hands the callback and the first error to newGuestSessionCallback.
     */
    fun newGuestSession(logoutCallback: ((LogoutResponse) -> Unit)? = null) {
        val newSession = NewSession.Guest(
            currencyCode = localeHelper.defaultCurrency.currencyCode,
            countryCode = localeHelper.getLocale().country
        )

        val request = sessionRepository.newSession(newSession)
        request.enqueueWith(lifecycle) { response ->
            when (response) {
                is SuccessResponse -> {
                    refreshCart(logoutCallback)
                    refreshedSession(response.data, null)
                }
                is ErrorResponse -> {
                    Timber.e("${::newGuestSession.name} - ErrorResponse ${response.error.message}")
                    val request = sessionRepository.newSession(NewSession.Guest())
                    request.enqueueWith(
                        callback = newGuestSessionCallback(
                            this@DkToolBarActivity, logoutCallback, response
                        ),
                        lifecycle = lifecycle
                    )
                }
            }
        }
    }

    /**
     * Realm-backed managers created per activity; copyCart and refreshCart use them to track the
     * selected cart and the guest carts stored locally.
     */
    private val selectedCartManager: SelectedCartManager = RealmSelectedCartManager()
    private val guestCartManager: GuestCartManager = RealmGuestCartManager()

    /**
     * Hook for subclasses, empty by default; this class calls it with a null error after a
     * successful refresh or a new guest session.
     */
    open fun refreshedSession(session: AppSession, error: AppError?) {
    }

    /**
     * Creates a server cart copied from recentCartId, then deletes the local guest record and
     * selects the new cart. If createCart throws AppException, the tracker is not called and local
     * cart state is left as it was.
     */
    @Throws(AppException::class)
    suspend fun copyCart(recentCartId: String) {
        val newCart = cartRepository.createCart(CreateCartRequest.FromCartId(recentCartId)).await()
        dkTracker.trackCopyCart()

        guestCartManager.deleteCart(recentCartId)
        selectedCartManager.setSelectedCart(SelectedCart(newCart.id))
    }


    @SuppressLint("CheckResult")
    private fun refreshCart(logoutCallback: ((LogoutResponse) -> Unit)?) {
        // A copy is attempted only when the server returns no guest carts but a recent local guest
        // cart exists, and refreshCartTask then takes the callback. In every other case, including
        // an error response, logoutCallback gets Success with the session current at that moment.
        cartRepository.getGuestCarts().enqueue { response ->
            when (response) {
                is SuccessResponse -> {
                    val recentCartId = guestCartManager.getMostRecentCartId()
                    // No carts returned, but a recent guest cart exists to copy over
                    if (response.data.isEmpty() && recentCartId != null) {
                        launch {
                            refreshCartTask(recentCartId, logoutCallback)
                        }
                    } else {
                        logoutCallback?.invoke(LogoutResponse.Success(session))
                    }
                }
                is ErrorResponse -> {
                    logoutCallback?.invoke(LogoutResponse.Success(session))
                }
            }
        }
    }

    /**
     * Cancels every call registered through monitor on each stop; this class does not restart them
     * on resume.
     */
    override fun onStop() {
        super.onStop()
        retroCallStack.cancelAndEmpty()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Icepick fields and the optional totems are written after the framework state; totems is
        // skipped when null.
        Icepick.saveInstanceState(this, outState)
        totems?.save(outState)
    }

    /**
     * Replaces getIntent() so that later reads see the newest intent, then runs injection again,
     * reassigning the injected fields from the same lazily built component.
     */
    public override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        intent = newIntent
        component.inject(this)
    }

    /**
     * alive is cleared first so that isAlive reports false on older APIs. After that the scope,
     * the activity Realm, a showing loading dialog, registered components, the toolbar component
     * and every disposable service are released.
     */
    override fun onDestroy() {
        super.onDestroy()
        alive = false
        uiScope.close()

        realm.close()
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
        componentsArray.clear()
        toolbarComponent.destroy()
        disposableServices.forEach { it.dispose() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when {

            // The platform home id and the app's own R.id.home are both treated as the up button
            // and mapped to back navigation.
            id == android.R.id.home || id == R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
// endregion


    protected fun getRightTotemIfTablet(): Int = if (app.isTablet) RIGHT_TOTEM else LEFT_TOTEM
    /**
     * Yields RIGHT_TOTEM (1) on tablets and LEFT_TOTEM (0) otherwise. The JvmName keeps this
     * getter from clashing with getRightTotemIfTablet on the JVM.
     */
    protected val rightTotemIfTablet: Int @JvmName("rightTotemIfTablet") get() = getRightTotemIfTablet()

    protected val RIGHT_TOTEM: Int = 1
    protected var LEFT_TOTEM: Int = 0
    private val PRODUCTION = "production"


    /**
     * The PROD set of survey ids is passed to initialize in onCreate when isProductionRelease is
     * true, and the TEST set otherwise.
     */
    private val TEST_INTERCEPT_ID = "QUALTRICS_TEST_INTERCEPT_ID"
    private val TEST_PROJECT_ID = "QUALTRICS_TEST_PROJECT_ID"
    private val TEST_BRAND_ID = "QUALTRICS_TEST_BRAND_ID"
    private val PROD_INTERCEPT_ID = "QUALTRICS_PROD_INTERCEPT_ID"
    private val PROD_PROJECT_ID = "QUALTRICS_PROD_PROJECT_ID"
    private val PROD_BRAND_ID = "QUALTRICS_PROD_BRAND_ID"
    /**
     * Extra key under which DKQualtricsCallBack hands the survey URL to QualtricsSurveyActivity.
     */
    private val TARGET_URL = "targetURL"

    /**
     * Optional. When a subclass sets it, its state is written into the outgoing bundle in
     * onSaveInstanceState.
     */
    protected var totems: Totems? = null

    /**
     *  Whether onResume() refreshes the session.
     */
    protected var enableAutoSessionRefresh = true

    /**
     * Inner class so it can start activities from this activity. When targeting passes it records
     * an impression and a click before opening the survey; when targeting fails it does nothing.
     */
    inner class DKQualtricsCallBack : IQualtricsCallback {
        override fun run(targetingResult: TargetingResult) {
            if (targetingResult.passed()) {
                targetingResult.recordImpression()
                targetingResult.recordClick()

                // Create the intent to go to the survey screen
                val intent = Intent(this@DkToolBarActivity, QualtricsSurveyActivity::class.java).apply {
                    putExtra(
                        TARGET_URL,
                        targetingResult.surveyUrl
                    )
                }

                // Go to the next activity
                startActivity(intent)
            }
        }
    }

    /**
     * FLAG_SECURE is set only in production builds; other builds leave the window flags unchanged.
     */
    protected fun setAsSecure() {
        if (GalveBexApp.isProductionRelease()) {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    /**
     * overridePendingTransition is called right after finish so the fade replaces the default exit
     * animation.
     */
    protected fun finishWithFadeAnimation() {
        finish()
        overridePendingTransition(
            R.anim.fade_in, R.anim.fade_out
        )
    }

    // isDestroyed() is only available from API 17
    private var alive: Boolean = false
    /**
     * From API 17 the framework's isDestroyed decides. Below that, the alive flag set in onCreate
     * and cleared in onDestroy is used instead.
     */
    fun isAlive() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) !super.isDestroyed() else alive

    // region Injections
    @Inject
    lateinit var app: GalveBexApp

    /**
     * This is the ErrorHandler that await, awaitResponse and Retrocached receive in the coroutine
     * helpers below.
     */
    @Inject
    lateinit var handler: ErrorHandler

    @Inject
    lateinit var retroCallStack: RetroCallStack

    /**
     * The activity Realm named ACTIVITY_LIFECYCLE, used here for app-info reads and writes and
     * closed in onDestroy.
     */
    @Inject
    @field:Named("ACTIVITY_LIFECYCLE")
    lateinit var realm: Realm

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var localeHelper: LocaleHelper

    @Inject
    lateinit var customerService: CustomerService

    @Inject
    lateinit var imm: InputMethodManager

    @Inject
    lateinit var locale: Locale

    @Inject
    lateinit var tracker: GalveBexTracker

    @Inject
    lateinit var analytics: AnalyticsHelper

    /**
     * copyCart reports copied carts through this tracker.
     */
    @Inject
    lateinit var dkTracker: GalveBexTracker

    @Inject
    lateinit var runtimePermissions: RuntimePermissions

    @Inject
    lateinit var appStateCache: AppStateCache

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fm: FragmentManager

    @Inject
    lateinit var cartRepository: CartRepository

    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var cameraHelper: CameraHelper

    /**
     * Not injected; onCreate builds it and registers it for disposal.
     */
    lateinit var authService: AuthService
    // endregion

    // region SaveStateFragment

    private val saveFragment: SaveStateFragment by lazy {
        // Reuses the fragment already attached under the tag, or adds a new one. Because commit is
        // asynchronous, a lookup by tag may not find it yet, but the lazy delegate keeps returning
        // the same instance.
        val fragment = fm.findFragmentByTag(saveStateFragmentTag) as SaveStateFragment?
            ?: SaveStateFragment()

        if (fm.findFragmentByTag(saveStateFragmentTag) == null) {
            fm.beginTransaction().add(fragment, saveStateFragmentTag).commit()
        }

        fragment
    }

    private val saveStateFragmentTag = "save_state_fragment"

    /**
     * The three save-state helpers delegate to the retained fragment, which is created and
     * attached on first use.
     */
    fun saveStatePutObject(obj: Any?, tag: String) {
        saveFragment.putObject(obj, tag)
    }

    fun saveStateGetObject(tag: String): Any? = saveFragment.getObject(tag)

    fun saveStateRemoveObject(tag: String): Any? = saveFragment.removeObject(tag)
    // endregion

    // region Miscellaneous

    fun checkForCameraPermission(requestCode: RequestCode): Boolean =
        runtimePermissions.checkPermissions(requestCode.code, Manifest.permission.CAMERA)

    /**
     * Java-friendly overload that passes a null request code, so a granted result starts the
     * intent with startActivity.
     */
    fun handleScanPermissionRequest(grantResult: Int, intent: Intent) = handleScanPermissionRequest(grantResult, intent, null)

    /**
     * Records that scan permission was asked before the result is checked, whether or not it was
     * granted.
     */
    fun handleScanPermissionRequest(grantResult: Int, intent: Intent, requestCode: Int? = null): Boolean {
        markAskedForScanPermissions()

        return handlePermissionRequest(grantResult, intent, requestCode)
    }

    fun handleVisualSearchPermissionRequest(
        grantResult: Int,
        intent: Intent,
        requestCode: Int? = null
    ): Boolean =
        handlePermissionRequest(
            grantResult,
            intent,
            requestCode
        )

    /**
     * Starts the intent only when granted, using startActivityForResult if a request code is
     * given. It returns whether permission was granted, so PERMISSION_DENIED returns false and
     * starts nothing.
     */
    private fun handlePermissionRequest(
        grantResult: Int,
        intent: Intent,
        requestCode: Int? = null
    ): Boolean {

        val granted = grantResult == PackageManager.PERMISSION_GRANTED

        if (granted) {
            if (requestCode != null) {
                startActivityForResult(intent, requestCode)
            } else {
                startActivity(intent)
            }
        }

        return granted
    }

    private fun markAskedForScanPermissions() {
        // Stored as the string true in app info through the activity's Realm.
        realm.setAppInfo(AppInfoKey.AskedForScan, "true")
    }

    fun shouldShowBarcodeScanner(): Boolean {
        return cameraHelper.hasCamera()
    }

    /**
     * Needs a camera and API 21 or higher, whereas the barcode scanner needs only a camera.
     */
    fun shouldShowVisualSearch() =
        (cameraHelper.hasCamera() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)

    /**
     * Track a [UiCompArray] of base components so we can destroy them with the activity.
     * @param component the component to register
     * @return the component passed to it
     */
    fun <T : BaseComponent> registerComponent(component: T): T {
        componentsArray.add(component)
        return component
    }

    /**
     * Holds the single loading dialog. showLoadingDialog creates one only when none is showing and
     * sets this back to null after dismissal, so repeated true calls do not stack dialogs.
     */
    private var progressDialog: AlertDialog? = null

    private val jobs = mutableListOf<Job>()

    /**
     * Every service added here is disposed in onDestroy.
     */
    private val disposableServices = mutableListOf<DisposableService>()

    internal lateinit var toolbarComponent: ToolbarComponent
    /**
     * Holds only the most recently built toast.
     */
    private var toast: StyleableToast? = null

    enum class ToastType {
        Normal,
        Success,
        Info,
        Warning,
        Error,
    }

    fun toastAction(action: ToastAction) {
        // The when is an expression and has no else branch, so it must cover every ToastAction
        // subtype, and a new subtype needs a case here.
        val type = when (action) {
            is ToastNormal -> ToastType.Normal
            is ToastInfo -> ToastType.Info
            is ToastSuccess -> ToastType.Success
            is ToastWarning -> ToastType.Warning
            is ToastError -> ToastType.Error
        }
        toast(type, action.message, action.length)
    }

    /**
     * Empty messages are dropped, and the null-accepting overloads turn null into an empty string,
     * so a null message shows nothing. Each type sets an icon and a background color, except
     * Normal, which sets only a background.
     */
    private fun toast(type: ToastType, message: String, length: Int) {
        if (message.isEmpty()) return

        val builder = StyleableToast.Builder(this, message)
            .withTextColor(Color.WHITE)
            .withDuration(length)

        when (type) {
            ToastType.Success -> {
                builder.withIcon(R.drawable.ic_check_white_24dp)
                builder.withBackgroundColor(resources.getColor(R.color.green02))
            }
            ToastType.Info -> {
                builder.withIcon(R.drawable.ic_info_outline_white_24dp)
                builder.withBackgroundColor(resources.getColor(R.color.blue02))
            }
            ToastType.Warning -> {
                builder.withIcon(R.drawable.ic_warning_white_24dp)
                builder.withBackgroundColor(resources.getColor(R.color.dk_yellow))
            }
            ToastType.Error -> {
                builder.withIcon(R.drawable.ic_baseline_close_white_24)
                builder.withBackgroundColor(resources.getColor(R.color.primary))
            }
            ToastType.Normal -> {
                builder.withBackgroundColor(resources.getColor(R.color.almost_black))
            }
        }

        toast = builder.build()
        toast?.show()
    }


    /**
     * Each family of overloads defaults length to 0 and resolves resource ids to strings before
     * reaching toast.
     */
    fun toastNormal(message: String) = toastNormal(message,0)
    fun toastNormal(message: String, length: Int) = toast(ToastType.Normal, message, length)
    fun toastNormal(resId: Int) = toastNormal(resId,0)
    fun toastNormal(resId: Int, length: Int) = toastNormal(resources.getString(resId), length)

    fun toastSuccess(message: String) = toastSuccess(message,0)
    fun toastSuccess(message: String, length: Int) = toast(ToastType.Success, message, length)
    fun toastSuccess(resId: Int) = toastSuccess(resId,0)
    fun toastSuccess(resId: Int, length: Int) = toastSuccess(resources.getString(resId), length)

    fun toastInfo(message: String?) = toastInfo(message,0)
    fun toastInfo(message: String?, length: Int) = toast(ToastType.Info, message ?: "", length)
    fun toastInfo(resId: Int) = toastInfo(resId,0)
    fun toastInfo(resId: Int, length: Int) = toastInfo(resources.getString(resId), length)

    fun toastWarning(message: String?) = toastWarning(message,0)
    fun toastWarning(message: String?, length: Int) = toast(ToastType.Warning, message ?: "", length)
    fun toastWarning(resId: Int) = toastWarning(resId,0)
    fun toastWarning(resId: Int, length: Int) = toastWarning(resources.getString(resId), length)

    fun toastError(message: String?) = toastError(message,0)
    fun toastError(message: String?, length: Int) = toast(ToastType.Error, message ?: "", length)
    fun toastError(resId: Int) = toastError(resId,0)
    fun toastError(resId: Int, length: Int) = toastError(resources.getString(resId), length)


    /**
     * The dialog cannot be cancelled and has a transparent window background, so only the overlay
     * layout shows. Passing false when no dialog is showing does nothing.
     */
    fun showLoadingDialog(loading: Boolean) {
        if (loading) {
            if (progressDialog?.isShowing != true) {
                progressDialog =
                    AlertDialog.Builder(this).setView(R.layout.overlay_loading).create().apply {
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        setCancelable(false)
                        show()
                    }
            }
        } else {
            if (progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }
    }
    // endregion

    // region Components

    internal val componentsArray = UiCompArray()

    // endregion

    // region CoroutineHelpers
    fun <T> monitor(call: Call<T>): Call<T> {
        // Registers the call with retroCallStack so that onStop can cancel it. The extension form
        // on the next line gets its JvmName because both would otherwise compile to the same
        // monitor(Call) signature.
        return retroCallStack.monitor(call)
    }
    @JvmName("monitorThis") fun <T> Call<T>.monitor(): Call<T> = monitor(this)

    /**
     * Wraps the call in a Retrocached bound to uiScope and the activity's handler; lazy defaults
     * to true.
     */
    fun <T> Call<T>.cached(lazy: Boolean = true): Retrocached<T> = Retrocached(uiScope, this, handler, lazy)

    /**
     * Uses the caller's handler if one is given and defaultHandler otherwise, so uncaught failures
     * end up as toasts.
     */
    fun launch(handler: CoroutineExceptionHandler? = null, block: suspend CoroutineScope.() -> Unit) =
        uiScope.launch(handler ?: defaultHandler, block = block)

    /**
     * Unlike launch, this passes no exception handler to the scope.
     */
    fun <T> async(block: suspend CoroutineScope.() -> T) = uiScope.async(block = block)

    /**
     * Member extensions that take precedence over the imported await and awaitResponse inside this
     * class and supply this activity's handler.
     */
    suspend fun <T> Call<T>.await() = await(handler)
    suspend fun <T> Call<T>.awaitResponse() = awaitResponse(handler)
    // endregion

    // region Misc
    internal var firstLoad = true
    // endregion

    override fun onFeedbackClickListener() {
        // A feedback card click goes through the same targeting check as startFeedBackActivity.
        startFeedBackActivity()
    }



}
