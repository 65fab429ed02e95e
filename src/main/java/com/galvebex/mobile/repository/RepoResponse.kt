/*
 * Closed result type that request callbacks receive, covariant in its value type.
 */
package com.galvebex.mobile.repository

sealed class RepoResponse<out T>
