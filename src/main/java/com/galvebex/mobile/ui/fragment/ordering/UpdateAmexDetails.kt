/*
 * Suspends on the cart service's Amex update for webId and accessId, then returns the result.
 */
package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.data.domain.cart.AmexDetails

internal suspend fun CheckoutFragment.sendAmexDetails(details: AmexDetails): AmexDetails =
        cartService.updateAmexDetails(webId, accessId, details).await()
