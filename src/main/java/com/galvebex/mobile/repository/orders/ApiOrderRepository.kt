/*
 * Adapts OrderingService calls to the OrderRepository contract. Each method turns its string
 * identifiers into Int values, calls one service endpoint, and wraps the returned call with
 * asRequest. That call gets the shared ErrorHandler and a lambda that shapes the response into the
 * domain type. No state is kept beyond the two constructor properties.
 */
package com.galvebex.mobile.repository.orders

import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.order.Invoice
import com.galvebex.mobile.data.domain.order.InvoiceSummary
import com.galvebex.mobile.data.domain.order.Order
import com.galvebex.mobile.data.domain.order.OrderProduct
import com.galvebex.mobile.data.domain.order.OrderSummary
import com.galvebex.mobile.data.domain.order.asEnumValue
import com.galvebex.mobile.repository.Paginated
import com.galvebex.mobile.repository.RepoRequest
import com.galvebex.mobile.repository.asRequest
import com.galvebex.mobile.repository.toPaginated
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.services.ordering.OrderingService
import com.galvebex.mobile.services.ordering.SubmitOrderReq

class ApiOrderRepository(
    val service: OrderingService,
    val handler: ErrorHandler
) : OrderRepository {
    /**
     * The cart's webId and accessId go through toIntOrNull, so a non-numeric value such as "A7" is
     * sent as 0; the same conversion applies to every order and invoice number below. The response
     * is passed on unchanged.
     */
    override fun createOrder(cart: Cart): RepoRequest<OrderSummary> =
        service.submitCart(SubmitOrderReq(cart.webId.toIntOrNull() ?: 0, cart.accessId.toIntOrNull() ?: 0)).asRequest(handler, { it })

    /**
     * When asEnumValue yields null, no status key is sent. The paged response is converted with
     * toPaginated using the same offset that was requested.
     */
    override fun getOrders(query: OrdersQuery): RepoRequest<Paginated<OrderSummary>> =
        service.getOrderSummaries(
            query.keywords,
            query.count,
            query.offset,
            query.status.asEnumValue()?.key,
            query.daysBack
        ).asRequest(handler, { it.toPaginated(query.offset) })

    override fun getOrder(orderNumber: String): RepoRequest<Order> =
        service.getOrder(orderNumber.toIntOrNull() ?: 0).asRequest(handler, { it })

    /**
     * Keeps only the response's results list, as getOrderInvoices does too.
     */
    override fun getOrderProducts(orderNumber: String): RepoRequest<List<OrderProduct>> =
        service.getOrderProducts(orderNumber.toIntOrNull() ?: 0).asRequest(handler, { it.results })

    override fun getOrderInvoices(orderNumber: String): RepoRequest<List<InvoiceSummary>> =
        service.getOrderInvoices(orderNumber.toIntOrNull() ?: 0).asRequest(handler, { it.results })

    override fun getOrderInvoice(orderNumber: String, invoiceNumber: String): RepoRequest<Invoice> =
        service.getInvoice(orderNumber.toIntOrNull() ?: 0, invoiceNumber.toIntOrNull() ?: 0).asRequest(handler, { it })
}
