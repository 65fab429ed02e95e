/*
 * Holds a cart's note text with its id and dates.
 */
package com.galvebex.mobile.data.domain.cart

import java.util.Date

data class CartNotes(
        var note: String?,
        var webId: Int = 0,
        var dateModified: Date? = null,
        var dateCreated: Date? = null
)
