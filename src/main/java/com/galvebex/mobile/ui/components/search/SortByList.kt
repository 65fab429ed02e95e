/*
 * Inline list of Sorter options with single selection and a Clear action, reporting the chosen
 * Sorter through the onSortSelect callback. setSorting gives the adapter the deepCopyAll result
 * plus the index of the first active sorter. Every selection or clear marks the reported sorter
 * active before passing it on, but only once onSortSelect is registered.
 */
package com.galvebex.mobile.ui.components.search

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.deepCopyAll
import com.galvebex.mobile.data.realm.domain.search.Sorter
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.adapter.SingleSelectAdapter
import com.galvebex.mobile.ui.components.base.UiComponent

class SortByList(
    parent: ViewGroup,
    component: ActivityComponent
) : UiComponent(R.layout.c_sort_by_list, parent, component) {
    private val vTitle = mainView.findViewById<TextView>(R.id.vTitle)
    private val vClear = mainView.findViewById<TextView>(R.id.vClear)
    private val vRecycler = mainView.findViewById<RecyclerView>(R.id.vRecycler)
    private val adapter: SingleSelectAdapter<Sorter> = SingleSelectAdapter(activity)

    private var onSortSelect: ((Sorter?) -> Unit)? = null

    init {
        adapter.onSelect { selected, _ ->
            onSortSelect?.let {
                selected?.active = true
                it.invoke(selected)
            }
        }

        vTitle.setText(R.string.SortBy_Colon)

        vRecycler.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(activity)
            adapter = this@SortByList.adapter
        }

        vClear.setOnClickListener {
            adapter.clear()
            // After adapter.clear(), adapter.selected is read back and may be null, in which case
            // the callback receives null.
            onSortSelect?.let {
                val selected = adapter.selected
                selected?.active = true
                it.invoke(selected)
            }
        }
    }

    fun setSorting(sorters: List<Sorter>): SortByList {
        val copy = sorters.deepCopyAll()
        // The index comes from the input list and is applied to the copy, so both must keep the
        // same order; it is -1 when no sorter is active.
        val selectedIndex = sorters.indexOfFirst { it.active }

        copy
            .also { adapter.setData(it, selectedIndex) }

        return this
    }

    fun onSortSelect(l: (Sorter?) -> Unit): SortByList {
        onSortSelect = l
        return this
    }
}
