/*
 * Represents one cart line with its prices, optional product and offer, and item messages, and
 * writes it to and reads it from an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, since a Parcel has no field
 * names and each read takes the next value. The nullable product and offer each carry a 0/1 marker
 * first, and the message list carries its count first. Preview adapters read only the thumbnail
 * and the quantity.
 */
package com.galvebex.mobile.data.domain.cart

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.galvebex.mobile.data.domain.product.Offer
import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.ui.adapter.ProductPreviewAdapter

data class CartItem(
        val id: String,
        val offerId: String,
        val venderId: String,
        val productId: String,
        val quantity: Int,
        val backorderQuantity: Int,
        val customerReference: String?,
        val unitPrice: String,
        val extendedPrice: String,
        val extendedPriceRaw: Double,
        val product: ProductSummary?,
        val offer: Offer?,
        val messages: List<CartItemMessage>
) : Parcelable, ProductPreviewAdapter.Product {
    /**
     * Builds a line from product, offer, quantity and reference alone: id, venderId and the price
     * strings are empty, backorder and raw price are zero, product and offer are null and there
     * are no messages, so such an item still parcels without null required strings.
     */
    constructor(productId: String, offerId: String, quantity: Int, reference: String) : this(
            "",
            offerId,
            "",
            productId,
            quantity,
            0,
            reference,
            "",
            "",
            0.0,
            null,
            null,
            listOf()
    )

    //region Product
    override fun thumbnailUrl(): String? {
        // Null when there is no product or the product has no photo.
        return product?.photo?.thumbnail
    }

    override fun quantity(): Int {
        return quantity
    }
    //endregion

    //region Parcelable
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(offerId)
        parcel.writeString(venderId)
        parcel.writeString(productId)
        parcel.writeInt(quantity)
        parcel.writeInt(backorderQuantity)
        parcel.writeString(customerReference)
        parcel.writeString(unitPrice)
        parcel.writeString(extendedPrice)
        parcel.writeDouble(extendedPriceRaw)
        // The 0 or 1 written first tells createFromParcel whether a ProductSummary follows; offer
        // below uses the same pattern.
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product.writeToParcel(parcel, flags)
        }
        if (offer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            offer.writeToParcel(parcel, flags)
        }
        // The count goes first so the reader knows how many records follow; for example, two
        // messages write 2 and then two message records.
        parcel.writeInt(messages.size)
        messages.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CartItem> = object : Parcelable.Creator<CartItem> {
            override fun createFromParcel(parcel: Parcel): CartItem {
                // The !! reads throw if a required string comes back null; customerReference is
                // the only string read without it.
                return CartItem(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcelableCreator<ProductSummary>().createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Offer.CREATOR.createFromParcel(parcel),
                        ArrayList<CartItemMessage>().apply {
                            // The range end parcel.readInt() is evaluated once before the loop, so
                            // the count is consumed before any message is read.
                            for (unused in 0 until parcel.readInt()) {
                                add(CartItemMessage.CREATOR.createFromParcel(parcel))
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<CartItem?> {
                return arrayOfNulls(size)
            }
        }
    }
    //endregion
}
