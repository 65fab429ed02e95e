/*
 * Carries optional settings, a name and tags for a product list, each null when omitted.
 */
package com.galvebex.mobile.data.domain.mylist

data class PostProductList(
    val listSettings: RequestedListSettings? = null,
    val listName: String? = null,
    val tags: List<String>? = null
)
