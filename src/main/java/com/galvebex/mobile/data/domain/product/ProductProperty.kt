/*
 * Immutable product property with a required id and optional name, value and extra.
 */
package com.galvebex.mobile.data.domain.product

import com.galvebex.mobile.data.domain.Extra

data class ProductProperty(
        val id: PropertyId,
        val name: String? = null,
        val value: String? = null,
        val extra: Extra? = null
)
