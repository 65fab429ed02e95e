/*
 * Serves data from a local supplier as a request and runs getData again on every await or enqueue.
 * Any exception from the supplier becomes a parsing-error AppError. await throws it as an
 * AppException, and enqueue delivers it as an ErrorResponse.
 */
package com.galvebex.mobile.repository

import android.content.res.Resources

import androidx.lifecycle.Lifecycle

import com.galvebex.mobile.services.AppError
import com.galvebex.mobile.services.AppException

import java.util.concurrent.CancellationException

class MockRepoRequest<T>(val resources: Resources, val getData: () -> T) : RepoRequest<T> {
	private var canceled = false
	private var executed = false

	override suspend fun await(): T {
		// Set before the cancel check, so a canceled call still counts as executed.
		executed = true

		if (canceled) throw CancellationException()

		try {
			return getData()
		} catch (exception: Exception) {
			throw AppException(AppError.Codes.parsingError(resources))
		}
	}

	override fun enqueue(callback: (RepoResponse<T>) -> Unit) {
		executed = true
		if (!canceled) callback(getResponse())
	}

	override fun enqueueWith(lifecycle: Lifecycle, callback: (RepoResponse<T>) -> Unit) {
		enqueue(callback)
	}

	override fun isExecuted() = executed

	override fun cancel() {
		canceled = true
	}

	override fun isCanceled() = canceled

	private fun getResponse(): RepoResponse<T> = try {
		SuccessResponse(getData())
	} catch (exception: Exception) {
		ErrorResponse<T>(AppError.Codes.parsingError(resources))
	}
}
