package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.data.domain.order.OrderSummary
import com.galvebex.mobile.services.ordering.SubmitOrderReq

/**
 * Submits the cart as an order
 *
 * @return the order summary related to place order
 */
internal suspend fun CheckoutFragment.submitOrderSummary(): OrderSummary {
    // The order is placed for the cart identified by webId and accessId.
    val call = orderingService.submitCart(SubmitOrderReq(webId, accessId))
    return call.await()
}
