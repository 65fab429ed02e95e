/*
 * Holds five values of independent types, with value-based equality and copy.
 */
package com.galvebex.mobile.util

data class Five<A, B, C, D, E>(val one: A, val two: B, val three: C, val four: D, val five: E)
