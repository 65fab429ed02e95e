/*
 * Declares four Retrofit calls on the same api/v4/session/sessions path that differ only by HTTP
 * verb. GET returns an ApiSession, POST sends an ApiPostSession and PUT sends an ApiPutSession,
 * each returning an ApiSession, and DELETE returns no body.
 */
package com.galvebex.mobile.api;

import com.galvebex.mobile.api.model.ApiPostSession;
import com.galvebex.mobile.api.model.ApiPutSession;
import com.galvebex.mobile.api.model.ApiSession;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * The POST and PUT bodies go through the Retrofit converter as JSON, while DELETE yields
 * Call<Void> whose response body is not parsed. A null locale omits the Accept-Language header.
 */
public interface SessionsApi {
  /**
   * @param xLocaleLocale (optional)
   */
  @GET("api/v4/session/sessions")
  Call<ApiSession> apiV4SessionSessionsGet(
    @Header("Accept-Language") String xLocaleLocale
  );

  /**
   * @param xLocaleLocale (optional)
   */
  @DELETE("api/v4/session/sessions")
  Call<Void> apiV4SessionSessionsDelete(
    @Header("Accept-Language") String xLocaleLocale
  );

  /**
   * @param xLocaleLocale (optional)
   * @param body (optional)
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v4/session/sessions")
  Call<ApiSession> apiV4SessionSessionsPost(
    @Header("Accept-Language") String xLocaleLocale
    
    , @Body ApiPostSession body
  );

  /**
   * @param xLocaleLocale (optional)
   * @param body (optional)
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/v4/session/sessions")
  Call<ApiSession> apiV4SessionSessionsPut(
    @Header("Accept-Language") String xLocaleLocale
    
    , @Body ApiPutSession body
  );

}
