/*
 * Acts as a coroutine exception handler keyed as the standard CoroutineExceptionHandler element.
 * It passes each uncaught exception and its context to the activity's handleCoroutineExc.
 */
package com.galvebex.mobile.ui.activity

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

private class DkToolBarActivitySpecialExceptionHandler(
    private val activity: DkToolBarActivity
) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler
),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        activity.handleCoroutineExc(context, exception)
    }
}
