/*
 * Carries a customer's ids, modification date, country, currency, shipping and billing addresses
 * and two flags as a mutable data class; every field has a default, so any subset can be built.
 */
package com.galvebex.mobile.services.session.legacy

import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.data.realm.domain.Country
import java.util.Date

/**
 * Integer ids default to 0, not null, so an unset id reads as 0.
 */
data class LegacyCustomer(
    var id: Int = 0,
    var displayName: String? = null,
    var userId: Int = 0,
    var userIdentity: Int = 0,
    var accountId: Int = 0,
    var dateModified: Date? = null,
    var country: Country? = null,
    var currency: LegacyCurrency? = null,
    var shippingAddress: Address? = null,
    var billingAddress: Address? = null,
    var hasCompany: Boolean = false,
    var isExportControlApplicable: Boolean = false
)
