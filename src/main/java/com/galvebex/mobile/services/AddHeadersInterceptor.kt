/*
 * Adds common headers to every outgoing OkHttp request, then passes the rebuilt request down the
 * chain. A bearer token is added when the stored auth state has one. The language header comes
 * from the session's language, or otherwise from the locale helper.
 */
package com.galvebex.mobile.services

import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.util.AuthStateUtil
import com.galvebex.mobile.util.LocaleHelper
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AddHeadersInterceptor(component: AppComponent) : Interceptor {
    @Inject
    lateinit var localeHelper: LocaleHelper

    init {
        // Sets localeHelper; intercept reads this lateinit field, so the injection has to fill it
        // first.
        component.inject(this)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val authState = AuthStateUtil().getAuthState()
        val request = original.newBuilder().apply {
            // A new NetWorker is built for each request, so its value and ts are read again on
            // every call.
            val netWorker = NetWorker()
            addHeader("User-Agent", GalveBexApp.USER_AGENT)
            addHeader("Accept-Language", acceptLangHeader(original))
            addHeader("Accept", "application/json")

            addHeader("dkm-ak", netWorker.value)
            addHeader("dkm-ts", netWorker.ts.toString())

            // A null auth state, or a null or empty access token, sends the request without an
            // Authorization header.
            if (authState != null && !authState.accessToken.isNullOrEmpty()) {
                addHeader("Authorization", "Bearer " + authState.accessToken)
            }
        }.build()
        return chain.proceed(request)
    }

    private fun acceptLangHeader(request: Request) : String {
        val appSession = GalveBexApp.appComponent.sessionRepository().session
        val url = request.url.toString()
        val path = "/api/v4/session/sessions"

        // The session-sessions endpoint gets the locale-based language. So does any request made
        // while the session is empty or has a blank language ISO.
        if (!url.contains(path) && !appSession.isEmpty() && !appSession.languageIso.isNullOrBlank()) {
            return appSession.languageIso!!
        } else {
            // The match ignores case, so "ZHS" becomes "zh-Hans" and "zht" becomes "zh-Hant". Any
            // other value, such as "en", is sent as is.
            if (localeHelper.language.lowercase() == "zhs") return "zh-Hans"
            if (localeHelper.language.lowercase() == "zht") return "zh-Hant"
            return localeHelper.language
        }
    }
}
