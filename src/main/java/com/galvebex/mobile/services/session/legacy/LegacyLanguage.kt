/*
 * Holds a language's numeric id and code, both optional and defaulting to null.
 */
package com.galvebex.mobile.services.session.legacy

data class LegacyLanguage(
    var id: Int? = null,
    var code: String? = null
)
