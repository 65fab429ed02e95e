/*
 * Loads the forgotten username or password page into a web view. setArgs records the mode,
 * onCreate injects dependencies, and onViewCreated picks a URL and copies the cookie jar's cookies
 * into the WebView's CookieManager before loading. The Done button casts the host activity to
 * Listener, so a host that does not implement it throws on click.
 */
package com.galvebex.mobile.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.AppSettings
import com.galvebex.mobile.data.realm.getInstance
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.util.LocaleHelper
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Shows the forgotten username or password page from the app settings in a web view, with the
 * app's cookies and language.
 */
class RecoveryFragment : DkFragment() {
    enum class Mode { ForgotUsername, ForgotPassword }

    interface Listener {
        fun recoveryBack()
    }

    @Inject lateinit var app: GalveBexApp
    @Inject lateinit var cookieJar: ClearableCookieJar
    @Inject lateinit var localeHelper: LocaleHelper
    @Inject lateinit var args: Bundle

    /**
     * This keeps any existing arguments and adds a new bundle only when none is set; it overwrites
     * just the mode key.
     */
    fun setArgs(mode: Mode) {
        arguments = (arguments ?: Bundle()).apply { putString(ARG_MODE, mode.name) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.frag_recovery, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appSettings = dkActivity.realm.getInstance(AppSettings::class.java)
        // Only the exact ForgotUsername name selects the username URL. Any other value, including
        // a missing one, falls through to the password URL.
        val url = if (args.getString(ARG_MODE) == Mode.ForgotUsername.name) appSettings.forgotUsernameUrl else appSettings.forgotPasswordUrl
        // toHttpUrl throws on a string that is not an http or https URL. Cookies are copied before
        // loadUrl so the first request carries them.
        cookieJar.loadForRequest(url.toHttpUrl()).forEach { CookieManager.getInstance().setCookie(url, it.toString()) }
        view.findViewById<WebView>(R.id.vWebView).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            loadUrl(url, mapOf("Accept-Language" to localeHelper.getLocale().toLanguageTag()))
        }
        // The cast throws if the fragment is detached or its activity does not implement Listener.
        view.findViewById<View>(R.id.vDone).setOnClickListener { (activity as Listener).recoveryBack() }
    }

    override fun trackPageView() {}

    companion object {
        private const val ARG_MODE = "mode"
    }
}
