/*
 * Groups an order's summary, pricing, product lines, invoice summaries, billing and shipping into
 * one mutable value.
 */
package com.galvebex.mobile.data.domain.order

import com.galvebex.mobile.data.domain.cart.Shipping

/**
 * Both lists default to empty; every other field defaults to null.
 */
class Order(var summary: OrderSummary? = null,
            var pricing: OrderPricing? = null,
            var products: List<OrderProduct> = ArrayList(),
            var invoices: List<InvoiceSummary> = ArrayList(),
            var billing: OrderBilling? = null,
            var shipping: Shipping? = null)
