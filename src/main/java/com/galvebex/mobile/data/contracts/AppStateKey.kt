package com.galvebex.mobile.data.contracts

/**
 * Enum of appState key values.
 */
enum class AppStateKey {
    /**
     * Keys for AppStateCache; each entry names one cached string.
     */
    VisualSearchBitmap,
    VisualSearchCategorySelected
}
