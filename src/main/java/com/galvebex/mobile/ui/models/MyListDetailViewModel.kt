/*
 * Loads the items of one list for a detail screen and exposes them as a resource. The resource
 * goes to Loading first and then to Success. An exception handler built from that same live data
 * is passed to each launched coroutine. The dependencies are injected in init, so they are set
 * before any fetch can run.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.data.domain.mylist.ProductListItemSummaryCollection
import com.galvebex.mobile.repository.mylist.MyListDetailQuery
import com.galvebex.mobile.repository.mylist.MyListRepository
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.ui.Resource

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyListDetailViewModel(
    component: AppComponent
) : ScopedViewModel(component) {

    @Inject
    protected lateinit var handler: ErrorHandler

    @Inject
    protected lateinit var repo: MyListRepository

    private val _listItems =
            MutableLiveData<Resource<ProductListItemSummaryCollection>>()
    val listItems = _listItems.asImmutable()
    private val listItemsErrorHandler = _listItems.newResourceHandler()

    init {
        component.inject(this)
    }

    fun fetchListItems(query: MyListDetailQuery) = launch(listItemsErrorHandler) {
        // Loading is set before the request so observers see it while the call is pending.
        _listItems.value = Resource.Loading()
        val request = repo.getListItems(query)
        // This suspends until the request finishes. If it throws, the Success assignment below
        // never runs.
        val listItems = request.awaitWithNetworkIO()
        _listItems.value = Resource.Success(listItems)
    }
}
