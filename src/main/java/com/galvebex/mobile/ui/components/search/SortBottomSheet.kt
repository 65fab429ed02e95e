/*
 * Bottom sheet listing Sorter options in a single-selection RecyclerView with Clear and Apply
 * buttons. setSorting loads the options into the adapter and onSortingUpdate stores a callback;
 * both return the sheet so calls can be chained. Clear calls adapter.clear() and then closes,
 * while Apply only closes.
 */
package com.galvebex.mobile.ui.components.search

import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.search.Sorter
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.adapter.SingleSelectAdapter
import com.galvebex.mobile.ui.components.base.BottomSheetComponent

class SortBottomSheet(
    parent: CoordinatorLayout,
    activity: DkToolBarActivity
) : BottomSheetComponent(R.layout.bsheet_sort, parent, activity)
{
    private val vTitle = mainView.findViewById<TextView>(R.id.vTitle)
    private val vClear = mainView.findViewById<TextView>(R.id.vClear)
    private val vApply = mainView.findViewById<TextView>(R.id.vApply)
    private val vRecycler = mainView.findViewById<RecyclerView>(R.id.vRecycler)
    private val adapter: SingleSelectAdapter<Sorter> = SingleSelectAdapter(activity)

    private var onSortingUpdate: ((List<Sorter>) -> Unit)? = null

    init {
        vTitle.setText(R.string.SortBy_Colon)

        vRecycler.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(activity)
            adapter = this@SortBottomSheet.adapter
        }

        vClear.setOnClickListener {
            adapter.clear()
            applyFilterAndClose()
        }

        vApply.setOnClickListener { applyFilterAndClose() }
    }

    fun setSorting(sorting: List<Sorter>): SortBottomSheet {
        sorting
            .also { adapter.setData(it) }
        return this
    }

    fun onSortingUpdate(l: (List<Sorter>) -> Unit): SortBottomSheet {
        onSortingUpdate = l
        return this
    }

    private fun applyFilterAndClose() {
        show(false)
    }
}
