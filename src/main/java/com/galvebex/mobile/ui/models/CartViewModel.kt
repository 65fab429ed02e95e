/*
 * Holds a shopping cart's state for the UI and exposes it as read-only LiveData: the cart, its
 * items, pricing, checkout flags and network state. One-off outcomes are sent as Event values
 * wrapped in UiEvent. load and reload fetch a cart through CartRepository and rebuild all state,
 * while refreshPricing fetches again but refills the item list without notifying its observers.
 * addItem, deleteItem and updateItem change the shared _cartItems list in place and recompute the
 * checkout flags. Calls that need a cart id return silently until a cart is set.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.api.model.ApiProductStatusMarketplace
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.cart.CartItem
import com.galvebex.mobile.data.domain.cart.CartItemMessage
import com.galvebex.mobile.data.domain.cart.MessageId
import com.galvebex.mobile.data.domain.product.OfferType
import com.galvebex.mobile.repository.cart.CartItemQuery
import com.galvebex.mobile.repository.cart.CartQuery
import com.galvebex.mobile.repository.cart.CartRepository
import com.galvebex.mobile.repository.cart.UpdateCartItemRequest
import com.galvebex.mobile.repository.product.toMarketplaceId
import com.galvebex.mobile.services.AppError
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.services.shipping.ShippingCutoff
import com.galvebex.mobile.services.toAppError
import com.galvebex.mobile.ui.UiEvent
import com.galvebex.mobile.ui.setUiEvent
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.tracking.AnalyticsHelper
import com.galvebex.mobile.util.tracking.GalveBexTracker

import javax.inject.Inject

import kotlinx.coroutines.launch

class CartViewModel(component: AppComponent) : ScopedViewModel(component) {

    @Inject lateinit var analytics: AnalyticsHelper
    @Inject lateinit var cartRepository: CartRepository
    @Inject lateinit var localeHelper: LocaleHelper
    @Inject lateinit var tracker: GalveBexTracker

    /**
     * Each Error variant carries the item as it was before the failed call, so the UI can put that
     * item back.
     */
    sealed class Event {
        data class ItemAdded(val item: CartItem) : Event()
        data class Checkout(val cart: Cart) : Event()
        data class MPCheckout(val cart: Cart) : Event()
        data class Repriced(val messages: List<CartItemMessage>) : Event()
        sealed class ItemUpdate : Event() {
            data class Success(val item: CartItem) : ItemUpdate()
            data class Error(val error: AppError, val previous: CartItem) : ItemUpdate()
        }
        sealed class ItemRemoval : Event() {
            data class Success(val item: CartItem) : ItemRemoval()
            data class Error(val error: AppError, val previous: CartItem) : ItemRemoval()
        }
    }

    data class SupportInformation(
        val supportPhoneNumber: String
    )

    data class CartPricing(
        val subtotal: String,
        val itemCount: Int
    )

    private val _networkState = MutableLiveData<NetworkState>()
    private val _events = MutableLiveData<UiEvent<Event>>()
    private val _checkoutEnabled = MutableLiveData<Boolean>()
    private val _mpCheckoutEnabled = MutableLiveData<Boolean>()
    private val _cart = MutableLiveData<Cart?>()
    /**
     * This list is changed in place by addItem, deleteItem, updateItem and setListNoTrigger, so
     * observers of cartItems see a new value only when loadData or load replaces the whole list.
     */
    private val _cartItems = MutableLiveData<MutableList<CartItem>>()
    private val _cartPricing = MutableLiveData<CartPricing?>()
    private val _shippingCutoff = MutableLiveData<ShippingCutoff?>()
    private val _supportInformation = MutableLiveData<SupportInformation>()

    val networkState = _networkState.asImmutable()
    val events = _events.asImmutable()
    val checkoutEnabled = _checkoutEnabled.asImmutable()
    val mpCheckoutEnabled = _mpCheckoutEnabled.asImmutable()
    val cart = _cart.asImmutable()
    val cartItems = _cartItems.asImmutable()
    val cartPricing = _cartPricing.asImmutable()
    val shippingCutoff = _shippingCutoff.asImmutable()
    val supportInformation = _supportInformation.asImmutable()

    private val networkHandler = newNetworkHandler(_networkState)
    /**
     * Follows cart, not cartItems, so adds and deletes don't change the count until a fetch sets a
     * new cart. For example, a loaded cart of 3 items still reads 3 after one deleteItem.
     */
    val cartItemCount: LiveData<Int> = Transformations.map(cart) { cart -> cart?.items?.size ?: 0 }

    /**
     * Becomes true after a fetch or a null load, and false again while a later fetch sets Loading.
     */
    val isInitialized: Boolean
        get() = (_networkState.value == NetworkState.Success)

    init {
        component.inject(this)
        analytics.viewCartDetail(this.session.customerId)
        _checkoutEnabled.value = false
        _mpCheckoutEnabled.value = false
        _supportInformation.value = SupportInformation(
            supportPhoneNumber = localeHelper.supportPhoneNumber!!
        )
    }

    fun reload() {
        // With no cart loaded, the query is null and load resets everything to empty.
        load(this._cart.value?.let { CartQuery(it) })
    }

    fun load(query: CartQuery?) {
        // A null query clears all state and reports Success, so isInitialized is true for an empty
        // cart.
        if (query == null) {
            this._cart.value = null
            this._cartItems.value = mutableListOf()
            this._cartPricing.value = null
            this._shippingCutoff.value = null
            _checkoutEnabled.value = false
            _mpCheckoutEnabled.value = false
            this._networkState.value = NetworkState.Success
        } else {
            loadData(query)
        }
    }

    private fun loadData(query: CartQuery) = launch(networkHandler)  {
        _networkState.value = NetworkState.Loading

        // The fetch is awaited before any state changes, so an exception here leaves the previous
        // cart and items in place.
        val cart = cartRepository.getCart(query).awaitWithNetworkIO()

        _networkState.value = NetworkState.Success
        _shippingCutoff.value = null
        _cart.value = cart
        _cartPricing.value = CartPricing(cart.subtotal, cart.items.count())
        _cartItems.value = cart.items.toMutableList()
        _checkoutEnabled.value = (cart.items.count() > 0)
        // Reads _cartItems just after it is replaced, so the flag reflects the new cart.
        _mpCheckoutEnabled.value = isMPItemPresent(_cartItems.value)

        // Collects messages across all items into one event. Two items with one Repriced message
        // each give a single Repriced event holding two messages.
        val repricedItemMessages = cart.items
            .flatMap { it.messages }
            .filter { it.id == MessageId.Repriced }

        if (!repricedItemMessages.isEmpty()) {
            _events.setUiEvent(Event.Repriced(repricedItemMessages))
        }
    }

    // Any item not marked as GalveBex-only counts as a marketplace item.
    private fun isMPItemPresent(items: List<CartItem>?): Boolean {
        // An item with no product or no marketplace status also counts, since null never equals
        // the GalveBex-only id.
        val MPItemsCount = items?.count {
            // An item with no product or no marketplace status still counts, because null never
            // equals the DKONLY id.
            it.product?.marketplaceStatus?.id != ApiProductStatusMarketplace.IdEnum.DKONLY.toMarketplaceId()
        }
        return (MPItemsCount ?: 0) > 0
    }

    fun refreshPricing() {
        // Without a loaded cart there is nothing to query, so the call does nothing.
        val cartQuery = this._cart.value?.let { CartQuery(it) } ?: return

        launch(networkHandler) {
            _networkState.value = NetworkState.Loading

            val cart = cartRepository.getCart(cartQuery).awaitWithNetworkIO()

            this@CartViewModel._cart.value = cart
            this@CartViewModel._cartPricing.value = CartPricing(cart.subtotal, cart.items.count())
            // Keeps the same list instance, so only cart and cartPricing observers are notified
            // and the item views are not redrawn.
            setListNoTrigger(_cartItems, cart.items)

            _networkState.value = NetworkState.Success
        }
    }

    fun addItem(item: CartItem) {
        // The new item goes to the front of the list. If no list is set, nothing is added, but the
        // ItemAdded event is still sent.
        this._cartItems.value?.add(0, item)
        _checkoutEnabled.value = (_cartItems.value?.count() ?: 0 > 0)
        // True if the new item has a Marketplace offer or any item in the list is not DKONLY.
        _mpCheckoutEnabled.value = item.offer?.type == OfferType.Marketplace || isMPItemPresent(_cartItems.value)
        _events.setUiEvent(Event.ItemAdded(item))
    }

    fun deleteItem(item: CartItem) {
        val cart = this._cart.value ?: return

        val cartItemQuery = CartItemQuery(cart.id, item.id)

       // Runs without networkHandler, so a failure leaves network state unchanged and comes back
       // only as an ItemRemoval.Error event.
       launch {
           try {
               cartRepository.deleteCartItem(cartItemQuery).awaitWithNetworkIO()
               // The local list changes only after the server call succeeds, and every entry with
               // that id is removed.
               this@CartViewModel._cartItems.value?.removeAll { it.id == item.id }
               _checkoutEnabled.value = (_cartItems.value?.count() ?: 0 > 0)
               _mpCheckoutEnabled.value = isMPItemPresent(_cartItems.value)
               _events.setUiEvent(Event.ItemRemoval.Success(item))
           } catch (e: Exception) {
               _events.setUiEvent(Event.ItemRemoval.Error(e.toAppError(defaultError), item))
           }
       }
    }

    /**
     * onDone receives the same ItemUpdate that is sent as an event, once the call succeeds or
     * fails.
     */
    fun updateItem(item: CartItem, quantity: Int, reference: String?, onDone: ((Event.ItemUpdate) -> Unit)? = null) {
        val cart = this._cart.value ?: return

        val updateRequest = UpdateCartItemRequest(CartItemQuery(cart.id, item.id), quantity, reference)

        launch {
            var update: Event.ItemUpdate
            try {
                val newItem = cartRepository.updateCartItem(updateRequest).awaitWithNetworkIO()
                this@CartViewModel._cartItems.value?.apply {
                    val index = indexOfFirst { it.id == newItem.id }
                    // If the returned item's id isn't in the list, the list stays as it is but
                    // Success is still reported.
                    if (index >= 0) set(index, newItem)
                }
                update = Event.ItemUpdate.Success(newItem)
            } catch (e: Exception) {
                update = Event.ItemUpdate.Error(e.toAppError(defaultError), item)
            }
            _events.setUiEvent(update)
            onDone?.invoke(update)
        }
    }

    /**
     * The request is queued with an empty callback, so neither the local list nor any event
     * reflects its result.
     */
    fun updateItemUnconfined(item: CartItem, quantity: Int, reference: String?) {
        val cart = this._cart.value ?: return
        val cartItemQuery = CartItemQuery(cart.id, item.id)
        val updateRequest = UpdateCartItemRequest(cartItemQuery, quantity, reference)

        val networkCall = cartRepository.updateCartItem(updateRequest)
        networkCall.enqueue { }
    }

    fun startCheckout() {
        val cart = this._cart.value ?: return
        // Checks the items of the loaded cart, not _cartItems, so items added locally don't enable
        // checkout here.
        if (cart.items.count() == 0) return

        analytics.eventBeginCheckout(this._cart.value)
        _events.setUiEvent(Event.Checkout(cart))
    }

    fun startMPCheckout() {
        val cart = this._cart.value ?: return
        if (cart.items.count() == 0) return

        analytics.eventBeginCheckout(this._cart.value)
        // Same guards and analytics as startCheckout; only the event type differs.
        _events.setUiEvent(Event.MPCheckout(cart))
    }

    // Replaces the list contents in place so observers are not notified.
    private fun <T> setListNoTrigger(liveData: MutableLiveData<MutableList<T>>, list: List<T>) {
        // Does nothing if the LiveData holds no list yet.
        liveData.value?.apply {
            clear()
            addAll(list)
        }
    }
}
