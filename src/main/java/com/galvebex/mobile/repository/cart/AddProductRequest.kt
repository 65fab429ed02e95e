/*
 * Carries the product, optional offer, quantity and reference needed to add an item to a cart, and
 * flattens them into an Android Parcel. The fields are written and read in one fixed order:
 * productId, offerId, quantity, reference.
 */
package com.galvebex.mobile.repository.cart

import android.os.Parcel
import android.os.Parcelable

import com.galvebex.mobile.data.domain.product.Offer

data class AddProductRequest(
    val productId: String,
    val offerId: String?,
    val quantity: Int,
    val reference: String
) : Parcelable {
    /**
     * Builds the request from an Offer, taking the offer's productId and using the offer's own id
     * as offerId.
     */
    constructor(offer: Offer, quantity: Int, reference: String) : this(
        offer.productId,
        offer.id,
        quantity,
        reference
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddProductRequest> {
            // Reads must mirror the writeToParcel order. The !! on productId and reference throws
            // if the parcel holds null there, while offerId may stay null.
            override fun createFromParcel(parcel: Parcel): AddProductRequest =
                AddProductRequest(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<AddProductRequest?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(offerId)
        parcel.writeInt(quantity)
        parcel.writeString(reference)
    }
}
