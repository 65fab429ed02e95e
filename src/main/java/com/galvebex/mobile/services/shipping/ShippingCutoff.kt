/*
 * Holds a free-shipping cutoff as a nullable amount and message.
 */
package com.galvebex.mobile.services.shipping

data class ShippingCutoff(var amount: String? = null, var message: String? = null)
