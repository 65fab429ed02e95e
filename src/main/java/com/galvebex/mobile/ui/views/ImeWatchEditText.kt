/*
 * Calls the listener given to onPreIme with each key event before the keyboard (IME) handles it.
 */
package com.galvebex.mobile.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * EditText that reports keys to a listener before the keyboard (IME) handles them.
 */
class ImeWatchEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    private var preImeListener: ((Int, KeyEvent) -> Unit)? = null

    fun onPreIme(listener: (keyCode: Int, event: KeyEvent) -> Unit) {
        preImeListener = listener
    }

    /**
     * The listener cannot consume the key; the result comes from the superclass.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        preImeListener?.invoke(keyCode, event)
        return super.onKeyPreIme(keyCode, event)
    }
}
