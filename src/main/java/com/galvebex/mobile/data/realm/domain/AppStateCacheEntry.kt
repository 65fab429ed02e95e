/*
 * Stores a keyed string payload as a Realm record; its cascading delete removes only this record.
 */
package com.galvebex.mobile.data.realm.domain

import com.galvebex.mobile.data.realm.CascadingDelete
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/*
 * App State Domain Model
 */

open class AppStateCacheEntry : RealmObject, CascadingDelete {

    /**
     * Primary key, so at most one entry exists per key; the no-arg constructor leaves it as an
     * empty string.
     */
    @PrimaryKey
    lateinit var key: String
    lateinit var data: String

    constructor() : this("", "")

    constructor(key: String = "", data: String = "") {
        this.key = key
        this.data = data
    }

    override fun deleteCascading() {
        deleteFromRealm()
    }
}
