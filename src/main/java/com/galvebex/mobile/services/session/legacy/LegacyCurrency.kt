/*
 * Holds a currency's numeric id and code, both optional and defaulting to null.
 */
package com.galvebex.mobile.services.session.legacy

data class LegacyCurrency(
    var id: Int? = null,
    var code: String? = null
)
