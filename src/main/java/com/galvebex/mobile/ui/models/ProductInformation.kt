/*
 * Groups the super-category list with the recent category usage records into one value.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.data.realm.domain.history.CategoryUsage
import com.galvebex.mobile.data.realm.domain.search.SuperCategory

data class ProductInformation(
    val superCategories: List<SuperCategory>,
    val recentCategories: List<CategoryUsage>
)
