@file:JvmName("RealmAppStateCacheKt")

package com.galvebex.mobile.data.storage

import io.realm.Realm

/**
 * Clears all cached app state entries stored in this [Realm].
 */
fun Realm.clearRealmAppStateCache() {
    // The cache is created only to clear it and is then discarded.
    RealmAppStateCache(this).clear()
}
