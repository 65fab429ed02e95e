/*
 * Contract for adapters with selectable rows. The setters return the adapter for chaining, and
 * getSelectedItems drops positions from selectedWithPos.
 */
package com.galvebex.mobile.ui.adapter

interface SelectableItemsAdapter<out T> {

    fun setItemSelected(position: Int, select: Boolean): SelectableItemsAdapter<T>

    fun itemSelected(listener: (Boolean, SelectableAdapterItem<T>) -> Unit): SelectableItemsAdapter<T>

    fun getSelectedItems() = selectedWithPos.map { it.data }

    val selectedWithPos: List<SelectableAdapterItem<T>>
}
