/*
 * Pairs a MarketplaceId with an optional name and converts both to and from an Android Parcel,
 * storing the enum as its constant name.
 */
package com.galvebex.mobile.data.domain.product

import android.os.Parcel
import android.os.Parcelable
import com.galvebex.mobile.data.contracts.DeepCopy

data class MarketplaceStatus (
    val id: MarketplaceId,
    val name: String? = null
) : Parcelable, DeepCopy<MarketplaceStatus> {

    /**
     * copy() is enough here because the enum and String fields are immutable.
     */
    override fun deepCopy(): MarketplaceStatus = this.copy()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the name instead of the ordinal keeps parcels readable if constants are
        // reordered, but not if they are renamed.
        parcel.writeString(id.name)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketplaceStatus> = object : Parcelable.Creator<MarketplaceStatus> {
            override fun createFromParcel(parcel: Parcel): MarketplaceStatus {
                // valueOf throws IllegalArgumentException for a name that is not a MarketplaceId
                // constant, and !! throws if the string is null; a parcel holding "DkOnly" comes
                // back as MarketplaceId.DkOnly.
                return MarketplaceStatus(
                    MarketplaceId.valueOf(parcel.readString()!!),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MarketplaceStatus?> = arrayOfNulls(size)
        }
    }
}
