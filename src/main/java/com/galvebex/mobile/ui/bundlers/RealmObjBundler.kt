/*
 * Persists a Realm object across a Bundle save and restore by storing a string list instead of the
 * object. The first entry is whether the object was managed, and the rest are the lookup arguments
 * that the subclass builds with args(). An unmanaged object is also copied into Realm, so that get
 * can find it again through the subclass's query(). The two abstract methods must agree, because
 * query() gets exactly the strings that args() produced for the same object.
 */
package com.galvebex.mobile.ui.bundlers

import android.os.Bundle
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.data.realm.RealmUtils
import com.galvebex.mobile.util.CollectionUtils
import icepick.Bundler
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery

abstract class RealmObjBundler<T : RealmObject> : Bundler<T> {

    override fun put(key: String, obj: T?, bundle: Bundle) {
        // A null object writes nothing under the key, so a later get reads no list for it.
        if (null == obj) return
        // First entry: whether obj was already managed; the rest: its query args
        val args: ArrayList<String> = arrayListOf()
        // This is stored as the string "true" or "false" and read back at index 0 in get.
        args.add(0, obj.isManaged.toString())
        // args() runs before copyToRealm below, so any key that args() sets on an unmanaged object
        // is carried into the stored copy.
        args.addAll(this.args(obj))
        bundle.putStringArrayList(key, args)
        // A managed object already lives in Realm and can be re-queried as it is, while an
        // unmanaged one needs a temporary stored copy.
        if (!obj.isManaged) {
            val realm = GalveBexApp.appComponent.newRealmInstance()
            try {
                realm.executeTransaction { r -> r.copyToRealm(obj) }
            } finally {
                realm?.close()
            }
        }
    }

    override fun get(key: String, bundle: Bundle): T? {
        val realm = GalveBexApp.appComponent.newRealmInstance()
        try {
            val args = bundle.getStringArrayList(key)
            if (CollectionUtils.isNullOrEmpty(args)) return null
            // For example, the list ["false", "abc"] gives originallyManaged = false and calls
            // query(realm, "abc").
            val originallyManaged: Boolean = java.lang.Boolean.parseBoolean(args!![0])
            var result: T? = query(realm, *args.subList(1, args.size)
                                           .toTypedArray()).findFirst()
            if (!originallyManaged && result != null) {
                val managed: T = result
                // A detached copy is returned, so the result stays usable after the finally block
                // closes this Realm instance.
                result = realm.copyFromRealm(managed)
                // The temporary row that put stored is handed to RealmUtils.deleteFromRealm inside
                // a transaction, once its data has been copied out.
                realm.executeTransaction { RealmUtils.deleteFromRealm(managed) }
            }
            return result
        } finally {
            realm?.close()
        }
    }

    /**
     * This receives the strings from args(), without the managed flag.
     */
    abstract fun query(realm: Realm, vararg args: String): RealmQuery<T>
    abstract fun args(obj: T): Array<String>
}
