/*
 * Feeds an array of LabelAndColor entries to a spinner-style view and styles the closed view and
 * the dropdown rows the same way. The label goes into the text view, and either a color swatch or
 * an x marker is shown. Both the context and the array must be non-null, or the !! throws during
 * construction.
 */
package com.galvebex.mobile.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.util.LabelAndColor

class LabelColorAdapter(context: Context?, objects: Array<LabelAndColor?>?) :
        ArrayAdapter<LabelAndColor?>(context!!, R.layout.color_menu_item, R.id.menu_item_text,
                objects!!) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = super.getDropDownView(position, convertView, parent)
        return getLabelColorView(v, position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = super.getView(position, convertView, parent)
        return getLabelColorView(v, position)
    }

    private fun getLabelColorView(v: View, position: Int): View {
        val lac = getItem(position)
        val text = v.findViewById<TextView>(R.id.menu_item_text)
        text.text = lac?.label
        val color = v.findViewById<View>(R.id.menu_item_color)
        val x = v.findViewById<View>(R.id.menu_item_x)
        // Both visibilities are set on every call because row views are reused, so a recycled row
        // never keeps the other entry's swatch or marker.
        if (lac?.hasColor()!!) {
            x.visibility = View.GONE
            color.visibility = View.VISIBLE
            color.setBackgroundColor(context.resources.getColor(lac.colorResId))
        } else {
            x.visibility = View.VISIBLE
            color.visibility = View.GONE
        }
        return v
    }

}
