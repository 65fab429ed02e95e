/*
 * Builds Realm configurations and converts, deletes and compares Realm collections. Default and
 * in-memory configurations share a builder carrying the schema version and migration, while the
 * encrypted one is built separately from a caller's key. Delete helpers pass CascadingDelete
 * objects to deleteCascading and remove others directly, and the set comparisons treat RealmInt
 * and RealmStr lists as unordered sets of values.
 */
package com.galvebex.mobile.data.realm

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.data.realm.domain.RealmInt
import com.galvebex.mobile.data.realm.domain.RealmStr
import io.realm.DynamicRealmObject
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import java.security.Key
import java.util.Collections
import java.util.Locale
import kotlin.jvm.JvmStatic

object RealmUtils {
    var REALM_KEY = "galvebex_app_realm_key"
    private var NAME_ENCRYPTED_REALM = "encRealm"
    private var NAME_IN_MEMORY_REALM = "inMemRealm"

    /**
     * Realm compares this schema version with the stored file's version to decide when the
     * migration runs.
     */
    private fun getDefaultBuilder(): RealmConfiguration.Builder {
        return RealmConfiguration.Builder()
            .migration(DefaultMigration(GalveBexApp.appComponent))
            .schemaVersion(28L)
    }

    /**
     * A fresh configuration is built on every read of this property.
     */
    val realmConfig: RealmConfiguration
        get() = getDefaultBuilder()
            .build()

    val inMemoryRealmConfig: RealmConfiguration
        get() = getDefaultBuilder()
            .name(NAME_IN_MEMORY_REALM)
            .inMemory()
            .build()

    /**
     * Uses neither the schema version nor the migration of the other configurations; Realm needs
     * key.encoded to be 64 bytes.
     */
    fun getEncryptedRealmConfig(key: Key): RealmConfiguration {
        return RealmConfiguration.Builder()
            .name(NAME_ENCRYPTED_REALM)
            .encryptionKey(key.encoded)
            .build()
    }

    /**
     * A null list yields an empty unmanaged RealmList.
     */
    fun <T : RealmObject> convertToRealmList(list: List<T>?): RealmList<T> {
        val realmList = RealmList<T>()

        list?.forEach {
            realmList.add(it)
        }

        return realmList
    }

    fun <T : RealmObject> convertToRealmList(array: Array<T>): RealmList<T> {
        val realmList = RealmList<T>()

        Collections.addAll(realmList, *array)

        return realmList
    }

    fun dynamicResultToList(results: RealmResults<DynamicRealmObject?>?): RealmList<DynamicRealmObject?> {
        val realmList = RealmList<DynamicRealmObject?>()

        // results must be non-null; the new list is unmanaged but holds the same objects.
        realmList.addAll(results!!)

        return realmList
    }

    fun <T : RealmObject?> convertToList(results: RealmResults<T?>?): List<T?> {
        // Only the list is copied, so its elements stay the same objects; the argument must be
        // non-null.
        return ArrayList(results!!)
    }

    fun <T : RealmObject?> convertToList(list: RealmList<T>?): List<T> {
        return ArrayList(list!!)
    }

    @JvmStatic
    fun <T : RealmObject?> deleteFromRealm(obj: T?) {
        // Null or unmanaged objects are ignored, so the call does nothing for objects outside a
        // realm.
        if (obj != null && obj.isManaged()) {
            if (obj is CascadingDelete) {
                obj.deleteCascading()
            } else {
                obj.deleteFromRealm()
            }
        }
    }

    fun <T : RealmObject?> deleteAllInList(list: RealmList<T>?) {
        if (list != null && list.isValid) {
            // Walking from the end keeps lower indices valid when a deletion removes entries from
            // the list.
            for (i in list.indices.reversed()) {
                val obj = list[i]

                if (obj is CascadingDelete) {
                    obj.deleteCascading()
                } else {
                    obj?.deleteFromRealm()
                }
            }
        }
    }

    fun <T : RealmObject?> deleteAllInResults(list: RealmResults<T>?) {
        // Unlike deleteAllInList, there is no validity check before iterating.
        if (list != null) {
            for (i in list.indices.reversed()) {
                val obj = list[i]

                if (obj is CascadingDelete) {
                    obj.deleteCascading()
                } else {
                    obj?.deleteFromRealm()
                }
            }
        }
    }

    /**
     * Mirrors isSameClassAs, but for non-null arguments.
     */
    fun areSameClass(a: Any, b: Any): Boolean {
        return if (a is RealmObject && b is RealmObject) {
            if (a.isManaged() == b.isManaged()) {
                a.javaClass == b.javaClass
            } else if (a.isManaged() && !b.isManaged()) {
                b.javaClass.isAssignableFrom(a.javaClass)
            } else {
                a.javaClass.isAssignableFrom(b.javaClass)
            }
        } else {
            a.javaClass == b.javaClass
        }
    }

    fun setEqualsInt(a: List<RealmInt>?, b: List<RealmInt>?): Boolean {
        if (a === b)
            return true
        if (a == null || b == null)
            return false

        // Duplicates and order are ignored: values [1,1,2] and [2,1] compare equal, while [1,2]
        // and [1,3] do not.
        val ali: MutableSet<Int?> = HashSet()
        val bli: MutableSet<Int?> = HashSet()

        for (ri in a)
            ali.add(ri.value)
        for (ri in b)
            bli.add(ri.value)

        // Equal sizes plus containment mean the two sets are equal.
        return ali.size == bli.size && ali.containsAll(bli)
    }

    fun setEqualsStr(a: List<RealmStr>?, b: List<RealmStr>?, caseSensitive: Boolean): Boolean {
        if (a === b)
            return true
        if (a == null || b == null)
            return false

        // With caseSensitive false, values are lowercased in the default locale, so ["A","b"] and
        // ["B","a","a"] compare equal.
        val ali = HashSet<String?>()
        val bli = HashSet<String?>()

        for (ri in a) {
            var str: String? = ri.value
            if (!caseSensitive) {
                str = str?.lowercase(Locale.getDefault())
            }
            ali.add(str)
        }
        for (ri in b) {
            var str: String? = ri.value
            if (!caseSensitive) {
                str = str?.lowercase(Locale.getDefault())
            }
            bli.add(str)
        }

        if (ali.size != bli.size)
            return false

        // Sizes already match, so finding every lowercased b value in ali proves the sets are
        // equal.
        for (ri in b) {
            var str: String? = ri.value
            if (!caseSensitive) {
                str = str?.lowercase(Locale.getDefault())
            }
            if (!ali.contains(str)) {
                return false
            }
        }

        return true
    }
}
