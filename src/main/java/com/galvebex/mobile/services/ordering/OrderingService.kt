/*
 * Retrofit declarations for ordering: submitting a cart, searching order summaries, and reading
 * one order with its products, invoices and tracking. Paths nest under PATH_VER, so invoice calls
 * need an orderNumber and an invoiceNumber, and tracking also needs a trackingNumber. Each method
 * only builds a Call that must still be executed or enqueued.
 */
package com.galvebex.mobile.services.ordering

import com.galvebex.mobile.data.domain.order.Invoice
import com.galvebex.mobile.data.domain.order.Order
import com.galvebex.mobile.data.domain.order.OrderSummary
import com.galvebex.mobile.data.domain.order.TrackingItem
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderingService {
    companion object {
        /**
         * The leading slash makes Retrofit resolve from the host root of the base URL.
         */
        internal const val PATH_VER = "/api/v1/order/orders"
    }

    /**
     * Submitting posts webId and accessId and returns the summary of the order that was created.
     */
    @POST(PATH_VER)
    fun submitCart(@Body request: SubmitOrderReq): Call<OrderSummary>

    /**
     * This overload takes keywords as non-null, so the keywords query parameter is always sent.
     */
    @GET(PATH_VER)
    fun getOrderSummaries(
        @Query("keywords") keywords: String,
        @Query("count") count: Int,
        @Query("offset") offset: Int
    ): Call<OrderSummaries>

    /**
     * When keywords, status or relativeDays is null, Retrofit omits that parameter. count and
     * offset are always sent.
     */
    @GET(PATH_VER)
    fun getOrderSummaries(
        @Query("keywords") keywords: String?,
        @Query("count") count: Int,
        @Query("offset") offset: Int,
        @Query("status") status: String?,
        @Query("relativeDays") days: Int?
    ): Call<OrderSummaries>

    @GET("$PATH_VER/{orderNumber}")
    fun getOrder(@Path("orderNumber") orderNumber: Int): Call<Order>

    @GET("$PATH_VER/{orderNumber}/products")
    fun getOrderProducts(@Path("orderNumber") orderNumber: Int): Call<OrderProducts>

    @GET("$PATH_VER/{orderNumber}/invoices")
    fun getOrderInvoices(@Path("orderNumber") orderNumber: Int): Call<InvoiceSummaries>

    @GET("$PATH_VER/{orderNumber}/invoices/{invoiceNumber}")
    fun getInvoice(@Path("orderNumber") orderNumber: Int, @Path("invoiceNumber") invoiceNumber: Int): Call<Invoice>

    /**
     * trackingNumber is a String, while order and invoice numbers are Ints.
     */
    @GET("$PATH_VER/{orderNumber}/invoices/{invoiceNumber}/tracking-items/{trackingNumber}")
    fun getInvoiceTracking(
        @Path("orderNumber") orderNumber: Int,
        @Path("invoiceNumber") invoiceNumber: Int,
        @Path("trackingNumber") trackingNumber: String
    ): Call<TrackingItem>
}
