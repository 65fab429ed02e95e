/*
 * Stores one product the user viewed as a Realm record and exposes it as a history entry through
 * id() and lastUpdated(). It links to no other records, so a cascading delete removes only itself.
 */
package com.galvebex.mobile.data.realm.domain.history

import com.galvebex.mobile.data.realm.CascadingDelete
import com.galvebex.mobile.data.realm.isSameClassAs
import io.realm.RealmObject
import java.util.Date
import java.util.UUID

/**
 * Handle storing details about a product considered 'viewed' by the user.
 */
open class ProductView(
    open var id: String = "",
    open var dkNumber: String = "",
    open var lastUpdated: Date = Date(),
    open var mfgName: String = "",
    open var mfgNumber: String = "",
    open var description: String = "",
    open var thumbnailUrl : String = "",
    open var fullSizeUrl : String = "",
) : RealmObject(), CascadingDelete, HistoryItem {

    /**
     * A blank stored id yields a new random UUID on every call, so two calls on the same record
     * return different values.
     */
    override fun id(): String = if (id.isEmpty()) UUID.randomUUID().toString() else id
    override fun lastUpdated(): Date = lastUpdated
    override fun deleteCascading() = deleteFromRealm()

    /**
     * All eight stored fields count, including lastUpdated, so two views of the same dkNumber at
     * different times are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!isSameClassAs(other)) return false

        other as ProductView

        if (id != other.id) return false
        if (dkNumber != other.dkNumber) return false
        if (lastUpdated != other.lastUpdated) return false
        if (mfgName != other.mfgName) return false
        if (mfgNumber != other.mfgNumber) return false
        if (description != other.description) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        return fullSizeUrl == other.fullSizeUrl
    }

    /**
     * Combines the same fields as equals with the multiplier 31, so equal objects give equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + dkNumber.hashCode()
        result = 31 * result + lastUpdated.hashCode()
        result = 31 * result + mfgName.hashCode()
        result = 31 * result + mfgNumber.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + thumbnailUrl.hashCode()
        result = 31 * result + fullSizeUrl.hashCode()
        return result
    }

}
