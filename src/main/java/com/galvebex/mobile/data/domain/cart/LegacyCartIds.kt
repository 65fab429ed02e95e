/*
 * Holds a legacy cart's web and access ids as strings.
 */
package com.galvebex.mobile.data.domain.cart

import com.galvebex.mobile.services.cart.LegacyCartSummary

data class LegacyCartIds(
    val webId: String,
    val accessId: String
){
    companion object {
        /**
         * Builds both ids by calling toString on the summary's fields.
         */
        fun fromLegacyCart(cart: LegacyCartSummary) =
            LegacyCartIds(cart.webId.toString(), cart.accessId.toString())
    }
}
