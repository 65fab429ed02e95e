package com.galvebex.mobile.conversion

import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToLong

class DecimalFractionConverter {

    /**
     * Being inner, each Fraction holds a reference to the converter that made it.
     */
    inner class Fraction {
        @JvmField
        var wholeNumber: Int = 0
        @JvmField
        var numerator: Long = 0
        @JvmField
        var denominator: Long = 1
        @JvmField
        var negative: Boolean = false
    }

    /**
     * Splits a decimal into its sign, whole-number part and a reduced fraction.
     */
    @Throws(ArithmeticException::class)
    fun decimalToFraction(decimal: Double): Fraction {
        val fraction = Fraction()
        fraction.negative = decimal < 0
        val absDecimal = abs(decimal)
        // Truncate to the whole-number part:
        fraction.wholeNumber = absDecimal.toInt()
        val mantissa = BigDecimal.valueOf(absDecimal).subtract(BigDecimal.valueOf(fraction.wholeNumber.toLong()))
        if (mantissa.signum() == 0) {
            // It's just a whole number :-)
            return fraction
        }
        // Scale the fractional part by a power of ten derived from its printed length.
        val p = 10.0.pow(mantissa.toPlainString().length - mantissa.toPlainString().indexOf(".") - 1).roundToLong()
        // Throws ArithmeticException if the product leaves the Long range; 0.25 × 100 gives q =
        // 25.
        val q = mantissa.multiply(BigDecimal.valueOf(p)).longValueExact()

        val gcfLong = gcd(p, q)
        fraction.numerator = q / gcfLong
        // gcd(100, 25) = 25, giving 1/4.
        fraction.denominator = p / gcfLong
        return fraction
    }

    private tailrec fun gcd(x: Long, y: Long): Long = if (y <= 0) x else gcd(y, x % y)
}
