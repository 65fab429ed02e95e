package com.galvebex.mobile.api;

import com.galvebex.mobile.api.model.ApiCart;
import com.galvebex.mobile.api.model.ApiCartCollection;
import com.galvebex.mobile.api.model.ApiCartItem;
import com.galvebex.mobile.api.model.ApiCartItemCollection;
import com.galvebex.mobile.api.model.ApiCartItemPost;
import com.galvebex.mobile.api.model.ApiCartItemPut;
import com.galvebex.mobile.api.model.ApiCartPost;
import com.galvebex.mobile.api.model.ApiCartPut;
import com.galvebex.mobile.api.model.ApiCartShareUrlPostRequest;
import com.galvebex.mobile.api.model.ApiCartShareUrlPostResponse;
import com.galvebex.mobile.api.model.ApiLegacyCartLocatorCollection;

import java.math.BigDecimal;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface CartsApi {
    /**
     * Deletes the cart.
     * 
     * @param cartId The cart id. (required)
     * @param acceptLanguage If specified, determines the localization for any messages. (optional)
     * @return Call&lt;Void&gt;
     */
    
    @DELETE("api/v1/cart/carts/{cartId}")
    Call<Void> apiV1CartCartsCartIdDelete(
        @retrofit2.http.Path("cartId") String cartId, @retrofit2.http.Header("Accept-Language") String acceptLanguage
    );
    
    /**
     * Gets the specified cart information.
     * 
     * @param cartId The cart id. (required)
     * @param acceptLanguage If specified, determines the localization for any messages. (optional)
     * @return Call&lt;ApiCart&gt;
     */
    
    @GET("api/v1/cart/carts/{cartId}")
    Call<ApiCart> apiV1CartCartsCartIdGet(
        @retrofit2.http.Path("cartId") String cartId, @retrofit2.http.Header("Accept-Language") String acceptLanguage
    );
    
    /**
     * Gets the items in the current cart.
     * 
     * @param cartId The cart id. (required)
     * @param acceptLanguage If specified, determines the localization for any messages. (optional)
     * @return Call&lt;ApiCartItemCollection&gt;
     */
    
    @GET("api/v1/cart/carts/{cartId}/items")
    Call<ApiCartItemCollection> apiV1CartCartsCartIdItemsGet(
        @retrofit2.http.Path("cartId") String cartId, @retrofit2.http.Header("Accept-Language") String acceptLanguage
    );
    
    /**
     * Deletes the specified item in the cart.
     * 
     * @param cartId The cart id. (required)
     * @param itemId The item id. (required)
     * @param acceptLanguage If specified, determines the localization for any messages. (optional)
     * @return Call&lt;Void&gt;
     */
    
    @DELETE("api/v1/cart/carts/{cartId}/items/{itemId}")
    Call<Void> apiV1CartCartsCartIdItemsItemIdDelete(
        @retrofit2.http.Path("cartId") String cartId, @retrofit2.http.Path("itemId") String itemId, @retrofit2.http.Header("Accept-Language") String acceptLanguage
    );
    
    /**
     * Gets the specified item in the current cart.
     * 
     * @param cartId The cart id. (required)
     * @param itemId The item id. (required)
     * @param acceptLanguage If specified, determines the localization for any messages. (optional)
     * @return Call&lt;ApiCartItem&gt;
     */
    
    @GET("api/v1/cart/carts/{cartId}/items/{itemId}")
    Call<ApiCartItem> apiV1CartCartsCartIdItemsItemIdGet(
        @retrofit2.http.Path("cartId") String cartId, @retrofit2.http.Path("itemId") String itemId, @retrofit2.http.Header("Accept-Language") String acceptLanguage
    );
    
    /**
     * Updates settings for the cart item.
     * 
     * @param cartId The cart id. (required)
     * @param itemId The item id. (required)
     * @param acceptLanguage If specified, determines the localization for any messages. (optional)
     * @param cartItemPut  (optional)
     * @return Call&lt;ApiCartItem&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/v1/cart/carts/{cartId}/items/{itemId}")
    Call<ApiCartItem> apiV1CartCartsCartIdItemsItemIdPut(
        @retrofit2.http.Path("cartId") String cartId, @retrofit2.http.Path("itemId") String itemId, @retrofit2.http.Header("Accept-Language") String acceptLanguage, @retrofit2.http.Body ApiCartItemPut cartItemPut
    );
    
    /**
     * Adds the item to the cart.
     * 
     * @param cartId The cart id. (required)
     * @param acceptLanguage If specified, determines the localization for any messages. (optional)
     * @param cartItemPost  (optional)
     * @return Call&lt;ApiCartItem&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/cart/carts/{cartId}/items")
    Call<ApiCartItem> apiV1CartCartsCartIdItemsPost(
        @retrofit2.http.Path("cartId") String cartId, @retrofit2.http.Header("Accept-Language") String acceptLanguage, @retrofit2.http.Body ApiCartItemPost cartItemPost
    );
    
    /**
     * Updates settings for the cart.
     * 
     * @param cartId The cart id. (required)
     * @param acceptLanguage If specified, determines the localization for any messages. (optional)
     * @param cartPut  (optional)
     * @return Call&lt;ApiCart&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/v1/cart/carts/{cartId}")
    Call<ApiCart> apiV1CartCartsCartIdPut(
        @retrofit2.http.Path("cartId") String cartId, @retrofit2.http.Header("Accept-Language") String acceptLanguage, @retrofit2.http.Body ApiCartPut cartPut
    );
    
    /**
     * Provides a URI for sharing or saving a cart that is specified in the request body.
     * 
     * @param cartShareUrlPostRequest  (optional)
     * @return Call&lt;ApiCartShareUrlPostResponse&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/cart/carts/cart-share-url")
    Call<ApiCartShareUrlPostResponse> apiV1CartCartsCartShareUrlPost(
        @retrofit2.http.Body ApiCartShareUrlPostRequest cartShareUrlPostRequest
    );
    
    /**
     * Gets the information for all carts that are applicable to the endpoint being utilized.
     * 
     * @param acceptLanguage If specified, determines the localization for any messages. (optional)
     * @param skip The number of carts that will be skipped. (optional)
     * @param take The number of carts that will be taken. (optional)
     * @param cartId Matches carts against the given cart identifiers. (optional)
     * @return Call&lt;ApiCartCollection&gt;
     */
    
    @GET("api/v1/cart/carts")
    Call<ApiCartCollection> apiV1CartCartsGet(
        @retrofit2.http.Header("Accept-Language") String acceptLanguage, @retrofit2.http.Query("skip") BigDecimal skip, @retrofit2.http.Query("take") BigDecimal take, @retrofit2.http.Query("cartId") List<String> cartId
    );
    
    /**
     * Returns the legacy cart location identifiers.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @param acceptLanguage If specified, determines the localization for any messages. (optional)
     * @return Call&lt;ApiLegacyCartLocatorCollection&gt;
     */
    
    @GET("api/v1/cart/carts/legacy-locators")
    Call<ApiLegacyCartLocatorCollection> apiV1CartCartsLegacyLocatorsGet(
        @retrofit2.http.Query("webId") String webId, @retrofit2.http.Query("accessId") String accessId, @retrofit2.http.Header("Accept-Language") String acceptLanguage
    );
    
    /**
     * Creates a cart and returns the cart created information.
     * 
     * @param acceptLanguage If specified, determines the localization for any messages. (optional)
     * @param cartPost  (optional)
     * @return Call&lt;ApiCart&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v1/cart/carts")
    Call<ApiCart> apiV1CartCartsPost(
        @retrofit2.http.Header("Accept-Language") String acceptLanguage, @retrofit2.http.Body ApiCartPost cartPost
    );
    
}
