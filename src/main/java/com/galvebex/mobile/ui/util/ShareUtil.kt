/*
 * Builds share text for a product, cart or search and opens the system chooser with it as a
 * plain-text ACTION_SEND intent. A product link comes from the share URL template in the stored
 * AppSettings, with the product's fields filled in. Cart and search links arrive ready-made from
 * the caller.
 */
package com.galvebex.mobile.ui.util

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.galvebex.mobile.R
import com.galvebex.mobile.data.contracts.BaseProduct
import com.galvebex.mobile.data.realm.domain.AppSettings
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import timber.log.Timber

object ShareUtil {

    private const val ENCODING = "UTF-8"

    fun shareProduct(activity: DkToolBarActivity, product: BaseProduct) {
        // An AppSettings record must exist in the realm. The !! below throws a
        // NullPointerException otherwise.
        val settings = activity.component.realm.where(AppSettings::class.java).findFirst()
        var shareUrl = ""
        try {
            // Both part numbers are URL-encoded before substitution, so "A B/C" becomes "A+B%2FC".
            // The id is inserted unchanged.
            shareUrl = settings!!.getShareUrl()
                    .replace("{MFR_PART_NUM}", URLEncoder.encode(product.mfgProductNumber, ENCODING))
                    .replace("{DK_PART_NUM}", URLEncoder.encode(product.galvebexProductNumber, ENCODING))
                    .replace("{DK_PART_ID}", product.id)
        } catch (e: UnsupportedEncodingException) {
            Timber.e(e, "Unsupported encoding (UTF-8)")
            // This fallback substitutes the raw part numbers without encoding.
            shareUrl = settings!!.getShareUrl()
                    .replace("{MFR_PART_NUM}", product.mfgProductNumber.toString())
                    .replace("{DK_PART_NUM}", product.galvebexProductNumber.toString())
                    .replace("{DK_PART_ID}", product.id)
        }

        // The result is the localized lead-in, one space, then the URL.
        val sharedText = "${activity.getString(R.string.IFoundThisPart)} $shareUrl"
        startShareIntent(activity, sharedText)
    }

    fun shareCart(activity: DkToolBarActivity, shareUrl: String) {
        val sharedText = "${activity.getString(R.string.IWantToShareThisCart)} $shareUrl"
        startShareIntent(activity, sharedText)
    }

    fun shareSearch(activity: DkToolBarActivity, shareUrl: String) {
        val sharedText = "${activity.getString(R.string.IWantToShareThisSearch)} $shareUrl"
        startShareIntent(activity, sharedText)
    }

    private fun startShareIntent(activity: FragmentActivity, sharedText: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, sharedText)
        // The chooser lets the user pick a target app on each share, titled with the localized
        // Share string.
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.Share)))
    }
}
