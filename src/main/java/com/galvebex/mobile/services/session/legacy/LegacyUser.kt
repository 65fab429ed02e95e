/*
 * Holds a user record with dates, flags, a nested site and a customer list. Only id and the three
 * flags are non-null, defaulting to 0 and false, while every other field defaults to null.
 */
package com.galvebex.mobile.services.session.legacy

import java.util.Date

data class LegacyUser(
    val id: Int = 0,
    val displayName: String? = null,
    val dateCreated: Date? = null,
    val dateAccessed: Date? = null,
    val dateModified: Date? = null,
    val dateLastActive: Date? = null,
    val email: String? = null,
    val firstName: String? = null,
    val username: String? = null,
    val isInternalUser: Boolean = false,
    val isPunchoutUser: Boolean = false,
    val isPunchoutSecureUser: Boolean = false,
    val site: LegacySite? = null,
    val customers: List<LegacyCustomer>? = null
)
