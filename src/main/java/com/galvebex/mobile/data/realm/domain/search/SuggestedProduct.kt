/*
 * Holds the two product numbers and the ID of one suggested product.
 */
package com.galvebex.mobile.data.realm.domain.search

data class SuggestedProduct(
        var dkProductNumber: String,
        var mfgProductNumber : String,
        var productId : String
)
