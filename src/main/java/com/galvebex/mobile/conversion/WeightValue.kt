/*
 * Plain mutable holder of one weight in six units, all defaulting to 0.0.
 */
package com.galvebex.mobile.conversion

class WeightValue {
    @JvmField var mtons = 0.0
    @JvmField var kgs = 0.0
    @JvmField var gms = 0.0
    @JvmField var tons = 0.0
    @JvmField var lbs = 0.0
    @JvmField var ozs = 0.0
}
