/*
 * Extension helpers for Realm: run a block on a realm that is closed afterwards, keep one stored
 * object per class, run work in a transaction only if none is open, detach managed objects, and
 * compare classes across managed and unmanaged objects. Each @JvmName function forwards to its
 * extension.
 */
package com.galvebex.mobile.data.realm

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.data.contracts.DeepCopy
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import java.util.UUID

/**
 * Managed objects returned from block belong to a realm that is closed in finally.
 */
fun <T> withRealm(block: (realm: Realm) -> T): T {
    var realm: Realm? = null
    return try {
        realm = GalveBexApp.appComponent.newRealmInstance()
        block(realm)
    } finally {
        realm?.close()
    }
}

// Returns the first stored object of the class, creating one if none exists yet
fun <T : RealmObject> Realm.getInstance(clazz: Class<T>): T {
    var instance: T? = where(clazz).findFirst()
    if (instance == null) {
        inTransactionIfNeeded { realm ->
            instance = realm.createObject(clazz)
        }
    }
    // instance is set synchronously inside the transaction, so it is non-null here unless
    // createObject threw.
    return instance!!
}

@JvmName("getInstanceOf")
fun <T : RealmObject> getInstance(realm: Realm, clazz: Class<T>) = realm.getInstance(clazz)

@JvmName("getInstanceOfType")
inline fun <reified T : RealmObject> getInstance(realm: Realm) = realm.getInstance(T::class.java)

// Replaces the stored object of the instance's class with a managed copy of the instance
fun <T : RealmObject> Realm.setInstance(instance: T): T {
    var result = instance
    inTransactionIfNeeded { realm ->
        where(instance.javaClass).findFirst()?.deleteFromRealm()
        result = realm.copyToRealm(instance)
    }
    return result
}

@JvmName("setInstanceOf")
fun <T : RealmObject> setInstance(realm: Realm, instance: T) = realm.setInstance(instance)

/**
 * Null or blank gives a new random UUID, while "a1" stays "a1".
 */
fun String?.safeId(): String = if (isNullOrBlank()) UUID.randomUUID().toString() else this

fun <T : RealmObject> T.copyIfManaged(realm: Realm) = if (isManaged) realm.copyFromRealm(this) else this

@JvmName("copyOfIfManaged")
fun <T : RealmObject> copyIfManaged(obj: T, realm: Realm) = obj.copyIfManaged(realm)

fun <T : RealmObject> RealmList<T>.copyIfManaged(realm: Realm) = if (isManaged) {
    realm.copyFromRealm(this)
} else {
    // An unmanaged list may still hold managed items, so each one is detached; this branch yields
    // a plain List.
    map { it.copyIfManaged(realm) }
}

fun Realm.inTransactionIfNeeded(function: (realm: Realm) -> Unit): Realm {
    // Opening a second transaction inside an open one fails, so the function runs directly on this
    // realm.
    if (isInTransaction) {
        function(this)
    } else {
        executeTransaction { r -> function(r) }
    }
    return this
}

fun List<CascadingDelete>.deleteCascadingAll() {
    reversed().forEach {
        it.deleteCascading()
    }
}

@JvmName("deleteCascadingAllOf")
fun deleteCascadingAll(list: List<CascadingDelete>) = list.deleteCascadingAll()

fun <T : RealmObject> List<DeepCopy<T>>.deepCopyAll() = RealmList<T>().apply {
    addAll(this@deepCopyAll.map { it.deepCopy() })
}

@JvmName("deepCopyAllOf")
fun <T : RealmObject> deepCopyAll(list: List<DeepCopy<T>>) = list.deepCopyAll()

fun RealmObject?.isSameClassAs(other: Any?) = when {
    this != null && other is RealmObject -> when {
        isManaged == other.isManaged -> this.javaClass == other.javaClass
        // A managed object's class may be a proxy subclass of the model class, so assignability is
        // checked toward the unmanaged object's class.
        isManaged && !other.isManaged -> other.javaClass.isAssignableFrom(this.javaClass)
        else -> this.javaClass.isAssignableFrom(other.javaClass)
    }
    else -> this?.javaClass == other?.javaClass
}

@JvmName("areSameClass")
fun isSameClassAs(a: RealmObject?, b: Any?) = a.isSameClassAs(b)

// convert iterable of realm object
fun <T: RealmObject> Iterable<T>.toRealmList() = toCollection(RealmList())
