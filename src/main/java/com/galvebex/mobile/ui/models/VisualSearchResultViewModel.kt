/*
 * ViewModel holding the chosen category and observable search result and network state, with its
 * dependencies injected from the given AppComponent during construction.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.data.realm.domain.search.VSSearchResult
import com.galvebex.mobile.services.NetworkState

class VisualSearchResultViewModel(component: AppComponent) : ViewModel() {

    /**
     * Starts empty until a category is picked.
     */
    var categorySelected: String = ""

    var result = MutableLiveData<VSSearchResult>()

    var networkState = MutableLiveData<NetworkState>()

    init {
        component.inject(this)
    }

}
