/*
 * Declares one Retrofit GET for product parameters; each productId list element becomes its own
 * repeated productId query parameter, and a null list omits it.
 */
package com.galvebex.mobile.api;

import com.galvebex.mobile.api.model.ApiProductParameters;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ProductParametersApi {
  /**
   * @param productId (optional)
   * @param xLocaleLocale (optional)
   */
  @GET("api/v1/product/parameters")
  Call<ApiProductParameters> apiV1ProductParametersGet(
    @Header("Accept-Language") String xLocaleLocale, 
    @Query("productId") List<String> productId
  );

}
