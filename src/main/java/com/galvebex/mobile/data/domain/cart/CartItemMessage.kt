/*
 * Holds one message attached to a cart item, with an id, name, level and string details, and
 * parcels them in the fixed order id, name, level, info.
 */
package com.galvebex.mobile.data.domain.cart

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.galvebex.mobile.data.domain.MessageLevel

data class CartItemMessage(
        val id: MessageId,
        val name: String,
        val level: MessageLevel,
        val info: List<String>
) : Parcelable {
    //region Parcelable
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.writeToParcel(parcel, flags)
        parcel.writeString(name)
        level.writeToParcel(parcel, flags)
        parcel.writeStringList(info)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CartItemMessage> = object : Parcelable.Creator<CartItemMessage> {
            override fun createFromParcel(parcel: Parcel): CartItemMessage {
                // Reads in the same order as the write; MessageId and MessageLevel each consume
                // their own part, and the !! calls throw if the name or info list comes back null.
                return CartItemMessage(MessageId.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!,
                        parcelableCreator<MessageLevel>().createFromParcel(parcel),
                        parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<CartItemMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
    //endregion
}
