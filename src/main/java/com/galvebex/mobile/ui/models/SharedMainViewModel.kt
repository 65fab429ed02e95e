/*
 * Shares the primary cart and its refresh state between screens, plus a refresh-request signal.
 * Setting a cart also marks refreshing as finished. Every setter uses setValue, which LiveData
 * allows only on the main thread.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.data.domain.cart.Cart

class SharedMainViewModel(component: AppComponent): ScopedViewModel(component) {
    //
    // PRIVATE DATA ///////////////////////////////////////////////////
    //
    private val _primaryCart = MutableLiveData<Cart>()
    private val _isPrimaryCartRefreshing = MutableLiveData<Boolean>()
    private val _refreshRequest = MutableLiveData<Unit>()



    //
    // PUBLIC INTERFACE ///////////////////////////////////////////////
    //
    val primaryCart: LiveData<Cart> = _primaryCart.asImmutable()
    val isPrimaryCartRefreshing: LiveData<Boolean> = _isPrimaryCartRefreshing.asImmutable()
    val refreshRequest: LiveData<Unit> = _refreshRequest.asImmutable()

    fun updatePrimaryCart(cart: Cart?) {
        _primaryCart.value = cart
        // A null cart also ends the refreshing state.
        _isPrimaryCartRefreshing.value = false
    }

    fun isPrimaryCartRefreshing(isRefreshing: Boolean) {
        _isPrimaryCartRefreshing.value = isRefreshing
    }

    fun requestRefresh() {
        // LiveData dispatches every setValue, even an equal value, so each call reaches active
        // observers as a new request.
        _refreshRequest.value = Unit
    }

}
