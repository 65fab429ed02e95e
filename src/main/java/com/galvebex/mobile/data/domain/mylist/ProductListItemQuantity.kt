/*
 * Mutable data holder for a list item's requested quantity, pack selection and messages.
 */
package com.galvebex.mobile.data.domain.mylist

/**
 * Both list fields default to new empty mutable lists, so each instance starts with its own
 * collections.
 */
data class ProductListItemQuantity (
    var quantityRequested: Int = 0,
    var calculatedQuantity: Int = 0,
    var targetPrice: Float = 0f,
    var selectedPackType: String = "",
    var selectedSubPackType: String = "",
    var isInactive: Boolean = false,
    var selectedPackOptionIndex: Int = 0,
    var selectedSubPackOptionIndex: Int = 0,
    var packOptions: List<PackOptionWithPricing> = mutableListOf(),
    var messages: List<ProductListMessage> = mutableListOf(),
    var quantityCalculationSuffix: String = ""
)
