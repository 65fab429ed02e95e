package com.galvebex.mobile.api;

import com.galvebex.mobile.api.model.ApiCustomer;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * A Call runs only once. Clone it to repeat the request, for example on retry.
 */
public interface CustomersApi {
    /**
     * Provides some information about the customer.
     * 
     * @param acceptLanguage  (optional)
     * @return Call&lt;ApiCustomer&gt;
     */
    
    @GET("api/v1/customer/customers")
    Call<ApiCustomer> apiV1CustomerCustomersGet(
        @retrofit2.http.Header("Accept-Language") String acceptLanguage
    );
    
}
