/*
 * Base adapter that turns on stable IDs at construction and takes each item's ID from the
 * subclass's getStableId.
 */
package com.galvebex.mobile.ui.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class StableAdapter<VH : RecyclerView.ViewHolder?>() : RecyclerView.Adapter<VH>() {

    abstract fun getStableId(position: Int): Long

    public override fun getItemId(position: Int): Long {
        return getStableId(position)
    }

    init {
        setHasStableIds(true)
    }
}
