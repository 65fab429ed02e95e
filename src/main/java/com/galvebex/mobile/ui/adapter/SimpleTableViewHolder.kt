/*
 * Table holder that runs a caller-supplied callback after the base class handles each selection
 * change. onSelected returns the holder so that registration can be chained.
 */
package com.galvebex.mobile.ui.adapter

import android.view.View

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder

class SimpleTableViewHolder(itemView: View) : AbstractViewHolder(itemView) {
    private var onSelected: ((SelectionState) -> Unit)? = null

    fun onSelected(l: (SelectionState) -> Unit): SimpleTableViewHolder = also {
        onSelected = l
    }

    override fun setSelected(selectionState: SelectionState) {
        super.setSelected(selectionState)
        onSelected?.invoke(selectionState)
    }
}
