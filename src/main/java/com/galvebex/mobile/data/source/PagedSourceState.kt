package com.galvebex.mobile.data.source

/**
 * Load phases posted through networkState; only LoadError carries data.
 */
sealed class PagedSourceState {
    object LoadInitial: PagedSourceState()
    object LoadAfter: PagedSourceState()
    class LoadError(val error: com.galvebex.mobile.services.AppError): PagedSourceState()
    object LoadFinished: PagedSourceState()
}
