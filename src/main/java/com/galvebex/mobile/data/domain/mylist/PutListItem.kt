/*
 * Plain mutable holder for one list item's fields; every property is nullable and defaults to
 * null, so callers set only what they have.
 */
package com.galvebex.mobile.data.domain.mylist

data class PutListItem(
    var productNumber: String? = null,
    var customerReference: String? = null,
    var selectedQuantityIndex: Int? = null,
    var referenceDesignator: String? = null,
    var attrition: Float? = null,
    var notes: String? = null,
    var productId: Int? = null,
    var manufacturer: String? = null,
    var quantities: List<RequestedQuantity>? = null,
)
