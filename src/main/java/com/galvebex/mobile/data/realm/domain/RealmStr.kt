/*
 * Wraps a single non-null String as a Realm object. It can be deep-copied into a new instance, and
 * equality and hashing are based on the string.
 */
package com.galvebex.mobile.data.realm.domain

import com.galvebex.mobile.data.contracts.DeepCopy
import com.galvebex.mobile.data.realm.RealmUtils
import io.realm.RealmObject

open class RealmStr : RealmObject, DeepCopy<RealmStr> {
    /**
     * lateinit: reading value before it is assigned, for example after the no-argument
     * constructor, throws.
     */
    open lateinit var value: String

    constructor(): super()

    constructor(value: String): super() {
        this.value = value
    }

    override fun deepCopy(): RealmStr {
        val copy = RealmStr()
        copy.value = this.value
        return copy
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        return if (o == null || !RealmUtils.areSameClass(this, o)) false else value == (o as RealmStr).value
    }

    override fun hashCode(): Int {
        // Agrees with equals, because equal values give equal hashes.
        return value.hashCode()
    }
}
