/*
 * Plain mutable holder of one volume in seven units, all defaulting to 0.0.
 */
package com.galvebex.mobile.conversion

class VolumeValue {
    @JvmField var mltrs = 0.0
    @JvmField var ltrs = 0.0
    @JvmField var ozs = 0.0
    @JvmField var cups = 0.0
    @JvmField var pnts = 0.0
    @JvmField var qts = 0.0
    @JvmField var gals = 0.0
}
