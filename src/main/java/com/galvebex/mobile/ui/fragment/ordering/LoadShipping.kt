/*
 * Suspends until the fragment's shipping source yields its Shipping data.
 */
package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.data.domain.cart.Shipping

internal suspend fun CheckoutFragment.loadShipping(): Shipping =
    shipping.data()
