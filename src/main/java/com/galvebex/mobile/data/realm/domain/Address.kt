/*
 * Realm-stored postal address that can be built empty, from explicit fields, or from the billing
 * data of a PayPal nonce. Each new instance gets a random local id when none is passed, and
 * isLocal tells whether that id is still in use. The type formats itself into a one-line
 * city/state/zip string and a multi-line block, and toString uses the block. isComplete checks the
 * address against its country's flags. equals and hashCode cover every field, while locationEquals
 * compares only the fields that place the address. deleteCascading removes the linked country
 * before the address itself.
 */
package com.galvebex.mobile.data.realm.domain

import com.braintreepayments.api.PayPalAccountNonce
import com.galvebex.mobile.data.realm.CascadingDelete
import com.galvebex.mobile.data.realm.RealmUtils
import io.realm.RealmObject
import io.realm.annotations.Ignore
import java.util.UUID

/**
 * Every field defaults to an empty string or null except geocode, which defaults to 0, so a
 * default instance counts as isEmpty.
 */
open class Address(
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
) : RealmObject(), CascadingDelete {
    // Use this constructor to create address from PayPal info
    constructor(nonce: PayPalAccountNonce) : this(
        firstName = nonce.firstName,
        lastName = nonce.lastName,
        email = nonce.email,
        phone = nonce.phone,
        line2 = nonce.billingAddress?.streetAddress ?: "",
        line3 = nonce.billingAddress?.extendedAddress ?: "",
        city = nonce.billingAddress?.locality ?: "",
        state = nonce.billingAddress?.region ?: "",
        postalCode = nonce.billingAddress?.postalCode ?: "",
        country = Country(nonce.billingAddress?.countryCodeAlpha2 ?: "")
    )

    /**
     * The false default is overwritten by the init block, so every instance built through either
     * constructor starts out editable.
     */
    var isEditableInCheckout: Boolean = false

    @Ignore val localId = "LOCAL_${UUID.randomUUID()}"

    // Addresses without an id get the local placeholder id
    init {
        // This runs after localId is initialised because it is declared below it. Moving the init
        // block above that declaration would read localId before it holds a value.
        id = id ?: localId
        isEditableInCheckout = true
    }

    /**
     * True only on the instance whose own localId filled the id. An Address holding the same id
     * string has a different localId and reports false.
     */
    val isLocal: Boolean
        get() = id == localId

    val isDomestic: Boolean
        get() = country?.flags?.isDomestic == true

    val isUnitedStates: Boolean
        get() = country?.isUnitedStates == true

    val isCanada: Boolean
        get() = country?.isCanada == true

    val isJapan: Boolean
        get() = country?.isJapan == true

    val countryName: String
        get() = country?.name ?: ""

    /**
     * Blank strings count as empty, but any non-null country or a non-zero geocode makes the
     * address non-empty; id is not checked.
     */
    val isEmpty: Boolean
        get() = (
                firstName.isNullOrBlank()
                        && lastName.isNullOrBlank()
                        && company.isNullOrBlank()
                        && line1.isNullOrBlank()
                        && line2.isNullOrBlank()
                        && line3.isNullOrBlank()
                        && city.isNullOrBlank()
                        && state.isNullOrBlank()
                        && postalCode.isNullOrBlank()
                        && postalCodeAdditional.isNullOrBlank()
                        && phone.isNullOrBlank()
                        && email.isNullOrBlank()
                        && country == null
                        && mailStop.isNullOrBlank()
                        && foreignTerritory.isNullOrBlank()
                        && geocode == 0
                        && fax.isNullOrBlank()
                        && phoneAdditional.isNullOrBlank()
                        && county.isNullOrBlank()
                        && website.isNullOrBlank()
                )

    /**
     * Joins the non-blank parts with one space, for example firstName "Ann" and lastName "" give
     * "Ann".
     */
    val name: String
        get() = listOfNotNull(firstName, lastName)
            .filter { it.isNotBlank() }
            .joinToString(" ")

    /**
     * Joins the non-blank lines with newlines and skips gaps, for example a blank line1, line2 "12
     * Main" and line3 "Apt 4" give "12 Main\nApt 4".
     */
    val street: String
        get() {
            var result = ""
            if (!line1.isNullOrBlank()) {
                result += line1
            }
            if (!line2.isNullOrBlank()) {
                if (result.isNotBlank()) {
                    result += "\n"
                }
                result += line2
            }
            if (!line3.isNullOrBlank()) {
                if (result.isNotBlank()) {
                    result += "\n"
                }
                result += line3
            }
            return result
        }

    /**
     * Only city is trimmed. With city "Austin", state "TX", postalCode "78701" and
     * postalCodeAdditional "1234", the result is "Austin, TX 78701-1234". With a blank city it is
     * "TX 78701-1234".
     */
    fun getcityStateZip(): String {
        var result = city?.trim() ?: ""
        if (!state.isNullOrBlank()) {
            result += if (result.isNotBlank()) ", $state" else state
        }
        if (!postalCode.isNullOrBlank()) {
            result += if (result.isNotBlank()) " $postalCode" else postalCode
            // The extra postal part is appended only when a main postal code exists.
            if (!postalCodeAdditional.isNullOrBlank()) {
                result += "-$postalCodeAdditional"
            }
        }
        return if (result.isNotBlank()) result else ""
    }

    /**
     * Builds one line per non-empty part, each ending in a newline, then strips the final newline.
     * Name and company share the first line, for example "Ann Lee-Acme".
     */
    fun formattedAddress(): String {
        var result = listOfNotNull(firstName, lastName)
            .filter { it.isNotBlank() }
            .joinToString(" ")

        val additional = listOfNotNull(result, company)
            .filter { it.isNotBlank() }
            .joinToString("-")

        result = if (additional.isNotBlank()) "$additional\n" else ""

        if (!line1.isNullOrBlank()) {
            result += "$line1\n"
        }
        if (!line2.isNullOrBlank()) {
            result += "$line2\n"
        }
        if (!line3.isNullOrBlank()) {
            result += "$line3\n"
        }
        // Repeats the city/state/zip rules of getcityStateZip inline, so a change there must be
        // made here too.
        var cityStateZip = city?.trim() ?: ""
        if (!state.isNullOrBlank()) {
            cityStateZip += if (cityStateZip.isNotBlank()) ", $state" else state
        }
        if (!postalCode.isNullOrBlank()) {
            cityStateZip += if (cityStateZip.isNotBlank()) " $postalCode" else postalCode
            if (!postalCodeAdditional.isNullOrBlank()) {
                cityStateZip += "-$postalCodeAdditional"
            }
        }
        if (cityStateZip.isNotBlank()) {
            result += cityStateZip + "\n"
        }
        if (country != null) {
            // Uses Country's own toString for the last line.
            result += country.toString() + "\n"
        }
        // Every appended segment ends in "\n", so a non-empty result always ends with a newline to
        // drop.
        if (result.isNotEmpty()) {
            result = result.substring(0, result.length - 1)
        }
        return result
    }

    /**
     * The country link is read and deleted first, because after deleteFromRealm this object can no
     * longer be read.
     */
    override fun deleteCascading() {
        country?.deleteCascading()
        deleteFromRealm()
    }

    /**
     * Returns false at the first missing requirement. Country, no embargo and line2 are always
     * required, state and postal code are required only as the country's flags demand, and names,
     * email and company only when the matching argument is true.
     */
    fun isComplete(
        firstNameRequired: Boolean = false,
        lastNameRequired: Boolean = false,
        emailRequired: Boolean = false,
        companyRequired: Boolean = false
    ) : Boolean {
        // Uses an elvis return because country is a mutable property and cannot be smart-cast,
        // which is also why later checks still use country?.
        country ?: return false
        if (country?.flags?.hasEmbargo == true) {
            return false
        }
        // line2 is the required street line here, and it is also where the PayPal constructor puts
        // streetAddress.
        if (line2.isNullOrBlank()) {
            return false
        }
        if (country?.flags?.isStateOrProvinceRequired == true && state.isNullOrBlank()) {
            return false
        }
        if (country?.flags?.isPostalCodeRequired == true && postalCode.isNullOrBlank()) {
            return false
        }
        if (firstNameRequired && firstName.isNullOrBlank()) {
            return false
        }
        if (lastNameRequired && lastName.isNullOrBlank()) {
            return false
        }
        if (emailRequired && email.isNullOrBlank()) {
            return false
        }
        if (companyRequired && company.isNullOrBlank()) {
            return false
        }
        return true
    }

    /**
     * Compares name, company, street lines, city, state, postal codes and country, and ignores id,
     * phone, email and the other contact fields. Two copies of one place with different ids still
     * match.
     */
    fun locationEquals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || !RealmUtils.areSameClass(this, o)) return false
        val address = o as Address?
        return if (firstName != address!!.firstName) false else if (lastName != address.lastName) false else if (company != address.company) false else if (line1 != address.line1) false else if (line2 != address.line2) false else if (line3 != address.line3) false else if (city != address.city) false else if (state != address.state) false else if (postalCode != address.postalCode) false else if (postalCodeAdditional != address.postalCodeAdditional) false else country == address.country
    }

    /**
     * Includes id, so two newly created local addresses with identical fields are unequal because
     * their generated ids differ.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || !RealmUtils.areSameClass(this, o)) return false
        val address = o as Address?
        return if (id != address!!.id) false else if (firstName != address.firstName) false else if (lastName != address.lastName) false else if (company != address.company) false else if (line1 != address.line1) false else if (line2 != address.line2) false else if (line3 != address.line3) false else if (city != address.city) false else if (state != address.state) false else if (postalCode != address.postalCode) false else if (postalCodeAdditional != address.postalCodeAdditional) false else if (phone != address.phone) false else if (email != address.email) false else if (country != address.country) false else if (mailStop != address.mailStop) false else if (foreignTerritory != address.foreignTerritory) false else if (geocode != address.geocode) false else if (fax != address.fax) false else if (phoneAdditional != address.phoneAdditional) false else if (county != address.county) false else website == address.website
    }

    /**
     * Folds in the same fields as equals with the usual multiplier of 31, so equal addresses give
     * equal hashes, and geocode is added as a raw Int.
     */
    override fun hashCode(): Int {
        var result = if (id != null) id.hashCode() else 0
        result = 31 * result + if (firstName != null) firstName.hashCode() else 0
        result = 31 * result + if (lastName != null) lastName.hashCode() else 0
        result = 31 * result + if (company != null) company.hashCode() else 0
        result = 31 * result + if (line1 != null) line1.hashCode() else 0
        result = 31 * result + if (line2 != null) line2.hashCode() else 0
        result = 31 * result + if (line3 != null) line3.hashCode() else 0
        result = 31 * result + if (city != null) city.hashCode() else 0
        result = 31 * result + if (state != null) state.hashCode() else 0
        result = 31 * result + if (postalCode != null) postalCode.hashCode() else 0
        result = 31 * result + if (postalCodeAdditional != null) postalCodeAdditional.hashCode() else 0
        result = 31 * result + if (phone != null) phone.hashCode() else 0
        result = 31 * result + if (email != null) email.hashCode() else 0
        result = 31 * result + if (country != null) country.hashCode() else 0
        result = 31 * result + if (mailStop != null) mailStop.hashCode() else 0
        result = 31 * result + if (foreignTerritory != null) foreignTerritory.hashCode() else 0
        result = 31 * result + geocode
        result = 31 * result + if (fax != null) fax.hashCode() else 0
        result = 31 * result + if (phoneAdditional != null) phoneAdditional.hashCode() else 0
        result = 31 * result + if (county != null) county.hashCode() else 0
        result = 31 * result + if (website != null) website.hashCode() else 0
        return result
    }

    /**
     * Uses the multi-line formatted address, so logging or string templates show the full block.
     */
    override fun toString(): String {
        return formattedAddress()
    }
}
