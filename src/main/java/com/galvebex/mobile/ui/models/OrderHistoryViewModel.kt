/*
 * Serves order history as a paged LiveData list that is loaded on the network executor from an
 * OrdersDataFactory built around the injected repository and error handler. Pagination and network
 * state come from whichever source the factory publishes in its mutableLiveData. setQuery stores
 * the query and passes it to the factory, and retryFailedCall is passed to the factory as well.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.AppExecutors
import com.galvebex.mobile.data.domain.order.OrderSummary
import com.galvebex.mobile.data.source.OrdersDataFactory
import com.galvebex.mobile.data.source.PagedSourceState
import com.galvebex.mobile.repository.Paginated
import com.galvebex.mobile.repository.orders.OrderRepository
import com.galvebex.mobile.repository.orders.OrdersQuery
import com.galvebex.mobile.services.ErrorHandler

import javax.inject.Inject

class OrderHistoryViewModel(component: AppComponent) : ViewModel() {

    @Inject protected lateinit var handler: ErrorHandler
                       @Inject protected lateinit var repo: OrderRepository

    /**
     * Only setQuery replaces this value, and it starts as a default OrdersQuery.
     */
    var currentQuery: OrdersQuery = OrdersQuery()
        private set

    /**
     * Loads 100 items first and then pages of 50, with no null placeholders for rows not yet
     * loaded.
     */
    private val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(100)
            .setPageSize(50)
            .build()

    private val factory: OrdersDataFactory

    val ordersData: LiveData<PagedList<OrderSummary>>
    val pagination: LiveData<Paginated<OrderSummary>>
    val networkState: LiveData<PagedSourceState>

    init {
        // This call must come first, because the lateinit repo and handler are read on the next
        // line and would throw if they were still unset.
        component.inject(this)
        factory = OrdersDataFactory(repo, handler, AppExecutors.networkIO)

        ordersData = LivePagedListBuilder(factory, config)
                .setFetchExecutor(AppExecutors.networkIO)
                .build()

        // switchMap stops observing the old source and observes the new one each time the factory
        // publishes a replacement.
        pagination = Transformations.switchMap(factory.mutableLiveData) { it.ordersResult }
        networkState = Transformations.switchMap(factory.mutableLiveData) { it.networkState }

    }

    fun setQuery(query: OrdersQuery): OrderHistoryViewModel {
        currentQuery = query
        factory.setQuery(query)

        return this
    }

    fun retryFailedCall() = factory.retryFailedCall()
}
