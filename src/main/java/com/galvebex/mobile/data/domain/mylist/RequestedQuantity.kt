/*
 * Pack type strings are non-null; quantity and targetPrice may be null.
 */
package com.galvebex.mobile.data.domain.mylist

data class RequestedQuantity(
    var selectedPackType: String = "",
    var selectedSubPackType: String = "",
    var quantity: Int? = null,
    var targetPrice: Int? = null,
)
