/*
 * Pairs a product id with a quantity for an upsell check.
 */
package com.galvebex.mobile.repository.cart

data class UpsellItemCheck(val productId: String, val quantity: Int)
