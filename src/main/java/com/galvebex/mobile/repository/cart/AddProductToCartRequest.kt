/*
 * Pairs a cart query with a product request and parcels them by delegating to each part's own
 * writer and CREATOR, so their fields sit back to back in one Parcel.
 */
package com.galvebex.mobile.repository.cart

import android.os.Parcel
import android.os.Parcelable

data class AddProductToCartRequest(
    val query: CartQuery,
    val productRequest: AddProductRequest
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddProductToCartRequest> {
            override fun createFromParcel(parcel: Parcel): AddProductToCartRequest =
                AddProductToCartRequest(
                    CartQuery.CREATOR.createFromParcel(parcel),
                    AddProductRequest.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<AddProductToCartRequest?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The query must be written before the product request, because createFromParcel reads
        // them back in that order with no marker between them.
        query.writeToParcel(parcel, flags)
        productRequest.writeToParcel(parcel, flags)
    }
}
