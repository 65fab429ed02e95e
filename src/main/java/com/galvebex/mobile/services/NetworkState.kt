package com.galvebex.mobile.services

/**
 * State of a screen's network work: loading, done, or failed with an error.
 */
sealed class NetworkState {
    object Loading : NetworkState()
    object Success : NetworkState()
    data class Error(val error: AppError) : NetworkState()
}
