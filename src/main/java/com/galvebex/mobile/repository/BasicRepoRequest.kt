/*
 * Wraps an already known result as a request that completes at once; canceling only makes await
 * throw CancellationException and makes enqueue skip its callback.
 */
package com.galvebex.mobile.repository

import androidx.lifecycle.Lifecycle

import java.util.concurrent.CancellationException

class BasicRepoRequest<T>(val result: T): RepoRequest<T> {
	private var canceled = false

	override suspend fun await(): T =
		if (canceled) throw CancellationException() else result

	override fun enqueue(callback: (RepoResponse<T>) -> Unit) {
		if (!canceled) callback(SuccessResponse(result))
	}

	override fun enqueueWith(lifecycle: Lifecycle, callback: (RepoResponse<T>) -> Unit) {
		enqueue(callback)
	}

	override fun cancel() {
		canceled = true
	}

	override fun isCanceled() = canceled

	/**
	 * Reports itself as executed from construction, since the result never has to be fetched.
	 */
	override fun isExecuted() = true
}
