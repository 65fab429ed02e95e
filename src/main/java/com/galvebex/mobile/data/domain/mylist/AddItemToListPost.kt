/*
 * Mutable data holder for one product entry, carrying quantities, reference designator, attrition
 * and notes.
 */
package com.galvebex.mobile.data.domain.mylist

/**
 * Every property has a default, so a no-argument instance can be built.
 */
data class AddItemToListPost(
    var productNumber: String = "",
    var customerReference: String = "",
    var selectedQuantityIndex: Int = 0,
    var quantities: MutableList<RequestedQuantity> = ArrayList(),
    var referenceDesignator: String = "",
    var attrition: Float = 0F,
    var notes: String = ""
)
