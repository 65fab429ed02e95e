/*
 * Turns an active emphasized toggle off: marks the option inactive, swaps its group into the
 * search, starts an empty list and reruns the query.
 */
package com.galvebex.mobile.ui.fragment.product

import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.data.realm.domain.search.ParametricValue

internal class ActiveTogglesDeselectAction(
    private val option: ParametricValue,
    private val fragment: ProductListFragment,
    private val group: ParametricFilter
) : () -> Unit {
    override fun invoke() {
        option.active = false
        // Edits the search the view model currently holds, without copying it; nothing happens
        // when no search is held.
        fragment.viewModel.searchData.value?.apply {
            toggleGroups.removeAll(ActiveTogglesOptionMatcher(option))
            toggleGroups.add(group)
            fragment.initAdapter()
            fragment.viewModel.setQuery(this)
        }
    }
}
