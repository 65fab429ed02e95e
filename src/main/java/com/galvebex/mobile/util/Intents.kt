/*
 * Extension helpers on DkToolBarActivity that launch external activities: web pages, the Play
 * Store, the dialer, settings-driven registration, terms and privacy pages, and PDF datasheets.
 * Many route through tryIntent, which turns a missing handler or another launch failure into an
 * error toast instead of a crash. Registration, terms and privacy read their URLs from the
 * AppSettings record in the activity's realm, and report failures to a toast, the tracker and the
 * log. Datasheets open a local file through FileProvider when one is recorded and otherwise fall
 * back to the web URL.
 */
package com.galvebex.mobile.util

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.FileProvider
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.AppSettings
import com.galvebex.mobile.data.realm.domain.search.DatasheetWrapper
import com.galvebex.mobile.data.realm.getInstance
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.activity.MainActivity
import timber.log.Timber
import java.io.File

/**
 * Tries each intent in order and returns at the first that starts; only ActivityNotFoundException
 * is collected, so other exceptions propagate. onFail runs only when none started, and it receives
 * an empty list if intents is empty.
 */
fun DkToolBarActivity.tryToStartIntents(intents: List<Intent>, onFail: ((List<Exception>) -> Unit)? = null) {
    val failures = ArrayList<Exception>(intents.size)
    for (intent in intents) {
        try {
            startActivity(intent)
            return
        } catch (e: ActivityNotFoundException) {
            failures += e
        }
    }
    onFail?.invoke(failures)
}

fun DkToolBarActivity.goHomeClearStack() {
    val intent = Intent(this, MainActivity::class.java)
    // CLEAR_TOP finishes the activities above an existing MainActivity in the task, so that
    // instance comes back to the top.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
}

fun DkToolBarActivity.startWebIntent(url: String) {
    val webIntent = Intent(Intent.ACTION_VIEW)
    val uri = Uri.parse(url)
    webIntent.data = uri
    this.tryIntent(webIntent)
}

fun DkToolBarActivity.startGalveBexGooglePlayIntent() {
    val appPackageName = packageName // get current application identifier
    startGooglePlayIntent(appPackageName)
}

fun DkToolBarActivity.startGooglePlayIntent(packageName: String) {
    val uri = Uri.parse("market://details?id=$packageName")
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    goToMarket.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY or
            Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET or
            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    )
    // If no app handles the market scheme or the launch throws, the Play Store web URL is tried
    // through tryIntent.
    try {
        startActivity(goToMarket)
    } catch (e: Exception) {
        val otherWebUri = Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
        tryIntent(Intent(Intent.ACTION_VIEW, otherWebUri))
    }
}

fun DkToolBarActivity.startRegistrationEvent() {
    try {
        val settings = realm.getInstance(AppSettings::class.java)
        val registrationIntent = Intent(Intent.ACTION_VIEW)
        registrationIntent.data = Uri.parse(settings.registrationUrl)
        startActivity(registrationIntent)
        // Tracking and analytics run only after startActivity returns without throwing.
        tracker.trackRegisterClick()
        analytics.viewRegistration()
    } catch (e: Exception) {
        val message = "Registration intent could not be started: ${e.message}"
        toastError(R.string.ErrorNoAppFound)
        tracker.trackError(this, message)
        Timber.e(e, message)
    }
}

fun DkToolBarActivity.startTermsAndConditions() {
    try {
        val settings = realm.getInstance(AppSettings::class.java)
        val registrationIntent = Intent(Intent.ACTION_VIEW)
        registrationIntent.data = Uri.parse(settings.termsAndConditionsUrl)
        startActivity(registrationIntent)
    } catch (e: Exception) {
        val message = "T & C intent could not be started: ${e.message}"
        toastError(R.string.ErrorNoAppFound)
        tracker.trackError(this, message)
        Timber.e(e, message)
    }
}

fun DkToolBarActivity.startPrivacyStatement() {
    try {
        val settings = realm.getInstance(AppSettings::class.java)
        val registrationIntent = Intent(Intent.ACTION_VIEW)
        registrationIntent.data = Uri.parse(settings.privacyUrl)
        startActivity(registrationIntent)
    } catch (e: Exception) {
        val message = "Privacy intent could not be started: ${e.message}"
        toastError(R.string.ErrorNoAppFound)
        tracker.trackError(this, message)
        Timber.e(e, message)
    }
}

fun DkToolBarActivity.openDatasheet(wrapper: DatasheetWrapper) {
    // A non-positive byteSize or a blank uri means there is no local copy, so the web URL is used
    // directly.
    if (wrapper.byteSize <= 0 || wrapper.uri.isBlank()) {
        openDatasheetInWeb(wrapper)
    } else {
        try {
            val file = File(wrapper.uri)
            val uri = FileProvider.getUriForFile(this, "com.galvebex.mobile.dkfileprovider", file)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // Checks for a viewer before launching; with none, the datasheet opens in an embedded
            // Google Docs viewer with the web URL encoded as a query parameter, and a toast asks
            // for a PDF app.
            val resInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (resInfoList.size > 0) {
                startActivity(intent)
            } else {
                val webIntent = Intent(Intent.ACTION_VIEW)
                webIntent.data = Uri.parse("http://docs.google.com/gview?embedded=true&url=${Uri.encode(wrapper.webUrl)}")
                startActivity(webIntent)
                toastError(R.string.needPdfApplication)
            }
            // Analytics is recorded on both the local and the viewer path, but not when an
            // exception is thrown.
            analytics.viewDatasheet(wrapper.galveBexPartNumber, wrapper.webUrl, wrapper.uuid)
        } catch (ex: ActivityNotFoundException) {
            toastError(R.string.needPdfApplication)
        } catch (ex: Exception) {
            toastError(ex.message)
        }
    }
}

fun DkToolBarActivity.openDatasheetInWeb(wrapper: DatasheetWrapper) {
    analytics.viewDatasheet(wrapper.galveBexPartNumber, wrapper.webUrl, wrapper.uuid)
    val webIntent = Intent(Intent.ACTION_VIEW)
    val uri = Uri.parse(wrapper.webUrl)
    webIntent.data = uri
    tryIntent(webIntent)
}

/**
 * The default defaultErrorToast is read from resources on each call that omits it.
 */
fun DkToolBarActivity.tryIntent(
    intent: Intent,
    defaultErrorToast: String = resources.getString(R.string.ErrorDefault)
) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        toastError(R.string.ErrorNoAppFound)
    } catch (e: Exception) {
        toastError(defaultErrorToast)
    }
}

@JvmOverloads
fun Intent.toPending(context: Context, requestCode: Int = 0, flags: Int = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT): PendingIntent {
    return PendingIntent.getActivities(
        context,
        requestCode,
        arrayOf(this),
        flags
    )
}

fun DkToolBarActivity.dialNumber(phoneNumber: String) = tryIntent(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
