/*
 * Lists the three offer kinds and parcels each one by its constant name. The writer and the reader
 * must therefore share the same names, because valueOf throws on an unknown name.
 */
package com.galvebex.mobile.data.domain.product

import android.os.Parcel
import android.os.Parcelable

enum class OfferType : Parcelable {

    GalveBexCatalog,
    GalveBexDiscount,
    Marketplace;

    companion object CREATOR : Parcelable.Creator<OfferType> {
        override fun createFromParcel(parcel: Parcel): OfferType = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<OfferType?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)
}
