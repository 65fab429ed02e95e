/*
 * Stores the category tree with the time it was last refreshed and tells callers when to refetch.
 * updateWith deletes the old entries before adding new ones and stamping the current time, while
 * invalidate back-dates the stamp so isStale reports true.
 */
package com.galvebex.mobile.data.realm.domain.search

import com.galvebex.mobile.data.realm.CascadingDelete
import com.galvebex.mobile.data.realm.deleteCascadingAll
import com.galvebex.mobile.data.realm.domain.PersistedCache
import com.galvebex.mobile.data.realm.toRealmList

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore

import java.util.Date

open class CategoriesCache(
    var lastUpdated: Date = Date(0),
    var categories: RealmList<Category> = RealmList(),
): RealmObject(), CascadingDelete, PersistedCache<RealmList<Category>> {
    @Ignore
    private val staleIntervalMs = 1000L * 60 * 60 * 24
    override fun deleteCascading() {
        categories.deleteCascadingAll()
        deleteFromRealm()
    }
    override fun isStale(): Boolean =
        Date().time - lastUpdated.time > staleIntervalMs || categories.isEmpty()
    override val data: RealmList<Category>
        get() = categories.toRealmList()
    override fun invalidate() {
        lastUpdated = Date(0)
    }
    override fun updateWith(data: RealmList<Category>) {
        clear()
        categories.addAll(data)
        lastUpdated = Date()
    }
    override fun clear() {
        categories.run {
            deleteCascadingAll()
            clear()
        }
    }
}
