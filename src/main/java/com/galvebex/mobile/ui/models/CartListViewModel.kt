/*
 * Shows a paged list of carts and lets the user delete one. A CartsDataFactory feeds a
 * LivePagedListBuilder that loads pages on the network executor. The load state of the factory's
 * current data source becomes two UI streams: a list-footer NetworkState and a swipe-refresh flag.
 * Injection must run first in init because the factory takes the injected repository.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.AppExecutors
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.source.CartsDataFactory
import com.galvebex.mobile.data.source.LoadAfter
import com.galvebex.mobile.data.source.LoadError
import com.galvebex.mobile.data.source.LoadFinished
import com.galvebex.mobile.data.source.LoadInitial
import com.galvebex.mobile.data.source.PagedSourceState
import com.galvebex.mobile.repository.cart.CartQuery
import com.galvebex.mobile.repository.cart.CartRepository
import com.galvebex.mobile.repository.cart.CartsQuery
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.services.toAppError
import com.galvebex.mobile.ui.UiEvent
import com.galvebex.mobile.ui.postUiEvent
import com.galvebex.mobile.ui.setUiEvent
import com.galvebex.mobile.ui.toToastAction

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CartListViewModel(component: AppComponent) :
        ScopedViewModel(component) {

    sealed class Event {
        data class CartRemoved(val cart: Cart) : Event()
    }

    @Inject lateinit var repository: CartRepository

    private val _swipeLoadingState = MediatorLiveData<Boolean>()
    private val _adapterNetworkState = MediatorLiveData<NetworkState>()
    private val _events = MutableLiveData<UiEvent<Event>>()

    val adapterNetworkState = _adapterNetworkState.asImmutable()
    val swipeLoadingState = _swipeLoadingState.asImmutable()
    val toastEvent = _toastEvents.asImmutable()
    val events = _events.asImmutable()

    private val removeItemHandler = CoroutineExceptionHandler { _, exception ->
        _toastEvents.postUiEvent(exception.toAppError(defaultError).toToastAction())
    }
    /**
     * Placeholders are off, so the list holds only loaded carts and grows 20 at a time.
     */
    private val config = PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(20).build()
    private val factory: CartsDataFactory
    val carts: LiveData<PagedList<Cart>>
    private val pagedCartsState: LiveData<PagedSourceState>

    init {
        component.inject(this)

        factory = CartsDataFactory(repository, AppExecutors.networkIO)
        carts = LivePagedListBuilder(factory, config)
                .setFetchExecutor(AppExecutors.networkIO)
                .build()

        // switchMap follows whichever data source the factory last published, so after a new query
        // the states come from the new source, not the old one.
        pagedCartsState = Transformations.switchMap(factory.mutableLiveData) { it.networkState }

        _adapterNetworkState.addSource(pagedCartsState) {
            // Initial and follow-up page loads both show the loading row, and LoadError passes its
            // error through.
            _adapterNetworkState.value = when (it) {
                is LoadInitial,
                LoadAfter -> NetworkState.Loading
                is LoadFinished -> NetworkState.Success
                is LoadError -> NetworkState.Error(it.error)
            }
        }

        // Any state but an initial load (a later page, a finish or an error) clears the swipe
        // indicator; only removeCart raises it.
        _swipeLoadingState.addSource(pagedCartsState) {
            if (it !is LoadInitial) {
                _swipeLoadingState.value = false
            }
        }

        // Setting a fresh CartsQuery starts the first load, and refreshCartList reloads from
        // scratch the same way.
        factory.setQuery(CartsQuery())
    }

    fun refreshCartList(): CartListViewModel = apply {
        factory.setQuery(CartsQuery())
    }

    fun retryFailedCall(): CartListViewModel = apply {
        factory.retryFailedCall()
    }

    fun removeCart(cart: Cart): CartListViewModel = apply {
        launch(removeItemHandler) {
            // CartRemoved is emitted only after the delete completes, so a failure skips it and
            // goes to removeItemHandler.
            _swipeLoadingState.value = true
            repository.deleteCart(CartQuery(cart)).awaitWithNetworkIO()
            _events.setUiEvent(Event.CartRemoved(cart))
            _swipeLoadingState.value = false
            // Reloads so the deleted cart drops out of the paged list.
            refreshCartList()
        }
    }
}
