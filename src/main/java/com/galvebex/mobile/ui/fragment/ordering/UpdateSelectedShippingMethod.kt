/*
 * Suspending wrapper that passes one logistical order straight to updateShippingMethodCall, adding
 * no other work.
 */
package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.data.domain.cart.LogisticalOrders

/**
 * Updates selected shipping methods
 */
internal suspend fun CheckoutFragment.updateSelectedShippingMethod(logisticalOrder: LogisticalOrders) {
    updateShippingMethodCall(logisticalOrder)
}
