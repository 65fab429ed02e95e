/*
 * Holds the list of photo URLs that a fullscreen image screen can observe and update.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.MutableLiveData

import com.galvebex.mobile.AppComponent

class FullscreenImageViewModel(
    component: AppComponent
) : ScopedViewModel(component) {

    val photoUrls = MutableLiveData<List<String>>()
}
