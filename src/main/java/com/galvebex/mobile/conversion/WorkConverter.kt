/*
 * Converts between btu and joules, multiplying or dividing by one shared constant.
 */
package com.galvebex.mobile.conversion

class WorkConverter {
    fun btuToJoules(fromValue: Double): Double = fromValue * 1055.05585262

    fun joulesToBtu(fromValue: Double): Double = fromValue / 1055.05585262
}
