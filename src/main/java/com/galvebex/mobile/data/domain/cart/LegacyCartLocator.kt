/*
 * Bundles the three string identifiers used to locate a cart, with value equality from the data
 * class.
 */
package com.galvebex.mobile.data.domain.cart

data class LegacyCartLocator(
    val id: String,
    val webId: String,
    val accessId: String,
)
