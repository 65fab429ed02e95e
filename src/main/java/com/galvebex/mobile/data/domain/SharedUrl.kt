/*
 * Pairs an identifier with a URL; both are nullable and default to null.
 */
package com.galvebex.mobile.data.domain

data class SharedUrl(
        var id: String? = null,
        var url: String? = null
)
