/*
 * Holds one tax line with its display price and numeric raw price.
 */
package com.galvebex.mobile.data.domain.cart

data class Tax(
    var key: String? = null,
    var name: String? = null,
    var price: String? = null,
    var rawPrice: Float = 0F,
    var isKnown: Boolean = false
)
