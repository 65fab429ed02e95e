/*
 * Holds a search, its title, an active cart and a shareable search for result screens, injecting
 * its dependencies at construction.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.realm.domain.search.Search

class SearchResultViewModel(component: AppComponent) : ViewModel() {
    var shareableSearch: Search? = null
    public val title = MutableLiveData<String>()
    public val search = MutableLiveData<Search>()
    public val activeCart = MutableLiveData<Cart>()
    init { component.inject(this) }
}
