/*
 * Supplies a coroutine exception handler that ignores every uncaught exception passed to it.
 */
package com.galvebex.mobile.ktx

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * An exception handler which swallows all exceptions.
 */
val emptyExceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    // The empty body discards the exception, so nothing is logged or rethrown.
    override fun handleException(context: CoroutineContext, exception: Throwable) {}
}
