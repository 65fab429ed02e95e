/*
 * Shows one ParametricFilter as a header with a checkbox per value and writes each click back to
 * that value's active flag. populate removes earlier checkboxes, so it can be called again with a
 * new filter. The toggle callback is read at click time, so it may be registered before or after
 * populate.
 */
package com.galvebex.mobile.ui.components.search

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.data.realm.domain.search.ParametricValue
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.UiComponent

class ToggleGrouping(
    root: ViewGroup, component: ActivityComponent
) : UiComponent(R.layout.c_toggle_group, root, component) {
    private val vHeader = getView<TextView>(R.id.vHeader)
    private val vContainer = getView<ViewGroup>(R.id.vContainer)

    private var group: ParametricFilter? = null

    /**
     * Callback when a filter value is selected/deselected, receives the toggled value.
     */
    private var onToggle: ((ParametricValue) -> Unit)? = null

    init {
        vHeader.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
    }

    fun onToggle(l: (ParametricValue) -> Unit): ToggleGrouping {
        onToggle = l
        return this
    }

    fun populate(value: ParametricFilter): ToggleGrouping {
        group = value

        vHeader.text = value.name
        vContainer.removeAllViews()

        value
            .values
            .forEach {
                // The click listener reads isChecked after the CheckBox has already toggled
                // itself, so active receives the new state before onToggle hears of it.
                addCheckbox(vContainer, it.name, it.active)
                    .setOnClickListener { view ->
                        it.active = (view as CheckBox).isChecked
                        onToggle?.invoke(it)
                    }
            }

        return this
    }

    /**
     * Returns the CheckBox already added to container so the caller can attach its listener.
     */
    private fun addCheckbox(
        container: ViewGroup,
        name: String?,
        checked: Boolean
    ) =
        CheckBox(activity).apply {
            text = name
            isChecked = checked

            container.addView(this)
        }
}
