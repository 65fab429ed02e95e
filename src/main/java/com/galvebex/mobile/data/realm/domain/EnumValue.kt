/*
 * A key/name pair that can be stored in Realm and passed through a Parcel. Equality and hashing
 * look only at the key, and toString shows the name. The companion holds shared constant values
 * and the CREATOR that Android uses to rebuild instances from a Parcel.
 */
package com.galvebex.mobile.data.realm.domain

import android.os.Parcel
import android.os.Parcelable
import com.galvebex.mobile.data.contracts.IEnumValue
import com.galvebex.mobile.data.realm.CascadingDelete
import io.realm.RealmObject

open class EnumValue : RealmObject, Parcelable, IEnumValue, CascadingDelete {
    override var key: String? = null
    override var name: String? = null

    /**
     * No-argument constructor; it leaves both key and name null.
     */
    constructor() : this(null, null)

    override fun deleteCascading() {
        deleteFromRealm()
    }

    constructor(key: String?, name: String? = null) {
        this.key = key
        this.name = name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val enumValue = other as EnumValue
        // Only the key is compared. EnumValue("Yes", "a") equals EnumValue("Yes", "b"), and two
        // null keys are equal.
        return if (key != null) key == enumValue.key else enumValue.key == null
    }

    override fun hashCode(): Int {
        // Agrees with equals: equal keys give equal hashes, and a null key gives 0.
        return key?.hashCode() ?: 0
    }

    override fun toString(): String {
        // A null name prints as an empty string rather than "null".
        return name ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Key is written before name. createFromParcel must read them back in that same order.
        parcel.writeString(key)
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<EnumValue> {
        override fun createFromParcel(parcel: Parcel): EnumValue {
            // The named arguments run in the order written, so key is read first, matching
            // writeToParcel.
            return EnumValue(key = parcel.readString(), name = parcel.readString())
        }

        override fun newArray(i: Int): Array<EnumValue?> {
            return arrayOfNulls(i)
        }
    }

    companion object Values {
        @JvmField
        val CREATOR: Parcelable.Creator<EnumValue> = Creator()

        @JvmField
        val Yes = EnumValue("Yes", "")
        @JvmField
        val No = EnumValue("No", "")

        @JvmField
        val PersonalOrder = EnumValue("Personal", "")
        @JvmField
        val CompanyOrder = EnumValue("Company", "")

        @JvmField
        val CompletedStatus = EnumValue("Completed", "")
        @JvmField
        val SubmittedStatus = EnumValue("Submitted", "")

        val voidedOrCancelled = EnumValue("VoidedOrCancelled", "")
        val standardShipType = EnumValue("Standard", "")
        val singleShipType = EnumValue("Single", "")
    }
}
