package com.galvebex.mobile.ktx

import com.galvebex.mobile.data.domain.user.ContactInfo
import com.galvebex.mobile.data.domain.user.UserAddress
import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.data.realm.domain.Country

/**
 * Creates a realm Address instance from a user Address instance.
 */
fun UserAddress.toCartAddress(contactInfo: ContactInfo? = null): Address {
    // Country holds only the ISO code. Contact fields stay null
    // without contactInfo.
    return Address(
        firstName = firstName,
        lastName = lastName,
        company = company,
        mailStop = mailStop,
        line1 = line1,
        line2 = line2,
        city = city,
        state = state,
        postalCode = postalCode,
        postalCodeAdditional = postalCodeAdditional,
        country = Country(iso = countryIso),
        fax = contactInfo?.fax,
        phone = contactInfo?.phone,
        email = contactInfo?.email,
        website = contactInfo?.website
    )
}
