/*
 * Suspends on the cart service's shipping update for webId and accessId, then returns the result.
 */
package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.data.domain.cart.Shipping

internal suspend fun CheckoutFragment.sendShipping(shipping: Shipping): Shipping =
        cartService.updateShipping(webId, accessId, shipping).await()
