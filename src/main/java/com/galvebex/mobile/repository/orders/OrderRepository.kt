/*
 * Declares the order operations, each returning a RepoRequest of a domain type rather than a raw
 * service response. Order and invoice numbers are taken as strings, and the implementation decides
 * how to convert them.
 */
package com.galvebex.mobile.repository.orders

import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.order.Invoice
import com.galvebex.mobile.data.domain.order.InvoiceSummary
import com.galvebex.mobile.data.domain.order.Order
import com.galvebex.mobile.data.domain.order.OrderProduct
import com.galvebex.mobile.data.domain.order.OrderSummary
import com.galvebex.mobile.repository.Paginated
import com.galvebex.mobile.repository.RepoRequest

interface OrderRepository {
    fun createOrder(cart: Cart): RepoRequest<OrderSummary>
    /**
     * Filtering and paging come from OrdersQuery; ApiOrderRepository also passes its offset to
     * toPaginated.
     */
    fun getOrders(query: OrdersQuery): RepoRequest<Paginated<OrderSummary>>
    fun getOrder(orderNumber: String): RepoRequest<Order>
    fun getOrderProducts(orderNumber: String): RepoRequest<List<OrderProduct>>
    fun getOrderInvoices(orderNumber: String): RepoRequest<List<InvoiceSummary>>
    /**
     * An invoice is fetched by its order number and invoice number together.
     */
    fun getOrderInvoice(orderNumber: String, invoiceNumber: String): RepoRequest<Invoice>
}
