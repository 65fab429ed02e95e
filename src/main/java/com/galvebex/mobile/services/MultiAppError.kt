/*
 * An AppError that mirrors the latest error set on it and keeps a list of errors.
 */
package com.galvebex.mobile.services

open class MultiAppError : AppError() {
    val appErrorList = ArrayList<AppError>()

    fun setAppError(appError: AppError): MultiAppError {
        code = appError.code
        message = appError.message

        return this
    }
}
