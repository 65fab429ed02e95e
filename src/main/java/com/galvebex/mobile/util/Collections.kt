package com.galvebex.mobile.util

/**
 * Partition so that items in the result pair are non-matching and matching
 * the given predicate, and there is only one item in the second part, unless
 * there is no matching item.
 */
inline fun <T> Collection<T>.prune(fn: (T) -> Boolean): Pair<List<T>, T?> {
    // fn may run twice per element. Only the first match is returned, so later matches drop out of
    // both parts. For example, [1,2,3,4] with "even" gives ([1,3], 2).
    val r = this.filter { !fn(it) }
    val f = this.firstOrNull(fn)
    return r to f
}

/**
 * Partition so that items in the result pair are non-matching and matching
 */
inline fun <T> Collection<T>.pruneMany(fn: (T) -> Boolean): Pair<List<T>, List<T>> {
    val r = this.filterNot(fn)
    val f = this.filter(fn)
    return r to f
}

/**
 * An empty list gives (empty list, null).
 */
fun <T> List<T>.pruneFirst() = slice(1 until this.size) to firstOrNull()
