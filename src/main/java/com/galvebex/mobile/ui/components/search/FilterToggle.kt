/*
 * Displays a titled toggle whose click handler and active or inactive background are set by the
 * caller. Both setters return the toggle so calls can be chained.
 */
package com.galvebex.mobile.ui.components.search

import android.view.ViewGroup
import android.widget.TextView

import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.UiComponent

class FilterToggle(root: ViewGroup, component: ActivityComponent, title : String) : UiComponent(R.layout.c_filter_toggle, root, component){

    private val title : String = title
    private val vText = getView(R.id.vText) as TextView

    init {
        vText.text = title
    }

    fun onClick(fn : () -> Unit): FilterToggle{
        // The listener covers the whole main view and replaces any listener set earlier.
        mainView.setOnClickListener {
            fn()
        }
        return this
    }

    fun setActive(active : Boolean): FilterToggle {
        vText.setBackgroundResource(
            if (active) R.drawable.filter_toggle_active else R.drawable.filter_toggle_inactive
        )
        return this
    }
}
