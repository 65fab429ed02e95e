/*
 * Describes three ways to ask for a cart: a name with products to add, a share id, or an existing
 * cart id. Each variant is Parcelable through hand-written writeToParcel and CREATOR code, while
 * the sealed base is not, so only a concrete variant can be parcelled. Each variant reads its
 * fields back in the order they were written.
 */
package com.galvebex.mobile.repository.cart

import android.os.Parcel
import android.os.Parcelable

import com.galvebex.mobile.data.domain.cart.Cart

sealed class CreateCartRequest {
    data class New(
        val name: String? = null,
        val addRequests: @JvmSuppressWildcards List<AddProductRequest> = emptyList()
    ): CreateCartRequest(), Parcelable {
        /**
         * Builds one AddProductRequest per cart item. A missing product or offer, or a null
         * customer reference, becomes an empty string, so an item with no offer gives offerId ""
         * rather than null.
         */
        constructor(cart: Cart): this(
            name = cart.name,
            addRequests = cart.items.map { AddProductRequest(
                productId = it.product?.id ?: "",
                offerId = it.offer?.id ?: "",
                quantity = it.quantity,
                reference = it.customerReference ?: "")
            }
        )

        // Parcelling
        override fun describeContents(): Int = 0
        /**
         * Writes the name, then the request count, then each request in turn with the same flags.
         * createFromParcel below reads in this order, so the two must change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with (dest) {
                writeString(name)
                writeInt(addRequests.count())
                addRequests.forEach { it.writeToParcel(dest, flags) }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<New> = object: Parcelable.Creator<New> {
                override fun createFromParcel(source: Parcel) = source.run {
                    val name = readString()
                    val requests = mutableListOf<AddProductRequest>()
                    // Reads back as many requests as the count written above; a count of zero
                    // gives an empty list.
                    repeat(readInt()) {
                        requests.add(AddProductRequest.CREATOR.createFromParcel(this))
                    }
                    New(name, requests)
                }

                override fun newArray(size: Int): Array<out New?> = arrayOfNulls(size)
            }
        }
    }

    data class FromShared(val shareId: String): CreateCartRequest(), Parcelable {
        // Parcelling
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(shareId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromShared> = object: Parcelable.Creator<FromShared> {
                override fun createFromParcel(source: Parcel) = source.run {
                    // readString()!! throws if this slot holds null; writeToParcel writes the
                    // non-null shareId here, so a parcel written by this class reads back.
                    FromShared(
                        readString()!!
                    )
                }

                override fun newArray(size: Int): Array<out FromShared?> = arrayOfNulls(size)
            }
        }
    }

    data class FromCartId(val cartId: String): CreateCartRequest(), Parcelable {
        // Parcelling
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(cartId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromCartId> = object: Parcelable.Creator<FromCartId> {
                override fun createFromParcel(source: Parcel) = source.run {
                    FromCartId(readString()!!)
                }

                override fun newArray(size: Int): Array<out FromCartId?> = arrayOfNulls(size)
            }
        }
    }
}
