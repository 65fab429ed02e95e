/*
 * Holds a mutable, all-nullable postal address and renders it as a multi-line label.
 * formattedAddress builds the label in a fixed order: name and company, mail stop, street lines,
 * city/state/postal code, then the country looked up in the supplied list. Each part is appended
 * with a trailing newline only when non-blank, and the final newline is removed at the end.
 */
package com.galvebex.mobile.data.domain.user

import com.galvebex.mobile.data.realm.domain.Country

data class UserAddress(var firstName: String? = null,
                       var lastName: String? = null,
                       var company: String? = null,
                       var mailStop: String? = null,
                       var line1: String? = null,
                       var line2: String? = null,
                       var city: String? = null,
                       var postalCode: String? = null,
                       var postalCodeAdditional: String? = null,
                       var state: String? = null,
                       var countryIso: String? = null) {
    override fun toString(): String {
        return "UserAddress(firstName=$firstName, lastName=$lastName, company=$company, mailStop=$mailStop, line1=$line1, line2=$line2, city=$city, postalCode=$postalCode, postalCodeAdditional=$postalCodeAdditional, state=$state, countryIso=$countryIso)"
    }

    fun formattedAddress(countries: List<Country>): String {
        // First line of address is name and company
        val name = listOf(firstName, lastName).filter { !it.isNullOrBlank() }.joinToString(" ")
        // Blank parts are skipped before joining, so firstName "X", lastName null and company "Y"
        // give "X-Y", and company alone gives just "Y".
        var shipTo = listOf(name, company).filter { !it.isNullOrBlank() }.joinToString("-")

        if (shipTo.isNotBlank()) {
            shipTo += "\n"
        }

        // Mail stop
        if (!mailStop.isNullOrBlank()) {
            shipTo = shipTo + mailStop + "\n"
        }
        // Street address lines
        if (!line1.isNullOrBlank()) {
            shipTo = shipTo + line1 + "\n"
        }

        if (!line2.isNullOrBlank()) {
            shipTo = shipTo + line2 + "\n"
        }


        // City, state postal code (postal code additional)
        var cityStatePostalCode = city?.trim() ?: ""
        if (!state.isNullOrBlank()) {
            // Separators are added only when text already precedes them, so city null, state "S",
            // postalCode "1" and postalCodeAdditional "2" give "S 1-2".
            cityStatePostalCode += (if (cityStatePostalCode.isNotBlank()) ", " else "") + state
        }
        if (!postalCode.isNullOrBlank()) {
            cityStatePostalCode += (if (cityStatePostalCode.isNotBlank()) " " else "") + postalCode
            // The additional postal code is appended only when a main postal code exists.
            if (!postalCodeAdditional.isNullOrBlank()) {
                cityStatePostalCode += "-$postalCodeAdditional"
            }
        }
        if (cityStatePostalCode.isNotBlank()) {
            shipTo += cityStatePostalCode + "\n"
        }


        // The country line comes from Country's toString; when no entry's iso equals countryIso,
        // the line is omitted.
        val country = countries.find { country -> country.iso == countryIso }
        if (country != null) {
            shipTo += "${country}\n"
        }

        // Drop the trailing line break
        if (shipTo.isNotEmpty()) {
            // Every appended line ends in "\n", so dropping the last character removes only that
            // break; if every field is blank the result is "".
            shipTo = shipTo.substring(0, shipTo.length - 1)
        }

        return shipTo
    }
}
