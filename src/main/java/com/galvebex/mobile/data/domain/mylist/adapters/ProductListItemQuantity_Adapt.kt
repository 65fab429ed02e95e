/*
 * Adapts a ProductListItemQuantity for display, as a quantity string that is blank when unset, and
 * for requests, as a RequestedQuantity.
 */
package com.galvebex.mobile.data.domain.mylist.adapters

import com.galvebex.mobile.data.domain.mylist.ProductListItemQuantity
import com.galvebex.mobile.data.domain.mylist.RequestedQuantity

/**
 * Zero or negative quantities give an empty string, so 0 shows blank while 3 shows "3".
 */
val ProductListItemQuantity.quantityString: String
    get() = if (quantityRequested <= 0) "" else quantityRequested.toString()

fun ProductListItemQuantity.toRequestedQuantity(): RequestedQuantity =
    RequestedQuantity(
        selectedPackType,
        selectedSubPackType,
        quantityRequested
    )

/**
 * Java callers see this function as quantityStringOf.
 */
@JvmName("quantityStringOf")
fun getQuantityString(quantity: ProductListItemQuantity) = quantity.quantityString
