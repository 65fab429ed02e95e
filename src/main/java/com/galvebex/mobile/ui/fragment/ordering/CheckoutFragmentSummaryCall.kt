/*
 * Calling the fragment with a LegacyCartSummary awaits the cart service's summary update for webId
 * and accessId.
 */
package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.services.cart.LegacyCartSummary

internal suspend operator fun CheckoutFragment.invoke(summary: LegacyCartSummary) = await(cartService.updateCartSummary(webId, accessId, summary))
