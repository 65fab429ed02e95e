/*
 * Immutable record pairing an optional id with an optional user address.
 */
package com.galvebex.mobile.data.domain.user

data class ComplianceProfile(
    val id: String? = null,

    val address: UserAddress? = null
)
