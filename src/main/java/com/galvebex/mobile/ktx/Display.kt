/*
 * Converts Android rotation constants and raw angles into DisplayOrientation, and combines a
 * display orientation with a camera sensor orientation into a JPEG rotation angle.
 */
package com.galvebex.mobile.ktx

import android.view.Display
import android.view.Surface

fun Display.getDisplayOrientation(): DisplayOrientation = rotation.asDisplayOrientation()
/**
 * Null or unrecognised values fall back to ROTATION_0.
 */
fun Int?.asDisplayOrientation(): DisplayOrientation = when (this) {
    Surface.ROTATION_0 -> DisplayOrientation.ROTATION_0
    Surface.ROTATION_90 -> DisplayOrientation.ROTATION_90
    Surface.ROTATION_180 -> DisplayOrientation.ROTATION_180
    Surface.ROTATION_270 -> DisplayOrientation.ROTATION_270
    else -> DisplayOrientation.ROTATION_0
}
/**
 * Degrees must match exactly, so 45 or -90 gives ROTATION_0.
 */
fun fromAngle(degrees: Int) = DisplayOrientation.values()
    .find { it.angle == degrees } ?: DisplayOrientation.ROTATION_0

/**
 * Example: ROTATION_0 with sensor 90 gives (90+90+270)%360 = 90, and ROTATION_90 with sensor 90
 * gives 360%360 = 0.
 */
fun DisplayOrientation.toJpegOrientationWith(sensorOrientation : Int)
            = when(this) {
        DisplayOrientation.ROTATION_0 -> 90
        DisplayOrientation.ROTATION_90 -> 0
        DisplayOrientation.ROTATION_180 -> 270
        DisplayOrientation.ROTATION_270 -> 180
    }.plus(sensorOrientation)
     .plus(270)
     .rem(360)
