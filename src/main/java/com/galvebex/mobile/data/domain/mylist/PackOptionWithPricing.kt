/*
 * Describes one pack option of a product: its quantities, prices and fees, with each price kept
 * both as a Float and as a formatted string. isUpsell and subPackOptions have no defaults, so
 * callers must supply them, and subPackOptions nests further options of this same type.
 */
package com.galvebex.mobile.data.domain.mylist

data class PackOptionWithPricing(
    var productId: Int = 0,
    var dkProductNumber: String = "",
    var mfgProductNumber: String = "",
    var quantity: Int = 0,
    var packType: String = "",
    var availableQuantity: Int = 0,
    var minimumOrderQuantity: Int = 0,
    var calculatedUnitPrice: Float = 0f,
    var extendedPrice: Float = 0f,
    var breakPrice: Float = 0f,
    var breakQuantity: Int = 0,
    var isUpsell: Boolean,
    var valueAdditionalFee: Float = 0f,
    var subPackOptions: List<PackOptionWithPricing>,
    var formattedUnitPrice: String = "",
    var formattedExtendedPrice: String = "",
    var translatedPackType: String = ""
)
