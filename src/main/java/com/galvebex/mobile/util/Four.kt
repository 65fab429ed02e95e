/*
 * Holds four values of independent types, with value-based equality and copy.
 */
package com.galvebex.mobile.util

data class Four<A, B, C, D>(val one: A, val two: B, val three: C, val four: D)
