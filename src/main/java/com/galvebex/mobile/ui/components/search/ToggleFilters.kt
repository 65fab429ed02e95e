/*
 * Lays out ParametricFilter groups as checkbox groups split across two columns and forwards each
 * toggled ParametricValue to the onFilterToggled callback. setToggleGroups clears the component
 * list, attaches one ToggleGrouping per filter to a column and relays its onToggle to the stored
 * callback. loading switches between the content and loading views.
 */
package com.galvebex.mobile.ui.components.search

import android.view.View
import android.view.ViewGroup
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.data.realm.domain.search.ParametricValue
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.visible

class ToggleFilters(
    root: ViewGroup, component: ActivityComponent
) : UiComponent(R.layout.c_toggle_filters, root, component) {
    private val vContent = getView<View>(R.id.vContent)
    private val vLoading = getView<View>(R.id.vLoading)
    private val vColumn1 = getView<ViewGroup>(R.id.vColumn1)
    private val vColumn2 = getView<ViewGroup>(R.id.vColumn2)

    private var onToggled: ((ParametricValue) -> Unit)? = null

    init {
        loading(false)
    }

    fun setToggleGroups(toggleGroups: List<ParametricFilter>): ToggleFilters {
        val totalRows = toggleGroups
            .sumBy { it.values.size + 1 } // 1 for the header
        // Each group takes one header row plus one row per value. Example: groups of 3 and 4
        // values give totalRows 9 and breakAt 3; the first starts at row 0 and goes to vColumn1,
        // the second starts at row 4 and goes to vColumn2.
        val breakAt = totalRows / 2 - 1

        components.clear()

        toggleGroups
            .fold(0) { curRow, group ->
                val targetCol =
                    if (curRow < breakAt) vColumn1
                    else vColumn2

                components
                    .attach(ToggleGrouping(targetCol, activity.component))
                    .populate(group)
                    .onToggle {
                        onToggled?.invoke(it)
                    }

                curRow + group.values.size + 1
            }

        loading(false)

        return this
    }

    fun onFilterToggled(l: (ParametricValue) -> Unit): ToggleFilters {
        onToggled = l
        return this
    }

    private fun loading(loading: Boolean) {
        vContent.visible(!loading)
        vLoading.visible(loading)
    }
}
