/*
 * Builds OrdersDataSource instances for paging order summaries, each with the query current at
 * creation, and remembers and posts the newest one. setQuery replaces the query and invalidates
 * the current source, so the next source built by create uses it.
 */
package com.galvebex.mobile.data.source

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.galvebex.mobile.data.domain.order.OrderSummary
import com.galvebex.mobile.repository.orders.OrderRepository
import com.galvebex.mobile.repository.orders.OrdersQuery
import com.galvebex.mobile.services.ErrorHandler
import java.util.concurrent.Executor

class OrdersDataFactory(
    private val repo: OrderRepository,
    private val handler: ErrorHandler,
    private val retryExecutor: Executor
) : DataSource.Factory<OrdersQuery, OrderSummary>() {

    private var source: OrdersDataSource? = null
    private var query: OrdersQuery = OrdersQuery()
    val mutableLiveData = MutableLiveData<OrdersDataSource>()

    override fun create(): DataSource<OrdersQuery, OrderSummary> {
        source = OrdersDataSource(
            repo,
            handler,
            query,
            retryExecutor
        )
        mutableLiveData.postValue(source)
        return source!!
    }

    fun setQuery(query: OrdersQuery) {
        this.query = query
        source?.invalidate()
    }

    /**
     * Returns null and does nothing before the first create, while source is still null.
     */
    fun retryFailedCall() = source?.retryFailedCall()
}
