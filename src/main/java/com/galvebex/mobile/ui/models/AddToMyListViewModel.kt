package com.galvebex.mobile.ui.models

import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.data.domain.mylist.ProductListSummary

/**
 * Keeps track of all the lists and the user selected list and name.
 * The default list is selected if none other is chosen.
 */

class AddToMyListViewModel(component: AppComponent) : ScopedViewModel(component) {
    var selectedListName: String? = null
    private var allExistingListNames = mutableListOf<String>()
    var selectedList: ProductListSummary? = null
    private var allExistingList = listOf<ProductListSummary>()

    init {
        component.inject(this)
    }

    /**
     * populate the catalog of list names with user's existing list
     */
    fun populateCatalogOfList(existingList: List<ProductListSummary>) {
        allExistingList = existingList.toList()
        allExistingListNames.clear()
        for (i in allExistingList.indices) {
            // Each name sits at the same index as its summary, which setSelectedListIndex relies
            // on.
            allExistingListNames.add(i, allExistingList[i].listName)
        }
        // get hold of first default list
        selectedListName =
            allExistingListNames.firstOrNull { it.isEmpty() } ?: allExistingListNames[0]
        // get default list
        selectedList = allExistingList.firstOrNull { it.listName.isEmpty() } ?: allExistingList[0]
    }

    /**
     * User changed list -- we keep track of index and name of selected list
     */
    fun setSelectedListIndex(position: Int) {
        // position must be a valid index into both lists.
        selectedList = allExistingList[position]
        selectedListName = allExistingListNames[position]
    }

    fun existingListNameSize(): Int = allExistingListNames.size

    fun existingListSize(): Int = allExistingList.size

    fun existingList(): List<ProductListSummary> = allExistingList

    fun existingListName(): List<String> = allExistingListNames
}
