/*
 * Shows a full-screen filter panel: a RecyclerView driven by `SearchFiltersAdapter`, with Clear
 * and Apply buttons. As the adapter's listener, it passes toggle, parametric filter, sorter and
 * category changes on to optional callbacks that are registered through chained setters. If a
 * callback has not been registered, that event is dropped. `setResultData` supplies the adapter's
 * data, sets the Apply label and enabled state, and stores the result that Apply hands to its
 * callback.
 */
package com.galvebex.mobile.ui.components.search

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.data.realm.domain.search.SearchResult
import com.galvebex.mobile.data.realm.domain.search.Sorter
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.adapter.SearchFiltersAdapter
import com.galvebex.mobile.ui.components.base.UiComponent

class AllFilters(parent: ViewGroup, component: ActivityComponent) :
    UiComponent(R.layout.c_all_filters, parent, component),
    SearchFiltersAdapter.Listener {

    private val vTitle: TextView = mainView.findViewById(R.id.vTitle)
    private val vClear: TextView = mainView.findViewById(R.id.vClear)
    private val vApply: TextView = mainView.findViewById(R.id.vApply)
    private val vRecycler: RecyclerView = mainView.findViewById(R.id.vRecycler)

    private val vCAllFilterFrame: ViewGroup = mainView.findViewById(R.id.vCAllFilterFrame)

    /**
     * Holds an empty `SearchResult` until `setResultData` is called, so an Apply tap before that
     * passes this default value.
     */
    private var result: SearchResult = SearchResult()

    private var onToggleUpdate: ((List<ParametricFilter>) -> Unit)? = null
    private var onFilterUpdate: ((ParametricFilter) -> Unit)? = null
    private var onSorterUpdate: ((List<Sorter>) -> Unit)? = null
    private var onCategoryUpdate: ((List<Category>) -> Unit)? = null
    private var onApply: ((SearchResult) -> Unit)? = null
    private var onClear: (() -> Unit)? = null

    private val adapter: SearchFiltersAdapter

    init {
        // Injection runs before the adapter is built and the views are set up.
        component.inject(this)

        adapter = SearchFiltersAdapter(component)
        adapter.setListener(this)

        vTitle.setText(R.string.AllFilters)
        vTitle.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        // Fixed size is turned off, because the adapter's rows change as filters are selected.
        vRecycler.setHasFixedSize(false)
        vRecycler.layoutManager = LinearLayoutManager(activity)
        vRecycler.adapter = adapter
        vClear.setOnClickListener {
            onClear?.invoke()
        }
        vApply.setOnClickListener {
            onApply?.invoke(result)
        }
        vCAllFilterFrame.setBackgroundColor(ContextCompat.getColor(activity, R.color.cardBackground))

        // The parent container gets the same card background as the frame.
        parent.setBackgroundColor(ContextCompat.getColor(activity, R.color.cardBackground))
    }

    /**
     * For example, a resultCount of 0 gives the zero-count plural form and disables Apply, while
     * 1,234 gives a label such as "See 1,234 Results" with Apply enabled.
     */
    fun setResultData(result: SearchResult): AllFilters {
        vApply.apply {
            text = resources.getQuantityString(
                R.plurals.See_s_Results,
                result.resultCount,
                numberFormat.format(result.resultCount)
            )
            isEnabled = result.resultCount > 0
        }

        // Apply passes on the value returned by `deepCopy`, while the adapter gets the argument
        // object itself.
        this.result = result.deepCopy()

        adapter.setData(result)
        return this
    }

    /**
     * Only forwards the name to the adapter; the stored result is left unchanged.
     */
    fun updateSelectedSubcategory(categoryName: String): AllFilters {
        adapter.updateSelectedSubcategory(categoryName)
        return this
    }

    fun onToggleUpdate(l: (List<ParametricFilter>) -> Unit): AllFilters {
        onToggleUpdate = l
        return this
    }

    fun onFilterUpdate(l: (ParametricFilter) -> Unit): AllFilters {
        onFilterUpdate = l
        return this
    }

    fun onSorterUpdate(l: (List<Sorter>) -> Unit): AllFilters {
        onSorterUpdate = l
        return this
    }

    fun onCategoryUpdate(l: (List<Category>) -> Unit): AllFilters {
        onCategoryUpdate = l
        return this
    }

    fun onApply(l: (SearchResult) -> Unit): AllFilters {
        onApply = l
        return this
    }

    fun onClear(l: () -> Unit): AllFilters {
        onClear = l
        return this
    }

    /**
     * The four listener overrides below only pass events on; the component keeps no filter state
     * of its own.
     */
    override fun toggleFiltersUpdated(toggles: List<ParametricFilter>) {
        onToggleUpdate?.invoke(toggles)
    }

    override fun paramFilterSelected(filter: ParametricFilter) {
        onFilterUpdate?.invoke(filter)
    }

    override fun sortersSelected(sorters: List<Sorter>) {
        onSorterUpdate?.invoke(sorters)
    }

    override fun categorySelected(categories: List<Category>) {
        onCategoryUpdate?.invoke(categories)
    }
}
