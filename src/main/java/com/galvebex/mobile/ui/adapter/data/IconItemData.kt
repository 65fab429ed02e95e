/*
 * Holds a list of icon items plus a selected value that starts at NO_ITEM_SELECTED, which is -1.
 */
package com.galvebex.mobile.ui.adapter.data

class IconItemData {

    companion object {
        const val NO_ITEM_SELECTED = -1
    }

    @JvmField
    var selected = NO_ITEM_SELECTED
    @JvmField
    var items: ArrayList<IconItem> = ArrayList()

}
