/*
 * Represents one selectable option inside a filter's value list, with active tracking whether it
 * is selected in a multi-select list. equals and hashCode use only the id and the active flag; the
 * name is used only by dropdownName and by copies.
 */
package com.galvebex.mobile.data.realm.domain.search

import com.galvebex.mobile.data.contracts.DeepCopy
import com.galvebex.mobile.data.realm.CascadingDelete
import com.galvebex.mobile.data.realm.RealmUtils
import com.galvebex.mobile.ui.adapter.MultiSelectAdapter
import io.realm.RealmObject

/**
 * Used in RealmList of ParametricFilter as selectable options, with an
 * included "active" property determining item selection status.
 */
open class ParametricValue(
    name: String? = null,
    id: String? = null,
    active: Boolean = false
) : RealmObject(), CascadingDelete, MultiSelectAdapter.Item, DeepCopy<ParametricValue> {

    companion object {
        const val InStockKey = "InStockOnly"
        const val NewProductsKey = "NewProductsOnly"
        const val RohsCompliantKey = "RohsCompliantOnly"
    }

    var name: String? = name

    var id: String? = id

    /**
     * Determines selection state in multi-select
     */
    var active: Boolean = active

    override fun deleteCascading() {
        deleteFromRealm()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other == null || !RealmUtils.areSameClass(this, other)) {
            return false
        }

        val that = other as ParametricValue?

        if (active != that!!.active) {
            return false
        }
        return if (if (id != null) id != that.id else that.id != null) {
            false
        } else true
    }

    /**
     * For example, a null id with active true hashes to 37 * 0 + 1 = 1, and the name is ignored
     * here just as in equals.
     */
    override fun hashCode(): Int = 37 * (id?.hashCode() ?: 0) + if (active) 1 else 0

    override fun deepCopy(): ParametricValue = ParametricValue(name, id, active)

    /**
     * A null name is shown as an empty string.
     */
    override val dropdownName: String
        get() = name ?: ""
}
