/*
 * Keeps radio buttons exclusive even when they sit in different RadioGroup parents. Every button
 * shares one click listener, which first unchecks all tracked buttons and then checks the one
 * clicked. The ID-based constructor delegates to the empty primary one, so init creates the
 * listener before any button looks it up.
 */
package com.galvebex.mobile.ui.util

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

class CustomRadioGroup(vararg radios: RadioButton) {
    lateinit var onClick: View.OnClickListener
    private var radios: MutableList<RadioButton> = ArrayList()

    init {
        onClick = View.OnClickListener {
            this.radios.forEach {
                if (it.parent is RadioGroup) {
                    (it.parent as RadioGroup).clearCheck()
                } else {
                    it?.isChecked = false
                }
            }
            if (it is RadioButton) {
                it.isChecked = true
            }
        }
        radios.forEach {
            this.radios.add(it)
            it.setOnClickListener(onClick)
        }
    }

    constructor(activity: View, vararg radiosIDs: Int) : this() {
        // The cast throws if an ID is missing or is not a RadioButton.
        radiosIDs.forEach {
            (activity.findViewById<View>(it) as RadioButton).apply {
                radios.add(this)
                setOnClickListener(onClick)
            }
        }
    }
}
