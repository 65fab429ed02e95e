/*
 * Describes one page of carts by page size and offset. It builds the query for the first or the
 * next page by copying rather than changing itself. Both values default to zero and are parcelled
 * as two ints.
 */
package com.galvebex.mobile.repository.cart

import android.os.Parcel
import android.os.Parcelable

import com.galvebex.mobile.repository.PaginatedRequest

data class CartsQuery(
    override val pageSize: Int = 0,
    override val offset: Int = 0,
): Parcelable, PaginatedRequest {
    override fun updatePageSize(pageSize: Int): CartsQuery =
        copy(pageSize = pageSize)

    /**
     * Forces offset back to zero, so paging restarts from the first page with the given size.
     */
    override fun initialPage(pageSize: Int): CartsQuery =
        copy(pageSize = pageSize, offset = 0)

    override fun nextPage(updatedPageSize: Int, total: Int): CartsQuery? {
        // A null from nextOffset means there is no further page, so nextPage returns null.
        // Otherwise the value is converted to Int for the copy.
        val newOffset = nextOffset(updatedPageSize, total)

        return newOffset?.let {
            copy(pageSize = updatedPageSize, offset = newOffset.toInt())
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CartsQuery> {
            override fun createFromParcel(parcel: Parcel): CartsQuery =
                CartsQuery(parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<CartsQuery?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageSize)
        parcel.writeInt(offset)
    }
}
