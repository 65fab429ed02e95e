package com.galvebex.mobile.api;

import com.galvebex.mobile.api.model.ApiAvailablePaymentMethod;
import com.galvebex.mobile.api.model.ApiAvailablePaymentMethods;
import com.galvebex.mobile.api.model.ApiCartAmexDetails;
import com.galvebex.mobile.api.model.ApiCartBilling;
import com.galvebex.mobile.api.model.ApiCartExportsInformation;
import com.galvebex.mobile.api.model.ApiCartNotes;
import com.galvebex.mobile.api.model.ApiCartNotesPutRequest;
import com.galvebex.mobile.api.model.ApiCartPostRequest;
import com.galvebex.mobile.api.model.ApiCartShareUrlPostRequest;
import com.galvebex.mobile.api.model.ApiCartShareUrlPostResponse;
import com.galvebex.mobile.api.model.ApiCartShipping;
import com.galvebex.mobile.api.model.ApiCartSummary;
import com.galvebex.mobile.api.model.ApiCartTaxInfoPutRequest;
import com.galvebex.mobile.api.model.ApiFreeShippingCutoffData;
import com.galvebex.mobile.api.model.ApiLogisticalOrderResponse;
import com.galvebex.mobile.api.model.ApiLogisticalOrderShippingSummary;
import com.galvebex.mobile.api.model.ApiPayPalClientTokenData;
import com.galvebex.mobile.api.model.ApiPricing;
import com.galvebex.mobile.api.model.ApiSelectedPaymentMethodPut;
import com.galvebex.mobile.api.model.ApiShipperAccount;
import com.galvebex.mobile.api.model.ApiTaxInfo;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface OrderCartsApi {
    /**
     * Provides a URI for sharing or saving a cart that is specified in the request body.
     * 
     * @param cartShareUrlPostRequest  (optional)
     * @return Call&lt;ApiCartShareUrlPostResponse&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/order/carts/cart-share-url")
    Call<ApiCartShareUrlPostResponse> apiV1OrderCartsCartShareUrlPost(
        @retrofit2.http.Body ApiCartShareUrlPostRequest cartShareUrlPostRequest
    );
    
    /**
     * Provides the PayPal client token data.
     * 
     * @return Call&lt;ApiPayPalClientTokenData&gt;
     */
    
    @POST("api/v1/order/carts/payment-methods/paypal-client-tokens")
    Call<ApiPayPalClientTokenData> apiV1OrderCartsPaymentMethodsPaypalClientTokensPost(
    );
    
    /**
     * Creates a cart.
     * 
     * @param cartPostRequest The cart object to create (optional)
     * @return Call&lt;ApiCartSummary&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/order/carts")
    Call<ApiCartSummary> apiV1OrderCartsPost(
        @retrofit2.http.Body ApiCartPostRequest cartPostRequest
    );
    
    /**
     * Gets the free Shipping cutoff information for the provided country and currency codes.
     * 
     * @param countryIso The country code. (required)
     * @param currencyIso The currency code. (required)
     * @return Call&lt;ApiFreeShippingCutoffData&gt;
     */
    
    @GET("api/v1/order/carts/shipping/free-shipping-cutoffs/{countryIso}/{currencyIso}")
    Call<ApiFreeShippingCutoffData> apiV1OrderCartsShippingFreeShippingCutoffsCountryIsoCurrencyIsoGet(
        @retrofit2.http.Path("countryIso") String countryIso, @retrofit2.http.Path("currencyIso") String currencyIso
    );
    
    /**
     * Deletes the stored American Express (AMEX) payment method information for the cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @return Call&lt;Void&gt;
     */
    
    @DELETE("api/v1/order/carts/{webId}/{accessId}/amex-details")
    Call<Void> apiV1OrderCartsWebIdAccessIdAmexDetailsDelete(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId
    );
    
    /**
     * Gets the American Express (AMEX) payment method information for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @return Call&lt;ApiCartAmexDetails&gt;
     */
    
    @GET("api/v1/order/carts/{webId}/{accessId}/amex-details")
    Call<ApiCartAmexDetails> apiV1OrderCartsWebIdAccessIdAmexDetailsGet(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId
    );
    
    /**
     * Creates/persists American Express (AMEX) payment method information for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @param amexDetails  (optional)
     * @return Call&lt;ApiCartAmexDetails&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/order/carts/{webId}/{accessId}/amex-details")
    Call<ApiCartAmexDetails> apiV1OrderCartsWebIdAccessIdAmexDetailsPost(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId, @retrofit2.http.Body ApiCartAmexDetails amexDetails
    );
    
    /**
     * Updates/persists American Express (AMEX) payment method information for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @param amexDetails  (optional)
     * @return Call&lt;ApiCartAmexDetails&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/v1/order/carts/{webId}/{accessId}/amex-details")
    Call<ApiCartAmexDetails> apiV1OrderCartsWebIdAccessIdAmexDetailsPut(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId, @retrofit2.http.Body ApiCartAmexDetails amexDetails
    );
    
    /**
     * Gets the information for all available payment methods for the given cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @return Call&lt;ApiAvailablePaymentMethods&gt;
     */
    
    @GET("api/v1/order/carts/{webId}/{accessId}/available-payment-methods")
    Call<ApiAvailablePaymentMethods> apiV1OrderCartsWebIdAccessIdAvailablePaymentMethodsGet(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId
    );
    
    /**
     * Makes information available for a specific payment method for the given cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @param availablePaymentMethod  (optional)
     * @return Call&lt;ApiAvailablePaymentMethod&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/order/carts/{webId}/{accessId}/available-payment-methods")
    Call<ApiAvailablePaymentMethod> apiV1OrderCartsWebIdAccessIdAvailablePaymentMethodsPost(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId, @retrofit2.http.Body ApiAvailablePaymentMethod availablePaymentMethod
    );
    
    /**
     * Gets the billing information for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @return Call&lt;ApiCartBilling&gt;
     */
    
    @GET("api/v1/order/carts/{webId}/{accessId}/billing")
    Call<ApiCartBilling> apiV1OrderCartsWebIdAccessIdBillingGet(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId
    );
    
    /**
     * Partially updates the billing information for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @param cartBilling The billing information object to patch. (optional)
     * @return Call&lt;ApiCartBilling&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PATCH("api/v1/order/carts/{webId}/{accessId}/billing")
    Call<ApiCartBilling> apiV1OrderCartsWebIdAccessIdBillingPatch(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId, @retrofit2.http.Body ApiCartBilling cartBilling
    );
    
    /**
     * Updates the billing information for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @param cartBilling The billing information object to update. (optional)
     * @return Call&lt;ApiCartBilling&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/v1/order/carts/{webId}/{accessId}/billing")
    Call<ApiCartBilling> apiV1OrderCartsWebIdAccessIdBillingPut(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId, @retrofit2.http.Body ApiCartBilling cartBilling
    );
    
    /**
     * Gets the exports information for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @return Call&lt;ApiCartExportsInformation&gt;
     */
    
    @GET("api/v1/order/carts/{webId}/{accessId}/exports")
    Call<ApiCartExportsInformation> apiV1OrderCartsWebIdAccessIdExportsGet(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId
    );
    
    /**
     * Partially updates the exports information for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @param exportsInformation The information object that is to be patched. (optional)
     * @return Call&lt;ApiCartExportsInformation&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PATCH("api/v1/order/carts/{webId}/{accessId}/exports")
    Call<ApiCartExportsInformation> apiV1OrderCartsWebIdAccessIdExportsPatch(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId, @retrofit2.http.Body ApiCartExportsInformation exportsInformation
    );
    
    /**
     * Gets the free Shipping cutoff information for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @return Call&lt;ApiFreeShippingCutoffData&gt;
     */
    
    @GET("api/v1/order/carts/{webId}/{accessId}/free-shipping-cutoff")
    Call<ApiFreeShippingCutoffData> apiV1OrderCartsWebIdAccessIdFreeShippingCutoffGet(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId
    );
    
    /**
     * Updates the logistical order products shipping summary information for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @param logisticalOrderId The logistical order id. (required)
     * @param shippingSummary The new Logistical order shipping summary. (optional)
     * @return Call&lt;ApiLogisticalOrderShippingSummary&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/v1/order/carts/{webId}/{accessId}/Logistical-orders/{logisticalOrderId}/shipping")
    Call<ApiLogisticalOrderShippingSummary> apiV1OrderCartsWebIdAccessIdLogisticalOrdersLogisticalOrderIdShippingPut(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId, @retrofit2.http.Path("logisticalOrderId") String logisticalOrderId, @retrofit2.http.Body ApiLogisticalOrderShippingSummary shippingSummary
    );
    
    /**
     * Calculates logistical orders for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @return Call&lt;ApiLogisticalOrderResponse&gt;
     */
    
    @POST("api/v1/order/carts/{webId}/{accessId}/logistical-orders")
    Call<ApiLogisticalOrderResponse> apiV1OrderCartsWebIdAccessIdLogisticalOrdersPost(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId
    );
    
    /**
     * Gets the cart notes information for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @return Call&lt;ApiCartNotes&gt;
     */
    
    @GET("api/v1/order/carts/{webId}/{accessId}/notes")
    Call<ApiCartNotes> apiV1OrderCartsWebIdAccessIdNotesGet(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId
    );
    
    /**
     * Sets the cart notes for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @param notesPutRequest The notes to be placed on that cart. (optional)
     * @return Call&lt;ApiCartNotes&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/v1/order/carts/{webId}/{accessId}/notes")
    Call<ApiCartNotes> apiV1OrderCartsWebIdAccessIdNotesPut(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId, @retrofit2.http.Body ApiCartNotesPutRequest notesPutRequest
    );
    
    /**
     * Gets the pricing for the products in a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @return Call&lt;ApiPricing&gt;
     */
    
    @GET("api/v1/order/carts/{webId}/{accessId}/pricing")
    Call<ApiPricing> apiV1OrderCartsWebIdAccessIdPricingGet(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId
    );
    
    /**
     * Deletes the selected payment method for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @return Call&lt;Void&gt;
     */
    
    @DELETE("api/v1/order/carts/{webId}/{accessId}/selected-payment-method")
    Call<Void> apiV1OrderCartsWebIdAccessIdSelectedPaymentMethodDelete(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId
    );
    
    /**
     * Gets the selected payment method for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @return Call&lt;ApiAvailablePaymentMethod&gt;
     */
    
    @GET("api/v1/order/carts/{webId}/{accessId}/selected-payment-method")
    Call<ApiAvailablePaymentMethod> apiV1OrderCartsWebIdAccessIdSelectedPaymentMethodGet(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId
    );
    
    /**
     * Updates the selected payment method for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @param selectedPaymentMethodPut The selected payment method to set. (optional)
     * @return Call&lt;ApiAvailablePaymentMethod&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/v1/order/carts/{webId}/{accessId}/selected-payment-method")
    Call<ApiAvailablePaymentMethod> apiV1OrderCartsWebIdAccessIdSelectedPaymentMethodPut(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId, @retrofit2.http.Body ApiSelectedPaymentMethodPut selectedPaymentMethodPut
    );
    
    /**
     * Gets the shipping account information for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @return Call&lt;ApiShipperAccount&gt;
     */
    
    @GET("api/v1/order/carts/{webId}/{accessId}/shipper-account")
    Call<ApiShipperAccount> apiV1OrderCartsWebIdAccessIdShipperAccountGet(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId
    );
    
    /**
     * Sets the shipping account information into a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @param shipperAccount  (optional)
     * @return Call&lt;ApiShipperAccount&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/v1/order/carts/{webId}/{accessId}/shipper-account")
    Call<ApiShipperAccount> apiV1OrderCartsWebIdAccessIdShipperAccountPut(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId, @retrofit2.http.Body ApiShipperAccount shipperAccount
    );
    
    /**
     * Gets the shipping information for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @return Call&lt;ApiCartShipping&gt;
     */
    
    @GET("api/v1/order/carts/{webId}/{accessId}/shipping")
    Call<ApiCartShipping> apiV1OrderCartsWebIdAccessIdShippingGet(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId
    );
    
    /**
     * Partially updates the shipping information for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @param cartShipping The cart shipping information to patch. (optional)
     * @return Call&lt;ApiCartShipping&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PATCH("api/v1/order/carts/{webId}/{accessId}/shipping")
    Call<ApiCartShipping> apiV1OrderCartsWebIdAccessIdShippingPatch(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId, @retrofit2.http.Body ApiCartShipping cartShipping
    );
    
    /**
     * Updates the shipping information for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @param cartShipping The cart shipping information to set. (optional)
     * @return Call&lt;ApiCartShipping&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/v1/order/carts/{webId}/{accessId}/shipping")
    Call<ApiCartShipping> apiV1OrderCartsWebIdAccessIdShippingPut(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId, @retrofit2.http.Body ApiCartShipping cartShipping
    );
    
    /**
     * Updates the accept ChipOutpost flag for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @param value The new value of the accept ChipOutpost flag. (required)
     * @return Call&lt;Void&gt;
     */
    
    @PUT("api/v1/order/carts/{webId}/{accessId}/summary/accept-chip-outpost/{value}")
    Call<Void> apiV1OrderCartsWebIdAccessIdSummaryAcceptChipOutpostValuePut(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId, @retrofit2.http.Path("value") String value
    );
    
    /**
     * Gets the cart summary information for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @return Call&lt;ApiCartSummary&gt;
     */
    
    @GET("api/v1/order/carts/{webId}/{accessId}/summary")
    Call<ApiCartSummary> apiV1OrderCartsWebIdAccessIdSummaryGet(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId
    );
    
    /**
     * Gets the tax information for a specific cart.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @return Call&lt;ApiTaxInfo&gt;
     */
    
    @GET("api/v1/order/carts/{webId}/{accessId}/tax-info")
    Call<ApiTaxInfo> apiV1OrderCartsWebIdAccessIdTaxInfoGet(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId
    );
    
    /**
     * Updates the taxInfo into the cart
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @param taxInfoPutRequest The tax information to set. (optional)
     * @return Call&lt;ApiTaxInfo&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/v1/order/carts/{webId}/{accessId}/tax-info")
    Call<ApiTaxInfo> apiV1OrderCartsWebIdAccessIdTaxInfoPut(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId, @retrofit2.http.Body ApiCartTaxInfoPutRequest taxInfoPutRequest
    );
    
}
