/*
 * Computes R times C and V² times C over 2, each divided by 1000000; for example, 1000 and 1000
 * give 1.0.
 */
package com.galvebex.mobile.conversion

class TimeConstantCalculator
{
    fun calculateSeconds( capacitance: Double, resistance: Double ) =
            ( resistance * capacitance ) / 1000000
    fun calculateJoules( voltage: Double, capacitance: Double) =
            Math.pow(voltage, 2.0) * capacitance / 2 / 1000000
}
