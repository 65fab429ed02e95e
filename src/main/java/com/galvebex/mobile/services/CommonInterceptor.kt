/*
 * Sends each request on, reports failures to the tracker and records successful calls. I/O
 * exceptions are always rethrown, with or without reporting. HTTP error responses are logged and
 * tracked, then returned unchanged. Log text keeps the full URL and request id, while tracked text
 * uses a generic URL.
 */
package com.galvebex.mobile.services

import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.util.NetworkUtil
import com.galvebex.mobile.util.StringUtils
import com.galvebex.mobile.util.tracking.GalveBexTracker
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

/**
 * Interceptor for API call logging and error tracking (exceptions and http error responses)
 */
class CommonInterceptor(component: AppComponent) : Interceptor {
    @Inject
    lateinit var app: GalveBexApp

    @Inject
    lateinit var tracker: GalveBexTracker

    init {
        // Sets app and tracker; both are lateinit and must be filled before intercept runs.
        component.inject(this)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            val message = if (StringUtils.isNullOrEmpty(e.message)) "No Message" else e.message
            // Unknown hosts, and the listed cancel or socket-closed messages, are rethrown without
            // logging or tracking. A null or empty message is reported as "No Message".
            if (e !is UnknownHostException && message != "Canceled" && message != "stream was reset: CANCEL" &&
                message != "Socket closed"
            ) {
                //We have an I/O exception which is an issue and should be reported,
                Timber.w(e, "$message: ${getCallText(request, null, false)}")
                tracker.trackNetworkError(this, "$message: ${getCallText(request, null, true)}")
            }
            throw e
        }

        // A HEAD request counts as successful whatever its status, so an error status on a HEAD
        // request is neither logged nor tracked.
        val responseSuccess = response.isSuccessful || response.request.method == "HEAD"
        if (!responseSuccess) {
            val logText = getCallText(request, response, false)
            val trackText = getCallText(request, response, true)
            if (responseSuccess) {
                Timber.v(logText)
            } else {
                Timber.e(logText)
                tracker.trackNetworkError(this, trackText)
            }
        }
        // trackCall only receives 2xx responses, so a non-2xx HEAD response reaches neither
        // tracker method.
        if (response.isSuccessful) {
            tracker.trackCall(response)
        }
        return response
    }

    private fun getCallText(request: Request, response: Response?, generic: Boolean): String {
        // Example: a 400 response with X-Request-Id abc gives "400: ID=abc: GET -> " plus the full
        // URL when generic is false. With generic true, it gives "400: GET -> " plus the generic
        // URL. With no response, the status prefix is empty.
        val code = if (response != null) {
            var message = "${response.code}: "
            // Only the first X-Request-Id value is used, and only in the non-generic text.
            if (!generic && response.headers("X-Request-Id").isNotEmpty()) {
                // Add network call id to message ie. 400: ID=XXXXXXX: URL
                message += "ID=${response.headers("X-Request-Id")[0]}: "
            }
            message
        } else ""
        return "$code${request.method} -> ${
            if (generic) {
                NetworkUtil.convertToGenericUrl(request.url.toString())
            } else {
                request.url.toString()
            }
        }"
    }
}
