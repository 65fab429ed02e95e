/*
 * Chooses once, through shouldUpdate, between serving the cached supplier and running the wrapped
 * update request. A successful update is passed to onUpdated before the caller sees it. On the
 * cached path the executed and canceled flags always read false, because no work is started.
 * enqueueWith ties the request to a lifecycle, so reaching ON_STOP calls cancelIfNeeded.
 */
package com.galvebex.mobile.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class CachingRepoRequest<T>(
    private val updateRequest: RepoRequest<T>,
    private val cached: () -> T,
    private val shouldUpdate:Boolean,
    private val onUpdated: (T) -> Unit
) : RepoRequest<T>, LifecycleObserver {
    override suspend fun await(): T =
        if (!shouldUpdate) {
            cached.invoke()
        } else {
            // If the update throws, onUpdated is skipped and the exception reaches the caller.
            val updated = updateRequest.await()
            onUpdated(updated)
            updated
        }

    override fun enqueue(callback: (RepoResponse<T>) -> Unit) {
        if (shouldUpdate) {
            updateRequest.enqueue { response ->
                if (response is SuccessResponse<T>) {
                    onUpdated(response.data)
                }
                callback(response)
            }
        } else {
            callback(SuccessResponse(cached.invoke()))
        }
    }

    override fun enqueueWith(lifecycle: Lifecycle, callback: (RepoResponse<T>) -> Unit) {
        // Registers this request so that ON_STOP cancels it. The observer is removed once a response arrives.
        lifecycle.addObserver(this)
        enqueue { response ->
            lifecycle.removeObserver(this)
            callback(response)
        }
    }

    override fun isExecuted(): Boolean  = if (shouldUpdate) updateRequest.isExecuted() else false

    override fun cancel() {
        updateRequest.cancelIfNeeded()
    }

    override fun isCanceled() = if (shouldUpdate) updateRequest.isCanceled() else false

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected fun onStop() {
        cancelIfNeeded()
    }
}
