/*
 * Holds one traced part's order, invoice, product, lot and origin details in a mutable record.
 */
package com.galvebex.mobile.data.domain.parttracing

/**
 * Every property has a default, so it builds with no arguments; nullable strings start empty, not
 * null.
 */
data class PartInfo(
    var catalogDescription: String? = "",
    var purchaseOrder: String? = "",
    var customerReference: String? = "",
    var dateCode: String? = "",
    var detailId: Int = 0,
    var invoiceNumber: Long = 0,
    var lotCode: String? = "",
    var mfgProductNumber: String? = "",
    var productId: Int = 0,
    var dkProductNumber: String? = "",
    var quantity: Int = 0,
    var salesOrderNumber: Int = 0,
    var token: String? = "",
    var pickDateUTC: String? = "",
    var isSalesorderAccessible : Boolean? = false,
    var originCountry: OriginCountry? = null
)
