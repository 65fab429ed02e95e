package com.galvebex.mobile.data.realm.domain

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/*
 * Countries Domain Model
 */

open class CountriesCache : RealmObject() {

    var lastUpdated: Date? = null
    var countries: RealmList<Country>? = null

    @Deprecated("")
    fun CountriesCache() {
        this.countries = RealmList()
    }

    companion object {

        /**
         * Stale interval for Country Cache Data
         */
        private const val STALE_INTERVAL_MS = 1000L * 60 * 60 * 24

        /**
         * Get singleton instance of CountriesCache cached inside realm
         *
         * @param realm Realm used to query cached Countries objects
         * @return Singleton instance of CountriesCache
         */
        fun getInstance(realm: Realm): CountriesCache {
            // Only the first stored cache is read. When none exists, an empty one is created and
            // committed, so callers always receive an object.
            var cache = realm.where(CountriesCache::class.java).findFirst()
            if (cache == null) {
                // This opens its own transaction, so it must not be called while one is already
                // open on this realm.
                realm.beginTransaction()
                cache = realm.createObject(CountriesCache::class.java)
                realm.commitTransaction()
            }
            return cache!!
        }
    }

    /**
     * Whether or not the time since last updated has exceeded the stale interval
     *
     * @return Whether or not the time since last updated has exceeded the stale interval
     */
    val isStale: Boolean
        get() = if (lastUpdated == null)
            /**
             * A cache that was never updated counts as stale. Otherwise it goes stale once
             * 86,400,000 ms (one day) have passed.
             */
            true
        else
            Date().time - lastUpdated!!.time > STALE_INTERVAL_MS
}
