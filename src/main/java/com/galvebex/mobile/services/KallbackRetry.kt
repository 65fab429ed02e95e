/*
 * Retry limit for Kallback, plus a hook that receives each cloned call.
 */
package com.galvebex.mobile.services

import retrofit2.Call

data class KallbackRetry<T>(
    val maxRetries: Int,
    val newRetryCall: (Call<T>) -> Unit
)
