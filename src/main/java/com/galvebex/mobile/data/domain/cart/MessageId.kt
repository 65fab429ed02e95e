/*
 * Lists the cart message codes and makes them Parcelable by writing each constant's name and
 * rebuilding the constant with valueOf.
 */
package com.galvebex.mobile.data.domain.cart

import android.os.Parcel
import android.os.Parcelable

enum class MessageId : Parcelable {
    None ,
    RepriceFailed,
    Repriced ,
    ProductNotFound ,
    Restricted ,
    ContactGalveBex ,
    BackordersNotAllowed ,
    LimitedQuantityAvailableFromManufacturer ,
    PendingConversionMustOrderMinimum ,
    ObsoleteAndExceedsAvailableQuantity ,
    MaximumQuantityExceeded ,
    DiscontinuedNotAvailable ,
    Unavailable ,
    PricingNotAvailable ,
    MinimumQuantityNotMet;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing the name rather than the ordinal means reordering constants keeps parcels
        // readable, but renaming a constant does not.
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MessageId> {
        override fun createFromParcel(parcel: Parcel): MessageId {
            // Throws if the parcel holds null or a string that matches no constant name, so the
            // read must mirror the single writeString.
            return MessageId.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MessageId?> {
            return arrayOfNulls(size)
        }
    }
}
