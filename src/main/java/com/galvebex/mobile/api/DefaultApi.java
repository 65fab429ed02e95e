package com.galvebex.mobile.api;

import com.galvebex.mobile.api.model.ApiCartSummary;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;

/**
 * webId and accessId are both Strings passed by position, so swapping them still compiles. A null
 * for either, or a null cartSummary body, fails while the request is built.
 */
public interface DefaultApi {
    /**
     * Partially updates the cart summary.
     * 
     * @param webId The cart web id. (required)
     * @param accessId The cart access id. (required)
     * @param cartSummary  (optional)
     * @return Call&lt;ApiCartSummary&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PATCH("api/v1/order/carts/{webId}/{accessId}/summary")
    Call<ApiCartSummary> apiV1OrderCartsWebIdAccessIdSummaryPatch(
        @retrofit2.http.Path("webId") String webId, @retrofit2.http.Path("accessId") String accessId, @retrofit2.http.Body ApiCartSummary cartSummary
    );
    
}
