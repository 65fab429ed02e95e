package com.galvebex.mobile.util

import android.content.res.Configuration
import android.content.res.Resources

/**
 * Extension method to check for portrait orientation. This method is added to the Resources class so
 * it is easier to visualize usage: [Resources.isPortrait].
 *
 * @receiver The Android [Resources]
 * @return `true` if the Resources' Configuration is in portrait mode, false if not.
 */
fun Resources.isPortrait(): Boolean {
    // Only ORIENTATION_PORTRAIT returns true; landscape, square and undefined all return false.
    return configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}
