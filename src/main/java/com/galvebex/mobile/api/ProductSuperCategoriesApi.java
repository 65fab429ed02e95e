/*
 * Declares Retrofit GETs for super categories: one by id in the path, and one for the collection,
 * optionally narrowed by supercatId values.
 */
package com.galvebex.mobile.api;

import com.galvebex.mobile.api.model.ApiProductSuperCategories;
import com.galvebex.mobile.api.model.ApiProductSuperCategory;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The id path value is URL-encoded and must not be null. A null supercatId list or null locale
 * leaves that query parameter or the Accept-Language header out of the request.
 */
public interface ProductSuperCategoriesApi {
  /**
   * @param xLocaleLocale (optional)
   * @param id id (required)
   */
  @GET("api/v1/product/super-categories/{id}")
  Call<ApiProductSuperCategory> apiV1ProductSuperCategoriesIdGet(
    @Path("id") String id, 
    @Header("Accept-Language") String xLocaleLocale
  );

  /**
   * @param supercatId supercatId (optional)
   * @param xLocaleLocale (optional)
   */
  @GET("api/v1/product/super-categories")
  Call<ApiProductSuperCategories> apiV1ProductSuperCategoriesGet(
    @Header("Accept-Language") String xLocaleLocale, 
    @Query("supercatId") List<String> supercatId
  );

}
