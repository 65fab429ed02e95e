/*
 * Success case of RepoResponse, holding the value a request produced.
 */
package com.galvebex.mobile.repository

class SuccessResponse<T>(val data: T): RepoResponse<T>()
