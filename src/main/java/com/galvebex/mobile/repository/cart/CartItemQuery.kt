/*
 * Identifies one item within one cart and parcels both ids as strings.
 */
package com.galvebex.mobile.repository.cart

import android.os.Parcel
import android.os.Parcelable

data class CartItemQuery(val cartId: String, val itemId: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CartItemQuery> {
            // Reads cartId and then itemId, matching writeToParcel. A null string in either slot
            // throws.
            override fun createFromParcel(parcel: Parcel): CartItemQuery =
                CartItemQuery(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<CartItemQuery?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cartId)
        parcel.writeString(itemId)
    }
}
