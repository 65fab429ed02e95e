/*
 * Request body that pairs a product number and quantity with an optional reference.
 */
package com.galvebex.mobile.services.cart

@Deprecated("Old model", ReplaceWith("AddProductRequest"))
data class AddProductReq(
    var galvebexProductNumber: String,
    var quantity: Int,
    var customerReference: String? = null
)
