package com.galvebex.mobile.util

/**
 * Helper class to hold three objects.
 *
 * Usage:
 *   val data = Three(0, 1, 2)
 *   val first = data.one
 *
 * @param <A> first object type
 * @param <B> second object type
 * @param <C> third object type
 * @property one object one
 * @property two object two
 * @property three object three
 */
data class Three<A, B, C>(val one: A, val two: B, val three: C)
