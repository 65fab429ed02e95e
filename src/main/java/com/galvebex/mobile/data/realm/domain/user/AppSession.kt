/*
 * Immutable snapshot of a session's locale, site and user identity, with helpers that classify it
 * by which ids are present.
 */
package com.galvebex.mobile.data.realm.domain.user

import com.galvebex.mobile.data.realm.domain.Country
import java.util.Date

data class AppSession (
    val id: String? = null,
    val languageIso: String? = null,
    val currencyIso: String? = null,
    val countryIso: String? = null,
    val siteId: String? = null,
    val userId: String? = null,
    val customerId: String? = null,
    val createdOn: Date? = null,
    val accessedOn: Date? = null
) {
    fun isEmpty(): Boolean = id.isNullOrBlank()
    fun isGuest(): Boolean = userId.isNullOrBlank()
    /**
     * Registration is judged by customerId alone, separately from the userId check in isGuest.
     */
    fun isRegistered(): Boolean = !customerId.isNullOrEmpty()

    /**
     * Falls back to the raw countryIso when no country matches; with no match, "SE" and "SEK" give
     * "SE - SEK".
     */
    fun localeDisplayText(countries: List<Country>): String = "${countries.firstOrNull { it.iso == countryIso }?.name ?: countryIso} - $currencyIso"
}
