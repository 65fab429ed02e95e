/*
 * Realm-stored cache of export application types with a timestamp; isStale tells callers when the
 * list is over a day old.
 */
package com.galvebex.mobile.data.realm.domain.cart

import com.galvebex.mobile.data.realm.getInstance

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore

import java.util.Date

open class ApplicationTypesCache(
    var lastUpdated: Date? = null,
    var applicationTypes: RealmList<ExportAppType>? = RealmList())
    : RealmObject() {

    @Ignore private val staleIntervalMs: Long = 24L * 60L * 60L * 1000L
    /**
     * A null lastUpdated counts as time zero, so a never-filled cache is always stale.
     */
    val isStale: Boolean
        get() = Date().time - (lastUpdated?.time ?: 0) > staleIntervalMs

    companion object {
        fun getInstance(realm: Realm) = realm.getInstance(ApplicationTypesCache::class.java)
    }
}
