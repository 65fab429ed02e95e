/*
 * Keeps paged product search results for a list screen, along with its compare, category and
 * thumbnail settings. The first query passed to setQuery is deep-copied and kept as a baseline.
 * clearSearchParams and resetToInitial build new queries from that baseline and send them back
 * through setQuery. Every setQuery clears the compare selection and hands the query to the data
 * factory. LivePagedListBuilder loads pages from that factory on the network executor.
 * networkState and searchResultData follow whichever data source the factory currently publishes.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.AppExecutors
import com.galvebex.mobile.data.domain.product.ProductBase
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.data.realm.domain.search.SearchResult
import com.galvebex.mobile.data.source.SearchResultsDataFactory
import com.galvebex.mobile.repository.search.SearchRepository
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.ui.adapter.SelectableAdapterItem

import javax.inject.Inject

class ProductListViewModel(component: AppComponent) : ViewModel() {
    @Inject protected lateinit var repository: SearchRepository
    @Inject protected lateinit var handler: ErrorHandler

    private val mutableSearchData = MutableLiveData<Search>()
    public val searchData: LiveData<Search> = mutableSearchData
    private val initialSearchData = MutableLiveData<Search>()
    /**
     * Written only by the first setQuery call; Volatile makes that write visible to callers on
     * other threads.
     */
    @Volatile private var initialSearch: Search? = null

    var fromVisualSearch = false
    var categorySubset = emptyList<Category>()
    val categoriesData = MutableLiveData<List<Category>>()
    var compareMode = MutableLiveData<Boolean>()
    val compareProducts = mutableListOf<SelectableAdapterItem<ProductBase>>()
    var showCategories = ShowCategoryState.Hidden
    var largeThumbnails = MutableLiveData<Boolean>()
    var pendingTrackingData: Pair<TrackingType, Search>? = null

    private val config: PagedList.Config

    private val factory: SearchResultsDataFactory
    public val productData: LiveData<PagedList<ProductBase>>
    public val networkState: LiveData<NetworkState>
    public val searchResultData: LiveData<SearchResult>



    fun retryFailedCall() = factory.retryFailedCall()

    enum class TrackingType {
        Page,
        Filter
    }

    init {
        // With placeholders off, the list grows as pages arrive: the first load asks for 100
        // items, then pages of 50.
        config = PagedList.Config.Builder().setEnablePlaceholders(false).setInitialLoadSizeHint(100).setPageSize(50).build()

        // Injection must come before the factory is built, because reading the lateinit repository
        // earlier throws UninitializedPropertyAccessException.
        component.inject(this)

        factory = SearchResultsDataFactory(repository, AppExecutors.networkIO)

        productData = LivePagedListBuilder(factory, config)
            .setFetchExecutor(AppExecutors.networkIO)
            .build()

        // switchMap re-subscribes whenever the factory publishes a new data source, so these
        // values always come from the current source.
        networkState = Transformations.switchMap(factory.mutableLiveData) { it.networkState }
        searchResultData = Transformations.switchMap(factory.mutableLiveData) { it.searchResult }
    }

    public fun setQuery(query: Search): ProductListViewModel {
        if (initialSearch === null) {
            // The deep copy keeps later edits to the caller's query from changing the stored
            // baseline.
            val baseline = query.deepCopy()
            initialSearch = baseline
            initialSearchData.postValue(baseline)
        }
        compareProducts.clear()
        // postValue delivers on the main thread later, so observers do not see false immediately
        // after this call.
        compareMode.postValue(false)
        factory.setQuery(query)
        mutableSearchData.postValue(query)
        return this
    }

    public fun clearSearchParams(clearSearch: Boolean = false): ProductListViewModel {
        // Does nothing until setQuery has run once. Keywords are removed only when clearSearch is
        // true; sorters, categories, filters and toggle groups are always cleared.
        initialSearch?.run {
            val clearedSearch = deepCopy()
            if (clearSearch) {
                clearedSearch.keywords = null
            }
            clearedSearch.sorters.clear()
            clearedSearch.categories.clear()
            clearedSearch.parametricFilters.clear()
            clearedSearch.toggleGroups.clear()
            setQuery(clearedSearch)
        }
        return this
    }

    public fun resetToInitial(): ProductListViewModel {
        initialSearch?.let {
            // Copies again so that the returned query never shares state with the baseline.
            setQuery(it.deepCopy())
        }
        return this
    }
}
