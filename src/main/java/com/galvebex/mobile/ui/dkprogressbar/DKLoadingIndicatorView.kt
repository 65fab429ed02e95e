/*
 * A ProgressBar whose two methods fade its alpha, toggling visibility so a hidden indicator takes
 * no layout space.
 */
package com.galvebex.mobile.ui.dkprogressbar

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Spinning loading indicator that fades in and out.
 */
class DKLoadingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs) {
    fun smoothToShow() {
        visibility = VISIBLE
        animate().alpha(1f)
    }

    fun smoothToHide() {
        // Visibility changes to GONE only after the fade finishes.
        animate().alpha(0f).withEndAction { visibility = GONE }
    }
}
