/*
 * Parcelable request holding a product number, a quantity and an optional reference.
 */
package com.galvebex.mobile.repository.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserProductRequest(
        val productNumber: String,
        val quantity: Int,
        val reference: String?) : Parcelable
