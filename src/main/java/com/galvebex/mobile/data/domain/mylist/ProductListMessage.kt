/*
 * Holds one list message: a code, text and severity, each defaulting to null.
 */
package com.galvebex.mobile.data.domain.mylist

data class ProductListMessage (
    var code: ProductListMessageCode? = null,
    var text: String? = null,
    var severity: Severity? = null
)
