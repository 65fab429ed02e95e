/*
 * Carries a packaging id and name, both nullable, through Android parcels, and gives out copies of
 * itself through the DeepCopy contract.
 */
package com.galvebex.mobile.data.domain.product

import android.os.Parcel
import android.os.Parcelable

import com.galvebex.mobile.data.contracts.DeepCopy

data class Packaging(
    val id: String? = null,
    val name: String? = null
) : Parcelable, DeepCopy<Packaging> {
    override fun deepCopy() = copy()
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(name)
        }
    }

    companion object CREATOR : Parcelable.Creator<Packaging> {
        /**
         * Reads the two strings in the same order writeToParcel wrote them, id then name; a
         * different order would swap the fields.
         */
        override fun createFromParcel(parcel: Parcel): Packaging =
            Packaging(
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<Packaging?> = arrayOfNulls(size)
    }
}
