/*
 * Holds a cart's formatted subtotal, shipping and total strings, raw subtotal values and a mutable
 * tax list.
 */
package com.galvebex.mobile.data.domain.cart

data class CartPricing(
        var webId: Int = 0,
        var subtotal: String? = null,
        var subtotalRaw: Double = 0.0,
        var subtotalUsdRaw: Double = 0.0,
        var taxes: MutableList<Tax> = mutableListOf(),
        var shipping: String? = null,
        var total: String? = null
)
