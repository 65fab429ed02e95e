package com.galvebex.mobile.services.cart

import android.os.Parcel
import android.os.Parcelable
import com.galvebex.mobile.data.realm.domain.Currency
import com.galvebex.mobile.data.realm.domain.EnumValue
import java.util.Date

/**
 * By default dateCreated is the construction time and dateModified copies it, so a default
 * instance has equal dates; ids default to 0.
 */
data class LegacyCartSummary(
    /**
     * Date the cart was first created.
     */
    val dateCreated: Date? = Date(),
    /**
     * Date the cart was last modified
     */
    val dateModified: Date? = dateCreated,
    /**
     * The primary identifier for the cart.
     */
    val webId: Int = 0,
    /**
     * An alternate identifier to web ID
     */
    val accessId: Int = 0,
    /**
     * The ID of the customer who owns the cart
     */
    val customerId: Int = 0,
    /**
     * Name of the cart
     */
    val name: String? = null,
    /**
     * Currency of the cart
     */
    val currency: Currency? = null,
    /**
     * Type of the cart
     */
    val orderType: EnumValue? = null,
    /**
     * Origin of the cart
     */
    val origin: String? = null,
    /**
     * Whether the cart has been submitted
     */
    val isSubmitted: Boolean = false,
    /**
     * Whether the CHIP-outpost option is accepted
     */
    val acceptChipOutpost: Boolean = false
): Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; reorder both together or values
     * land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readParcelable(LegacyCartSummary::class.java.classLoader),
            parcel.readParcelable(LegacyCartSummary::class.java.classLoader),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(dateCreated)
        parcel.writeSerializable(dateModified)
        parcel.writeInt(webId)
        parcel.writeInt(accessId)
        parcel.writeInt(customerId)
        parcel.writeString(name)
        parcel.writeParcelable(currency, flags)
        parcel.writeParcelable(orderType, flags)
        parcel.writeString(origin)
        // Booleans travel as ints, 1 for true and 0 for false; the parcel constructor treats any
        // nonzero value as true.
        parcel.writeInt(if (isSubmitted) 1 else 0)
        parcel.writeInt(if (acceptChipOutpost) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null when currency or its code is null, or the code is not a known ISO 4217 code, since
     * getInstance throws then.
     */
    fun getCurrencyObj() = try {
        java.util.Currency.getInstance(currency?.code)
    } catch (e: Exception) {
        null
    }

    /**
     * Falls back to webId for null or blank names, e.g. name "  " with webId 1042 gives "1042".
     */
    fun getDisplayName(): String {
        val cartName = name
        return if (cartName != null && cartName.isNotBlank()) cartName else "$webId"
    }

    fun isCompanyOrderType() = orderType == EnumValue.CompanyOrder

    companion object CREATOR : Parcelable.Creator<LegacyCartSummary> {
        override fun createFromParcel(parcel: Parcel): LegacyCartSummary {
            return LegacyCartSummary(parcel)
        }

        override fun newArray(size: Int): Array<LegacyCartSummary?> {
            return arrayOfNulls(size)
        }
    }
}
