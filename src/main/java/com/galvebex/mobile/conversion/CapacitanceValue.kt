/*
 * Holds one capacitance in four units; uf is null until set.
 */
package com.galvebex.mobile.conversion

import java.math.BigDecimal

class CapacitanceValue {
    @JvmField
    var uf: BigDecimal? = null
    @JvmField
    var nf = 0.0
    @JvmField
    var f = 0.0
    @JvmField
    var pf = 0.0
}
