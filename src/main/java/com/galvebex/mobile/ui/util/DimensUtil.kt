/*
 * Converts a dp value to pixels by display density: at density 2, 8f gives 16f.
 */
package com.galvebex.mobile.ui.util

import android.content.res.Resources
import android.util.TypedValue

fun Float.dpToPx(resources: Resources) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, resources.displayMetrics)
