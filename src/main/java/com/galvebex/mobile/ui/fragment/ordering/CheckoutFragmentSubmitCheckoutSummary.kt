/*
 * Posts a summary carrying the compliance flag on the IO dispatcher and caches the server's reply.
 * AppException errors are shown as a toast, and the summary view is refreshed at the end.
 */
package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.cart.LegacyCartSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CheckoutFragment.submitCheckoutSummary(ca65Compliant: Boolean) {
    checkoutSummary.loading(true)

    val summary = LegacyCartSummary(acceptChipOutpost = ca65Compliant)

    try {
        val s = withContext(Dispatchers.IO) { summaryResponse(summary) }
        // Store the server's response in the fragment's cached summary
        this.summary.update(s)
    } catch (e: AppException) {
        // On AppException the cached summary keeps its old value.
        toast(e.error)
    }

    // Runs after a success or an AppException. Any other exception propagates and skips this
    // refresh.
    refreshCheckoutSummary()
}
