/*
 * Holds a session's id, country, currency, language, site, user, customer, and creation and
 * last-access dates; every field is immutable, nullable and defaults to null.
 */
package com.galvebex.mobile.services.session.legacy

import com.galvebex.mobile.data.realm.domain.Country
import java.util.Date

data class LegacySession(
    val id: String? = null,
    val country: Country? = null,
    val currency: LegacyCurrency? = null,
    val language: LegacyLanguage? = null,
    val site: LegacySite? = null,
    val user: LegacyUser? = null,
    val customer: LegacyCustomer? = null,
    val dateCreated: Date? = null,
    val dateLastAccessed: Date? = null
)
