package com.galvebex.mobile.api;

import com.galvebex.mobile.api.model.ApiAccount;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The Accept-Language header is left off the request when acceptLanguage is null, so the server
 * picks the language.
 */
public interface BillingAccountsApi {
    /**
     * Provides some billing account details.
     * 
     * @param acceptLanguage  (optional)
     * @return Call&lt;ApiAccount&gt;
     */
    
    @GET("api/v1/account/accounts")
    Call<ApiAccount> apiV1AccountAccountsGet(
        @retrofit2.http.Header("Accept-Language") String acceptLanguage
    );
    
}
