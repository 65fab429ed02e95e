/*
 * Builds session creation payloads for either a registered user or a guest. Only the companion
 * factories can construct it, and each sets just one of its two fields.
 */
package com.galvebex.mobile.services.session.legacy

class LegacyPostSession {
    val user: NewUser?
    val currency: LegacyCurrency?
    private constructor(user: NewUser? = null, currency: LegacyCurrency? = null) {
        this.user = user
        this.currency = currency
    }

    companion object {
        fun newUserSession(username: String, password: String): LegacyPostSession {
            return LegacyPostSession(user = NewUser(username, password))
        }

        /**
         * A currency object is always attached, even when currencyIso is null, which gives a
         * currency whose code is null.
         */
        fun newGuestSession(currencyIso: String? = null): LegacyPostSession {
            return LegacyPostSession(currency = LegacyCurrency(code = currencyIso))
        }
    }
}
