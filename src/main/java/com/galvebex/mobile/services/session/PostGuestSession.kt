/*
 * Body for creating a guest session, carrying currency and country ISO codes.
 */
package com.galvebex.mobile.services.session

data class PostGuestSession(
    var currencyIso: String?,
    var countryIso: String?
)
