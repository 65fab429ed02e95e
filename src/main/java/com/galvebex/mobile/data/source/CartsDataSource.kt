/*
 * Loads carts page by page as a PageKeyedDataSource keyed by CartsQuery, blocking the loading
 * thread on each repository request. Each load posts a starting state to networkState, then
 * LoadFinished or LoadError. A failed load stores a retry closure that retryFailedCall runs on
 * retryExecutor. invalidate cancels the request still in flight.
 */
package com.galvebex.mobile.data.source

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.repository.Paginated
import com.galvebex.mobile.repository.RepoRequest
import com.galvebex.mobile.repository.cart.CartRepository
import com.galvebex.mobile.repository.cart.CartsQuery
import com.galvebex.mobile.services.AppException
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking

/**
 * Pages carts from the repository, publishing the load state and keeping
 * a retry action for the last failed load.
 */
class CartsDataSource(
    private val repo: CartRepository,
    private val query: CartsQuery,
    private val retryExecutor: Executor
) : PageKeyedDataSource<CartsQuery, Cart>() {
    val networkState = MutableLiveData<PagedSourceState>()
    private val cartsResult = MutableLiveData<Paginated<Cart>>()
    private var initialLoadSize: Int = 0
    private var retry: (() -> Any)? = null
    private var currentRequest: RepoRequest<Paginated<Cart>>? = null

    /**
     * The stored retry is cleared before it is scheduled, so calling this twice runs it only once.
     * Only a new failure stores another retry.
     */
    fun retryFailedCall() {
        val prevRetry = retry
        retry = null

        prevRetry?.let {
            retryExecutor.execute {
                it.invoke()
            }
        }
    }

    /**
     * Left empty and never calls the callback, so paging only moves forward. This matches the null
     * previous key passed by loadInitial.
     */
    override fun loadBefore(
        params: LoadParams<CartsQuery>,
        callback: LoadCallback<CartsQuery, Cart>
    ) {
    }

    override fun loadInitial(
        params: LoadInitialParams<CartsQuery>, callback: LoadInitialCallback<CartsQuery, Cart>
    ) {
        networkState.postValue(LoadInitial)
        initialLoadSize = params.requestedLoadSize

        // A CancellationException ends the load with no state posted, no retry stored and no
        // callback call. Exceptions other than AppException are not caught here.
        try {
            val initialQuery = query.initialPage(params.requestedLoadSize)
            // The request is stored in currentRequest before await, so invalidate can reach it
            // while this thread is blocked.
            val paginatedCart = runBlocking {
                repo.getCarts(initialQuery).apply {
                    currentRequest = this
                }.await()
            }
            callback.onResult(
                paginatedCart.items,
                null,
                initialQuery.nextPage(params.requestedLoadSize, paginatedCart.total)
            )
            networkState.postValue(LoadFinished)
            cartsResult.postValue(paginatedCart)
        } catch (ce: CancellationException) {
            // no-op
        } catch (e: AppException) {
            // The retry repeats the whole call with the same params and callback. It posts
            // LoadInitial again and asks for the same first page.
            retry = {
                loadInitial(params, callback)
            }
            val error = e.error
            networkState.postValue(LoadError(error))
        }
    }

    override fun loadAfter(
        params: LoadParams<CartsQuery>, callback: LoadCallback<CartsQuery, Cart>
    ) {
        networkState.postValue(LoadAfter)
        val querySource = params.key.copy(params.requestedLoadSize)
        try {
            val paginatedCart = runBlocking {
                repo.getCarts(querySource).apply {
                    currentRequest = this
                }.await()
            }
            callback.onResult(
                paginatedCart.items, params.key.nextPage(params.requestedLoadSize, paginatedCart.total)
            )
            networkState.postValue(LoadFinished)
            cartsResult.postValue(paginatedCart)
        } catch (ce: CancellationException) {
            // no-op
        } catch (e: AppException) {
            retry = {
                loadAfter(params, callback)
            }
            val error = e.error
            networkState.postValue(LoadError(error))
        }
    }

    /**
     * The in-flight request is cancelled before the base invalidation.
     */
    override fun invalidate() {
        currentRequest?.cancelIfNeeded()
        super.invalidate()
    }
}
