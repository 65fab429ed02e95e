/*
 * Reads the status code from a Retrofit HttpException. It returns null for a null receiver or for
 * any other throwable.
 */
@file:JvmName("AppExceptionKt")

package com.galvebex.mobile.services

import retrofit2.HttpException

fun Throwable?.asCode(): Int? {
    return (this as? HttpException)?.code()
}
