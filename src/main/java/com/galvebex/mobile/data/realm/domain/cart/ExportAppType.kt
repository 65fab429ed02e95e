/*
 * Realm-stored export application type forming a tree through its subtypes list. Deletion and
 * deepCopy both walk that tree recursively, and equality ignores name, matching on key and
 * subtypes only.
 */
package com.galvebex.mobile.data.realm.domain.cart

import com.galvebex.mobile.data.contracts.DeepCopy
import com.galvebex.mobile.data.realm.CascadingDelete
import com.galvebex.mobile.data.realm.RealmUtils

import io.realm.RealmList
import io.realm.RealmObject

open class ExportAppType(var key: String? = null,
                         var name: String? = null) : RealmObject(),
                                                     CascadingDelete,
                                                     DeepCopy<ExportAppType> {

    companion object {
        private const val OTHER_KEY = "OTHER"
    }

    var subtypes: RealmList<ExportAppType>? = RealmList()

    override fun deleteCascading() {
        // Subtypes go first, while this object is still valid and its list can be read.
        RealmUtils.deleteAllInList(subtypes)
        deleteFromRealm()
    }

    /**
     * Builds unmanaged copies, since objects made by the constructor are not in a Realm; each
     * subtype is copied through its own deepCopy.
     */
    override fun deepCopy(): ExportAppType = ExportAppType().apply {
        key = this@ExportAppType.key
        name = this@ExportAppType.name
        subtypes = RealmList()
        this@ExportAppType.subtypes?.forEach {
            subtypes?.add(it.deepCopy())
        }
    }

    @Suppress("unused")
    val isOther: Boolean
        get() = OTHER_KEY == key

    override fun toString(): String {
        return name ?: ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || !RealmUtils.areSameClass(this, other)) return false

        other as ExportAppType

        if (key != other.key) return false
        if (subtypes != null) {
            if (subtypes != other.subtypes) return false
        } else if (other.subtypes != null) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (subtypes?.hashCode() ?: 0)
        return result
    }
}
