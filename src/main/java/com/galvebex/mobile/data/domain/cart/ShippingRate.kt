/*
 * Holds a shipping price for a given weight in pounds and grams.
 */
package com.galvebex.mobile.data.domain.cart

data class ShippingRate(
    var weightInPounds: Float = 0f,
    var weightInGrams: Float = 0f,
    var rawPrice: Float = 0f,
    var price: String? = null
)
