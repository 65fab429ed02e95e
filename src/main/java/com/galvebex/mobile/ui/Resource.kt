/*
 * Load state: loading, success carrying data, or failure carrying an AppError.
 */
package com.galvebex.mobile.ui

import com.galvebex.mobile.services.AppError

sealed class Resource<T> {
    class Loading<T> : Resource<T>()

    class Success<T>(val data: T) : Resource<T>()

    class Error<T>(val error: AppError) : Resource<T>()
}
