/*
 * Holds one power as both a dbm and a watts value.
 */
package com.galvebex.mobile.conversion

class PowerValue {
    @JvmField
    var dbm = 0.0
    @JvmField
    var watts = 0.0
}
