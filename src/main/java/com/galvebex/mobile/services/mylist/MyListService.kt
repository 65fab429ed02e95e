/*
 * Retrofit declarations for product lists, the items in a list, tags and alternate parts. Each
 * method only builds a Call, which still has to be executed or enqueued. Paths nest under VER, so
 * item calls need a listId and alternate-part calls need both listId and itemId.
 */
package com.galvebex.mobile.services.mylist

import com.galvebex.mobile.data.domain.mylist.AddItemToListPost
import com.galvebex.mobile.data.domain.mylist.PatchList
import com.galvebex.mobile.data.domain.mylist.PostAlternatePart
import com.galvebex.mobile.data.domain.mylist.PostProductList
import com.galvebex.mobile.data.domain.mylist.ProductList
import com.galvebex.mobile.data.domain.mylist.ProductListItem
import com.galvebex.mobile.data.domain.mylist.ProductListItemOption
import com.galvebex.mobile.data.domain.mylist.ProductListItemSummaryCollection
import com.galvebex.mobile.data.domain.mylist.ProductListSummary
import com.galvebex.mobile.data.domain.mylist.ProductListSummaryCollection
import com.galvebex.mobile.data.domain.mylist.PutListItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MyListService {
    companion object {
        /**
         * This is a compile-time constant so annotations can use it. The leading slash makes
         * Retrofit resolve each path from the base URL's host root.
         */
        internal const val VER = "/api/v1/product/lists"
    }

    @POST(VER)
    fun createList(@Body body: PostProductList): Call<ProductListSummary>

    @GET(VER)
    fun getAllLists(): Call<ProductListSummaryCollection>

    /**
     * The default of null makes Retrofit leave includeItems out of the URL. When it is set, it is
     * sent as a string, not a boolean.
     */
    @GET("$VER/{listId}")
    fun getList(
        @Path("listId") listId: String,
        @Query("includeItems") includeItems: String? = null
    ): Call<ProductList>

    @PATCH("$VER/{listId}")
    fun updateList(
        @Path("listId") listId: String,
        @Body productListSummary: PatchList
    ): Call<ProductListSummary>

    @DELETE("$VER/{listId}")
    fun deleteList(@Path("listId") listId: String): Call<ResponseBody>

    /**
     * Retrofit omits assemblies or attritionEnabled from the query when either is null.
     */
    @GET("$VER/{listId}/items/{itemId}")
    fun getItem(
        @Path("listId") listId: String,
        @Path("itemId") itemId: String,
        @Query("assemblies") assemblies: Int?,
        @Query("attritionEnabled") attritionEnabled: Boolean?
    ): Call<ProductListItem>

    /**
     * This takes the same optional assemblies and attritionEnabled query pair as getItem, plus the
     * new item state as the body.
     */
    @PUT("$VER/{listId}/items/{itemId}")
    fun updateItem(
        @Path("listId") listId: String,
        @Path("itemId") itemId: String,
        @Query("assemblies") assemblies: Int?,
        @Query("attritionEnabled") attritionEnabled: Boolean?,
        @Body putListItem: PutListItem
    ): Call<ProductListItem>

    /**
     * This returns the raw ResponseBody, so no converter parses the reply.
     */
    @DELETE("$VER/{listId}/items/{itemId}")
    fun deleteItem(@Path("listId") listId: String, @Path("itemId") itemId: String): Call<ResponseBody>

    @POST("$VER/{listId}/items")
    fun addItemToList(
        @Path("listId") listId: String,
        @Body addItemToListPost: AddItemToListPost
    ): Call<ProductListItem>

    /**
     * The Kotlin name includeAttrition is sent as the attritionEnabled query key. Passing null for
     * count, offset, assemblies or the flag leaves that parameter out.
     */
    @GET("$VER/{listId}/items")
    fun getItems(
        @Path("listId") listId: String,
        @Query("count") count: Int?,
        @Query("offset") offset: Int?,
        @Query("assemblies") assemblies: Int?,
        @Query("attritionEnabled") includeAttrition: Boolean?
    ): Call<ProductListItemSummaryCollection>

    /**
     * The tag travels as the PATCH request body here, whereas deleteTag puts it in the path.
     */
    @PATCH("$VER/{listId}/tags")
    fun createTag(@Path("listId") listId: String, @Body tag: String): Call<String>

    /**
     * Retrofit URL-encodes the tag because encoded is left false, so tags containing slashes or
     * spaces stay one path segment.
     */
    @DELETE("$VER/{listId}/tags/{tag}")
    fun deleteTag(@Path("listId") listId: String, @Path("tag") tag: String): Call<ResponseBody>

    @POST("$VER/{listId}/items/{itemId}/alternate-parts")
    fun addAlternateToItem(
        @Path("listId") listId: String,
        @Path("itemId") itemId: String,
        @Body postAlternatePart: PostAlternatePart
    ): Call<ProductListItemOption>

    /**
     * productId is an Int here, while listId and itemId are Strings.
     */
    @DELETE("$VER/{listId}/items/{itemId}/alternate-parts/{productId}")
    fun deleteAlternateForItem(
        @Path("listId") listId: String,
        @Path("itemId") itemId: String,
        @Path("productId") productId: Int
    ): Call<ResponseBody>
}
