/*
 * Groups four nullable tax fields, and callers must pass all four.
 */
package com.galvebex.mobile.data.domain

data class TaxInfo(
        var number: String?,
        var name: String?,
        var type: String?,
        var description: String?
)
