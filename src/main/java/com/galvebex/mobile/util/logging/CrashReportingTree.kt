/*
 * Sends Timber calls at verbose, info, warning and error level to Firebase Crashlytics as log
 * lines. Each of these level methods is overridden to write to Crashlytics itself, so none of them
 * relies on log(), which does nothing. The throwable variants of v, i and w add the exception's
 * message to the text before delegating. The throwable variant of e instead records the exception
 * as non-fatal and logs the bare message.
 */
package com.galvebex.mobile.util.logging

import android.util.Log
import com.galvebex.mobile.BuildConfig
import com.galvebex.mobile.GalveBexApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Implementation of a timber tree for reporting crashes
 */
class CrashReportingTree : Timber.Tree() {
    /**
     * This is declared above the init block, so it is already assigned when collection is enabled
     * there, because property initializers and init blocks run in source order.
     */
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {}

    init {
        GalveBexApp.appComponent.inject(this)
        crashlytics.setCrashlyticsCollectionEnabled(true);
    }

    override fun v(message: String?, vararg args: Any?) {
        Log.d("Firebase", "crashreportingtree v - " + BuildConfig.DEBUG)
        if (message != null) {
            // With no args the message is logged as is, so percent signs in it are not read as
            // format specifiers.
            if (args.isEmpty())
                crashlytics.log(message)
            else
                crashlytics.log(String.format(message, *args))
        }
    }

    override fun v(t: Throwable?, message: String?, vararg args: Any?) {
        Log.d("Firebase", "crashreportingtree v - " + BuildConfig.DEBUG)
        // A null message is passed on as null, which v drops, so a throwable without a message
        // leaves no log line.
        v(if (message != null) appendThrowable(message, t) else null, *args)
    }

    override fun i(message: String?, vararg args: Any?) {
        Log.d("Firebase", "crashreportingtree i - " + BuildConfig.DEBUG)
        if (message != null) {
            if (args.isEmpty())
                crashlytics.log(message)
            else
                crashlytics.log(String.format(message, *args))
        }
    }

    override fun i(t: Throwable?, message: String?, vararg args: Any?) {
        Log.d("Firebase", "crashreportingtree i - " + BuildConfig.DEBUG)
        i(if (message != null) appendThrowable(message, t) else null, *args)
    }

    override fun w(message: String?, vararg args: Any?) {
        Log.d("Firebase", "crashreportingtree w - " + BuildConfig.DEBUG)
        // Unlike v and i, a null message still produces a line, here just the WARNING: prefix.
        var msg = message ?: ""
        if (args.isNotEmpty())
            msg = String.format(msg, *args)

        crashlytics.log("WARNING: $msg")
    }

    override fun w(t: Throwable?, message: String?, vararg args: Any?) {
        Log.d("Firebase", "crashreportingtree w - " + BuildConfig.DEBUG)
        w(if (message != null) appendThrowable(message, t) else null, *args)

    }

    override fun e(message: String?, vararg args: Any?) {
        Log.d("Firebase", "crashreportingtree e - " + BuildConfig.DEBUG)
        var msg = message ?: ""
        if (args.isNotEmpty())
            msg = String.format(msg, *args)

        crashlytics.log("ERROR: $msg")
    }

    override fun e(t: Throwable?, message: String?, vararg args: Any?) {
        Log.d("Firebase", "crashreportingtree e - " + BuildConfig.DEBUG)
        if (t != null)
            crashlytics.recordException(t)

        e(message, *args)
    }

    private fun appendThrowable(msg: String, t: Throwable?): String {
        // For example, message Sync failed with an exception whose message is timeout gives Sync
        // failed, a blank line, then Exception: and timeout; a null exception message appears as
        // the text null.
        return "$msg${
            if (t != null) {
                "\n\n Exception:\n ${t.message}"
            } else {
                ""
            }
        }"
    }
}
