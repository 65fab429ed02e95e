/*
 * Holds a shipment type's key, value and name as read-only strings.
 */
package com.galvebex.mobile.data.domain.cart

class ShipmentType(val key: String, val value: String, val name: String)
