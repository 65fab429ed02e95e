package com.galvebex.mobile.api;

import com.galvebex.mobile.api.model.ApiComplianceProfiles;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Nothing is sent until the returned Call runs, and a null acceptLanguage leaves the header off
 * entirely.
 */
public interface CustomerComplianceProfilesApi {
    /**
     * Provides the compliance profiles of the customer.
     * 
     * @param acceptLanguage  (optional)
     * @return Call&lt;ApiComplianceProfiles&gt;
     */
    
    @GET("api/v1/customer/compliance-profiles")
    Call<ApiComplianceProfiles> apiV1CustomerComplianceProfilesGet(
        @retrofit2.http.Header("Accept-Language") String acceptLanguage
    );
    
}
