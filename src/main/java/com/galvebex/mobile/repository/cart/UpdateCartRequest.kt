/*
 * Parcelable arguments for updating a cart; name and newItems default to null.
 */
package com.galvebex.mobile.repository.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateCartRequest(
    val query: CartQuery,
    val name: String? = null,
    val newItems: List<AddProductRequest>? = null
) : Parcelable
