/*
 * Keeps one Realm-stored list of domains plus a timestamp. getInstance returns the first stored
 * cache, or creates one inside its own transaction. isStale reports whether more than a day has
 * passed since lastUpdated, and getMatchingDomain picks a domain by country.
 */
package com.galvebex.mobile.data.realm.domain

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

open class DomainsCache @Deprecated("") constructor() : RealmObject() {
    var lastUpdated: Date? = null

    var domains: RealmList<Domain> = RealmList()

    val isStale: Boolean get() {
        // A null lastUpdated counts as stale, so a newly created cache reads as stale until a time
        // is set.
        return lastUpdated == null || (Date().time - lastUpdated!!.time) > STALE_INTERVAL_MS
    }

    companion object {
        /**
         * Equals 86,400,000 ms, one day. It is computed as an Int, which it fits, and then
         * widened.
         */
        private const val STALE_INTERVAL_MS = (24 * 60 * 60 * 1000).toLong()

        fun getInstance(realm: Realm): DomainsCache {
            var instance = realm.where(DomainsCache::class.java).findFirst()
            if (instance == null) {
                // createObject needs an open write transaction. Because this call opens its own,
                // getInstance must not be called while the realm is already in a transaction.
                realm.beginTransaction()
                instance = realm.createObject(DomainsCache::class.java)
                realm.commitTransaction()
            }
            return instance
        }
    }

    fun getMatchingDomain(country: Country?): Domain? {
        if (country == null) return null
        for (domain in domains) {
            // Returns the first domain whose code equals the country's tld. A null country or no
            // match gives null.
            if (domain.code == country.tld) {
                return domain
            }
        }
        return null
    }
}
