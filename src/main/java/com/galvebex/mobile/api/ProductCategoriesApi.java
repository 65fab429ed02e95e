package com.galvebex.mobile.api;

import com.galvebex.mobile.api.model.ApiProductCategories;
import com.galvebex.mobile.api.model.ApiProductCategory;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * categoryId becomes one repeated query parameter per element, so ["a", "b"] gives
 * categoryId=a&categoryId=b. Null elements are skipped, and a null or empty list sends none. A
 * null query or acceptLanguage is likewise left out.
 */
public interface ProductCategoriesApi {
    /**
     * Gets the matching categories.
     * 
     * @param acceptLanguage If specified, determines the localization for any messages. (optional)
     * @param query The keywords used to search for matching categories. (optional)
     * @param categoryId Category identifiers. (optional)
     * @return Call&lt;ApiProductCategories&gt;
     */
    
    @GET("api/v1/product/categories")
    Call<ApiProductCategories> apiV1ProductCategoriesGet(
        @retrofit2.http.Header("Accept-Language") String acceptLanguage, @retrofit2.http.Query("query") String query, @retrofit2.http.Query("categoryId") List<String> categoryId
    );
    
    /**
     * Gets the category information for the given category identifier.
     * 
     * @param id Category id. (required)
     * @param acceptLanguage If specified, determines the localization for any messages. (optional)
     * @return Call&lt;ApiProductCategory&gt;
     */
    
    @GET("api/v1/product/categories/{id}")
    Call<ApiProductCategory> apiV1ProductCategoriesIdGet(
        @retrofit2.http.Path("id") String id, @retrofit2.http.Header("Accept-Language") String acceptLanguage
    );
    
}
