/*
 * Hosts a WebView that loads a card-entry page and reports when that page finishes. The page URL
 * comes from the fragment arguments. onCreate reads the URL. onActivityCreated then binds the
 * activity as Listener before it configures and loads the WebView, so the listener exists before
 * any navigation can call back. The WebViewClient watches each navigation: a URL with a nonce
 * query parameter ends the flow through creditCardSuccess instead of loading. Page loads show and
 * hide the loading dialog, and page titles become the activity title.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.util.tracking.GalveBexTracker

import javax.inject.Inject

import kotlinx.android.synthetic.main.frag_credit_card.*
import timber.log.Timber

class CreditCardFragment : DkFragment() {

    /**
     * Null until onActivityCreated binds the activity, so callbacks use a safe call.
     */
    private var listener: Listener? = null

    @Inject
    lateinit var args: Bundle

    @Inject
    lateinit var app: GalveBexApp

    @Inject
    lateinit var tracker: GalveBexTracker

    /**
     * Read from the arguments only on a fresh create; after recreation it keeps the value restored
     * from saved state under the ccPageUrl key. Empty if the argument is missing.
     */
    @JvmField
    var ccPageUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component.inject(this)

        if (savedInstanceState == null) {
            ccPageUrl = args.getString(ARG_CC_URL) ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.frag_credit_card, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Throws ClassCastException if the hosting activity does not implement Listener.
        listener = dkActivity as Listener

        setUpWebView(ccPageUrl)
    }

    override fun trackPageView() {
    }

    private fun setUpWebView(ccPageUrl: String) {
        vWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // The card page is always fetched from the network, never from the WebView cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        vWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                showLoadingDialog(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                showLoadingDialog(false)
            }

            @Suppress("OverridingDeprecatedMember", "DEPRECATION")
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                // A parse failure is logged and reported, then treated as a URL without a nonce,
                // so the WebView loads it normally.
                val uri: Uri? = try {
                    Uri.parse(url)
                } catch (e: Exception) {
                    Timber.e(e, e.message)
                    tracker.trackError(this, "Exception occurred trying to parse $url")
                    null
                }

                // a nonce in the url means the card page has finished successfully
                val nonce = uri?.takeIf { it.isHierarchical }?.getQueryParameter(QUERY_NONCE)

                if (nonce != null) {
                    listener?.creditCardSuccess(uri)
                    return true
                }

                return false
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                Timber.e(error.toString())

                // The base implementation cancels the request, so a page with a certificate error
                // is not shown.
                super.onReceivedSslError(view, handler, error)
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)

                Timber.e("$errorCode: $description")
            }
        }

        vWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // Each loaded page's title replaces the activity title.
                activity?.title = title
            }
        }

        Timber.i("Loading WebView for: $ccPageUrl")
        vWebView.loadUrl(ccPageUrl)
    }


    /**
     * An activity that shows this ui must implement this listener.
     */
    interface Listener {
        fun creditCardBack()
        fun creditCardSuccess(uri: Uri?)
    }


    companion object {

        const val ARG_CC_URL = "ccUrl"
        const val QUERY_NONCE = "nonce"

        /**
         * Creates a new instance of this fragment with args initialized.

         * @return A new instance of this fragment with args initialized.
         */
        fun newInstance(ccUrl: String): CreditCardFragment {
            return CreditCardFragment().apply {
                // A new fragment has no arguments yet, so a fresh Bundle is created before the URL
                // is stored under ARG_CC_URL.
                arguments = arguments ?: Bundle()
                arguments!!.putString(ARG_CC_URL, ccUrl)
            }
        }
    }

}
