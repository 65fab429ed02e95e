/*
 * Records how an order was paid: payment type, card flags, expiry, last four digits, reference
 * numbers and four free-text user descriptions.
 */
package com.galvebex.mobile.data.domain.order

import com.galvebex.mobile.data.domain.PaymentType
import java.util.Date

/**
 * name is private, so it cannot be read outside this class.
 */
class OrderPayment(private var name: String? = null,
                   var type: PaymentType? = null,
                   var isCreditCard: Boolean? = null,
                   var isSaveForLaterUse: Boolean? = null,
                   var expirationDate: Date? = null,
                   var lastFourDigits: String? = null,
                   var referenceNumber: String? = null,
                   var userReferenceNumber: String? = null,
                   var userDescription1: String? = null,
                   var userDescription2: String? = null,
                   var userDescription3: String? = null,
                   var userDescription4: String? = null)
