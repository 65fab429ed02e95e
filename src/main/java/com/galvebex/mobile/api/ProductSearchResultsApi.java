/*
 * Declares the Retrofit calls for product search. Two POSTs send the same
 * ApiPostProductSearchResult as JSON, one returning an ApiProductSearchResult and the other an
 * ApiProductSearchMergedResult. A GET returns keyword suggestions.
 */
package com.galvebex.mobile.api;

import com.galvebex.mobile.api.model.ApiPostProductSearchResult;
import com.galvebex.mobile.api.model.ApiProductSearchMergedResult;
import com.galvebex.mobile.api.model.ApiProductSearchResult;
import com.galvebex.mobile.api.model.ApiSearchSuggestions;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * maxSuggestions is a BigDecimal, so its query value is its toString form; for example, 10 is sent
 * as maxSuggestions=10. Any null argument, including keyword or the locale, drops that query
 * parameter or the Accept-Language header instead of sending an empty value.
 */
public interface ProductSearchResultsApi {
  /**
   * @param xLocaleLocale (optional)
   * @param body (optional)
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/product/search-results")
  Call<ApiProductSearchResult> apiV1ProductSearchResultsPost(
    @Header("Accept-Language") String xLocaleLocale
    
    , @Body ApiPostProductSearchResult body
  );

  /**
   * @param xLocaleLocale (optional)
   * @param body (optional)
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/product/search-results/merged-results")
  Call<ApiProductSearchMergedResult> apiV1ProductSearchResultsMergedResultsPost(
    @Header("Accept-Language") String xLocaleLocale
    
    , @Body ApiPostProductSearchResult body
  );

  /**
   * @param keyword  (required)
   * @param xLocaleLocale (optional)
   * @param maxSuggestions  (optional)
   */
  @GET("api/v1/product/search-results/suggestions")
  Call<ApiSearchSuggestions> apiV1ProductSearchResultsSuggestionsGet(
    @Query("keyword") String keyword, 
    @Header("Accept-Language") String xLocaleLocale, 
    @Query("maxSuggestions") BigDecimal maxSuggestions
  );

}
