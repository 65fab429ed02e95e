/*
 * Realm-stored cache of company types with a timestamp, kept as one row that getInstance fetches
 * or creates.
 */
package com.galvebex.mobile.data.realm.domain.cart

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

import java.util.Date

open class CompanyTypesCache
@Deprecated(
    ""
)
constructor() : RealmObject() {
    var lastUpdated: Date? = null
    var companyTypes = RealmList<CompanyType>()

    // Stale when never set or older than 24 hours, that is 86,400,000 ms.
    val isStale: Boolean
        get() = lastUpdated == null || Date().time - lastUpdated!!.time > STALE_INTERVAL_MS
    companion object {
        private const val STALE_INTERVAL_MS = 24L * 60 * 60 * 1000

        fun getInstance(realm: Realm): CompanyTypesCache {
            var instance = realm.where(CompanyTypesCache::class.java).findFirst()
            // Creates the row inside its own transaction, so callers must not already be in one.
            if (instance == null) {
                realm.beginTransaction()
                instance = realm.createObject(CompanyTypesCache::class.java)
                realm.commitTransaction()
            }
            return instance
        }
    }
}
