/*
 * Wraps a SwitchCompat and an optional description line, and reports the checked state to one
 * stored callback when the switch is clicked.
 */
package com.galvebex.mobile.ui.components

import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.visible

class Switch(
        viewGroup: ViewGroup,
        component: ActivityComponent
): UiComponent(R.layout.c_switch, viewGroup, component) {
    private val vSwitch = getView<SwitchCompat>(R.id.vSwitch)
    private val vDescription = getView<TextView>(R.id.vDescription)
    private var onSwitched: ((Boolean) -> Unit)? = null

    init {
        vSwitch.run {
            // This is a click listener, not a checked-change listener. The callback sees the new
            // state after a user tap, but on() setting isChecked in code does not call it.
            setOnClickListener {
                (it as SwitchCompat).also {
                    onSwitched?.invoke(it.isChecked)
                }
            }
            setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        }
        vDescription.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
    }

    fun on(switchOn: Boolean) = this.also { vSwitch.isChecked = switchOn }
    fun setText(text: String?) = this.also { vSwitch.text = text }
    fun setText(@StringRes textId: Int) = this.also { vSwitch.setText(textId) }
    /**
     * Resolves the string and goes through the String overload, so the same show or hide rule
     * applies.
     */
    fun setDescription(@StringRes textId: Int) = this.also {
        setDescription(resources.getString(textId))
    }
    /**
     * Null or blank text hides the description row entirely.
     */
    fun setDescription(text: String?) = this.also {
        vDescription.text = text
        vDescription.visible(!text.isNullOrBlank())
    }

    fun onSwitched(l: (Boolean) -> Unit) = this.also { onSwitched = l }
}
