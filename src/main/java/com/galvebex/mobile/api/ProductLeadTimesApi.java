package com.galvebex.mobile.api;

import com.galvebex.mobile.api.model.ApiProductLeadTimes;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * quantity is written with BigDecimal.toString, so new BigDecimal("100") sends quantity=100 but
 * its stripTrailingZeros() form sends quantity=1E+2. A null quantity is omitted.
 */
public interface ProductLeadTimesApi {
    /**
     * Gets the lead times information for the specified product for a given product identifier.
     * 
     * @param productId Specifies the product identifier. (required)
     * @param quantity Specifies the product quantity. (optional)
     * @param acceptLanguage If specified, determines the localization for any messages. (optional)
     * @return Call&lt;ApiProductLeadTimes&gt;
     */
    
    @GET("api/v1/product/lead-times")
    Call<ApiProductLeadTimes> apiV1ProductLeadTimesGet(
        @retrofit2.http.Query("productId") String productId, @retrofit2.http.Query("quantity") BigDecimal quantity, @retrofit2.http.Header("Accept-Language") String acceptLanguage
    );
    
}
