/*
 * Keeps rows as children of the root ViewGroup; addRow hands that container to the caller's
 * lambda, which builds and adds the row views itself.
 */
package com.galvebex.mobile.ui.components

import android.view.ViewGroup

import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.UiComponent

class Table(
        viewGroup: ViewGroup,
        component: ActivityComponent
): UiComponent(R.layout.c_table, viewGroup, component) {
    private val vContainer = mainView as ViewGroup

    fun clearRows() = this.also { vContainer.removeAllViews() }
    fun addRow(l: (table: ViewGroup) -> Unit) = this.also { l.invoke(vContainer) }
    fun removeRow(index: Int) = this.also {
        // Out-of-range indexes, including any index on an empty table, are ignored.
        if (index in 0 until vContainer.childCount) {
            vContainer.removeViewAt(index)
        }
    }
}
