/*
 * Adapts an array of LabelAndColor items for a spinner, drawing the closed selection with
 * color_menu_item2 and the open list with color_menu_item. Both views write the item's label into
 * menu_item_text. The drop-down shows either a color swatch or the menu_item_x marker. The closed
 * view paints the text background with the band color and can override the text color for chosen
 * positions.
 */
package com.galvebex.mobile.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.util.LabelAndColor

/**
 * Spinner adapter that shows each item's label together with the color of
 * its resistor band.
 */
class ResistorColorAdapter(context: Context, objects: Array<LabelAndColor>) :
        ArrayAdapter<LabelAndColor>(
                context,
                R.layout.color_menu_item2,
                R.id.menu_item_text,
                objects) {

    /**
     * Maps an adapter position to a color resource id, not a resolved color; only getView reads
     * it, so overrides change the closed spinner view and never the drop-down rows.
     */
    private val customTextColor: MutableMap<Int, Int>

    init {
        setDropDownViewResource(R.layout.color_menu_item)
        customTextColor = HashMap<Int, Int>(objects.size)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val view = super.getDropDownView(position, convertView, parent)

        val `object` = getItem(position)

        val text = view?.findViewById<TextView>(R.id.menu_item_text)
        text?.text = `object`?.label
        val color = view?.findViewById<View>(R.id.menu_item_color)
        val x = view?.findViewById<View>(R.id.menu_item_x)

        // Items without a color show the menu_item_x view instead of the swatch, so exactly one of
        // the two is visible in each row.
        if (`object`!!.hasColor()) {
            x?.visibility = View.GONE
            color?.visibility = View.VISIBLE
            color?.setBackgroundColor(context.resources.getColor(`object`.colorResId))
        } else {
            x?.visibility = View.VISIBLE
            color?.visibility = View.GONE
        }

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val item = view.findViewById<TextView>(R.id.menu_item_text)
        val `object` = getItem(position)

        item.text = `object`?.label

        if (customTextColor.containsKey(position)) {
            item.setTextColor(context.resources.getColor(customTextColor[position] !!))
        }

        if (`object`!!.hasColor()) {
            item.setBackgroundColor(context.resources.getColor(`object`.colorResId))
        }

        return view
    }

    fun setCustomTextColor(position: Int, colorId: Int) {
        customTextColor[position] = colorId
    }
}
