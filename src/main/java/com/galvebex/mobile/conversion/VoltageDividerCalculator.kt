/*
 * Returns vs·r2/(r1+r2); for example, 12, 1000, 1000 gives 6.0.
 */
package com.galvebex.mobile.conversion

class VoltageDividerCalculator
{
    fun calculateVoltageDivision( vs: Double, r1: Double, r2: Double ) =
        (vs * r2) / (r1 + r2)
}
