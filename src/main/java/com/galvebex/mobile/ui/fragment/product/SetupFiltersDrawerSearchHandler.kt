/*
 * Runs a search each time the drawer's filters change and shows its result in the drawer, with the
 * drawer in a loading state around the call.
 */
package com.galvebex.mobile.ui.fragment.product

import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.ui.components.search.FiltersDrawer

internal class SetupFiltersDrawerSearchHandler(
    private val drawer: FiltersDrawer,
    private val fragment: ProductListFragment
) : (Search) -> Unit {
    override fun invoke(search: Search) {
        drawer.loading(true)
        // Runs in the fragment's coroutine scope; an AppException becomes a toast, and loading is
        // switched off after a success or an AppException alike.
        fragment.launch {
            try {
                drawer.setResultData(fragment.searchRepository.executeSearch(search).await())
            } catch (error: AppException) {
                with(fragment) { error.error.toast() }
            }
            drawer.loading(false)
        }
    }
}
