/*
 * Wraps an AppError and an optional HTTP status in an exception. Every public constructor
 * delegates to the private one.
 */
package com.galvebex.mobile.services

class AppException
private constructor (val error: AppError, val httpCode: Int? = null, message: String?, cause: Throwable?) :
    Exception(message, cause)  {
    // The HTTP code comes from the cause only when the cause is a Retrofit HttpException. With no
    // cause, the message ends in "\nnull".
    constructor(error: AppError, cause: Throwable? = null)
        : this(error, cause.asCode(), "$error\n${cause?.message}", cause)

    constructor(error: AppError, httpCode : Int?)
            : this(error, httpCode, "$error", null)

    constructor(error: MultiAppError, httpCode : Int?)
            : this(error, httpCode, "$error", null)
}
