/*
 * Stores app state strings in Realm as AppStateCacheEntry objects, matched on the "key" field by
 * the AppStateKey name. Writes run inside executeTransaction on the given Realm, and put and clear
 * return the cache for chaining.
 */
package com.galvebex.mobile.data.storage

import com.galvebex.mobile.data.contracts.AppStateCache
import com.galvebex.mobile.data.contracts.AppStateKey
import com.galvebex.mobile.data.realm.domain.AppStateCacheEntry

import io.realm.Realm

class RealmAppStateCache(val realm: Realm) : AppStateCache {

    /**
     * Saves a value into the [AppStateCache] with the [AppStateKey] being the identifier.
     * Returns this cache.
     */
    override fun put(key: AppStateKey, data: String): RealmAppStateCache {
        realm.executeTransaction {
            // copyToRealmOrUpdate overwrites the stored entry for a key name instead of adding a
            // second one.
            it.copyToRealmOrUpdate(AppStateCacheEntry(key.name, data))
        }
        return this
    }

    override fun get(key: AppStateKey): String? {
        val cachedObject = realm.where(AppStateCacheEntry::class.java)
                .equalTo("key", key.name).findFirst()
        return cachedObject?.data
    }

    /**
     * An empty string counts as absent: after put(key, "") get returns "" but has returns false.
     */
    override fun has(key: AppStateKey): Boolean = !get(key).isNullOrEmpty()

    override fun remove(key: AppStateKey): String? {
        val cachedObject = realm.where(AppStateCacheEntry::class.java)
                .equalTo("key", key.name).findFirst()
        // Data is read before deletion, since a deleted Realm object can no longer be read; when
        // no entry exists nothing is deleted and null is returned.
        val data = cachedObject?.data
        cachedObject?.realm?.executeTransaction {
            cachedObject.deleteCascading()
        }
        return data
    }

    override fun clear(): RealmAppStateCache {
        realm.executeTransaction {
            val entries = it.where(AppStateCacheEntry::class.java).findAll()
            // All entries are deleted with deleteCascading inside a single transaction.
            entries.forEach(AppStateCacheEntry::deleteCascading)
        }
        return this
    }
}
