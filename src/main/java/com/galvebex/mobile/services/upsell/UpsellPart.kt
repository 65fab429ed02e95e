/*
 * Holds one upsell part line, with each price kept both as a display string and as a raw float,
 * and can be passed between Android components in a Parcel.
 */
package com.galvebex.mobile.services.upsell

import android.os.Parcel
import android.os.Parcelable

data class UpsellPart(
    var partId: String? = null,
    var partNumber: String? = null,
    var packageType: String? = null,
    var packageTypeName: String? = null,
    var qty: Int = 0,
    var backorderQty: Int = 0,
    var unitPrice: String? = null,
    var unitPriceRaw: Float = 0.0f,
    var fee: String? = null,
    var feeRaw: Float = 0.0f,
    var extendedPrice: String? = null,
    var extendedPriceRaw: Float = 0.0f
) : Parcelable {

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents() = 0

    /**
     * Fields are written in a fixed order that createFromParcel reads back by position. Adding,
     * removing or moving a field means changing both in step, or values land in the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partId)
        parcel.writeString(partNumber)
        parcel.writeString(packageType)
        parcel.writeString(packageTypeName)
        parcel.writeInt(qty)
        parcel.writeInt(backorderQty)
        parcel.writeString(unitPrice)
        parcel.writeFloat(unitPriceRaw)
        parcel.writeString(fee)
        parcel.writeFloat(feeRaw)
        parcel.writeString(extendedPrice)
        parcel.writeFloat(extendedPriceRaw)
    }

    companion object CREATOR : Parcelable.Creator<UpsellPart> {
        /**
         * Reads are in constructor parameter order. A string written as null comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = UpsellPart(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readFloat(),
            parcel.readString(),
            parcel.readFloat(),
            parcel.readString(),
            parcel.readFloat()
        )

        override fun newArray(size: Int) = arrayOfNulls<UpsellPart>(size)
    }
}
