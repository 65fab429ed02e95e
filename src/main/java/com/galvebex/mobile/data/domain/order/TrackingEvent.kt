package com.galvebex.mobile.data.domain.order

import com.galvebex.mobile.data.realm.domain.Address

/**
 * Order tracking package events.
 * @property dateCreated string  package tracking event date
 * @property description string  package tracking event full description
 * @property address Address
 */
data class TrackingEvent(
    val dateCreated: String? = null,
    val description: String = "",
    val address: Address? = null
)
