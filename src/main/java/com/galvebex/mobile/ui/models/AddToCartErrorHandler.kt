/*
 * Coroutine exception handler that turns any uncaught failure into an AppError, falling back to
 * the model's default error, and posts it as an add-to-cart error event.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.R
import com.galvebex.mobile.services.toAppError
import com.galvebex.mobile.ui.postUiEvent

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class AddToCartErrorHandler (
    key: CoroutineExceptionHandler.Key,
    private val model: ProductDetailViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val error = exception.toAppError(model.defaultError)
        // If the converted error has no message, the localized ErrorDefault string is posted
        // instead, so the event carries one message.
        model._events.postUiEvent(AddToCartEvent.Error(listOf(error.message ?: model.resources.getString(R.string.ErrorDefault))))
    }
}
