/*
 * Cart is a domain model holding a cart's ids, guest flag, currency and country codes, timestamps,
 * local and USD subtotals and line items, and it implements Parcelable by hand. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in that same
 * order, so any field added or moved must change both in step. Items go out as a count followed by
 * each CartItem's own parcel data.
 */
package com.galvebex.mobile.data.domain.cart

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.OffsetDateTime

data class Cart(
    val id: String,
    val webId: String,
    val accessId: String,
    val guest: Boolean,
    val name: String?,
    val currencyIso: String,
    val countryIso: String,
    val createdOn: OffsetDateTime,
    val modifiedOn: OffsetDateTime,
    val subtotal: String,
    val subtotalRaw: Double,
    val subtotalUsd: String,
    val subtotalRawUsd: Double,
    val items: List<CartItem>
) : Parcelable {

    // Falls back to the web id when no usable name is set
    val displayName
        get() = (name ?: "").ifBlank { webId }

    /*
        Parcelable Implementation
     */

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(webId)
        out.writeString(accessId)
        // The boolean is stored as an int, 1 or 0, and any nonzero value reads back as true.
        out.writeInt(if (guest) 1 else 0)
        // name is the only nullable string here; the Creator reads the other strings with !!, so a
        // null there throws on read.
        out.writeString(name)
        out.writeString(currencyIso)
        out.writeString(countryIso)
        // Both timestamps use Java serialization, and the Creator casts each one back to
        // OffsetDateTime.
        out.writeSerializable(createdOn)
        out.writeSerializable(modifiedOn)
        out.writeString(subtotal)
        out.writeDouble(subtotalRaw)
        out.writeString(subtotalUsd)
        out.writeDouble(subtotalRawUsd)
        // The count prefix tells createFromParcel how many CartItem records follow; an empty list
        // writes 0 and no records.
        out.writeInt(items.size)
        items.forEach { it.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<Cart> {
        override fun createFromParcel(parcel: Parcel) =
            Cart(
                id = parcel.readString()!!,
                webId = parcel.readString()!!,
                accessId = parcel.readString()!!,
                guest = parcel.readInt() != 0,
                name = parcel.readString(),
                currencyIso = parcel.readString()!!,
                countryIso = parcel.readString()!!,
                createdOn = parcel.readSerializable() as OffsetDateTime,
                modifiedOn = parcel.readSerializable() as OffsetDateTime,
                subtotal = parcel.readString()!!,
                subtotalRaw = parcel.readDouble(),
                subtotalUsd = parcel.readString()!!,
                subtotalRawUsd = parcel.readDouble(),
                items = parcel.readInt().let { count ->
                    ArrayList<CartItem>(count).apply {
                        // Each CartItem must read exactly the data it wrote, or every later item
                        // reads from the wrong offset.
                        repeat(count) { add(CartItem.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )

        override fun newArray(size: Int) = arrayOfNulls<Cart?>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Cart> = Creator()
    }
}
