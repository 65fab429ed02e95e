/*
 * Stores one parametric search filter: its id and type and the list of values a user can select.
 * isActive reports whether any value is selected. equals and hashCode look at id, type and the
 * values as a set, so the display name plays no part, and toggling a value's active flag changes
 * both results. deleteCascading and deepCopy walk the value list too, deleting or copying each
 * child along with the filter.
 */
package com.galvebex.mobile.data.realm.domain.search

import com.galvebex.mobile.data.contracts.DeepCopy
import com.galvebex.mobile.data.realm.CascadingDelete
import com.galvebex.mobile.data.realm.RealmUtils
import com.galvebex.mobile.data.realm.deepCopyAll
import com.galvebex.mobile.data.realm.deleteCascadingAll
import com.galvebex.mobile.util.CollectionUtils
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Parametric search filter with its selectable values.
 */
open class ParametricFilter(
    name: String? = null,
    type: String? = null,
    id: String? = null,
    values: RealmList<ParametricValue> = RealmList()
) : RealmObject(), CascadingDelete, DeepCopy<ParametricFilter> {

    // IDs
    companion object {
        const val SupplierKey = "-9"
        const val ManufacturerKey = "-1"
        const val MoistureKey = "1891"
        const val PartStatusKey = "1989"
    }

    var name: String? = name

    var type: String? = type

    var id: String? = id

    /**
     * ParametricValue('s) associated with type.
     */
    var values: RealmList<ParametricValue> = values

    /**
     * False when values is empty.
     */
    val isActive: Boolean
        get() = values.any { it.active }

    /**
     * Values are deleted first because once deleteFromRealm runs, this managed object is invalid
     * and its values list can no longer be read.
     */
    override fun deleteCascading() {
        values.deleteCascadingAll()
        deleteFromRealm()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other == null || !RealmUtils.areSameClass(this, other)) {
            return false
        }

        val that = other as ParametricFilter?

        if (if (id != null) id != that!!.id else that!!.id != null) {
            return false
        }
        if (if (type != null) type != that.type else that.type != null) {
            return false
        }
        return CollectionUtils.areSetsEqual(values, that.values)
    }

    override fun hashCode(): Int {
        var result: Int = id?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + HashSet(values).hashCode()
        return result
    }

    override fun deepCopy(): ParametricFilter {
        return ParametricFilter(name, type, id, values.deepCopyAll())
    }

}
