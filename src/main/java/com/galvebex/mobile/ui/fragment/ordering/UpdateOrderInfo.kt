/*
 * Passes the summary, billing and notes to the fragment's invoke operator in parallel, then resets
 * its summary, billing and notes holders.
 */
package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.data.domain.Billing
import com.galvebex.mobile.data.domain.cart.CartNotes
import com.galvebex.mobile.services.cart.LegacyCartSummary
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun CheckoutFragment.updateOrderInfo(
    summary: LegacyCartSummary,
    billing: Billing,
    cartNotes: CartNotes,
) = coroutineScope {
    // The updates run concurrently; the caches are reset without waiting for them.
    val updateSummary = async { this@updateOrderInfo(summary) }
    val updateBilling = async { this@updateOrderInfo(billing) }
    val updateNotes = async { this@updateOrderInfo(cartNotes) }

    // coroutineScope still returns only after all three async updates finish, and a failure in any
    // one cancels the others and is rethrown here.
    this@updateOrderInfo.summary.reset()
    this@updateOrderInfo.billing.reset()
    notes.reset()
}
