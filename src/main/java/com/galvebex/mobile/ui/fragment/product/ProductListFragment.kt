package com.galvebex.mobile.ui.fragment.product

/**
 * Set lookup on these keys is exact and case-sensitive.
 */
val emphasizedToggleKeys = setOf("InStockOnly", "RohsCompliantOnly")

private const val SEARCH_DATA_TAG = "PLIST_SEARCH_DATA"
private const val ARG_SHOW_CATEGORIES = "showCategories"
private const val ARG_SHOW_CATEGORY_SUBSET = "showCategorySubset"
private const val ARG_FROM_VISUAL_SEARCH = "isVisualSearch"
