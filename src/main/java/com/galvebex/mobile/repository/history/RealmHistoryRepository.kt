package com.galvebex.mobile.repository.history

/**
 * Separate size limits for stored product views and searches, each 50.
 */
private const val PRODUCT_STORE_SIZE = 50

private const val SEARCH_STORE_SIZE = 50
