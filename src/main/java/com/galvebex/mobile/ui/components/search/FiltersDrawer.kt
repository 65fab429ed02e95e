/*
 * Hosts the filter screens inside a navigation drawer and turns user edits into an updated Search
 * for its listeners. It keeps a private copy of the base search. The AllFilters list is attached
 * on creation, and its callbacks either hand back that copy or swap the list for a
 * FilterItemValues or SortByList screen. Those screens rewrite the copy's filters or sorters and
 * then return to the list. onFiltersUpdate listeners hear each intermediate change, while
 * onApplyFilters listeners hear apply and clear, after which the drawer hides.
 */
package com.galvebex.mobile.ui.components.search

import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.toRealmList
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.data.realm.domain.search.SearchResult
import com.galvebex.mobile.data.realm.domain.search.Sorter
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.DrawerComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.NavComponent
import com.galvebex.mobile.ui.fragment.product.CategoryListener

/**
 * Drawer with all filters components
 */
class FiltersDrawer(vDrawerLayout: DrawerLayout, component: ActivityComponent)
    : DrawerComponent(R.layout.filters_drawer, vDrawerLayout, component), LoadComponent, NavComponent {

    private val vContainer: ViewGroup = vDrawer.findViewById(R.id.vContainer)
    private val vLoadingOverlay: View = vDrawer.findViewById(R.id.vLoadingOverlay)

    private var baseSearch: Search = Search()

    init {
        // Property initializers and init blocks run in declaration order, so this must stay below
        // vLoadingOverlay; the overlay starts hidden.
        loading(false)
    }

    private val allFilters: AllFilters = components
            .attach(AllFilters(vContainer, component))
            .onToggleUpdate {
                // A toggle change only replaces the toggle groups and reports the search without
                // closing the drawer.
                baseSearch.toggleGroups = it.toRealmList()
                onFiltersUpdate?.invoke(baseSearch)
            }
            .onApply {
                baseSearch.mergeWithSearchResult(it)
                onApplyFilters?.invoke(baseSearch)
                show(false)
            }
            .onClear {
                // Clearing empties parametric filters and toggle groups but leaves sorters
                // untouched, then reports the result as an applied search.
                baseSearch.parametricFilters.clear()
                baseSearch.toggleGroups.clear()
                onApplyFilters?.invoke(baseSearch)
                show(false)
            }
            .onFilterUpdate {
                newFilterComponent(it)
            }
            .onSorterUpdate {
                newSortingComponent(it)
            }
            .onCategoryUpdate {
                showCategoryComponent(it)
            }

    /**
     * Both listeners stay null until set, and each ?.invoke skips notification when none is
     * registered; the callbacks above read them only when the user acts.
     */
    private var onFiltersUpdate: ((Search) -> Unit)? = null
    private var onApplyFilters: ((Search) -> Unit)? = null

    /** set base search used for calculating proper search result */
    fun setBaseSearch(search: Search): FiltersDrawer {
        // Deep copy, so the edits made in the callbacks change only the drawer's own search and
        // not the caller's object.
        baseSearch = search.deepCopy()
        return this
    }

    /** set data to base components */
    fun setResultData(result: SearchResult): FiltersDrawer {
        allFilters.setResultData(result.deepCopy())
        return this
    }

    /**
     * Force update of the selected subcategory
     */
    fun updateSelectedSubcategory(categoryName: String): FiltersDrawer {
        allFilters.updateSelectedSubcategory(categoryName)
        return this
    }

    /** method for listening changes in filters, return merged search */
    fun onFiltersUpdate(l: (Search) -> Unit): FiltersDrawer {
        onFiltersUpdate = l
        return this
    }

    /** method for listening applied changes in filters, return merged search */
    fun onApplyFilters(l: (Search) -> Unit): FiltersDrawer {
        onApplyFilters = l
        return this
    }

    /** shows filter dialog, create updates base search tags */
    private fun newFilterComponent(filter: ParametricFilter) {
        // The list is hidden while the value screen uses the same container, and is shown again
        // once a filter update arrives.
        allFilters.show(false)
        val values = components.attach(FilterItemValues(vContainer, component))
        values.setFilter(filter)
        values.onFilterUpdate { updatedFilter ->
            val search = baseSearch
            // remove the previous version of the updated filter
            search.parametricFilters.removeAll { it.id == updatedFilter.id }
            // Example: an updated filter with values A (active) and B (inactive) replaces any
            // earlier filter with its id by a copy holding only A, so the search stores only
            // chosen values.
            val activeValuesFilter = updatedFilter.deepCopy()
            activeValuesFilter.values.removeAll { !it.active }
            search.parametricFilters.add(activeValuesFilter)
            onFiltersUpdate?.invoke(baseSearch)
            components.destroy(values)
            allFilters.show(true)
        }
    }

    /** shows sorting dialog */
    private fun newSortingComponent(sorters: List<Sorter>) {
        allFilters.show(false)
        val list = components.attach(SortByList(vContainer, component))
        list.setSorting(sorters)
        list.onSortSelect {
            // search is the same object as baseSearch, not a copy; exactly one sorter is kept,
            // replacing any earlier ones.
            val search = baseSearch
            search.sorters.clear()
            search.sorters.add(it)
            onFiltersUpdate?.invoke(baseSearch)
            components.destroy(list)
            allFilters.show(true)
        }
    }

    /** hides all filters and notifies the category listener */
    private fun showCategoryComponent(categories: List<Category>) {
        allFilters.show(false)
        // AllFilters stays hidden here; in this class only a drawer close or another list callback
        // changes that.
        categoryListener?.onCategoryChecked(true)
    }

    /** overridden onClose action */
    override fun onDrawerClosed(drawerView: View) {
        super.onDrawerClosed(drawerView)

        // destroy value and sorting components and show All Filters
        val comps = components.all()

        // Value and sort screens are dropped so that the next opening starts at the AllFilters
        // list.
        comps.filter {
            it is FilterItemValues || it is SortByList
        }.forEach {
            components.destroy(it)
        }

        comps.firstOrNull { it is AllFilters }?.show(true)
    }

    override fun loading(loading: Boolean) {
        vLoadingOverlay.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun back(): FiltersDrawer {
        // Back closes an open value or sort screen and returns to the list; only when neither is
        // open does it hide the drawer.
        val filterValues = components.all().firstOrNull {
            it is FilterItemValues || it is SortByList
        }

        if (filterValues != null) {
            components.destroy(filterValues)
            allFilters.show(true)
        }
        else {
            show(false)
        }

        return this@FiltersDrawer
    }

    private var categoryListener: CategoryListener? = null

    fun setCategoryListener(categoryListener: CategoryListener?) {
        this.categoryListener = categoryListener
    }
}
