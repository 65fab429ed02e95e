/*
 * Converts a capacitance given in one of four units into all four at once and fills a
 * CapacitanceValue. convertCapacitance picks one private convertX method by unit. That method
 * stores the input unchanged in its own field and derives the other three from it directly with
 * fixed factors. The uf field is a BigDecimal while the rest are doubles, so every branch ends
 * with a BigDecimal microfarad value.
 */
package com.galvebex.mobile.conversion

import java.math.BigDecimal

class CapacitanceConverter {
    enum class CapacitanceUnit {
        pf, uf, nf, f
    }

    /**
     * A null unit falls through to an empty CapacitanceValue: uf stays null and the three doubles
     * stay 0.0, so callers must handle a null uf.
     */
    fun convertCapacitance(fromUnit: CapacitanceUnit?, fromValue: Double): CapacitanceValue {
        when (fromUnit) {
            CapacitanceUnit.pf -> return convertPf(fromValue)
            CapacitanceUnit.uf -> return convertUf(fromValue)
            CapacitanceUnit.nf -> return convertNf(fromValue)
            CapacitanceUnit.f -> return convertF(fromValue)
            null -> {}
        }
        return CapacitanceValue()
    }

    private fun convertPf(fromValue: Double): CapacitanceValue {
        val ret = CapacitanceValue()
        ret.f = pfToF(fromValue)
        ret.nf = pfToNf(fromValue)
        ret.pf = fromValue
        // Only this branch multiplies in BigDecimal, so 5 pF gives the decimal 5.00E-6 with no
        // binary rounding in the product.
        ret.uf = pfToUf(BigDecimal.valueOf(fromValue))
        return ret
    }

    private fun convertUf(fromValue: Double): CapacitanceValue {
        val ret = CapacitanceValue()
        ret.f = ufToF(fromValue)
        ret.nf = ufToNf(fromValue)
        ret.pf = ufToPf(fromValue)
        // valueOf keeps the short decimal form, as the other branches do.
        ret.uf = BigDecimal.valueOf(fromValue)
        return ret
    }

    private fun convertNf(fromValue: Double): CapacitanceValue {
        val ret = CapacitanceValue()
        ret.f = nfToF(fromValue)
        ret.nf = fromValue
        ret.pf = nfToPf(fromValue)
        // The double product is wrapped with valueOf, so 1 nF yields uf 0.001 from the double's
        // shortest printed form.
        ret.uf = BigDecimal.valueOf(nfToUf(fromValue))
        return ret
    }

    private fun convertF(fromValue: Double): CapacitanceValue {
        val ret = CapacitanceValue()
        ret.f = fromValue
        ret.nf = fToNf(fromValue)
        ret.pf = fToPf(fromValue)
        ret.uf = BigDecimal.valueOf(fToUf(fromValue))
        return ret
    }

    private fun nfToUf(fromValue: Double): Double {
        return fromValue * 0.001
    }

    private fun nfToPf(fromValue: Double): Double {
        return fromValue * 1000
    }

    private fun nfToF(fromValue: Double): Double {
        return fromValue * 1e-9
    }

    private fun ufToNf(fromValue: Double): Double {
        return fromValue * 1000
    }

    private fun ufToPf(fromValue: Double): Double {
        return fromValue * 1000000
    }

    private fun ufToF(fromValue: Double): Double {
        return fromValue * 1e-6
    }

    private fun pfToNf(fromValue: Double): Double {
        return fromValue * 0.001
    }

    private fun pfToUf(fromValue: BigDecimal): BigDecimal = fromValue.multiply(BigDecimal.valueOf(0.000001))

    private fun pfToF(fromValue: Double): Double {
        return fromValue * 1e-12
    }

    private fun fToNf(fromValue: Double): Double {
        return fromValue * 1e9
    }

    private fun fToPf(fromValue: Double): Double {
        return fromValue * 1e12
    }

    private fun fToUf(fromValue: Double): Double {
        return fromValue * 1e6
    }
}
