package com.galvebex.mobile.services.cart

import com.galvebex.mobile.data.domain.Billing
import com.galvebex.mobile.data.domain.TaxInfo
import com.galvebex.mobile.data.domain.cart.AmexDetails
import com.galvebex.mobile.data.domain.cart.BackorderShippingSummary
import com.galvebex.mobile.data.domain.cart.CartBilling
import com.galvebex.mobile.data.domain.cart.CartNotes
import com.galvebex.mobile.data.domain.cart.CartPricing
import com.galvebex.mobile.data.domain.cart.CartProduct
import com.galvebex.mobile.data.domain.cart.ExportInformation
import com.galvebex.mobile.data.domain.cart.LogisticalOrdersSummary
import com.galvebex.mobile.data.domain.cart.OldCart
import com.galvebex.mobile.data.domain.cart.PaymentMethod
import com.galvebex.mobile.data.domain.cart.ShipperAccount
import com.galvebex.mobile.data.domain.cart.Shipping
import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.data.realm.domain.AddressSuggestions
import com.galvebex.mobile.repository.cart.AddProductRequest
import com.galvebex.mobile.services.shipping.ShippingCutoff
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Interface for cart endpoints.  Includes:
 *  - Cart summary
 *  - Cart exports
 *  - Cart billing address
 *  - Cart shipping address
 *  - Cart notes
 *  - Cart export settings
 *  - PayPal payment info
 *  - Card payment info
 */
interface CartService {

    /**
     * Creates new cart
     *
     * @param body
     * @return
     */
    @POST("/api/v1/order/carts")
    fun createCart(@Body body: CreateCartReq): Call<LegacyCartSummary>

    /**
     * Deletes the cart
     *
     * @param webId
     * @param accessId
     * @return
     */
    @DELETE("/api/v1/order/carts/{webId}/{accessId}")
    fun deleteCart(@Path("webId") webId: Int, @Path("accessId") accessId: Int): Call<ResponseBody>

    /**
     * Gets the cart
     *
     * @param webId
     * @param accessId
     * @return
     */
    @GET("/api/v1/order/carts/{webId}/{accessId}")
    fun getCart(@Path("webId") webId: Int, @Path("accessId") accessId: Int): Call<OldCart>

    /**
     * Gets a list of cart summary
     *
     * @param keywords
     * @param count
     * @param offset
     * @return
     */
    @GET("/api/v1/order/carts")
    fun getCartSummaries(@Query("keywords") keywords: String, @Query("count") count: Int, @Query("offset") offset: Int): Call<CartSummaries>

    /**
     * Gets cart summary
     *
     * @param webId
     * @param accessId
     * @return
     */
    @GET("/api/v1/order/carts/{webId}/{accessId}/summary")
    fun getCartSummary(@Path("webId") webId: Int, @Path("accessId") accessId: Int): Call<LegacyCartSummary>

    /**
     * Updates cart summary
     *
     * @param webId
     * @param accessId
     * @param body
     * @return
     */
    @PATCH("/api/v1/order/carts/{webId}/{accessId}/summary")
    fun updateCartSummary(@Path("webId") webId: Int, @Path("accessId") accessId: Int, @Body body: LegacyCartSummary): Call<LegacyCartSummary>

    /**
     * Gets export settings for a cart
     *
     * @param webId
     * @param accessId
     * @return
     */
    @GET("/api/v1/order/carts/{webId}/{accessId}/exports")
    fun getCartExports(@Path("webId") webId: Int, @Path("accessId") accessId: Int): Call<ExportInformation>

    /**
     * Updates export settings for a cart
     *
     * @param webId
     * @param accessId
     * @param cartExports
     * @return
     */
    @PATCH("/api/v1/order/carts/{webId}/{accessId}/exports")
    fun updateCartExports(@Path("webId") webId: Int, @Path("accessId") accessId: Int, @Body cartExports: ExportInformation): Call<ExportInformation>

    /**
     * Gets billing address information
     *
     * @param webId
     * @param accessId
     * @return
     */
    @GET("/api/v1/order/carts/{webId}/{accessId}/billing")
    fun getCartBilling(@Path("webId") webId: Int, @Path("accessId") accessId: Int): Call<CartBilling>

    /**
     * Updates billing address information
     *
     * @param webId
     * @param accessId
     * @param billing
     * @return
     */
    @PATCH("/api/v1/order/carts/{webId}/{accessId}/billing")
    fun updateBilling(@Path("webId") webId: Int, @Path("accessId") accessId: Int, @Body billing: Billing): Call<CartBilling>

    /**
     * Get tax info of the cart
     *
     * @param webId
     * @param accessId
     * @return
     */
    @GET("/api/v1/order/carts/{webId}/{accessId}/tax-info")
    fun getCartTaxInfo(@Path("webId") webId: Int, @Path("accessId") accessId: Int): Call<TaxInfo>

    /**
     * Update tax info of the cart
     *
     * @param webId
     * @param accessId
     * @param body
     * @return
     */
    @PUT("/api/v1/order/carts/{webId}/{accessId}/tax-info")
    fun updateCartTaxInfo(@Path("webId") webId: Int, @Path("accessId") accessId: Int, @Body body: TaxInfo): Call<TaxInfo>

    /**
     * Gets information about shipping including the shipping address
     *
     * @param webId
     * @param accessId
     * @return
     */
    @GET("/api/v1/order/carts/{webId}/{accessId}/shipping")
    fun getCartShipping(@Path("webId") webId: Int, @Path("accessId") accessId: Int): Call<Shipping>

    /**
     * Updates shipping information including the shipping address
     *
     * @param webId
     * @param accessId
     * @param shipping
     * @return
     */
    @PATCH("/api/v1/order/carts/{webId}/{accessId}/shipping")
    fun updateShipping(@Path("webId") webId: Int, @Path("accessId") accessId: Int, @Body shipping: Shipping): Call<Shipping>

    /**
     * Reads the free-shipping cutoff for this cart as a ShippingCutoff.
     */
    @GET("/api/v1/order/carts/{webId}/{accessId}/free-shipping-cutoff")
    fun getCartShippingCutoff(@Path("webId") webId: Int, @Path("accessId") accessId: Int): Call<ShippingCutoff>

    /**
     * Provides an address to receive address suggestions
     *
     * @param webId
     * @param accessId
     * @param address
     * @return
     */
    @POST("/api/v1/order/carts/{webId}/{accessId}/shipping/suggested-addresses")
    fun getAddressSuggestions(@Path("webId") webId: Int, @Path("accessId") accessId: Int, @Body address: Address): Call<AddressSuggestions>

    /**
     * Gets shipper account information
     *
     * @param webId
     * @param accessId
     * @return
     */
    @GET("/api/v1/order/carts/{webId}/{accessId}/shipper-account")
    fun getShipperAccount(@Path("webId") webId: Int, @Path("accessId") accessId: Int): Call<ShipperAccount>

    /**
     * Updates shipper account information
     *
     * @param webId
     * @param accessId
     * @param body
     * @return
     */
    @PUT("/api/v1/order/carts/{webId}/{accessId}/shipper-account")
    fun updateShipperAccount(@Path("webId") webId: Int, @Path("accessId") accessId: Int, @Body body: ShipperAccount): Call<ShipperAccount>

    /**
     * Reads the cart's shipping methods; updateShippingMethod applies a choice to one logistical
     * order.
     */
    @GET("/api/v1/order/carts/{webId}/{accessId}/shipping-methods")
    fun getCartShippingMethods(@Path("webId") webId: Int, @Path("accessId") accessId: Int): Call<ShippingMethods>

    /**
     * logisticalId is a String, unlike the Int cart ids; Retrofit URL-encodes it into the path.
     * Sets the shipping choice of one logistical order.
     */
    @PATCH("/api/v1/order/carts/{webId}/{accessId}/logistical-orders/{logisticalId}/shipping")
    fun updateShippingMethod(@Path("webId") webId: Int, @Path("accessId") accessId: Int,
                             @Path("logisticalId") logisticalId: String,
                             @Body shippingMethod: BackorderShippingSummary): Call<BackorderShippingSummary>

    /**
     * Gets the logistical orders of the cart
     *
     * @param webId
     * @param accessId
     * @return
     */
    @POST("/api/v1/order/carts/{webId}/{accessId}/logistical-orders")
    fun getLogisticalOrders(@Path("webId") webId: Int, @Path("accessId") accessId: Int): Call<LogisticalOrdersSummary>

    /**
     * Gets notes of the cart
     *
     * @param webId
     * @param accessId
     * @return
     */
    @GET("/api/v1/order/carts/{webId}/{accessId}/notes")
    fun getCartNotes(@Path("webId") webId: Int, @Path("accessId") accessId: Int): Call<CartNotes>

    /**
     * Updates notes of the cart
     *
     * @param webId
     * @param accessId
     * @param notes
     * @return
     */
    @PUT("/api/v1/order/carts/{webId}/{accessId}/notes")
    fun updateCartNotes(@Path("webId") webId: Int, @Path("accessId") accessId: Int, @Body notes: CartNotes): Call<CartNotes>

    /**
     * Gets information about AMEX payment
     *
     * @param webId
     * @param accessId
     * @return
     */
    @GET("/api/v1/order/carts/{webId}/{accessId}/amex-details")
    fun getAmexDetails(@Path("webId") webId: Int, @Path("accessId") accessId: Int): Call<AmexDetails>

    /**
     * Updates AMEX payment information
     *
     * @param webId
     * @param accessId
     * @param details
     * @return
     */
    @PUT("/api/v1/order/carts/{webId}/{accessId}/amex-details")
    fun updateAmexDetails(@Path("webId") webId: Int, @Path("accessId") accessId: Int, @Body details: AmexDetails): Call<AmexDetails>

    /**
     * Create PayPal client token
     *
     * @return the created PayPal client token
     */
    @POST("/api/v1/order/carts/payment-methods/paypal-client-tokens")
    fun createPayPalToken(): Call<PayPalToken>

    /**
     * Lists the cart's payment methods; the same route accepts POST through addPaymentMethod.
     */
    @GET("/api/v1/order/carts/{webId}/{accessId}/available-payment-methods")
    fun getPaymentMethods(@Path("webId") webId: Int, @Path("accessId") accessId: Int): Call<PaymentMethods>

    /**
     * Reads the payment method currently chosen for the cart; updateSelectedPayment writes the
     * same resource.
     */
    @GET("/api/v1/order/carts/{webId}/{accessId}/selected-payment-method")
    fun getSelectedPayment(@Path("webId") webId: Int, @Path("accessId") accessId: Int): Call<PaymentMethod>

    /**
     * PUT replaces the selected payment method with the given one.
     */
    @PUT("/api/v1/order/carts/{webId}/{accessId}/selected-payment-method")
    fun updateSelectedPayment(@Path("webId") webId: Int, @Path("accessId") accessId: Int, @Body payment: PaymentMethod): Call<PaymentMethod>

    /**
     * Reads the cart's price totals as CartPricing.
     */
    @GET("/api/v1/order/carts/{webId}/{accessId}/pricing")
    fun getPricingTotals(@Path("webId") webId: Int, @Path("accessId") accessId: Int): Call<CartPricing>

    /**
     * Adds one product and returns a single CartProduct. fixMinQty is always sent as the
     * fixMinimumQuantity query parameter, true or false; copyProductsToCart posts to this same
     * route.
     */
    @POST("/api/v1/order/carts/{webId}/{accessId}/products")
    fun addProductToCart(@Path("webId") webId: Int, @Path("accessId") accessId: Int, @Query("fixMinimumQuantity") fixMinQty: Boolean, @Body body: AddProductRequest): Call<CartProduct>

    @PATCH("/api/v1/order/carts/{webId}/{accessId}/products/{sequenceId}")
    fun updateProductInCart(@Path("webId") webId: Int,
                            @Path("accessId") accessId: Int,
                            @Path("sequenceId") sequenceNumber: Int,
                            @Body body: UpdateProductReq): Call<CartProduct>

    /**
     * Updates cart lines in one PATCH; unlike updateProductInCart, no sequence number appears in
     * the path, and the reply is a ProductsRes.
     */
    @PATCH("/api/v1/order/carts/{webId}/{accessId}/products")
    fun updateProductsInCart(@Path("webId") webId: Int,
                             @Path("accessId") accessId: Int,
                             @Body body: UpdateProductsReq): Call<ProductsRes>

    /**
     * Removes one cart line by sequence number. The reply is a raw ResponseBody, which callers
     * must close.
     */
    @DELETE("/api/v1/order/carts/{webId}/{accessId}/products/{sequenceId}")
    fun deleteProductFromCart(@Path("webId") webId: Int, @Path("accessId") accessId: Int, @Path("sequenceId") sequenceNumber: Int): Call<ResponseBody>

    /**
     * POST to the route that getPaymentMethods reads with GET; the reply is one PaymentMethod, not
     * the PaymentMethods list.
     */
    @POST("/api/v1/order/carts/{webId}/{accessId}/available-payment-methods")
    fun addPaymentMethod(@Path("webId") webId: Int, @Path("accessId") accessId: Int, @Body method: PaymentMethod): Call<PaymentMethod>

    /**
     * Same POST route as addProductToCart; only the body and reply differ. The body names another
     * cart by webId and accessId instead of one product, and the reply is a ProductsRes rather
     * than a single CartProduct. fixMinQty goes out as the fixMinimumQuantity query flag.
     */
    @POST("/api/v1/order/carts/{webId}/{accessId}/products")
    fun copyProductsToCart(@Path("webId") webId: Int, @Path("accessId") accessId: Int, @Query("fixMinimumQuantity") fixMinQty: Boolean, @Body body: CartIdsRequest): Call<ProductsRes>

    companion object {
        // Matches the prefix of every endpoint path here, but the annotations repeat the literal,
        // so changing this value reroutes nothing. Because each path starts with a slash, Retrofit
        // resolves it against the base URL's host and drops any path the base URL carries.
        const val LO_VER: String = "/api/v1/order/carts"
    }
}
