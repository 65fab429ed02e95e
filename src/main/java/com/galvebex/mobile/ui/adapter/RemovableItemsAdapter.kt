package com.galvebex.mobile.ui.adapter

/**
 * The ability to remove an item from this list.
 */
interface RemovableItemsAdapter<out T> {

    /**
     * Returns the adapter so calls can be chained.
     */
    fun removeItem(position: Int): RemovableItemsAdapter<T>

    fun onItemRemoved(l: (removedItem: @UnsafeVariance T) -> Unit): RemovableItemsAdapter<T>
}
