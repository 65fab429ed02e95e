/*
 * Filters product lists; the vararg constructor fills only productNumbers, so ProductsQuery("A1",
 * "B2") leaves ids empty.
 */
package com.galvebex.mobile.repository.product

data class ProductsQuery(
        val productIds: List<String> = emptyList(),
        val productNumbers: List<String> = emptyList(),
        val resourceIds: List<String> = emptyList()
) {
    constructor(vararg productNumbers: String) :
            this(productNumbers = productNumbers.toList())
}
