/*
 * Holds the search screen's state: the current history query, matching history items, search
 * suggestions and loading state, each exposed as read-only LiveData. updateQuery fetches
 * suggestions and history together and publishes both. The delete, add and update methods call the
 * history repository on the IO dispatcher, adjust the cached item list, and post a one-shot
 * UiEvent describing the change. Bulk operations run under networkHandler, which is built from
 * _networkState, while single-item changes run under itemChangeHandler, which reports failures as
 * ItemError events.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.data.realm.domain.history.HistoryItem
import com.galvebex.mobile.data.realm.domain.history.ProductView
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.data.realm.domain.search.SearchSuggestions
import com.galvebex.mobile.repository.history.HistoryQuery
import com.galvebex.mobile.repository.history.HistoryRepository
import com.galvebex.mobile.repository.history.HistoryType
import com.galvebex.mobile.repository.history.RecentSearchUpdate
import com.galvebex.mobile.repository.history.RecentViewUpdate
import com.galvebex.mobile.repository.search.SearchRepository
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.services.toAppError
import com.galvebex.mobile.ui.UiEvent
import com.galvebex.mobile.ui.asUiEvent
import com.galvebex.mobile.util.concurrently

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel(component: AppComponent) : ScopedViewModel(component) {

	@Inject lateinit var repository: HistoryRepository
	@Inject lateinit var searchRepository: SearchRepository

	/**
	 * Replaced only by updateQuery, even when that call skips the search.
	 */
	var query: HistoryQuery = HistoryQuery()
		private set

	val queryType = MutableLiveData<HistoryType>()

	private val _networkState = MutableLiveData<NetworkState>()
	val networkState: LiveData<NetworkState> = _networkState
	private val _historyItems = MutableLiveData<MutableList<HistoryItem>>()
	val historyItems: LiveData<MutableList<HistoryItem>> = _historyItems
	private val _historyEvent = MutableLiveData<UiEvent<HistoryChange>>()
	val historyEvent: LiveData<UiEvent<HistoryChange>> = _historyEvent
	private val _searchSuggestions = MutableLiveData<SearchSuggestions>()
	val searchSuggestions: LiveData<SearchSuggestions> = _searchSuggestions

	/**
	 * Any exception from a single-item operation becomes an ItemError event, converted with
	 * defaultError as the fallback.
	 */
	private val itemChangeHandler = CoroutineExceptionHandler { _, exception ->
		_historyEvent.postValue(ItemError(exception.toAppError(defaultError)).asUiEvent())
	}

	private val networkHandler = newNetworkHandler(_networkState)

	init {
		// Must run before any launched work touches the lateinit repositories, or those accesses
		// throw UninitializedPropertyAccessException.
		component.inject(this)
	}

	fun updateQuery(query: HistoryQuery, search: Boolean = true) = launch(networkHandler) {
		this@SearchViewModel.query = query
		queryType.postValue(query.type)

		// Return early so the current results are kept
		if (!search) return@launch

		_networkState.postValue(NetworkState.Loading)

		// The pair destructures in argument order: suggestions first, then history. Keywords
		// shorter than 3 characters skip the network and yield empty suggestions. For example,
		// "ab" gives empty lists, while "abc" asks for at most 5 suggestions.
		val (suggestions, history) = concurrently({
			if (query.keywords.length < 3) SearchSuggestions(mutableListOf(), mutableListOf())
			else searchRepository.getSuggestions(query.keywords, 5).await()
		}, {
			repository.getHistory(query).await()
		})

		// These posts happen only after both lookups finish. If either lookup throws, nothing is
		// posted and the failure goes to networkHandler.
		_networkState.postValue(NetworkState.Success)
		_searchSuggestions.postValue(suggestions)
		_historyItems.postValue(history.toMutableList())
	}

	fun deleteAllHistory() = launch(networkHandler) {
		_networkState.postValue(NetworkState.Loading)

		withContext(Dispatchers.IO) { repository.removeAllHistory().await() }

		_historyItems.postValue(mutableListOf())
		_historyEvent.postValue(AllItemsDeleted.asUiEvent())

		_networkState.postValue(NetworkState.Success)
	}

	fun deleteAllRecentSearches() = launch(networkHandler) {
		_networkState.postValue(NetworkState.Loading)

		withContext(Dispatchers.IO) { repository.removeAllRecentSearches().await() }

		// Drops only Search entries and keeps product views. If the list was never loaded, null is
		// posted.
		_historyItems.postValue(_historyItems.value?.filterNot { it is Search }?.toMutableList())
		_historyEvent.postValue(AllItemsDeleted.asUiEvent())

		_networkState.postValue(NetworkState.Success)
	}

	fun deleteAllRecentProducts() = launch(networkHandler) {
		_networkState.postValue(NetworkState.Loading)

		withContext(Dispatchers.IO) { repository.removeAllProductViews().await() }

		_historyItems.postValue(_historyItems.value?.filterNot { it is ProductView }?.toMutableList())
		_historyEvent.postValue(AllItemsDeleted.asUiEvent())

		_networkState.postValue(NetworkState.Success)
	}

	fun delete(item: HistoryItem) = launch(itemChangeHandler) {
		val removed = withContext(Dispatchers.IO) { repository.removeHistoryItem(item).await() }
		// Matches by id rather than equality, so every entry sharing that id is dropped. The list
		// changes only when the repository reports a removal; otherwise an ItemNotFound event is
		// sent.
		if (removed) _historyItems.value = _historyItems.value?.filterNot { it.id() == item.id() }?.toMutableList()
		val change = if (removed) ItemDeleted(item) else ItemNotFound(item.id())
		_historyEvent.postValue(change.asUiEvent())
	}

	fun addSearch(search: Search) = launch(itemChangeHandler) {
		val retrieved = withContext(Dispatchers.IO) { repository.addRecentSearch(search).await() }
		if (retrieved != null) {
			// Appends to the existing list in place without setting a new value, so historyItems
			// observers are not notified; the ItemAdded event carries the change. A null result
			// adds nothing and posts no event.
			_historyItems.value?.add(retrieved)
			_historyEvent.postValue(ItemAdded(retrieved).asUiEvent())
		}
	}

	fun addProduct(summary: ProductSummary) = launch(itemChangeHandler) {
		val retrieved = withContext(Dispatchers.IO) { repository.addProductView(summary).await() }
		// Unlike addSearch, there is no null check, so the repository result is appended as is.
		_historyItems.value?.add(retrieved)
		_historyEvent.postValue(ItemAdded(retrieved).asUiEvent())
	}

	fun updateSearch(update: RecentSearchUpdate) = launch(itemChangeHandler) {
		val updated = withContext(Dispatchers.IO) { repository.updateRecentSearch(update).await() }
		val change = if (updated != null) {
			// indexOfFirst returns -1 when no cached item has the id, and the range check then
			// skips the replacement. The event is still ItemUpdated.
			_historyItems.value?.indexOfFirst { it.id() == updated.id() }?.let {
				if (it in 0..(_historyItems.value?.size ?: 0)) _historyItems.value?.set(it, updated)
			}
			ItemUpdated(updated)
		} else ItemNotFound(update.id)

		_historyEvent.postValue(change.asUiEvent())
	}

	/**
	 * Mirrors updateSearch for product views: it replaces the matching cached entry in place and
	 * reports ItemUpdated, or reports ItemNotFound with the update's id.
	 */
	fun updateProduct(update: RecentViewUpdate) = launch(itemChangeHandler) {
		val updated = withContext(Dispatchers.IO) { repository.updateProductView(update).await() }
		val change = if (updated != null) {
			_historyItems.value?.indexOfFirst { it.id() == updated.id() }?.let {
				if (it in 0..(_historyItems.value?.size ?: 0)) _historyItems.value?.set(it, updated)
			}
			ItemUpdated(updated)
		} else ItemNotFound(update.id)

		_historyEvent.postValue(change.asUiEvent())
	}
}
