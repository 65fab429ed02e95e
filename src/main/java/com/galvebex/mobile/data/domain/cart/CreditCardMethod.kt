/*
 * Extends PaymentMethod with card details such as expiry and last four digits, and passes id, name
 * and type to PaymentMethod.
 */
package com.galvebex.mobile.data.domain.cart

import java.util.Date

class CreditCardMethod constructor(
    id: String = "",
    name: String? = null,
    type: String? = null,
    var isSaveForLaterUse: Boolean? = null,
    var expirationDate: Date? = null,
    var lastFourDigits: String? = null,
    var referenceNumber: String? = null

) : PaymentMethod(id, name, type)
