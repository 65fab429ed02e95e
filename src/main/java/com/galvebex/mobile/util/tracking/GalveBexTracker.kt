package com.galvebex.mobile.util.tracking

import android.os.Build
import android.os.Bundle

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.dagger.ApplicationScope
import com.galvebex.mobile.data.domain.search.FileFromUrl
import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.ktx.convertToGenericUrl
import com.galvebex.mobile.util.LocaleHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale
import java.util.Random

import javax.inject.Inject

import okhttp3.Response

/**
 * Wrapper class for Firebase Analytics and Crashlytics. Handles error reporting
 */
@ApplicationScope
class GalveBexTracker {
    @Inject lateinit var app: GalveBexApp
    @Inject lateinit var locale: Locale
    @Inject lateinit var localeHelper: LocaleHelper
    /**
     * Combines release name and API level, e.g. release "13" at SDK 33 gives "13 (33)".
     */
    private val osText = "${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"
    private val versionText = "4.34.0 (1901250076)"
    private val manufacturer = Build.MANUFACTURER
    /**
     * Stays null until activate(false), so every track method does nothing before then.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var isActive = false
    private val random = Random()

    init {
        // Injection must finish before activate, because activate reads the lateinit app field.
        GalveBexApp.appComponent.inject(this)
    }

    /**
     * Enables crash reporting and, unless crashReportingOnly is set, analytics tracking
     */
    fun activate(crashReportingOnly: Boolean) {
        // Crashlytics collection is turned on in both modes; a later call with true leaves
        // analytics running if it was already started.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        if (!crashReportingOnly) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(app)
            isActive = true
        }
    }

    /**
     * Logs an error to specified Tracker
     *
     * @param object Object that produced the error
     * @param errorMessage Error message string
     */
    fun trackError(`object`: Any, errorMessage: String?) {
        // A null message is logged as "Unknown Error" here, while trackCameraError passes null
        // through unchanged.
        if (!isActive) return // no need to track if we're not active
        var bundle = Bundle()
        bundle.putString(AnalyticsConstants.CustomTag.Error.key, `object`.javaClass.simpleName)
        bundle.putString(AnalyticsConstants.CustomTag.ErrorMessage.key, errorMessage ?: "Unknown Error")
        bundle.putString(AnalyticsConstants.CustomTag.OsVersion.key, osText)
        bundle.putString(AnalyticsConstants.CustomTag.AppVersion.key, versionText)
        bundle.putString(AnalyticsConstants.CustomTag.PhoneManufacturer.key, manufacturer)
        firebaseAnalytics?.logEvent(AnalyticsConstants.CustomEvent.AppError.key, bundle)
    }

    /**
     * Logs an error to specified Tracker
     *
     * @param object Object that produced the error
     * @param errorMessage Error message string
     */
    fun trackNetworkError(`object`: Any, errorMessage: String) {
        if (!isActive) return // no need to track if we're not active
        var bundle = Bundle()
        bundle.putString(AnalyticsConstants.CustomTag.Error.key, `object`.javaClass.simpleName)
        bundle.putString(AnalyticsConstants.CustomTag.ErrorMessage.key, errorMessage)
        bundle.putString(AnalyticsConstants.CustomTag.OsVersion.key, osText)
        bundle.putString(AnalyticsConstants.CustomTag.AppVersion.key, versionText)
        bundle.putString(AnalyticsConstants.CustomTag.PhoneManufacturer.key, manufacturer)
        firebaseAnalytics?.logEvent(AnalyticsConstants.CustomEvent.NetworkError.key, bundle)
    }

    /**
     * Logs an Camera error to specified Tracker
     *
     * @param object Object that produced the error
     * @param errorMessage Error message string
     */
    fun trackCameraError(`object`: Any, errorMessage: String?) {
        if (!isActive) return // no need to track if we're not active
        var bundle = Bundle()
        bundle.putString(AnalyticsConstants.CustomTag.Error.key, `object`.javaClass.simpleName)
        bundle.putString(AnalyticsConstants.CustomTag.ErrorMessage.key, errorMessage)
        bundle.putString(AnalyticsConstants.CustomTag.OsVersion.key, osText)
        bundle.putString(AnalyticsConstants.CustomTag.AppVersion.key, versionText)
        bundle.putString(AnalyticsConstants.CustomTag.PhoneManufacturer.key, manufacturer)
        firebaseAnalytics?.logEvent(AnalyticsConstants.CustomEvent.CameraError.key, bundle)
    }

    /**
     * Logs a search to specified Tracker
     */
    fun trackSearch(search: Search, type: SearchType = SearchType.Keyword) {
        if (!isActive) return // no need to track if we're not active
        var bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, search.keywords)
        bundle.putString(AnalyticsConstants.CustomTag.SearchType.key, type.key)
        // each filter value is logged under its id, 1 if active and 0 otherwise
        search.toggleGroups
                .flatMap(ParametricFilter::values)
                .forEach { value ->
                    bundle.putLong(value.id, if (value.active) 1L else 0L)
                }
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SEARCH, bundle)
    }

    /**
     * Logs a button click to specified Tracker
     */
    fun trackRegisterClick() {
        if (!isActive) return // no need to track if we're not active
        var bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.METHOD, "email")
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
    }

    /**
     * Logs a login to specified Tracker
     */
    fun trackLogIn(success: Boolean) {
        if (!isActive) return // no need to track if we're not active
        var bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.METHOD, "email")
        // Success is sent as a long, 1 or 0, instead of a boolean.
        bundle.putLong("success", if (success) 1L else 0L)
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
    }

    /**
     * Logs a file download to specified Tracker
     */
    fun trackDownload(fileFromUrl: FileFromUrl) {
        if (!isActive) return // no need to track if we're not active
        var bundle = Bundle()
        bundle.putString(AnalyticsConstants.CustomTag.Url.key, fileFromUrl.url)
        bundle.putString(AnalyticsConstants.CustomTag.Mime.key, fileFromUrl.mime)
        firebaseAnalytics?.logEvent(AnalyticsConstants.CustomEvent.DownloadFile.key, bundle)
    }

    /**
     * Logs an API call to specified Tracker
     */
    fun trackCall(response: Response) {
        if (!isActive) return // no need to track if we're not active
        // nextInt(10) yields 0 through 9, so only 0 passes and roughly one call in ten is logged;
        // the check runs first so unsampled calls skip the timing and URL work.
        if (random.nextInt(10) < 1) { // only take 1/10 events
            // Elapsed time between OkHttp's request-sent and response-received timestamps, e.g.
            // 1200 sent and 1450 received give 250 ms.
            val duration = response.receivedResponseAtMillis - response.sentRequestAtMillis
            val url = response.request.url.toString().convertToGenericUrl().path
            // The generic form of the URL may have no path; such calls are dropped even though
            // they were sampled.
            if (url != null) { // no need to log if it's not a real URL
                var bundle = Bundle()
                bundle.putString(AnalyticsConstants.CustomTag.Url.key, url)
                bundle.putLong(AnalyticsConstants.CustomTag.DurationMs.key, duration)
                firebaseAnalytics?.logEvent(AnalyticsConstants.CustomEvent.ApiCall.key, bundle)
            }
        }
    }

    /**
     * Logs copy cart action
     */
    fun trackCopyCart() {
        if (!isActive) return // no need to track if we're not active
        // A CustomTag key serves as the event name here, and the event carries no parameters.
        firebaseAnalytics?.logEvent(AnalyticsConstants.CustomTag.CopyCart.key, null)
    }

    /**
     * Logs guest cart share accepted action
     */
    fun trackShareAccepted() {
        if (!isActive) return // no need to track if we're not active
        firebaseAnalytics?.logEvent(AnalyticsConstants.CustomTag.ShareAccepted.key, null)
    }

    /**
     * Logs guest cart share denied action
     */
    fun trackShareDenied() {
        if (!isActive) return // no need to track if we're not active
        firebaseAnalytics?.logEvent(AnalyticsConstants.CustomTag.ShareDenied.key, null)
    }

    /**
     * Logs guest cart notice shown action
     */
    fun trackGuestCartNotice() {
        if (!isActive) return // no need to track if we're not active
        firebaseAnalytics?.logEvent(AnalyticsConstants.CustomTag.GuestCartNotice.key, null)
    }

    /**
     * Logs datasheet access fail
     */
    fun trackDatasheetAccessFail(partId: String, datasheetUrl: String?) {
        if (!isActive) return // no need to track if we're not active
        var bundle = Bundle()
        bundle.putString("dk_product_code", partId)
        // A null URL is stored as a null value under this key.
        bundle.putString("dk_url", datasheetUrl)
        firebaseAnalytics?.logEvent(AnalyticsConstants.CustomTag.DatasheetAccessFail.key, bundle)
    }

    /**
     * The key is sent as the search_type parameter of the search event.
     */
    enum class SearchType(val key: String) {
        Keyword("keyword"),
        Barcode("barcode"),
        Visual("visual")
    }
}
