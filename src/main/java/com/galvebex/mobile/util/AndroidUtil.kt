/*
 * Resolves a color resource, passing the caller's theme on API 23 and newer and using the
 * theme-less call on older releases.
 */
package com.galvebex.mobile.util

import android.content.Context
import android.content.res.Resources
import android.os.Build

fun Resources.getColorWithContext(id: Int, context: Context): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        getColor(id, context.theme)
    } else {
        getColor(id)
    }
}
