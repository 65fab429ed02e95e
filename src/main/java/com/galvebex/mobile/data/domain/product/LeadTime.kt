/*
 * Immutable record of a quantity, an estimated ship date and a past-due flag.
 */
package com.galvebex.mobile.data.domain.product

import org.threeten.bp.OffsetDateTime

data class LeadTime(
    val quantity: Int,
    val estimatedShipDate: OffsetDateTime,
    val pastDue: Boolean
)
