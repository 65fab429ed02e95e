/*
 * Response variant carrying the AppError that made a request fail.
 */
package com.galvebex.mobile.repository

import com.galvebex.mobile.services.AppError

class ErrorResponse<T>(val error: AppError) : RepoResponse<T>()
