/*
 * Tells DiffUtil how two CartItemsAdapter item lists differ. Two Wrapper items match by id, and
 * any other pair matches only when both positions hold the same instance. Matched items count as
 * unchanged when they are equal.
 */
package com.galvebex.mobile.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.galvebex.mobile.ui.adapter.CartItemsAdapter.Item

internal class ItemResourcesDiffUtil(val newItems: List<Item?>, val oldItems: List<Item?>) :
    DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        // Two nulls count as the same item by identity.
        return if (old is Item.Wrapper && new is Item.Wrapper) {
            old.id == new.id
        } else old === new
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
