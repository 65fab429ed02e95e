/*
 * Flattens IconItemData into one Int array for a Bundle. Icon and string IDs alternate, and the
 * selected value comes last.
 */
package com.galvebex.mobile.ui.bundlers

import android.os.Bundle
import com.galvebex.mobile.ui.adapter.data.IconItem
import com.galvebex.mobile.ui.adapter.data.IconItemData
import icepick.Bundler

class IconDataBundler : Bundler<IconItemData> {

    override fun put(s: String, data: IconItemData?, bundle: Bundle) {
        data ?: return

        val len = data.items.size
        // The array has two slots per item plus one, so two items give five ints with selected at
        // index 4.
        val ints = IntArray((len * 2) + 1)
        for (i in 0 until len) {
            val item = data.items[i]
            ints[i * 2] = item.iconId
            ints[i * 2 + 1] = item.stringId
        }
        ints[ints.size - 1] = data.selected

        bundle.putIntArray(s, ints)
    }

    override fun get(s: String, bundle: Bundle): IconItemData? {
        val ints = bundle.getIntArray(s) ?: return null
        val data = IconItemData()
        // For five ints, i takes 0 and 2. With no items, the range is empty.
        for (i in 0..(ints.size - 2) step 2) {
            data.items.add(IconItem(ints[i], ints[i + 1]))
        }
        data.selected = ints[ints.size - 1]
        return data
    }
}
