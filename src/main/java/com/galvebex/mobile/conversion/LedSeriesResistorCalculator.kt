/*
 * Finds the series resistor value and its power dissipation for an LED.
 */
package com.galvebex.mobile.conversion

class LedSeriesResistorCalculator {
    fun calculateLedSeriesPower(voltage: Double, forwardVoltage: Double, forwardCurrent: Double): Double {
        // A 5 V supply, 2 V forward and 0.02 A give 0.06 W.
        return (voltage - forwardVoltage) * forwardCurrent
    }

    fun calculateLedSeriesResistance(voltage: Double, forwardVoltage: Double, forwardCurrent: Double): Double {
        return if (forwardCurrent != 0.0) {
            (voltage - forwardVoltage) / forwardCurrent
        } else 0.0
    }
}
