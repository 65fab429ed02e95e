/*
 * Helpers that wrap values in UiEvent and publish them to LiveData: setUiEvent sets the value at
 * once, and postUiEvent posts it for later delivery.
 */
@file:JvmName("UiEventKt")

package com.galvebex.mobile.ui

import androidx.lifecycle.MutableLiveData

fun <T> T.asUiEvent() = UiEvent(this)

infix fun <T> MutableLiveData<UiEvent<T>>.setUiEvent(data: T) {
    this.value = data.asUiEvent()
}

fun <T> MutableLiveData<UiEvent<T>>.postUiEvent(data: T) {
    this.postValue(data.asUiEvent())
}
