/*
 * Observer that unwraps each UiEvent and calls the callback only on its first, unconsumed
 * delivery.
 */
package com.galvebex.mobile.ui

import androidx.lifecycle.Observer

class UiEventObserver<T>(private val onChanged: (T) -> Unit) : Observer<UiEvent<T>> {
    override fun onChanged(t: UiEvent<T>?) {
        t?.consume()?.let { onChanged.invoke(it) }
    }
}
