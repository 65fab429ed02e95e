package com.galvebex.mobile.util

/**
 * Helper class to hold two objects.
 *
 * Usage:
 *   val data = Two(0, 1)
 *   val first = data.one
 *
 * @param <A> first object type
 * @param <B> second object type
 * @property one object one
 * @property two object two
 */
data class Two<A, B>(val one: A, val two: B)
