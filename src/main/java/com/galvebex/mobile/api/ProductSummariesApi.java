/*
 * Declares Retrofit GETs for product summaries, either one by its id path segment or several at
 * once selected by productId and dkNumber lists.
 */
package com.galvebex.mobile.api;

import com.galvebex.mobile.api.model.ApiProductSummaries;
import com.galvebex.mobile.api.model.ApiProductSummary;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each list element becomes a repeated query parameter, so productId ["1","2"] yields
 * productId=1&productId=2. A null list omits that parameter entirely.
 */
public interface ProductSummariesApi {
  /**
   * @param productId (optional)
   * @param xLocaleLocale (optional)
   */
  @GET("api/v1/product/summaries")
  Call<ApiProductSummaries> apiV1ProductSummariesGet(
    @Header("Accept-Language") String xLocaleLocale, 
    @Query("productId") List<String> productId, 
    @Query("dkNumber") List<String> dkNumber
  );

  /**
   * @param xLocaleLocale (optional)
   * @param id id (required)
   */
  @GET("api/v1/product/summaries/{id}")
  Call<ApiProductSummary> apiV1ProductSummariesIdGet(
    @Path("id") String id, 
    @Header("Accept-Language") String xLocaleLocale
  );

}
