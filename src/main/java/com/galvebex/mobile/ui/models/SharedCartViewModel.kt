/*
 * Shares cart state and one-shot cart events between screens. updateSelectedCartAs stores the
 * chosen cart's id through the selected-cart manager and publishes the cart. The item-added and
 * cart-deleted calls wrap their payload with setUiEvent on the events stream. The header text
 * starts at a default built from a string resource, and currentHeader falls back to that default.
 * Kotlin runs the init blocks and property initializers in the order they appear, so injection
 * happens before the default header is built.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.cart.CartItem
import com.galvebex.mobile.data.realm.domain.cart.SelectedCart
import com.galvebex.mobile.repository.cart.RealmSelectedCartManager
import com.galvebex.mobile.repository.cart.SelectedCartManager
import com.galvebex.mobile.ui.UiEvent
import com.galvebex.mobile.ui.setUiEvent

class SharedCartViewModel(component: AppComponent): ScopedViewModel(component) {
    init { component.inject(this) }
    private val defaultHeader = HeaderText(resources.getString(R.string.Cart), "")

    //
    // PRIVATE DATA ///////////////////////////////////////////////////
    //
    private val _headerText = MutableLiveData<HeaderText>()
    private val _events = MutableLiveData<UiEvent<Event>>()
    private val _selectedCart = MutableLiveData<Cart?>()



    //
    // PUBLIC INTERFACE ///////////////////////////////////////////////
    //
    val headerText: LiveData<HeaderText> = _headerText.asImmutable()
    val events: LiveData<UiEvent<Event>> = _events.asImmutable()
    val selectedCart: LiveData<Cart?> = _selectedCart.asImmutable()
    /**
     * Returns the default header whenever no header value is set.
     */
    val currentHeader get() = _headerText.value ?: defaultHeader

    fun updateSelectedCartAs(cart: Cart?) {
        // Only a non-null cart is saved to the manager; passing null clears the published cart but
        // leaves the stored selection unchanged.
        cart?.let { selectedCartManager.setSelectedCart(SelectedCart(cart.id)) }
        _selectedCart.value = cart
    }

    fun cartItemAdded(item: CartItem) {
        // Wrapping the item as a UiEvent lets observers treat each addition as a one-time event.
        _events.setUiEvent(Event.NewItem(item))
    }

    fun cartDeleted(cart: Cart) {
        _events.setUiEvent(Event.CartDeleted(cart))
    }

    fun setHeader(text: HeaderText) {
        _headerText.value = text
    }


    //
    // INTERNAL LOGIC /////////////////////////////////////////////////
    //
    private val selectedCartManager: SelectedCartManager = RealmSelectedCartManager()

    //
    // INITIALIZATION ////////////////////////////////////////////////
    //
    init {
        // This block runs after defaultHeader has been initialized, so observers see a header
        // value from the start.
        _headerText.value = defaultHeader
    }

    //
    // DATA TYPES ////////////////////////////////////////////////////
    //
    data class HeaderText(val title: String, val subheader: String = "")

    /**
     * Events the cart model emits: an item was added, or a cart was deleted.
     */
    sealed class Event {
        data class NewItem(val item: CartItem): Event()
        data class CartDeleted(val cart: Cart): Event()
    }
}
