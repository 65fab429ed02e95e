package com.galvebex.mobile.repository.product

/**
 * Names one product by its id.
 */
data class ProductQuery(val id: String)
