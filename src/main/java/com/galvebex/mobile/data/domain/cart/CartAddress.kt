/*
 * Holds one cart address as mutable, nullable fields and turns it into display text. An instance
 * can be filled directly or built from a PayPal account nonce. formattedAddress gives a multi-line
 * block, and shortAddress gives a single city, state and country line.
 */
package com.galvebex.mobile.data.domain.cart

import com.braintreepayments.api.PayPalAccountNonce
import com.galvebex.mobile.data.realm.domain.Country

data class CartAddress(
        var id: String? = null,
        var firstName: String? = "",
        var lastName: String? = "",
        var company: String? = "",
        var line1: String? = "",
        var line2: String? = "",
        var line3: String? = "",
        var city: String? = "",
        var state: String? = "",
        var postalCode: String? = "",
        var postalCodeAdditional: String? = "",
        var phone: String? = "",
        var email: String? = "",
        var country: Country? = null,
        var mailStop: String? = null,
        var foreignTerritory: String? = null,
        var geocode: Int = 0,
        var fax: String? = null,
        var phoneAdditional: String? = null,
        var county: String? = null,
        var website: String? = null
) {
    /**
     * Copies the nonce's name, phone and email as given. The billing street goes into line2 and
     * the extended address into line3, while company and line1 stay empty. Any missing
     * billing-address part becomes an empty string, so country is always set, possibly from an
     * empty code.
     */
    constructor(nonce: PayPalAccountNonce) : this(
            null,
            nonce.firstName,
            nonce.lastName,
            "",
            "",
            nonce.billingAddress?.streetAddress ?: "",
            nonce.billingAddress?.extendedAddress ?: "",
            nonce.billingAddress?.locality ?: "",
            nonce.billingAddress?.region ?: "",
            nonce.billingAddress?.postalCode ?: "",
            "",
            nonce.phone,
            nonce.email,
            Country(nonce.billingAddress?.countryCodeAlpha2 ?: ""),
            null,
            null,
            0,
            null,
            null,
            null,
            null
    )

    fun formattedAddress(): String {
        // (NAME - COMPANY)
        var formattedAddress = listOf(firstName, lastName).filter { !it.isNullOrBlank() }.joinToString(" ")
        // Blank parts are dropped before joining, and the hyphen has no spaces, so "Ann Lee" and
        // "Acme" give "Ann Lee-Acme". With no name, the company stands alone.
        formattedAddress = listOf(formattedAddress, company).filter { !it.isNullOrBlank() }.joinToString("-")

        // name / company (com. is left out if empty)
        formattedAddress = if (formattedAddress.isNotBlank()) formattedAddress + "\n" else formattedAddress

        // address lines 1, 2, 3
        if (!line1.isNullOrBlank()) formattedAddress += line1 + "\n"
        if (!line2.isNullOrBlank()) formattedAddress += line2 + "\n"
        if (!line3.isNullOrBlank()) formattedAddress += line3 + "\n"

        // city, state, zip
        var addressLine = city?.trim() ?: ""
        // Separators are added only when something precedes them. For example, city "Austin",
        // state "TX", postal code "78701" and extra "1234" give "Austin, TX 78701-1234". The extra
        // code is ignored without a postal code.
        if (!state.isNullOrBlank()) addressLine += if (addressLine.isNotBlank()) ", " + state else state
        if (!postalCode.isNullOrBlank()) {
            addressLine += if (addressLine.isNotBlank()) " " + postalCode else postalCode
            if (!postalCodeAdditional.isNullOrBlank())
                addressLine += "-" + postalCodeAdditional
        }
        if (addressLine.isNotBlank()) formattedAddress += addressLine + "\n"

        country?.let { formattedAddress += "$it\n" }

        // Every appended piece ends in "\n", so any non-empty result ends in a newline, and
        // dropping the last character removes it.
        return if (formattedAddress.isNotEmpty()) formattedAddress.substring(0, formattedAddress.length - 1) else formattedAddress
    }

    fun shortAddress(): String {
        var addressLine = city?.trim() ?: ""
        if (!state.isNullOrBlank()) addressLine += if (addressLine.isNotBlank()) ", " + state else state
        if (addressLine.isNotBlank()) addressLine += ","

        // With no city or state, this yields a leading space before the country. City "Austin" and
        // state "TX" give "Austin, TX," followed by a space and the country.
        addressLine = if (country != null) {
            "$addressLine $country"
        } else {
            addressLine
        }

        return addressLine
    }
}
