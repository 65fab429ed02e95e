/*
 * Lists the values of one parametric filter with clear and apply actions. For the filter whose id
 * is "-1", it also shows a search box that narrows the list by name. setFilter stores the result
 * of deepCopy, sets the titles and feeds the adapter, and every later action works on that stored
 * filter. Clear and apply both report it to the single onFilterUpdate listener.
 */
package com.galvebex.mobile.ui.components.search

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.adapter.FilterItemsAdapter
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.addTextChangedListener
import com.galvebex.mobile.ui.util.visible

class FilterItemValues(parent: ViewGroup, component: ActivityComponent) : UiComponent(R.layout.c_filter_item_values, parent, component) {

    private val vTitle : TextView = mainView.findViewById(R.id.vTitle)
    private val vClear : TextView = mainView.findViewById(R.id.vClear)
    private val vApply : TextView = mainView.findViewById(R.id.vApply)
    private val vSearch : EditText = mainView.findViewById(R.id.vSearch)
    private val vRecycler : RecyclerView = mainView.findViewById(R.id.vRecycler)

    private val adapter = FilterItemsAdapter(component)

    /**
     * This is an empty placeholder until setFilter runs, so clear or apply before then reports
     * this empty filter.
     */
    private var filter = ParametricFilter()
    private var onFilterUpdate : ((ParametricFilter) -> Unit)? = null
    private var searchable = false

    init {
        vRecycler.setHasFixedSize(false)
        vRecycler.layoutManager = LinearLayoutManager(activity)
        vRecycler.adapter = adapter

        vClear.setOnClickListener {
            // Clear deselects in the adapter and reports straight away, without waiting for apply.
            adapter.deselectAllActive()
            onFilterUpdate?.invoke(filter)
        }

        vApply.setOnClickListener {
            onFilterUpdate?.invoke(filter)
        }

        // Matching ignores case, and an empty query matches every name, so emptying the box brings
        // back the full list. For example, the query "ab" keeps "ABC" and drops "XYZ".
        vSearch.addTextChangedListener { query ->
            if (searchable) {
                // Values without a name always stay in the list.
                val vParams = filter.values.filter { it.name?.contains(query, true) ?: true }
                adapter.setFilter(vParams)
            }
        }
    }

    fun setFilter(filter: ParametricFilter): FilterItemValues {
        val newFilter = filter.deepCopy()
        vTitle.text = newFilter.name
        vApply.text = resources.getString(R.string.Apply_s, newFilter.name)
        // Only the filter with id "-1" gets the search box.
        searchable = newFilter.id == "-1"
        vSearch.visible(searchable)
        // The second argument is true only for more than ten values in a filter that can't be
        // searched. For example, 11 values with id "5" give true, while 11 values with id "-1"
        // give false.
        adapter.setFilter(newFilter.values, newFilter.values.size > 10 && !searchable)
        this.filter = newFilter
        return this
    }

    fun onFilterUpdate(l : (updated : ParametricFilter) -> Unit): FilterItemValues {
        onFilterUpdate = l
        return this
    }
}
