package com.galvebex.mobile.util

import kotlin.jvm.JvmStatic

object CollectionUtils {
    /**
     * Concatenates two arrays with the same type into one
     *
     * @param a the first array
     * @param b the second array
     * @param <T> the type of the arrays
     *
     * @return a new array that result of the concatenation of the arguments
     */
    @Suppress("UNCHECKED_CAST")
    fun<T> concatenate(a: Array<T>, b: Array<T>): Array<T> {
        val aLen = a.size
        val bLen = b.size

        // The result takes a's runtime component type, so an element of b that a's type cannot
        // hold throws ArrayStoreException.
        val c = java.lang.reflect.Array.newInstance(a.javaClass.componentType, aLen + bLen) as Array<T>
        System.arraycopy(a, 0, c, 0, aLen)
        System.arraycopy(b, 0, c, aLen, bLen)

        return c
    }

    fun size(list : List<*>?) : Int {
        // A null list counts as size 0.
        return list?.size ?: 0
    }

    /**
     * Test if a list is null or empty.
     *
     * @param list The list to test
     * @return true if the list is null or empty
     */
    @JvmStatic
    fun isNullOrEmpty(list: List<*>?): Boolean {
        return list == null || list.isEmpty()
    }

    @JvmStatic
    fun <T> nullToEmpty(list: List<T>?): List<T> {
        // Null yields a new mutable list on every call.
        return list ?: ArrayList()
    }

    @JvmStatic
    fun areSetsEqual(a: List<*>?, b: List<*>?): Boolean {
        if (a === b)
            return true

        // Order and duplicates are ignored, so [x, x, y] equals [y, x].
        return if (a == null || b == null) false else HashSet(a).let { hA ->
            HashSet(b).let { hB -> hA.size == hB.size && hA.containsAll(hB) }
        }
    }
}
