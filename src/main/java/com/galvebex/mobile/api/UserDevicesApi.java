/*
 * Declares the Retrofit calls for user devices keyed by a device token. GET, PUT and DELETE work
 * on a single token path, plus a GET for the whole collection and a POST that sends an
 * ApiPostUserDevice as JSON.
 */
package com.galvebex.mobile.api;

import com.galvebex.mobile.api.model.ApiPostUserDevice;
import com.galvebex.mobile.api.model.ApiUserDevice;
import com.galvebex.mobile.api.model.ApiUserDevices;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserDevicesApi {
  /**
   * @param deviceToken  (required)
   * @param xLocaleLocale (optional)
   */
  @DELETE("api/v1/user/devices/{deviceToken}")
  Call<Void> apiV1UserDevicesDeviceTokenDelete(
    @Path("deviceToken") String deviceToken, 
    @Header("Accept-Language") String xLocaleLocale
  );

  /**
   * @param deviceToken  (required)
   * @param xLocaleLocale (optional)
   */
  @GET("api/v1/user/devices/{deviceToken}")
  Call<ApiUserDevice> apiV1UserDevicesDeviceTokenGet(
    @Path("deviceToken") String deviceToken, 
    @Header("Accept-Language") String xLocaleLocale
  );

  /**
   * @param deviceToken  (required)
   * @param xLocaleLocale (optional)
   */
  @PUT("api/v1/user/devices/{deviceToken}")
  Call<ApiUserDevice> apiV1UserDevicesDeviceTokenPut(
    @Path("deviceToken") String deviceToken, 
    @Header("Accept-Language") String xLocaleLocale
  );

  /**
   * @param xLocaleLocale (optional)
   */
  @GET("api/v1/user/devices")
  Call<ApiUserDevices> apiV1UserDevicesGet(
    @Header("Accept-Language") String xLocaleLocale
  );

  /**
   * @param body (optional)
   * @param xLocaleLocale (optional)
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/user/devices")
  Call<ApiUserDevice> apiV1UserDevicesPost(
    @Header("Accept-Language") String xLocaleLocale
    
    , @Body ApiPostUserDevice body
  );

}
