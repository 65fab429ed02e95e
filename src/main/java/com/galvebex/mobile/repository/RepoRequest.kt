package com.galvebex.mobile.repository

import androidx.lifecycle.Lifecycle
import com.galvebex.mobile.AppExecutors
import com.galvebex.mobile.services.AppException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A lightweight domain request translated from a service call. This enables cancelling a call
 * without accidentally attempting to cancel a request that hasn't been sent yet.
 *
 * [enqueueWith] can be used to automatically cancel the request upon receiving an event.
 */
interface RepoRequest<T> {
    /** Suspend until the request result is ready. */
    @Throws(AppException::class)
    suspend fun await(): T

    /** Suspend until the request result is ready on a non-main thread, by default, IO. */
    @Throws(AppException::class)
    suspend fun awaitWithNetworkIO(): T = awaitWith(AppExecutors.Dispatchers.IO)

    /** Suspend until the request result is ready on the given thread. */
    @Throws(AppException::class)
    suspend fun awaitWith(dispatcher: CoroutineDispatcher) = withContext(dispatcher) {
        // The caller resumes on its own context once await returns; only the wait and the work
        // inside await run on the given dispatcher.
        await()
    }

    /**
     * Enqueue for result in a response of [RepoResponse] to the given [callback].
     * It is called on the main thread.
     */
    fun enqueue(callback: (RepoResponse<T>) -> Unit)

    /**
     * Enqueue the request [callback], canceling upon the next `Lifecycle.Event.ON_STOP` of the
     * given [lifecycle].
     */
    fun enqueueWith(lifecycle: Lifecycle, callback: (RepoResponse<T>) -> Unit)

    /** Returns True if this call has been executed. */
    fun isExecuted() : Boolean

    /** Cancel enqueued or client side call. */
    fun cancel()

    /**
     * Cancel the request if it is enqueued or executing.
     * Returns true if the request was cancelled, or false otherwise.
     */
    fun cancelIfNeeded(): Boolean {
        // A request that was never sent, or one already canceled, is left alone and reports false,
        // so this is safe to call repeatedly.
        if (isExecuted() && !isCanceled())  {
            cancel()
            // True only when this call actually issued the cancel.
            return true
        }
        return false
    }

    /** Returns True if the call has been canceled. */
    fun isCanceled(): Boolean
}
