/*
 * A section with a header line above a Table that it builds inside its own root view. The init
 * block attaches the table and applies fixed background, header and divider colors. Header setters
 * change the label, and the row methods pass straight to the Table, each returning this for
 * chaining.
 */
package com.galvebex.mobile.ui.components

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.UiComponent

class HeaderTable(
    viewGroup: ViewGroup,
    component: ActivityComponent,
    private var collapsed: Boolean = false
)
    : UiComponent(R.layout.c_header_table, viewGroup, component) {

    /**
     * The inflated root view is used as the Table's parent, so the rows appear inside this
     * component.
     */
    private val vContainer: ViewGroup = mainView as ViewGroup
    private val vMainFrame: ViewGroup = getView(R.id.vMainFrame)
    private val vHeaderText: TextView = getView(R.id.vHeaderText)
    private val vDivider: View = getView(R.id.vDivider)
    /**
     * Property initializers run in order before init, so the table already exists when init calls
     * attach().
     */
    private val table: Table = Table(vContainer, component)

    init {
        table.attach()
        vMainFrame.setBackgroundColor(
            ContextCompat.getColor(activity, R.color.background_color))
        vHeaderText.background = ContextCompat.getDrawable(
            activity, R.drawable.red_underline_back)
        vHeaderText.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        vDivider.setBackgroundColor(
            ContextCompat.getColor(activity, R.color.dividerColor))
        vContainer.setBackgroundColor(
            ContextCompat.getColor(activity, R.color.background_color))
    }

    fun setHeader(header: String): HeaderTable {
        vHeaderText.text = header
        return this
    }

    fun setHeader(headerId: Int): HeaderTable {
        vHeaderText.setText(headerId)
        return this
    }

    fun clearRows(): HeaderTable {
        table.clearRows()
        return this
    }

    /**
     * The lambda gets the new row's ViewGroup, which it fills with content.
     */
    fun addRow(l: (r: ViewGroup) -> Unit): HeaderTable {
        table.addRow(l)
        return this
    }

    /**
     * The index goes to Table unchecked, so its range rules apply here.
     */
    fun removeRow(index: Int): HeaderTable {
        table.removeRow(index)
        return this
    }
}
