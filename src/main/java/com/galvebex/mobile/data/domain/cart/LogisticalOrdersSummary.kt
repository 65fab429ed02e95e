/*
 * Pairs a result count with a list of logistical orders; both stay null until assigned.
 */
package com.galvebex.mobile.data.domain.cart

class LogisticalOrdersSummary {
    var resultCount: Int? = null
    var results: List<LogisticalOrders>? = null
}
