/*
 * Computes parallel resistance and the current share through one branch.
 */
package com.galvebex.mobile.conversion

class CurrentDividerCalculator {
    fun calculateParallelResistance(Rn: DoubleArray): Double {
        var temp = 0.0
        // Zero resistances are skipped, so {100, 100, 0} gives 50 rather than 0.
        for (resistance in Rn) temp += if (resistance != 0.0) 1.0 / resistance else 0.0
        return if (temp != 0.0) 1.0 / temp else 0.0
    }

    fun calculateCurrentDivision(current: Double, totalResistance: Double, otherResistance: Double): Double {
        return if (totalResistance != 0.0) {
            otherResistance * current / totalResistance
        } else 0.0
    }
}
