package com.galvebex.mobile.data.realm.gson

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import io.realm.RealmObject

/**
 * Keeps Realm's own fields (those declared by RealmObject) out of Gson's JSON.
 */
class RealmExclusion : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes) = f.declaringClass == RealmObject::class.java

    override fun shouldSkipClass(clazz: Class<*>) = false
}
