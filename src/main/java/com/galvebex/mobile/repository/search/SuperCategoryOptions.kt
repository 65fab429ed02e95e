/*
 * Holds one forceRefresh flag, false by default, for getSuperCategories.
 */
package com.galvebex.mobile.repository.search

class SuperCategoryOptions(val forceRefresh: Boolean = false)
