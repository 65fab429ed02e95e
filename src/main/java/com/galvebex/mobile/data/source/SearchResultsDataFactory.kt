/*
 * Creates paged search-result sources for the current Search query and publishes each new source
 * through mutableLiveData. setQuery stores the query and invalidates the current source, so the
 * next create builds a source with the new query.
 */
package com.galvebex.mobile.data.source

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.galvebex.mobile.data.domain.product.ProductBase
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.repository.search.SearchRepository

import java.util.concurrent.Executor

class SearchResultsDataFactory(
        private val repository: SearchRepository,
        private val retryExecutor: Executor
) : DataSource.Factory<Search, ProductBase>() {

    val mutableLiveData = MutableLiveData<SearchResultsDataSource>()
    private var source: SearchResultsDataSource? = null
    /**
     * Holds an empty Search until setQuery is called.
     */
    private var query: Search = Search()

    override fun create(): DataSource<Search, ProductBase> {
        val dataSource = SearchResultsDataSource(repository, query, retryExecutor)
        source = dataSource
        mutableLiveData.postValue(dataSource)
        return dataSource
    }

    fun setQuery(query: Search) {
        this.query = query
        source?.invalidate()
    }

    /**
     * Returns null if create has not run yet.
     */
    fun retryFailedCall() = source?.retryFailedCall()

}
