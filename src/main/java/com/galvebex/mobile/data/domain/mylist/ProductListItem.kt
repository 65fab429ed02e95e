/*
 * Holds one product list entry as a mutable record: identifiers, pricing, order quantity limits,
 * part and tariff status, compliance data, links, and lists of substitute, alternate and
 * cross-reference options. It has no logic of its own.
 */
package com.galvebex.mobile.data.domain.mylist

/**
 * Only substitutes, alternateParts, environmentalDocs and partsAvailableForCref lack defaults, so
 * every caller must pass those four. As a data class with var properties, equals and hashCode
 * cover all fields, so mutating an instance already used as a set element or map key changes its
 * hash. extendedPrice and calculatedQuantity default to -1, not 0.
 */
data class ProductListItem(
    var productId: Int = 0,
    var itemId: String = "",
    var extendedPrice: Float = -1f,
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
    var quantities: MutableList<ProductListItemQuantity> = mutableListOf(),
    var flags: ProductListItemFlags = ProductListItemFlags(),
    var messages: MutableList<ProductListMessage> = mutableListOf(),
    var attrition: Float = 0f,
    var vendorLeadWeeks: Int = 0,
    var partDetailUrl: String = "",
    var primaryDatasheetUrl: String = "",
    var imageUrl: String = "",
    var marketPlaceSupplierLink: String = "",
    var supplierName: String = "",
    var substitutes: MutableList<ProductListItemOption>,
    var alternateParts: MutableList<ProductListItemOption>,
    var reachStatus: String = "",
    var rohsStatusMessage: String = "",
    var eccn: String = "",
    var htsus: String = "",
    var countryOfOrigin: String = "",
    var environmentalDocs: MutableMap<String?, String?>,
    var additionalProperties: String = "",
    var partsAvailableForCref: MutableList<CrefPartOption?>,
    var crefsAvailableForPart: MutableList<String> = mutableListOf()
)
