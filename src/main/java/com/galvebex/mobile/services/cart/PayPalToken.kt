/*
 * Holds a PayPal token string alongside the Date it expires.
 */
package com.galvebex.mobile.services.cart

import java.util.Date

data class PayPalToken(var value: String,
                       var expiration: Date)
