/*
 * Solves Ohm's law for current, resistance or voltage, returning 0.0 where the divisor is zero.
 */
package com.galvebex.mobile.conversion

class OhmsLawCalculator {
    fun calculateOhmsCurrent(voltage: Double, resistance: Double): Double {
        return if (resistance != 0.0) {
            voltage / resistance
        } else 0.0
    }

    fun calculateOhmsResistance(voltage: Double, current: Double): Double {
        return if (current != 0.0) {
            voltage / current
        } else 0.0
    }

    fun calculateOhmsVoltage(
        resistance: Double,
        current: Double
    ): Double {
        // There is no divisor here, so no zero guard: 100 Ω × 0.02 A gives 2 V.
        return resistance * current
    }
}
