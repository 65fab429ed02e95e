/*
 * Holds a product's available and minimum quantities and its unit price as text, and writes them
 * to Android parcels as two ints followed by a nullable string.
 */
package com.galvebex.mobile.data.domain.product

import android.os.Parcel
import android.os.Parcelable

import com.galvebex.mobile.data.contracts.DeepCopy

/**
 * Pricing and availability data for a product.
 *
 * @property availableQuantity Available Quantity
 * @property minimumQuantity Minimum Quantity
 * @property unitPrice Unit Price
 */
data class PricingAndAvailability(
    val availableQuantity: Int = 0,
    val minimumQuantity: Int = 0,
    val unitPrice: String? = null
) : Parcelable, DeepCopy<PricingAndAvailability> {
    /**
     * The data-class copy is enough here because every property is a val of an immutable type.
     */
    override fun deepCopy() = copy()
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(availableQuantity)
            writeInt(minimumQuantity)
            writeString(unitPrice)
        }
    }

    companion object CREATOR : Parcelable.Creator<PricingAndAvailability> {
        /**
         * Must read in the order writeToParcel writes; swapping the two readInt calls would
         * silently exchange the quantities.
         */
        override fun createFromParcel(parcel: Parcel): PricingAndAvailability =
            PricingAndAvailability(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<PricingAndAvailability?> = arrayOfNulls(size)
    }
}
