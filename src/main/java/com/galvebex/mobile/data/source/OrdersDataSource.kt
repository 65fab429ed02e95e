/*
 * Loads order summaries for the Paging library, forward only, keyed by an OrdersQuery whose offset
 * grows by the page size. Each load blocks on the repository request, gives the items and next key
 * to the paging callback, and posts the page and a load state to LiveData for observers. A failed
 * load saves a closure that repeats it, and retryFailedCall runs that closure on the retry
 * executor. invalidate cancels the request in flight before the source is dropped.
 */
package com.galvebex.mobile.data.source

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.galvebex.mobile.data.domain.order.OrderSummary
import com.galvebex.mobile.repository.Paginated
import com.galvebex.mobile.repository.RepoRequest
import com.galvebex.mobile.repository.orders.OrderRepository
import com.galvebex.mobile.repository.orders.OrdersQuery
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.ErrorHandler

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

import kotlinx.coroutines.runBlocking

class OrdersDataSource(
        private val repo: OrderRepository,
        private val handler: ErrorHandler,
        private val query: OrdersQuery,
        private val retryExecutor: Executor
) : PageKeyedDataSource<OrdersQuery, OrderSummary>() {

    val networkState = MutableLiveData<PagedSourceState>()
    val ordersResult = MutableLiveData<Paginated<OrderSummary>>()

    /**
     * Set only when a load fails with an AppException, so it is null after any successful or
     * cancelled load that came first.
     */
    private var retry: (() -> Any)? = null
    /**
     * Replaced by each load so that invalidate cancels only the most recent request.
     */
    private var currentRequest: RepoRequest<Paginated<OrderSummary>>? = null
    private var initialLoadSize = 0

    fun retryFailedCall() {
        val currentRetry = retry
        // Cleared before running, so a second call does nothing until another failure stores a new
        // retry.
        retry = null
        currentRetry?.let {
            retryExecutor.execute { it.invoke() }
        }
    }

    override fun loadBefore(params: LoadParams<OrdersQuery>, callback: LoadCallback<OrdersQuery, OrderSummary>) {
        //Pages are only loaded going forwards so do nothing
    }

    override fun loadInitial(params: LoadInitialParams<OrdersQuery>, callback: LoadInitialCallback<OrdersQuery, OrderSummary>) {
        networkState.postValue(LoadInitial)
        initialLoadSize = params.requestedLoadSize
        try {
            val orderQuery = query.initialPage(params.requestedLoadSize)
            // runBlocking lets the suspending await finish before the callback is called, as this
            // load method expects.
            val ordersPagination = runBlocking {
                repo.getOrders(orderQuery).also { currentRequest = it }.await()
            }
            // The previous key is null because pages never load backwards. With a size of 20 and a
            // total of 45, the next key has offset 20; with a total of 20 it is null and paging
            // stops.
            callback.onResult(ordersPagination.items, null, orderQuery.nextPage(params.requestedLoadSize, ordersPagination.total))
            ordersResult.postValue(ordersPagination)
            networkState.postValue(LoadFinished)
        } catch (e: CancellationException) {
            //Do nothing since request was cancelled
        } catch (e: AppException) {
            // The retry reuses the same params and callback, so a retried load answers the
            // original paging request.
            retry = { loadInitial(params, callback) }
            networkState.postValue(LoadError(e.error))
        }
    }

    override fun loadAfter(params: LoadParams<OrdersQuery>, callback: LoadCallback<OrdersQuery, OrderSummary>) {
        networkState.postValue(LoadAfter)
        // The key already holds the offset set by nextPage; only the count is replaced with the
        // requested size.
        val orderQuery = params.key.copy(count = params.requestedLoadSize)
        try {
            val ordersPagination = runBlocking {
                repo.getOrders(orderQuery).also { currentRequest = it }.await()
            }
            // Key offset 20, size 20, total 45 gives a next offset of 40; from 40 the next key is
            // null, since 60 is not below 45.
            callback.onResult(ordersPagination.items, params.key.nextPage(params.requestedLoadSize, ordersPagination.total))
            ordersResult.postValue(ordersPagination)
            networkState.postValue(LoadFinished)
        } catch (e: CancellationException) {
            //Do nothing since request was cancelled
        } catch (e: AppException) {
            retry = { loadAfter(params, callback) }
            networkState.postValue(LoadError(e.error))
        }
    }

    override fun invalidate() {
        // Cancels the request before invalidating. A load that then fails with
        // CancellationException posts no state and leaves its callback uncalled.
        currentRequest?.cancelIfNeeded()
        super.invalidate()
    }

}
