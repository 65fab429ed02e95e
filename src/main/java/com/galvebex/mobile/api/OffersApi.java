package com.galvebex.mobile.api;

import com.galvebex.mobile.api.model.ApiOffer;
import com.galvebex.mobile.api.model.ApiOffers;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * A null productId drops the query parameter rather than failing, so the request still goes out
 * without it. A null offerId fails while the request is built, because path values may not be
 * null. offerId is URL-encoded, so a slash inside it is sent as %2F.
 */
public interface OffersApi {
    /**
     * Gets the offers for specified products.
     * 
     * @param productId Specifies the product identifier. (required)
     * @param acceptLanguage If specified, determines the localization for any messages. (optional)
     * @return Call&lt;ApiOffers&gt;
     */
    
    @GET("api/v1/offer/offers")
    Call<ApiOffers> apiV1OfferOffersGet(
        @retrofit2.http.Query("productId") String productId, @retrofit2.http.Header("Accept-Language") String acceptLanguage
    );
    
    /**
     * Gets the offer information for the given offer identifier.
     * 
     * @param offerId Specifies the offer identifier. (required)
     * @param productId Specifies the product identifier. (required)
     * @param acceptLanguage If specified, determines the localization for any messages. (optional)
     * @return Call&lt;ApiOffer&gt;
     */
    
    @GET("api/v1/offer/offers/{offerId}")
    Call<ApiOffer> apiV1OfferOffersOfferIdGet(
        @retrofit2.http.Path("offerId") String offerId, @retrofit2.http.Query("productId") String productId, @retrofit2.http.Header("Accept-Language") String acceptLanguage
    );
    
}
