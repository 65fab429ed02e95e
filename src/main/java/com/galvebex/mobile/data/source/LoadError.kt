/*
 * Failure state that carries the AppError taken from a caught AppException.
 */
package com.galvebex.mobile.data.source

import com.galvebex.mobile.services.AppError

class LoadError(val error: AppError) : PagedSourceState()
