package com.galvebex.mobile.api;

import com.galvebex.mobile.api.model.ApiProduct;
import com.galvebex.mobile.api.model.ApiProducts;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Product details. The productId, dkNumber and resourceId lists each expand to one repeated query
 * parameter per entry, and null lists are left out. The id path value must not be null.
 */
public interface ProductsApi {
  /**
   * @param xLocaleLocale (optional)
   * @param id id (required)
   */
  @GET("api/v1/product/products/{id}")
  Call<ApiProduct> apiV1ProductProductsIdGet(
    @Path("id") String id, 
    @Header("Accept-Language") String xLocaleLocale
  );

  /**
   * @param productId (optional)
   * @param dkNumber  (optional)
   * @param resourceId  (optional)
   * @param xLocaleLocale (optional)
   */
  @GET("api/v1/product/products")
  Call<ApiProducts> apiV1ProductProductsGet(
    @Header("Accept-Language") String xLocaleLocale, 
    @Query("productId") List<String> productId, 
    @Query("dkNumber") List<String> dkNumber, 
    @Query("resourceId") List<String> resourceId
  );

}
