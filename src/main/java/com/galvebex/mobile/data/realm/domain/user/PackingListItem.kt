/*
 * Realm-stored row of a packing list that holds four required part strings, a checked flag and a
 * shipped quantity. Deleting it removes just this row, since it holds no Realm object fields.
 */
package com.galvebex.mobile.data.realm.domain.user

import com.galvebex.mobile.data.realm.CascadingDelete

import io.realm.RealmObject
import io.realm.annotations.Required

open class PackingListItem : RealmObject(), CascadingDelete {
    @Required var galveBexPartNumber: String? = null
    @Required var partId: String? = null
    @Required var manufacturerPartNumber: String? = null
    @Required var description: String? = null
    var isChecked: Boolean = false
    var quantityShipped: Int = 0

    /**
     * Implements logic to delete the Realm Entity for this model and its children.
     */
    override fun deleteCascading() {
        deleteFromRealm()
    }

    companion object {
        fun newInstance() = PackingListItem().apply {
            galveBexPartNumber = ""
            partId = ""
            manufacturerPartNumber = ""
            description = ""
        }
    }
}
