/*
 * Loads product search results page by page for the paging library, keyed by Search objects.
 * loadInitial asks the query for its first page, and loadAfter reuses the key handed back as the
 * next page. Each blocks on the repository call, then gives the items and the next key to the
 * callback. Both post loading, success or error to networkState and the latest result to
 * searchResult. On AppException the failed load is kept as retry, which retryFailedCall reruns
 * once on retryExecutor.
 */
package com.galvebex.mobile.data.source

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.galvebex.mobile.data.domain.product.ProductBase
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.data.realm.domain.search.SearchResult
import com.galvebex.mobile.repository.search.SearchRepository
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.NetworkState

import java.util.concurrent.Executor

import kotlinx.coroutines.runBlocking

class SearchResultsDataSource(
    private val repository: SearchRepository,
    private val query: Search,
    private val retryExecutor: Executor
) : PageKeyedDataSource<Search, ProductBase>() {
    // keep a function reference for the retry event
    private var retry: (() -> Any)? = null

    val networkState = MutableLiveData<NetworkState>()
    private var initialLoadSize: Int = 0
    val searchResult = MutableLiveData<SearchResult>()

    /**
     * Retries failed requests.
     */
    fun retryFailedCall() {
        // Retry is taken and cleared before it runs, so a second call does not rerun the same
        // load; a rerun that fails again stores a fresh retry.
        val prevRetry = retry
        retry = null
        prevRetry?.let {
            retryExecutor.execute {
                it.invoke()
            }
        }
    }

    override fun loadInitial(params: LoadInitialParams<Search>, callback: LoadInitialCallback<Search, ProductBase>) {
        // Update the network state so the UI can reflect this in the UI
        networkState.postValue(NetworkState.Loading)
        initialLoadSize = params.requestedLoadSize
        try {
            // Get the first page
            val page = query.initialPage(params.requestedLoadSize)
            // runBlocking holds the paging thread until the deferred search completes; exceptions
            // other than AppException are not caught here.
            val result = runBlocking { repository.paginatedSearch(page).await() }
            // The next key comes from the page, the requested size and the reported total, and the
            // previous key is null because loadBefore loads nothing.
            val next = page.nextPage(params.requestedLoadSize, result.total)
            callback.onResult(result.items, null, next)
            // Broadcast the result.
            searchResult.postValue(result.result)
            networkState.postValue(NetworkState.Success)
        } catch (e: AppException) {
            // The lambda captures these params and this callback, so a retry sends the same
            // request and delivers to the same callback.
            retry = { loadInitial(params, callback) }
            networkState.postValue(NetworkState.Error(e.error))
        }
    }

    override fun loadBefore(params: LoadParams<Search>, callback: LoadCallback<Search, ProductBase>) {
        // Only forward paging is supported.
    }

    override fun loadAfter(params: LoadParams<Search>, callback: LoadCallback<Search, ProductBase>) {
        networkState.postValue(NetworkState.Loading)
        // This mutates the key object itself so the request uses this load's page size, which can
        // differ from the initial size.
        params.key.count = params.requestedLoadSize
        try {
            // Get the next page
            val page = params.key
            val result = runBlocking { repository.paginatedSearch(page).await() }
            val nextPage = page.nextPage(params.requestedLoadSize, result.total)
            callback.onResult(result.items, nextPage)
            searchResult.postValue(result.result)
            networkState.postValue(NetworkState.Success)
        } catch (e: AppException) {
            retry = { loadAfter(params, callback) }
            networkState.postValue(NetworkState.Error(e.error))
        }
    }
}
