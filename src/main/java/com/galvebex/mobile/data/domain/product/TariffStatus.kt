/*
 * Carries a tariff's id with an optional name and extra data through Android parcels.
 * writeToParcel and CREATOR must use the same field order: id, then name, then a 0/1 flag, then
 * extra only when the flag is 1.
 */
package com.galvebex.mobile.data.domain.product

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.galvebex.mobile.data.contracts.DeepCopy
import com.galvebex.mobile.data.domain.Extra

data class TariffStatus(val id: TariffId,
                        val name: String? = null,
                        val extra: Extra? = null): Parcelable, DeepCopy<TariffStatus> {

  override fun writeToParcel(p: Parcel, flags: Int) {
    with(p) {
      id.writeToParcel(p, flags)
      writeString(name)
      // The int flag tells a null extra apart from a written one. createFromParcel reads extra
      // only when the flag is nonzero, so leaving out either side would shift every later read.
      if (extra == null) {
        writeInt(0)
      } else {
        writeInt(1)
        extra.writeToParcel(p, flags)
      }
    }
  }

  override fun describeContents() = 0
  override fun deepCopy() = copy()

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<TariffStatus> =
        object : Parcelable.Creator<TariffStatus> {
          override fun createFromParcel(p: Parcel): TariffStatus {
            with(p) {
              return TariffStatus(
                  parcelableCreator<TariffId>().createFromParcel(p),
                  readString(),
                  if (0 == readInt()) null else parcelableCreator<Extra>().createFromParcel(p))
            }
          }

          override fun newArray(size: Int): Array<TariffStatus?> = arrayOfNulls(size)
        }
  }
}
