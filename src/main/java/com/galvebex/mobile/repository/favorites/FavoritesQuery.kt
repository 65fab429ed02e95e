/*
 * Holds optional search keywords for listing favorites, null by default.
 */
package com.galvebex.mobile.repository.favorites

data class FavoritesQuery(val keywords: String? = null)
