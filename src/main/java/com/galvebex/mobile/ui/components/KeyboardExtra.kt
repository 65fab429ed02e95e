/*
 * Adds a strip with "00" and "E" keys that types into whichever EditText currently has focus.
 * Views registered through the two appearFor methods get listeners: gaining focus shows the strip,
 * and a back key seen before the IME hides it. The strip starts hidden. onKeyEvent always inserts
 * the key, and an extra listener can be attached through the builder method of the same name.
 */
package com.galvebex.mobile.ui.components

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.focusedLeafView
import com.galvebex.mobile.ui.util.getAllViewsWith
import com.galvebex.mobile.ui.util.insert
import com.galvebex.mobile.ui.views.ImeWatchEditText
import javax.inject.Inject

class KeyboardExtra(viewGroup: ViewGroup, component: ActivityComponent) :
    UiComponent(R.layout.keyboard_extra, viewGroup, component) {

    @Inject
    lateinit var imm: InputMethodManager

    private val vExponent: View = getView(R.id.vExponent)
    private val vDoubleZero: View = getView(R.id.vDoubleZero)

    private val vRoot get() = parent.rootView as ViewGroup?
    private val vFocused: EditText? get() = vRoot?.focusedLeafView() as? EditText

    private var onKeyEvent: (String) -> Unit

    init {
        component.inject(this)

        show(false)

        // The lambdas read onKeyEvent when clicked, not when registered, so assigning it below and
        // replacing it later both take effect.
        vDoubleZero.setOnClickListener { onKeyEvent("00") }
        vExponent.setOnClickListener { onKeyEvent("E") }

        onKeyEvent = { key -> vFocused?.insert(key) }
    }

    fun appearForViewsUnder(parent: View): KeyboardExtra {
        parent.getAllViewsWith(EditText::class.java).forEach { addKeyboardListeners(it) }
        return this
    }

    fun appearForAdditionalView(view: EditText): KeyboardExtra {
        addKeyboardListeners(view)
        return this
    }

    fun onKeyEvent(l: (String) -> Unit): KeyboardExtra {
        // Replaces the handler rather than chaining to it, so only the last listener given is
        // kept; the insert into the focused field still happens first.
        onKeyEvent = { key -> vFocused?.insert(key); l(key) }
        return this
    }

    private fun addKeyboardListeners(target: View) {
        target.setOnTouchListener { v, event ->
            if (v?.hasFocus() == true && v !is EditText) {
                show(false)
            }
            // Returning false leaves the touch unconsumed, so the view still takes focus and
            // handles the touch as usual.
            false
        }

        // Losing focus does not hide the strip; it stays up when focus moves between registered
        // fields.
        target.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) show(true) }

        if (target is ImeWatchEditText)
            // Only ImeWatchEditText exposes the pre-IME hook, so plain EditTexts cannot hide the
            // strip with the back key.
            target.onPreIme { keyCode, _ -> if (keyCode == KeyEvent.KEYCODE_BACK) show(false) }
    }

}
