/*
 * Computes long side divided by short side, e.g. 1920x1080 gives about 1.78.
 */
package com.galvebex.mobile.ktx

import android.util.Size

fun Size.aspectRatio() = when {
    // A zero or negative dimension returns 0 rather than dividing by zero.
    height <= 0 || width <= 0 -> 0.0f
    else -> Math.max(height, width).toFloat()
            .div(Math.min(height, width).toFloat())
}
