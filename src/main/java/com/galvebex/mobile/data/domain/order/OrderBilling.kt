/*
 * Adds the payment method used for an order to the shared Billing data.
 */
package com.galvebex.mobile.data.domain.order

import com.galvebex.mobile.data.domain.Billing
import com.galvebex.mobile.data.domain.cart.PaymentMethod

class OrderBilling(var paymentMethod: PaymentMethod? = null) : Billing()
