/*
 * Realm-stored sort entry with a key, a display name and an active flag, which can be deleted from
 * Realm, copied and compared by value.
 */
package com.galvebex.mobile.data.realm.domain.search

import com.galvebex.mobile.data.contracts.DeepCopy
import com.galvebex.mobile.data.realm.CascadingDelete
import com.galvebex.mobile.data.realm.isSameClassAs

import io.realm.RealmObject

open class Sorter(
    var key: String? = null,
    var name: String? = null,
    var active: Boolean = false
) : RealmObject(), CascadingDelete, DeepCopy<Sorter> {

    override fun deleteCascading() {
        deleteFromRealm()
    }

    override fun deepCopy(): Sorter {
        return Sorter(key, name, active)
    }

    override fun toString(): String = name ?: key ?: "?"

    /**
     * Equality looks only at key and active, so sorters that differ just by name are equal;
     * hashCode uses the same two fields to stay consistent with it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!isSameClassAs(other)) return false

        other as Sorter

        if (key != other.key) return false
        if (active != other.active) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + active.hashCode()
        return result
    }
}
