/*
 * Groups an optional list summary with a mutable item list that starts empty.
 */
package com.galvebex.mobile.data.domain.mylist

data class ProductList(
    var summary: ProductListSummary? = null,
    var items: MutableList<ProductListItemSummary> = mutableListOf()
)
