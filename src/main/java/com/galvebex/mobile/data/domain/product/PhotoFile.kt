package com.galvebex.mobile.data.domain.product

import android.os.Parcel
import android.os.Parcelable

import com.galvebex.mobile.data.contracts.DeepCopy

/**
 * Holder for the urls of the photo filenames
 *
 * @property name   The name of the photo
 * @property fullSize   The full size photo url
 * @property thumbnail The thumbnail sized photo url
 */
data class PhotoFile(
    var name: String? = null,
    var fullSize: String? = null,
    var thumbnail: String? = null
) : Parcelable, DeepCopy<PhotoFile> {
    /**
     * copy() is a full deep copy here because every field is an immutable String; reassigning a
     * var on the copy leaves the original untouched.
     */
    override fun deepCopy() = copy()
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(name)
            writeString(fullSize)
            writeString(thumbnail)
        }
    }

    companion object CREATOR : Parcelable.Creator<PhotoFile> {
        /**
         * Reads follow the write order: name, fullSize, thumbnail.
         */
        override fun createFromParcel(parcel: Parcel): PhotoFile =
            PhotoFile(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<PhotoFile?> = arrayOfNulls(size)
    }
}
