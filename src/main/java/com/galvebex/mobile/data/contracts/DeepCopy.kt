/*
 * Contract for objects that produce a copy of themselves as T.
 */
package com.galvebex.mobile.data.contracts

interface DeepCopy<T> {
    fun deepCopy(): T
}
