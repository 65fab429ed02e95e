package com.galvebex.mobile.repository.session

sealed class NewSession {
    // User with auth, requires a user access token
    class User(val accessToken: String) : NewSession()

    /**
     * The legacy repository builds user sessions only from this username and password variant.
     */
    @Deprecated(message = "Use User request once CIAM is released")
    class LegacyUser(val username: String, val password: String) : NewSession()

    // Guest without auth. Country code is currently unused
    class Guest(val currencyCode: String? = null, val countryCode: String? = null) : NewSession()
}
