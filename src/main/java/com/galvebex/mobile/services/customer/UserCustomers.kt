/*
 * Wraps the customer collection response, where results is always non-null. It falls back to an
 * empty list whether null arrives through the constructor or the field.
 */
package com.galvebex.mobile.services.customer

import com.galvebex.mobile.data.domain.user.UserCustomer
import com.galvebex.mobile.services.ApiCollection

class UserCustomers(
    override var resultCount: Int = 0,
    results: List<UserCustomer>? = ArrayList()
) : ApiCollection<UserCustomer> {
    // Deserialization can leave the backing field null
    override var results: List<UserCustomer> = results ?: emptyList()
        get() = field ?: emptyList()

    /**
     * True only when at least one customer was returned.
     */
    override fun hasData(): Boolean = results.isNotEmpty()
}
