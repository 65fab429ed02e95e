/*
 * Awaits the cart service's summary update and returns the server's LegacyCartSummary.
 * submitCheckoutSummary calls it on the IO dispatcher.
 */
package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.services.cart.LegacyCartSummary

internal suspend fun CheckoutFragment.summaryResponse(summary: LegacyCartSummary) : LegacyCartSummary  {
    return await(cartService.updateCartSummary(webId, accessId, summary))
}
