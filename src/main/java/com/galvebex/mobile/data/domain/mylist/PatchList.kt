/*
 * Carries an optional new settings object and name for a list, each null when omitted.
 */
package com.galvebex.mobile.data.domain.mylist

data class PatchList(
    val listSettings: RequestedListSettings? = null,
    val listName: String? = null
)
