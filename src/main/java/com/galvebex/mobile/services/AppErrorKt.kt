/*
 * Turns any throwable into an AppError. An AppException yields its own error; anything else is
 * logged as a warning and replaced by the given fallback.
 */
@file:JvmName("AppErrorKt")

package com.galvebex.mobile.services

import timber.log.Timber

fun Throwable.toAppError(fallback: AppError): AppError {
    return when (this) {
        is AppException -> {
            error
        }
        else -> {
            Timber.w("Unknown exception: $this")
            fallback
        }
    }
}
