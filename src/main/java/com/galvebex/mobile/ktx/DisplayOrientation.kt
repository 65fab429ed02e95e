/*
 * Lists the four display rotations, each with its angle in degrees.
 */
package com.galvebex.mobile.ktx

enum class DisplayOrientation(val angle: Int) {
    ROTATION_0(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270)
}
