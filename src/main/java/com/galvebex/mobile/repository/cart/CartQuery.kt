/*
 * Identifies a cart by its id and parcels that single string.
 */
package com.galvebex.mobile.repository.cart

import android.os.Parcel
import android.os.Parcelable

import com.galvebex.mobile.data.domain.cart.Cart

data class CartQuery (
    val id: String
): Parcelable {
    /**
     * Lets callers pass a Cart directly, keeping only its id.
     */
    constructor(cart: Cart) : this(cart.id)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CartQuery> {
            // The !! throws if the parcel held a null id.
            override fun createFromParcel(parcel: Parcel): CartQuery =
                CartQuery(parcel.readString()!!)

            override fun newArray(size: Int): Array<CartQuery?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }
}
