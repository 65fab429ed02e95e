package com.galvebex.mobile.repository.favorites

/**
 * productId fills the URL path segment of every single-favorite call.
 */
data class FavoriteQuery(val productId: String)
