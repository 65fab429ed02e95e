/*
 * Pairs an item's data with its adapter position for reporting selections.
 */
package com.galvebex.mobile.ui.adapter

data class SelectableAdapterItem<out T>(val adapterPosition: Int, val data: T)
