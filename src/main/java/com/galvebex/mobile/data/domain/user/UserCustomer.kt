/*
 * Groups a user's account details with its customer and order settings; modifiedOn defaults to the
 * moment the object is created.
 */
package com.galvebex.mobile.data.domain.user

import java.util.Date

data class UserCustomer(var userId: String? = null,
                        var accountId: String? = null,
                        var customer: Customer? = null,
                        var minimumOrderValue: Long = 0L,
                        var countryIso: String? = null,
                        var currencyIso: String? = null,
                        var modifiedOn: Date? = Date())
{

    /**
     * Delegates to the customer's text, or returns an empty string when customer is null.
     */
    override fun toString(): String {
        val c = customer
        if (c != null) {
            return c.toString()
        }
        return ""
    }
}
