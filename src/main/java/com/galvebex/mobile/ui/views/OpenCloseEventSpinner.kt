package com.galvebex.mobile.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner

/**
 * Spinner that tells a listener when its drop-down opens and when it closes again.
 */
class OpenCloseEventSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatSpinner(context, attrs) {
    interface OnSpinnerEventsListener {
        fun onSpinnerOpened(spin: Spinner?)
        fun onSpinnerClosed(spinner: Spinner?)
    }

    private var listener: OnSpinnerEventsListener? = null
    private var opened = false

    fun setSpinnerEventsListener(listener: OnSpinnerEventsListener) {
        this.listener = listener
    }

    override fun performClick(): Boolean {
        opened = true
        listener?.onSpinnerOpened(this)
        return super.performClick()
    }

    // The drop-down takes the window focus while open; getting it back means it closed.
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (opened && hasWindowFocus) {
            opened = false
            listener?.onSpinnerClosed(this)
        }
    }
}
