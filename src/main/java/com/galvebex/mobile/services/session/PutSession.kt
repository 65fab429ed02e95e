/*
 * Body for updating a session: it sets either the customer ID, or the currency and country, or
 * none of them.
 */
package com.galvebex.mobile.services.session

/**
 * The primary constructor is private, so callers can't set a customer ID together with currency
 * and country.
 */
class PutSession private constructor(
    var customerId: String?,
    var currencyIso: String?,
    var countryIso: String?
) {
    constructor(customerId: String) : this(customerId, null, null)

    constructor(currencyIso: String, countryIso: String) : this(null, currencyIso, countryIso)

    constructor() : this(null, null, null)
}
