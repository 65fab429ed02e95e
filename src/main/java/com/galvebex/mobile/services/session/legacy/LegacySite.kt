/*
 * Holds a site's id, code and tld, each nullable, mutable and null by default.
 */
package com.galvebex.mobile.services.session.legacy

data class LegacySite(
    var id: Int? = null,
    var code: String? = null,
    var tld: String? = null
)
