/*
 * Divides capacity by consumption, returning 0.0 instead of dividing by zero.
 */
package com.galvebex.mobile.conversion

class BatteryLifeCalculator {
    fun calculateBatteryLife(capacity: Double, consumption: Double): Double {
        return if (consumption != 0.0) {
            capacity / consumption
        } else 0.0
    }
}
