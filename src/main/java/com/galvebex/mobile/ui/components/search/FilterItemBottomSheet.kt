/*
 * Puts the FilterItemValues editor in a bottom sheet. setFilter passes the filter to the embedded
 * editor. onFilterUpdate wraps the caller's listener so that the sheet closes before the updated
 * filter is delivered.
 */
package com.galvebex.mobile.ui.components.search

import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.components.base.BottomSheetComponent

class FilterItemBottomSheet(parent: CoordinatorLayout, activity: DkToolBarActivity) : BottomSheetComponent(R.layout.bsheet_filter_item, parent, activity) {

    private val vContainer : ViewGroup = mainView.findViewById(R.id.vContainer)
    /**
     * Registered through components.attach and placed inside vContainer.
     */
    private val filterValues = components.attach(FilterItemValues(vContainer, activity.component))

    fun setFilter(filter: ParametricFilter): FilterItemBottomSheet {
        filterValues.setFilter(filter)
        return this
    }

    fun onFilterUpdate(l : (updated : ParametricFilter) -> Unit): FilterItemBottomSheet {
        // Each call installs a new wrapper, which replaces any listener set before.
        filterValues.onFilterUpdate {
            show(false)
            l(it)
        }
        return this
    }
}
