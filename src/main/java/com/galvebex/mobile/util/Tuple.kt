/*
 * Holds two values of independent types, compared by value.
 */
package com.galvebex.mobile.util

data class Tuple<A, B>(val first: A, val second: B)
