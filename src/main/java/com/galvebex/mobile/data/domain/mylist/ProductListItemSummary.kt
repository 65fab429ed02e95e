/*
 * Holds one product list item as a mutable data class, grouping its part numbers, price, order
 * quantity limits, status, availability and display text with nested quantity, flag and message
 * objects.
 */
package com.galvebex.mobile.data.domain.mylist

/**
 * Every property has a default, so a no-argument constructor exists, and each instance gets its
 * own new empty lists; extendedPrice and calculatedQuantity start at -1 rather than 0, so an
 * untouched value differs from a real zero.
 */
data class ProductListItemSummary(
    var productId: Int = 0,
    var itemId: String = "",
    var extendedPrice: Float = -1.0f,
    var formattedExtendedPrice: String? = null,
    var calculatedQuantity: Int = -1,
    var customerReference: String = "",
    var referenceDesignator: String = "",
    var notes: String = "",
    var minimumOrderQuantity: Int = 0,
    var maximumOrderQuantity: Int = 0,
    var originalProductNumber: String = "",
    var requestedProductNumber: String = "",
    var dkProductNumber: String = "",
    var mfgProductNumber: String = "",
    var requestedManufacturerName: String = "",
    var manufacturer: String = "",
    var description: String = "",
    var partStatus: String = "",
    var partStatusCode: ProductListPartStatus = ProductListPartStatus.Active,
    var availability: String = "",
    var tariffStatus: ProductListTariffStatus = ProductListTariffStatus.None,
    var availableQuantity: Int = 0,
    var selectedQuantityIndex: Int = 0,
    var thumbnailUrl: String = "",
    var category: String = "",
    var quantities: List<ProductListItemQuantity> = ArrayList(),
    var flags: ProductListItemFlags = ProductListItemFlags(),
    var messages: List<ProductListMessage> = ArrayList(),
    var attrition: Float = 0f)
