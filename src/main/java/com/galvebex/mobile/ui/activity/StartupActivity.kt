/*
 * Startup screen that runs housekeeping and then routes the user. onCreate only reads an optional
 * parent-activity extra. The routing happens in refreshedSession, which first runs
 * doStartupActions: it syncs the stored theme, updates the session language, migrates guest carts
 * and refreshes app settings. It then picks one destination: the consent screen, a shared http(s)
 * link, an app-scheme deep link, or the main screen. A shared http(s) link is resolved through
 * ShareService into a cart, search or product. Every path that does not build its own activity
 * stack ends in done().
 */
package com.galvebex.mobile.ui.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle

import androidx.core.app.TaskStackBuilder

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.ActivityScope
import com.galvebex.mobile.data.domain.SharedUrlData
import com.galvebex.mobile.data.realm.domain.AppInfoKey
import com.galvebex.mobile.data.realm.domain.AppSettingKeys
import com.galvebex.mobile.data.realm.domain.AppSettings
import com.galvebex.mobile.data.realm.domain.getAppInfoBool
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.data.realm.domain.user.AppSession
import com.galvebex.mobile.repository.ErrorResponse
import com.galvebex.mobile.repository.SuccessResponse
import com.galvebex.mobile.repository.cart.CartQuery
import com.galvebex.mobile.repository.cart.CreateCartRequest
import com.galvebex.mobile.repository.search.SearchRepository
import com.galvebex.mobile.repository.session.UpdateSession
import com.galvebex.mobile.services.ApiCallback
import com.galvebex.mobile.services.AppError
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.cart.CartService
import com.galvebex.mobile.services.shared.ShareService
import com.galvebex.mobile.tasks.RefreshAppSettingsTask
import com.galvebex.mobile.ui.Notifications
import com.google.gson.Gson

import icepick.State

import io.realm.Realm

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

/**
 * App startup entry point, performs basic tasks like checking locale usage,
 * refreshing session, etc.
 */
@ActivityScope
class StartupActivity : DkToolBarActivity() {

    /**
     * Empty means no parent was given, and done() then opens MainActivity. The value is carried
     * across recreation by the saved-state helper, so it is read from the intent only on a fresh
     * start.
     */
    @State @JvmField var parentActivity: String = ""

    @Inject lateinit var gson: Gson
    @Inject lateinit var shareService: ShareService
    @Inject lateinit var legacyCartService: CartService
    @Inject lateinit var searchRepository: SearchRepository
    @Inject lateinit var notifications: Notifications

    /**
     * Languages that show the consent notice
     */
    private val consentNoticeLanguages = arrayOf("en", "de", "es", "fr", "it")

    /**
     * True only in a production release where the device language is in consentNoticeLanguages and
     * the Consented flag is not set. For example, an unconsented "de" user gets true, while "nl"
     * always gets false.
     */
    private val shouldShowConsentNotice: Boolean
        get() {
            if (GalveBexApp.isProductionRelease) {
                val language = localeHelper.language
                if (consentNoticeLanguages.contains(language)) return !getAppInfoBool(realm, AppInfoKey.Consented)
            }
            return false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_startup)
        // Turns on the base class's automatic session refresh. Routing is left to refreshedSession
        // rather than done here.
        enableAutoSessionRefresh = true
        // Injection must happen before anything below uses the injected fields.
        component.inject(this)

        toolbarComponent.show(false)

        // This only runs on a fresh start; after recreation the saved value already holds.
        if (savedInstanceState == null && intent != null) {
            parentActivity = intent.getStringExtra(EXTRA_PARENT_ACTIVITY) ?: ""
        }
    }

    /**
     * Startup actions run whether or not the refresh reported an error. The consent notice takes
     * precedence over any link data in the intent.
     */
    override fun refreshedSession(session: AppSession, error: AppError?) {
        doStartupActions(session)
        if (shouldShowConsentNotice) {
            startActivity(Intent(this, ConsentActivity::class.java))
        } else if (intent?.data != null) {
            // Web links go to the share resolver, the app's own scheme goes to the deep-link
            // handler, and any other scheme falls through to the main screen.
            when (intent?.data?.scheme) {
                "http", "https" -> handleShareUri(intent.data)
                "com.galvebex.mobile" -> handleAppUri(intent.data!!)
                else -> done()
            }
        } else {
            done()
        }
    }

    /**
     * Common exit for every path that did not start its own activity stack.
     */
    internal fun done() {
        if (parentActivity.isEmpty()) startActivity(Intent(this, MainActivity::class.java))
        finishWithFadeAnimation()
    }

    private fun doStartupActions(session: AppSession) {
        // Skip the startup actions if the realm is already closed
        if (realm.isClosed) {
            Timber.e(IllegalStateException("Attempt to use closed realm"), "Realm was in closed start for startup actions")
            return
        }

        // Check dark/light mode user has set and store it if different from last time
        val inNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

        // The stored value defaults to "light". A light-mode first run therefore writes nothing
        // and sends no event, while a dark-mode first run does both.
        val currentTheme = if (inNightMode) "dark" else "light"
        val savedTheme = getSharedPreferences("theme_pref_param", Context.MODE_PRIVATE).getString(getString(R.string.darkModeID), "light")

        if (currentTheme != savedTheme) {
            // commit() writes synchronously, so the new theme is stored before startup continues.
            getSharedPreferences("theme_pref_param", Context.MODE_PRIVATE).edit()
                    .putString(getString(R.string.darkModeID), currentTheme)
                    .commit()

            // Analytics event
            analytics.submitThemeSwitch(inNightMode)
        }

        // Check if language changed since last refresh
        if (session.languageIso?.equals(localeHelper.language) != true) {
            // Sent when the session language is null or differs from the device language. The
            // response is ignored.
            sessionRepository.updateSession(UpdateSession.Empty).enqueue {
                // noop
            }
        }
        // Check if a legacy guest cart needs to be migrated to current guest cart
        migrateOldGuestCarts()
        // Make sure app settings up to date
        refreshAppSettings(realm)
    }

    private fun handleShareUri(data: Uri?) {
        // Shared links with a "short" path segment (any case) carry the share id as their last segment
        val pathSegments = data?.pathSegments ?: emptyList()
        // The match is case-insensitive. For /s/SHORT/abc123 the id is abc123. The last segment is
        // always taken, so a path ending in "short" uses "short" itself as the id.
        if (pathSegments.firstOrNull { it.equals("short", true) } != null) {
            val shortId = pathSegments[pathSegments.size - 1]
            // The outcome is handled by SharedDataCallback, which routes on success and falls back
            // to done() on failure.
            monitor(shareService.getShareUrlData(shortId)).enqueue(SharedDataCallback())
        } else {
            toastError(R.string.ErrorUnknownLink)
            done()
        }
    }

    //region Deeplink
    private fun handleAppUri(data: Uri) {
        // MainActivity sits under the target, so Back from search lands on the main screen. Any
        // path segment equal to "search" matches.
        val parentBackStack = TaskStackBuilder.create(this).addNextIntent(Intent(this, MainActivity::class.java))
        if (data.pathSegments.contains("search")) {
            parentBackStack.addNextIntent(Intent(this, SearchActivity::class.java)).startActivities()
            finishWithFadeAnimation()
        } else {
            toastError(R.string.ErrorUnknownLink)
            done()
        }
    }
    //endregion

    private fun migrateOldGuestCarts() {
        // Runs asynchronously and only logs its result. A successful migration of zero carts logs
        // nothing.
        cartRepository.checkForOldGuestCartMigration().enqueue { response ->
            when (response) {
                is SuccessResponse -> if (response.data.isNotEmpty()) Timber.i("Successfully migrated ${response.data.size} guest carts")
                is ErrorResponse -> Timber.e("Failure to migrate old guest carts:\n${response.error}")
            }
        }
    }

    private fun refreshAppSettings(realm: Realm) {
        val currentSettings = realm.where(AppSettings::class.java).findFirst()
        // Refreshes when no settings row exists or the stored one is stale, requesting every key
        // in AppSettingKeys.
        if (currentSettings == null || currentSettings.isStale) {
            RefreshAppSettingsTask(GalveBexApp.appComponent).execute(*AppSettingKeys.values().map { it.value }.toTypedArray())
        }
    }

    //region Shared Link Handling
    private inner class SharedDataCallback : FinishOnError<SharedUrlData>() {

        override fun onResponseSuccess(call: Call<SharedUrlData>, response: Response<SharedUrlData>) {
            val sharedDataJson = response.body()
            // The type flags are checked in order: cart, then search, then product. A null body or
            // a body with no flag set just continues to the main screen.
            when {
                sharedDataJson == null -> done()
                sharedDataJson.isShareCart -> showShareDialog(sharedDataJson)
                sharedDataJson.isShareSearch -> {
                    // Create a search request with the share id none of the other data is needed
                    val searchRequest = Search(sharedSearchId = sharedDataJson.id)
                    val searchIntent = Intent(this@StartupActivity, SearchResultActivity::class.java)
                    searchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    searchIntent.putExtra("EXTRA_SEARCH_REQUEST_JSON", gson.toJson(searchRequest))

                    // MainActivity is placed beneath the search results so Back returns to it.
                    TaskStackBuilder.create(this@StartupActivity).addNextIntent(Intent(this@StartupActivity, MainActivity::class.java))
                            .addNextIntent(searchIntent).startActivities()
                    finishWithFadeAnimation()
                }
                sharedDataJson.isShareProduct -> {
                    // Unlike search, the product path starts SearchResultActivity alone, with no
                    // MainActivity stacked beneath it.
                    val intent = Intent(this@StartupActivity, SearchResultActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        putExtra("EXTRA_PRODUCT_DETAIL_SHARE_ID", sharedDataJson.id)
                    }
                    startActivity(intent)
                    finishWithFadeAnimation()
                }
                else -> done()
            }
        }
    }

    /**
     * Both failure paths show a toast and then call done(), so a bad link still leads out of the
     * startup screen.
     */
    private abstract inner class FinishOnError<T> : ApiCallback<T>() {

        /**
         * The message comes from errorHandler parsing the error response.
         */
        override fun onResponseError(call: Call<T>, response: Response<T>) {
            toastError(errorHandler.parse(response).message)
            done()
        }

        override fun onNetworkException(call: Call<T>, t: Throwable) {
            toastError(R.string.ErrorUnknownLink)
            done()
        }

        override fun always() {}
    }

    companion object {
        /**
         * Intent extra key read in onCreate to fill parentActivity.
         */
        const val EXTRA_PARENT_ACTIVITY = "PARENT_ACTIVITY"
    }

    /**
     * Asks before replacing the current cart with the shared one. Yes builds a cart from the share
     * id; Cancel goes to the main screen.
     */
    private fun showShareDialog(data: SharedUrlData) {
        AlertDialog.Builder(this, R.style.ErrorAlertDialog)
                .setPositiveButton(R.string.Yes) { _, _ ->
                    showLoadingDialog(true)
                    tracker.trackShareAccepted()
                    launch {
                        try {
                            // A null share id is sent as "". An AppException from the call skips
                            // the navigation below and goes to the catch block.
                            val cart = cartRepository.createCart(CreateCartRequest.FromShared(data.id ?: "")).awaitWithNetworkIO()
                            val cartQuery = CartQuery(cart.id)
                            val mainIntent = Intent(this@StartupActivity, MainActivity::class.java)
                            val cartIntent = Intent(this@StartupActivity, CartActivity::class.java)
                            cartIntent.putExtra("EXTRA_CART_QUERY", cartQuery)

                            // The cart screen is stacked on top of MainActivity.
                            TaskStackBuilder.create(this@StartupActivity).addNextIntent(mainIntent).addNextIntent(cartIntent).startActivities()

                            finishWithFadeAnimation()
                            showLoadingDialog(false)
                        } catch (e: AppException) {
                            toastError(e.error.message)
                            done()
                        }
                    }
                }
                .setNegativeButton(R.string.Cancel) { dialog, _ ->
                    tracker.trackShareDenied()
                    dialog.dismiss()
                    // The cancel path ends by continuing to the main screen.
                    done()
                }
                .setMessage(R.string.share_overwrite)
                .create()?.show()
    }
}
//endregion
