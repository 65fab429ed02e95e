package com.galvebex.mobile.api;

import com.galvebex.mobile.api.model.ApiExportComplianceAnswers;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The relative path resolves against the Retrofit base URL, which must end in a slash to keep its
 * last segment.
 */
public interface CustomerExportComplianceAnswersApi {
    /**
     * Provides the export compliance answers of the customer.
     * 
     * @param acceptLanguage  (optional)
     * @return Call&lt;ApiExportComplianceAnswers&gt;
     */
    
    @GET("api/v1/customer/export-compliance-answers")
    Call<ApiExportComplianceAnswers> apiV1CustomerExportComplianceAnswersGet(
        @retrofit2.http.Header("Accept-Language") String acceptLanguage
    );
    
}
