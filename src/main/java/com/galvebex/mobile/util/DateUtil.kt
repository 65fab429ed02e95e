package com.galvebex.mobile.util

import java.util.Date
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * 8.64 × 10^7 = 86,400,000 ms, which is 24 hours.
 */
val millisecondsInADay = (10.0.pow(7.0) * 8.64).roundToLong()

/**
 * Returns the difference in days from the current Date and this Date
 *
 * @return The difference in days between two dates
 */
fun Date.daysFromNow(): Long {
    val timeDiff = Date().time - this.time
    // Integer division drops partial days, so 36 hours ago gives 1. Dates in the future give zero
    // or negative values.
    return timeDiff / millisecondsInADay
}
