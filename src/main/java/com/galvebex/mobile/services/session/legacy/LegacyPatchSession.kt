/*
 * Builds session patch payloads that set either a customer or a guest's currency and country. The
 * private constructor forces creation through the companion factories, and each one fills only the
 * fields it needs and leaves the rest null.
 */
package com.galvebex.mobile.services.session.legacy

import com.galvebex.mobile.data.realm.domain.Country

class LegacyPatchSession {
    val customer: LegacyCustomer?
    val currency: LegacyCurrency?
    val country: Country?
    private constructor(customer: LegacyCustomer? = null, currency: LegacyCurrency? = null, country: Country? = null) {
        this.customer = customer
        this.currency = currency
        this.country = country
    }


    companion object {
        /**
         * Returns a patch with customer, currency and country all null.
         */
        fun empty(): LegacyPatchSession {
            return LegacyPatchSession()
        }

        /**
         * A customer id that is not a valid integer becomes id 0 rather than failing, so "abc"
         * gives a customer with id 0.
         */
        fun updateCustomerId(customerId: String): LegacyPatchSession {
            return LegacyPatchSession(
                customer = LegacyCustomer(id = customerId.toIntOrNull() ?: 0)
            )
        }

        /**
         * A null argument leaves that field null; otherwise the currency gets only its code and
         * the country ISO string goes to the Country constructor.
         */
        fun updateGuest(currencyIso: String? = null, countryIso: String? = null): LegacyPatchSession {
            return LegacyPatchSession(
                currency = currencyIso?.let { LegacyCurrency(code = it) },
                country = countryIso?.let { Country(countryIso) }
            )
        }
    }

}
