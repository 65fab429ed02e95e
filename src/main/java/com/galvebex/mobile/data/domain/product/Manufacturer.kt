/*
 * Holds three optional strings and converts them to and from an Android Parcel, writing and
 * reading them in one fixed order.
 */
package com.galvebex.mobile.data.domain.product

import android.os.Parcel
import android.os.Parcelable
import com.galvebex.mobile.data.contracts.DeepCopy

data class Manufacturer(
    val id: String? = null,
    val name: String? = null,
    val url: String? = null
) : Parcelable, DeepCopy<Manufacturer> {
    /**
     * copy() works as a deep copy because all three fields are immutable strings.
     */
    override fun deepCopy(): Manufacturer = this.copy()

    override fun describeContents(): Int = 0

    /**
     * The order id, name, url must match the reads in createFromParcel, and null values pass
     * through writeString unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Manufacturer> = object : Parcelable.Creator<Manufacturer> {
            override fun createFromParcel(parcel: Parcel): Manufacturer {
                // Kotlin evaluates arguments left to right, so the three reads fill id, name and
                // url in the order they were written.
                return Manufacturer(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Manufacturer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
