/*
 * Mutable contact details; phone, email, fax and website all default to null.
 */
package com.galvebex.mobile.data.domain.user

data class ContactInfo(
    var phone: String? = null,

    var email: String? = null,

    var fax: String? = null,

    var website: String? = null
)
