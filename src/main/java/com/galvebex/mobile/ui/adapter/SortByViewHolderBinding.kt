/*
 * Connects a SortByAdapter.SortByViewHolder to its row view. The constructor stores the label and
 * icon views into the holder, either of which may be null if absent, and sends clicks on
 * sort_by_item to the holder's onClick. unbind reverses all of this and drops the holder.
 */
package com.galvebex.mobile.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import com.galvebex.mobile.R

class SortByViewHolderBinding(target: SortByAdapter.SortByViewHolder, view: View) : Unbinder {
    private var target: SortByAdapter.SortByViewHolder? = target
    private var sortByItem: View? = null

    override fun unbind() {
        // A second unbind throws, because the first one clears target at its end.
        val target = target ?: throw IllegalStateException("Bindings already cleared.")

        target.vLabel = null
        target.vIcon = null

        sortByItem?.setOnClickListener(null)
        sortByItem = null

        this.target = null
    }

    init {
        target.vLabel = Utils.findOptionalViewAsType(view, R.id.sort_by_label,
                "field 'vLabel'", TextView::class.java)
        target.vIcon = Utils.findOptionalViewAsType(view, R.id.sort_by_icon,
                "field 'vIcon'", ImageView::class.java)
        // Unlike the label and icon, the clickable view is required, and Utils throws if it is
        // missing.
        val clickView = Utils.findRequiredView(view, R.id.sort_by_item, "method 'onClick'")
        sortByItem = clickView
        // The debouncing listener drops rapid repeated taps, so a double tap advances the sort
        // order only once.
        clickView.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                target.onClick()
            }
        })
    }
}
