/*
 * Drives a WebView that can show PDFs inline or hand PDF links to another app, with a modal
 * loading overlay while content loads. The constructor installs itself as the WebView's client.
 * loadPdfUrl starts a load, records whether the start URL is a PDF and shows the overlay. The old
 * and new callback signatures both lead into one private URL check and one error handler. Page
 * finish, errors and every navigation decision dismiss the overlay.
 */
package com.galvebex.mobile.ui

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.galvebex.mobile.R
import com.galvebex.mobile.ui.fragment.DatasheetDialogFragment

import java.util.Locale

class PdfWebViewClient(
    private val mContext: Context,
    private val mWebView: WebView
) : WebViewClient() {
    private var mProgressDialog: AlertDialog? = null
    /**
     * Set by each loadPdfUrl call with a non-empty URL; while true, PDF links stay in the WebView
     * instead of going to an external app.
     */
    private var isLoadingPdfUrl = false

    fun loadPdfUrl(url: String) {
        mWebView.stopLoading()
        if (!TextUtils.isEmpty(url)) {
            isLoadingPdfUrl = isPdfUrl(url)
            if (isLoadingPdfUrl) {
                // Drops the back history of earlier pages when a PDF load begins.
                mWebView.clearHistory()
            }
            showProgressDialog()
        }
        // An empty URL still reaches loadUrl, but without changing the mode or showing the
        // overlay.
        mWebView.loadUrl(url)
    }

    init {
        mWebView.webViewClient = this
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String
    ): Boolean {
        return shouldOverrideUrlLoading(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        handleError(errorCode, description, failingUrl)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        // Forwards to the string overload so both API levels share one decision path.
        return shouldOverrideUrlLoading(view, request.url.toString())
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        handleError(error.errorCode, error.description.toString(), request.url.toString())
    }

    override fun onPageFinished(view: WebView, url: String) {
        Log.i(TAG, "Finished loading. URL : $url")
        dismissProgressDialog()
    }

    private fun shouldOverrideUrlLoading(url: String): Boolean {
        Log.i(TAG, "shouldOverrideUrlLoading() URL : $url")
        // Outside PDF mode, a PDF link is opened by an external ACTION_VIEW activity. Returning
        // true cancels the WebView navigation. startActivity throws ActivityNotFoundException when
        // no app handles PDFs, and that is caught and logged.
        return if (!this.isLoadingPdfUrl && isPdfUrl(url)) {
            mWebView.stopLoading()
            val intent = Intent(Intent.ACTION_VIEW).apply {
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                setDataAndType(Uri.parse(url), DatasheetDialogFragment.DatasheetMimeType.PDF.value)
            }
            try {
                mContext.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.e(TAG, "No activity to view PDF. URL : $url", e)
            }
            dismissProgressDialog()
            true
        } else {
            // The dialog is hidden here on every navigation decision, and also in onPageFinished.
            dismissProgressDialog()
            false
        }
    }

    private fun handleError(
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        // Errors are logged and an open progress dialog is hidden.
        Log.e(TAG, "Error : $errorCode, $description URL : $failingUrl")
        dismissProgressDialog()
    }

    private fun showProgressDialog() {
        // Keeps at most one overlay: while a dialog is showing, no second one is created.
        if (mProgressDialog != null && mProgressDialog!!.isShowing) {
            return
        }
        mProgressDialog = AlertDialog.Builder(mContext)
            .setView(R.layout.overlay_loading)
            .create()
            .apply {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Not cancelable, so the user cannot dismiss it; only dismissProgressDialog
                // removes it.
                setCancelable(false)
                show()
            }
    }

    private fun dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog!!.isShowing) {
            mProgressDialog?.dismiss()
            // Cleared so the next showProgressDialog builds a fresh dialog.
            mProgressDialog = null
        }
    }

    private fun isPdfUrl(pdfUrl: String?): Boolean {
        if (!TextUtils.isEmpty(pdfUrl)) {
            // Only leading and trailing whitespace and control characters are trimmed; any query
            // string remains.
            val urlWithoutQueryString = pdfUrl!!.trim { it <= ' ' }
            // The match is found on a lowercased copy and then cut from the original. For example,
            // "a.PDF" gives pivot 1 and suffix ".PDF", which matches. "doc.pdf?v=1" gives
            // ".pdf?v=1", which does not.
            val extension = urlWithoutQueryString.lowercase(Locale.getDefault())
                .lastIndexOf(".pdf").let { pivot ->
                    if (pivot != -1) {
                        urlWithoutQueryString.substring(pivot)
                    } else null
                }
            return extension?.equals(".pdf", ignoreCase = true) ?: false
        }
        return false
    }

    companion object {
        private const val TAG = "PdfWebViewClient"
        private const val PDF_EXTENSION = ".pdf"
    }

}
