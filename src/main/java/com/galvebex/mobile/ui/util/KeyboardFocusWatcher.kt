/*
 * Focus listener that shows the soft keyboard when a view gains focus and hides it when focus
 * leaves. It acts only when the configuration reports no hardware keyboard.
 */
package com.galvebex.mobile.ui.util

import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardFocusWatcher(private val imm: InputMethodManager, resources: Resources) : View.OnFocusChangeListener {
    /**
     * Read once at construction, so later configuration changes go unseen.
     */
    private val softKeyboard: Boolean = resources.configuration.keyboard == Configuration.KEYBOARD_NOKEYS

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (softKeyboard) {
            if (hasFocus) {
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
            } else {
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
    }
}
