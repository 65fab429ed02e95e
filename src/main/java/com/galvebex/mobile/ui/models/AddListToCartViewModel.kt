/*
 * Sends a list of product requests to the cart repository, either creating a new cart or adding
 * the products to an existing one. Each outcome is published through its own LiveData, first
 * Loading and then Success with the returned Cart. Each launch uses an error handler built from
 * the matching LiveData, so a failure reaches the stream the caller observes rather than the other
 * one. Add-to-cart analytics events are sent per item only after the repository call returns, so a
 * failed call sends none.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.cart.CartItem
import com.galvebex.mobile.repository.cart.AddProductRequest
import com.galvebex.mobile.repository.cart.CartQuery
import com.galvebex.mobile.repository.cart.CartRepository
import com.galvebex.mobile.repository.cart.CreateCartRequest
import com.galvebex.mobile.repository.cart.UpdateCartRequest
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.ui.Resource
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.tracking.AnalyticsHelper

import javax.inject.Inject

import kotlinx.coroutines.launch

class AddListToCartViewModel(component: AppComponent) : ScopedViewModel(component) {

    @Inject
    protected lateinit var repo: CartRepository

    @Inject
    protected lateinit var handler: ErrorHandler

    @Inject
    protected lateinit var analytics: AnalyticsHelper

    @Inject
    lateinit var localeHelper: LocaleHelper

    private val _newCart = MutableLiveData<Resource<Cart>>()
    val newCart: LiveData<Resource<Cart>> = asImmutable(_newCart)

    private val _updatedCart = MutableLiveData<Resource<Cart>>()
    val updatedCart: LiveData<Resource<Cart>> = asImmutable(_updatedCart)

    /**
     * Built from _newCart, so failures in createNewCart are delivered to newCart observers.
     */
    private val cartErrorHandler = _newCart.newResourceHandler()

    /**
     * Built from _updatedCart, so failures in updateExistingCart reach updatedCart observers.
     */
    private val updatedCartErrorHandler = _updatedCart.newResourceHandler()

    init {
        component.inject(this)
    }

    fun createNewCart(cartItems: List<AddProductRequest>) = launch(cartErrorHandler) {
        val request = CreateCartRequest.New("", cartItems)
        _newCart.value = Resource.Loading()
        val response = repo.createCart(request).awaitWithNetworkIO()
        cartItems.forEach {
            // A null offerId is tracked as an empty string. One event is sent per requested item,
            // not per line in the returned cart.
            analytics.eventAddToCart(CartItem(it.productId, it.offerId ?: "", it.quantity, it.reference), localeHelper)
        }
        _newCart.value = Resource.Success(response)
    }

    fun updateExistingCart(cartId: String, cartItems: List<AddProductRequest>) = launch(updatedCartErrorHandler) {
        // The cart is looked up by cartId, and the given items are added to it.
        val request = UpdateCartRequest(CartQuery(cartId), null, cartItems)
        _updatedCart.value = Resource.Loading()
        val response = repo.updateCart(request).awaitWithNetworkIO()
        cartItems.forEach {
            analytics.eventAddToCart(CartItem(it.productId, it.offerId ?: "", it.quantity, it.reference), localeHelper)
        }
        _updatedCart.value = Resource.Success(response)
    }
}
