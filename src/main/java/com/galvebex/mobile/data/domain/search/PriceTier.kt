/*
 * Holds one quantity break of a product's price, with the unit and extended prices kept as
 * strings, and moves it through Android parcels.
 */
package com.galvebex.mobile.data.domain.search

import android.os.Parcel
import android.os.Parcelable

data class PriceTier(var quantity: Int = 0,
                    var unitPrice: String? = null,
                    var extendedPrice: String? = null): Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(p: Parcel, flags: Int) {
    with(p) {
      writeInt(quantity)
      writeString(unitPrice)
      writeString(extendedPrice)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PriceTier> = object: Parcelable.Creator<PriceTier> {
      // Reads fields in the order writeToParcel wrote them: quantity, then unit price, then
      // extended price. Reordering only one side would swap the two price strings without any
      // error.
      override fun createFromParcel(p: Parcel): PriceTier = with(p) {
        PriceTier(
            readInt(),
            readString(),
            readString()
        )
      }
      override fun newArray(size: Int): Array<PriceTier?> = arrayOfNulls(size)
    }
  }
}
