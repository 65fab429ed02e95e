/*
 * Declares the Retrofit requests for product lists: getting, creating, patching and deleting a
 * list; paging through its items and adding, replacing, reading and deleting single items; adding
 * and deleting alternate parts on an item; patching and deleting tags; and fetching replacement
 * options for a product number. Retrofit generates the implementation, and a returned Call sends
 * nothing until execute or enqueue runs. A Call runs only once, so clone it to retry. Paths are
 * relative and resolve against the base URL of the Retrofit instance that creates this interface.
 */
package com.galvebex.mobile.api;

import com.galvebex.mobile.api.model.ApiAddItemToListPost;
import com.galvebex.mobile.api.model.ApiPatchListBody;
import com.galvebex.mobile.api.model.ApiPostAlternatePart;
import com.galvebex.mobile.api.model.ApiPostProductList;
import com.galvebex.mobile.api.model.ApiProductList;
import com.galvebex.mobile.api.model.ApiProductListItem;
import com.galvebex.mobile.api.model.ApiProductListItemOption;
import com.galvebex.mobile.api.model.ApiProductListItemOptionCollection;
import com.galvebex.mobile.api.model.ApiProductListItemSummaryCollection;
import com.galvebex.mobile.api.model.ApiProductListSummary;
import com.galvebex.mobile.api.model.ApiProductListSummaryCollection;
import com.galvebex.mobile.api.model.ApiPutListItem;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductListsApi {
  /**
   * @param listId (required)
   * @param xLocaleLocale (optional)
   */
  @GET("api/v1/product/lists/{listId}")
  Call<ApiProductList> apiV1ProductListsListIdGet(
    @Path("listId") String listId, 
    @Header("Accept-Language") String xLocaleLocale, 
    @Query("includeItems") Boolean includeItems
  );

  /**
   * @param xLocaleLocale (optional)
   * @param listId (required)
   * @param limit (optional)
   * @param offset (optional)
   * @param assemblies (optional)
   * @param includeAttrition (optional)
   */
  @GET("api/v1/product/lists/{listId}/items")
  Call<ApiProductListItemSummaryCollection> apiV1ProductListsListIdItemsGet(
    @Path("listId") String listId, 
    @Header("Accept-Language") String xLocaleLocale, 
    @Query("limit") Integer limit, 
    @Query("offset") Integer offset, 
    @Query("assemblies") Integer assemblies, 
    @Query("includeAttrition") Boolean includeAttrition
  );

  /**
   * @param xLocaleLocale (optional)
   */
  @GET("api/v1/product/lists")
  Call<ApiProductListSummaryCollection> apiV1ProductListsGet(
    @Header("Accept-Language") String xLocaleLocale
  );

  /**
   * @param xLocaleLocale (optional)
   * @param body (optional)
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/product/lists")
  Call<ApiProductListSummary> apiV1ProductListsPost(
    @Header("Accept-Language") String xLocaleLocale
    
    , @Body ApiPostProductList body
  );

  /**
   * @param xLocaleLocale (optional)
   * @param listId (required)
   * @param body (optional)
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/product/lists/{listId}/items")
  Call<ApiProductListItem> apiV1ProductListsListIdItemsPost(
    @Path("listId") String listId, 
    @Header("Accept-Language") String xLocaleLocale
    
    , @Body ApiAddItemToListPost body
  );

  /**
   * @param xLocaleLocale (optional)
   * @param listId (required)
   * @param itemId (required)
   * @param body (optional)
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/v1/product/lists/{listId}/items/{itemId}")
  Call<ApiProductListItem> apiV1ProductListsListIdItemsItemIdPut(
    @Path("listId") String listId, 
    @Path("itemId") String itemId, 
    @Header("Accept-Language") String xLocaleLocale
    
    , @Body ApiPutListItem body
  );

  /**
   * @param xLocaleLocale (optional)
   * @param listId (required)
   * @param itemId (required)
   */
  @DELETE("api/v1/product/lists/{listId}/items/{itemId}")
  Call<Void> apiV1ProductListsListIdItemsItemIdDelete(
    @Path("listId") String listId, 
    @Path("itemId") String itemId, 
    @Header("Accept-Language") String xLocaleLocale
    
  );

  /**
   * @param xLocaleLocale (optional)
   * @param listId (required)
   * @param itemId (required)
   * @param assemblies (optional)
   */
  @GET("api/v1/product/lists/{listId}/items/{itemId}")
  Call<ApiProductListItem> apiV1ProductListsListIdItemsItemIdGet(
    @Path("listId") String listId, 
    @Path("itemId") String itemId, 
    @Header("Accept-Language") String xLocaleLocale, 
    @Query("assemblies") Integer assemblies
  );

  /**
   * @param xLocaleLocale (optional)
   * @param body (optional)
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("api/v1/product/lists/{listId}")
  Call<ApiProductListSummary> apiV1ProductListsListIdPatch(
    @Path("listId") String listId, 
    @Header("Accept-Language") String xLocaleLocale
    
    , @Body ApiPatchListBody body
  );

  /**
   * @param xLocaleLocale (optional)
   */
  @DELETE("api/v1/product/lists/{listId}/tags/{tag}")
  Call<Void> apiV1ProductListsListIdTagsTagDelete(
    @Path("listId") String listId, 
    @Path("tag") String tag, 
    @Header("Accept-Language") String xLocaleLocale
    
  );

  /**
   * @param xLocaleLocale (optional)
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("api/v1/product/lists/{listId}/tags")
  Call<String> apiV1ProductListsListIdTagsPatch(
    @Path("listId") String listId, 
    @Header("Accept-Language") String xLocaleLocale
    
    , @Body String body
  );

  /**
   * @param xLocaleLocale (optional)
   */
  @DELETE("api/v1/product/lists/{listId}")
  Call<Void> apiV1ProductListsListIdDelete(
    @Path("listId") String listId, 
    @Header("Accept-Language") String xLocaleLocale
    
  );

  /**
   * @param xLocaleLocale (optional)
   * @param body (optional)
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/product/lists/{listId}/items/{itemId}/alternate-parts")
  Call<ApiProductListItemOption> apiV1ProductListsListIdItemsItemIdAlternatePartsPost(
    @Path("listId") String listId, 
    @Path("itemId") String itemId, 
    @Header("Accept-Language") String xLocaleLocale
    
    , @Body ApiPostAlternatePart body
  );

  /**
   * @param xLocaleLocale (optional)
   */
  @DELETE("api/v1/product/lists/{listId}/items/{itemId}/alternate-parts/{productId}")
  Call<Void> apiV1ProductListsListIdItemsItemIdAlternatePartsProductIdDelete(
    @Path("listId") String listId, 
    @Path("itemId") String itemId, 
    @Path("productId") Integer productId, 
    @Header("Accept-Language") String xLocaleLocale
    
  );

  /**
   * @param xLocaleLocale (optional)
   */
  @GET("api/v1/product/lists/{listId}/items/replacement-options/{productNumber}")
  Call<ApiProductListItemOptionCollection> apiV1ProductListsListIdItemsReplacementOptionsProductNumberGet(
    @Path("listId") String listId, 
    @Path("productNumber") String productNumber, 
    @Header("Accept-Language") String xLocaleLocale
    
  );

}
