package com.galvebex.mobile.api;

import com.galvebex.mobile.api.model.ApiInvoice;
import com.galvebex.mobile.api.model.ApiOrderResponse;
import com.galvebex.mobile.api.model.ApiOrderSummaryCollection;
import com.galvebex.mobile.api.model.ApiOrderSummaryData;
import com.galvebex.mobile.api.model.ApiPartTraceDetails;
import com.galvebex.mobile.api.model.ApiProductCollection;
import com.galvebex.mobile.api.model.ApiTrackingItem;

import java.math.BigDecimal;

import org.threeten.bp.LocalDate;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The order list GET path ends in a slash while the submit POST path does not, so the two resolve
 * to different URLs. Every query argument of the list is optional, and a null one is simply left
 * out. startDate and endDate are written with LocalDate.toString in ISO yyyy-MM-dd form.
 * relativeDays, count and offset are written with BigDecimal.toString, so count 25 with offset 50
 * sends count=25&offset=50. orderId, invoiceId and trackingId are positional Strings that are
 * URL-encoded into the path, and a null fails while the request is built. The submit POST carries
 * no parameters and is sent with an empty body.
 */
public interface OrderOrdersApi {
    /**
     * Gets the order summary information.
     * 
     * @param status Specifies which orders to retrieve based on status. (optional)
     * @param startDate The specific start date. (optional)
     * @param endDate The specific end date. (optional)
     * @param relativeDays Number of days to go back from today. (optional)
     * @param count The max number of elements to return. (optional)
     * @param offset The position of the first element to return. (optional)
     * @param keywords The keywords to match. (optional)
     * @return Call&lt;ApiOrderSummaryCollection&gt;
     */
    
    @GET("api/v1/order/orders/")
    Call<ApiOrderSummaryCollection> apiV1OrderOrdersGet(
        @retrofit2.http.Query("status") String status, @retrofit2.http.Query("startDate") LocalDate startDate, @retrofit2.http.Query("endDate") LocalDate endDate, @retrofit2.http.Query("relativeDays") BigDecimal relativeDays, @retrofit2.http.Query("count") BigDecimal count, @retrofit2.http.Query("offset") BigDecimal offset, @retrofit2.http.Query("keywords") String keywords
    );
    
    /**
     * Gets the order information for the given order identifier.
     * 
     * @param orderId The order id. (required)
     * @return Call&lt;ApiOrderResponse&gt;
     */
    
    @GET("api/v1/order/orders/{orderId}")
    Call<ApiOrderResponse> apiV1OrderOrdersOrderIdGet(
        @retrofit2.http.Path("orderId") String orderId
    );
    
    /**
     * Get an invoice for a given order.
     * 
     * @param orderId The order id. (required)
     * @param invoiceId The invoice id. (required)
     * @return Call&lt;ApiInvoice&gt;
     */
    
    @GET("api/v1/order/orders/{orderId}/invoices/{invoiceId}")
    Call<ApiInvoice> apiV1OrderOrdersOrderIdInvoicesInvoiceIdGet(
        @retrofit2.http.Path("orderId") String orderId, @retrofit2.http.Path("invoiceId") String invoiceId
    );
    
    /**
     * Get tracking information for a single product.
     * 
     * @param orderId The order id. (required)
     * @param invoiceId The invoice id. (required)
     * @param trackingId The tracking id. (required)
     * @return Call&lt;ApiTrackingItem&gt;
     */
    
    @GET("api/v1/order/orders/{orderId}/invoices/{invoiceId}/tracking-items/{trackingId}")
    Call<ApiTrackingItem> apiV1OrderOrdersOrderIdInvoicesInvoiceIdTrackingItemsTrackingIdGet(
        @retrofit2.http.Path("orderId") String orderId, @retrofit2.http.Path("invoiceId") String invoiceId, @retrofit2.http.Path("trackingId") String trackingId
    );
    
    /**
     * Gets the order product information for the given order identifier.
     * 
     * @param orderId Identifier of the order to return details for. (required)
     * @return Call&lt;ApiProductCollection&gt;
     */
    
    @GET("api/v1/order/orders/{orderId}/products")
    Call<ApiProductCollection> apiV1OrderOrdersOrderIdProductsGet(
        @retrofit2.http.Path("orderId") String orderId
    );
    
    /**
     * Gets the part trace details for the given token identifier.
     * 
     * @param token (required)
     * @return Call&lt;ApiPartTraceDetails&gt;
     */
    
    @GET("api/v1/order/orders/part-trace/{token}")
    Call<ApiPartTraceDetails> apiV1OrderOrdersPartTraceTokenGet(
        @retrofit2.http.Path("token") String token
    );
    
    /**
     * Submits the order.
     * 
     * @return Call&lt;ApiOrderSummaryData&gt;
     */
    
    @POST("api/v1/order/orders")
    Call<ApiOrderSummaryData> apiV1OrderOrdersPost(
    );
    
}
