/*
 * Builds a vertical list of rows, each a horizontal layout whose first child is a checkbox, a
 * radio button or a plain label, followed by text cells. addRow creates a row and gives it one
 * click listener, which toggles the first child and then reports the row's current index to the
 * callback set by onItemChecked. Selection state lives only in the views, so getCheckedIndices and
 * checkAll walk the container's children and read or write the first child of each. In radio mode
 * a tap first unchecks every row through checkAll, which keeps the selection to one row.
 */
package com.galvebex.mobile.ui.components

import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.addLayout
import com.galvebex.mobile.ui.util.addLinearLayout
import com.galvebex.mobile.ui.util.children
import com.galvebex.mobile.ui.util.setAlternatingWhiteGray

/**
 * rowStartAdjustment is added to each row's position before that position picks the alternating
 * background.
 */
class SelectableTable(viewGroup: ViewGroup,
                      component: ActivityComponent,
                      private val radioMode: Boolean = false,
                      private val disabled: Boolean = false, // if true, checkbox not displayed
                      private val allowSelect: Boolean = false, // if true, allows selection of cell text
                      private val rowStartAdjustment: Int = 0)
    : UiComponent(R.layout.c_selectable_table, viewGroup, component) {

    private val vContainer = mainView as ViewGroup
    /**
     * Called after a row tap has updated its button, with that row's index among the container's
     * children at the time of the tap.
     */
    private var onItemChecked: ((Int) -> Unit)? = null

    fun onItemChecked(l: (index: Int) -> Unit): SelectableTable {
        onItemChecked = l
        return this
    }

    fun getAllAreChecked(): Boolean {
        // An empty table counts as all checked, since zero checked rows equals zero children.
        return getCheckedIndices().size == vContainer.childCount
    }

    fun getCheckedIndices(): Set<Int> {
        return vContainer.children()
                .mapIndexed { i, c ->
                    val v = (c as ViewGroup).getChildAt(0)
                    // Rows built with disabled hold a plain TextView first, and such a row is
                    // never counted as checked.
                    val checked = if (v is CompoundButton) {
                        v.isChecked
                    } else {
                        false
                    }
                    Pair(i, checked)
                }
                .filter { it.second }
                .map { it.first }
                .toSet()
    }

    fun clearRows(): SelectableTable {
        vContainer.removeAllViews()
        return this
    }

    fun addRow(checked: Boolean,
               label: String,
               vararg cells: String): SelectableTable {

        // The row is already added, so childCount - 1 is its own position: the first row passes 0
        // + rowStartAdjustment and the third passes 2 + rowStartAdjustment.
        var row = vContainer.addLinearLayout(false, false)
                .setAlternatingWhiteGray(activity, vContainer.childCount - 1 + rowStartAdjustment)

        // add radiobox or checkbox
        val myCheckbox: TextView = if (disabled) {
            row.addLayout(R.layout.cell) as TextView
        } else {
            if (radioMode) {
                (row.addLayout(R.layout.cell_radio) as RadioButton).apply {
                    isChecked = checked
                    setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
                }
            } else {
                (row.addLayout(R.layout.cell_checkbox) as CheckBox).apply {
                    isChecked = checked
                    setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
                }
            }
        }

        myCheckbox.apply {
            text = label
            // Not clickable, so the button does not consume the tap and the row listener does all
            // of the toggling.
            isClickable = false
            setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))

        }

        // add each cell of data
        cells.forEachIndexed { index, cell ->
            val v = row.addLayout(R.layout.cell) as TextView
            v.apply {
                text = cell
                setTextIsSelectable(allowSelect)
                setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
                // Only the last data cell is aligned to the end; with a single cell, that cell is
                // both first and last, so it is end-aligned.
                if (index == cells.lastIndex)
                    gravity = Gravity.END
            }
        }

        // add on click listener to row
        row.setOnClickListener {
            if (disabled)
                return@setOnClickListener

            // the first child of the row holds the checkbox or radio button
            val v = (it as ViewGroup).getChildAt(0)
            when (v) {
                is CheckBox -> v.isChecked = !v.isChecked
                is RadioButton -> {
                    // Unchecks every row first, so at most one radio button stays checked.
                    this.checkAll(false)
                    v.isChecked = true
                }
            }
            // The index is looked up at tap time, so it stays correct after earlier rows have been
            // removed.
            onItemChecked?.invoke(vContainer.indexOfChild(it))
        }

        return this
    }

    fun removeRow(index: Int): SelectableTable {
        // An out-of-range index is ignored and the table is left unchanged.
        if (index in 0 until vContainer.childCount)
            vContainer.removeViewAt(index)
        return this
    }

    fun checkAll(checked: Boolean): SelectableTable {
        // Returning here avoids casting a disabled row's plain TextView to CompoundButton.
        if (disabled)
            return this

        vContainer.children().forEach {
            val v = (it as ViewGroup).getChildAt(0)
            (v as CompoundButton).isChecked = checked
        }
        return this
    }
}
