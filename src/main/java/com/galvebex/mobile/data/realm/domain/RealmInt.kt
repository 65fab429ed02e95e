/*
 * Wraps a single Int as a Realm object. deepCopy builds a new instance that holds the same value.
 */
package com.galvebex.mobile.data.realm.domain

import io.realm.RealmObject

open class RealmInt: RealmObject {
    open var value = 0

    companion object {
        fun deepCopy(from: RealmInt): RealmInt {
            val copy = RealmInt()
            copy.value = from.value
            return copy
        }
    }

    /**
     * No-argument constructor; value stays 0.
     */
    constructor(): super()

    constructor(value: Int): super() {
        this.value = value
    }
}
