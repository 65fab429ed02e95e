/*
 * Converts power between the dpm unit and watts and fills both fields of a PowerValue; a null unit
 * leaves both at 0.0.
 */
package com.galvebex.mobile.conversion

import kotlin.math.log10
import kotlin.math.pow

class PowerConverter {
    enum class PowerUnit {
        dpm, watts
    }

    fun convertPower(fromUnit: PowerUnit?, fromValue: Double): PowerValue {
        when (fromUnit) {
            PowerUnit.dpm -> return convertDbm(fromValue)
            PowerUnit.watts -> return convertWatts(fromValue)
            null -> {}
        }
        return PowerValue()
    }

    private fun convertWatts(fromValue: Double): PowerValue {
        val ret = PowerValue()
        ret.dbm = wattsToDbm(fromValue)
        ret.watts = fromValue
        return ret
    }

    private fun convertDbm(fromValue: Double): PowerValue {
        val ret = PowerValue()
        ret.dbm = fromValue
        ret.watts = dbmToWatts(fromValue)
        return ret
    }

    private fun wattsToDbm(fromValue: Double): Double {
        // 1 W gives 10 × (3 + 0) = 30; zero watts gives negative infinity and negative watts give
        // NaN.
        return 10 * (3 + log10(fromValue))
    }

    private fun dbmToWatts(fromValue: Double): Double {
        // Inverse of wattsToDbm: 30 gives 1000 / 1000 = 1 W.
        return 10.0.pow(fromValue / 10) / 1000
    }
}
