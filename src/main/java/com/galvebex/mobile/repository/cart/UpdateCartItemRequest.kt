/*
 * Parcelable arguments for setting a cart item's quantity, with an optional reference.
 */
package com.galvebex.mobile.repository.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateCartItemRequest(
    val query: CartItemQuery,
    val quantity: Int,
    val reference: String?
) : Parcelable
