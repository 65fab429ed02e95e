/*
 * Holds a shared link's type and id; each flag matches type against one fixed string, and all are
 * false when type is null.
 */
package com.galvebex.mobile.data.domain

class SharedUrlData(
        var type: String? = null,
        var id: String? = null
) {
    val isShareProduct: Boolean
        get() = "product_detail" == type

    val isShareSearch: Boolean
        get() = "product_search" == type

    val isShareCart: Boolean
        get() = "cart" == type
}
