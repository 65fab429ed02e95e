/*
 * Holds one length in eight units, each 0.0 until a conversion fills it.
 */
package com.galvebex.mobile.conversion

class LengthValue {
    @JvmField
    var km = 0.0
    @JvmField
    var m = 0.0
    @JvmField
    var cm = 0.0
    @JvmField
    var mm = 0.0
    @JvmField
    var mile = 0.0
    @JvmField
    var yard = 0.0
    @JvmField
    var feet = 0.0
    @JvmField
    var inch = 0.0
}
