/*
 * Realm record for a saved datasheet, holding part numbers, description, links, title, save time
 * and byte size, with a string uuid as its primary key. Every text field and the date are required
 * and default to empty or to now.
 */
package com.galvebex.mobile.data.realm.domain.search

import com.galvebex.mobile.data.realm.CascadingDelete
import com.galvebex.mobile.data.realm.safeId

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

import java.util.Date
import java.util.UUID

open class DatasheetWrapper(
    uuid: String? = null,
    @Required var manPartNumber: String = "",
    @Required var galveBexPartNumber: String = "",
    @Required var description: String = "",
    @Required var uri: String = "",
    @Required var webUrl: String = "",
    @Required var title: String = "",
    @Required var dateSaved: Date = Date(),
    var byteSize: Long = 0,
): RealmObject(), CascadingDelete {
    // A null id gets a new random one, so each saved datasheet is its own record.
    @PrimaryKey @Required var uuid: String = uuid.safeId()

    override fun deleteCascading() {
        // The record links to no other objects, so deleting itself is the whole cascade.
        deleteFromRealm()
    }
}
