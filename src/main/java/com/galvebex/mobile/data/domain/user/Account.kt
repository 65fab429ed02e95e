/*
 * Immutable account record linking contact info and address, with every nullable field defaulting
 * to null.
 */
package com.galvebex.mobile.data.domain.user

import java.util.Date

data class Account(
    val id: String? = null,

    val createdOn: Date? = null,

    val modifiedOn: Date? = null,

    val currencyIso: String? = null,

    val companyType: String? = null,

    val canSaveExports: Boolean = false,

    val contactInfo: ContactInfo? = null,

    val address: UserAddress? = null
)
