/*
 * This is a Realm-stored grouping of Category IDs, with nested SuperCategory children, each having
 * an id and display name. Deletion walks the tree: it clears the ID list, hands the child list to
 * deleteCascadingAll, and removes the record itself last. The id also picks a drawable for the
 * category's image.
 */
package com.galvebex.mobile.data.realm.domain.search

import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.CascadingDelete
import com.galvebex.mobile.data.realm.deleteCascadingAll

import io.realm.RealmList
import io.realm.RealmObject

/**
 * A category that groups a range of Category records.
 */
open class SuperCategory(id: String? = null, name : String? = null, categoryIds: RealmList<String> = RealmList()
                         , subcategories : RealmList<SuperCategory> = RealmList()) : RealmObject(), CascadingDelete {

    var id : String? = id               // ID of this category
    var name : String? = name               // User-friendly name of this category
    var categoryIds: RealmList<String> = categoryIds       // List of Category record IDs this category "owns"
    var subcategories : RealmList<SuperCategory> = subcategories // List of subcategories

    /**
     * The record is deleted last because a removed Realm object's lists can no longer be read.
     */
    override fun deleteCascading() {
        categoryIds.deleteAllFromRealm()
        deleteCascadingAll(subcategories)
        deleteFromRealm()
    }

    fun getImageResource() : Int {
        // Matching is on the exact id string; for example "tools" returns category17.
        when(id) {
            "powercircuitprotection" -> return R.drawable.category8
            "semiconductors" -> return R.drawable.category33
            "passives" -> return R.drawable.category1
            "electromechanical" -> return R.drawable.category16
            "enclosureshardwareoffice" -> return R.drawable.category27
            "testproducts" -> return R.drawable.category29
            "connectors" -> return R.drawable.category20
            "cableswires" -> return R.drawable.category22
            "tools" -> return R.drawable.category17
        }
        // Any other id, including null, falls back to the same image as "passives".
        return R.drawable.category1
    }
}
