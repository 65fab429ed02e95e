/*
 * Holds one shipment's tracking state: status code and text, carrier and method, and dates kept as
 * plain strings with no parsing. It also holds the attempt count, the origin and destination
 * addresses and the list of tracking events.
 */
package com.galvebex.mobile.data.domain.order

import com.galvebex.mobile.data.realm.domain.Address

/**
 * Every parameter has a default, so a no-argument instance is valid; its events list is mutable
 * even though the reference is val.
 */
data class TrackingItem(val trackingNumber: String = "",
                        val statusCode: String = "",
                        val statusDescription: String = "",
                        val statusDate: String? = null,
                        val signedBy: String? = null,
                        val shippingCarrier: String = "",
                        val shippingMethod: String = "",
                        val estimatedDeliveryDate: String? = null,
                        val actualDeliveryDate: String? = null,
                        val deliveryAttempts: Int = 0,
                        val originAddress: Address? = null,
                        val destinationAddress: Address? = null,
                        val events: ArrayList<TrackingEvent> = ArrayList())
