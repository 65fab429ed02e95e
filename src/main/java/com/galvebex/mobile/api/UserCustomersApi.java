/*
 * Declares Retrofit GETs for user customers, returning either one ApiUserCustomer by customerId or
 * the ApiUserCustomers collection.
 */
package com.galvebex.mobile.api;

import com.galvebex.mobile.api.model.ApiUserCustomer;
import com.galvebex.mobile.api.model.ApiUserCustomers;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * customerId is URL-encoded into the path and must be non-null, while a null locale just drops the
 * Accept-Language header.
 */
public interface UserCustomersApi {
  /**
   * @param xLocaleLocale (optional)
   */
  @GET("api/v1/user/customers/{customerId}")
  Call<ApiUserCustomer> apiV1UserCustomersCustomerIdGet(
    @Path("customerId") String customerId, 
    @Header("Accept-Language") String xLocaleLocale
  );

  /**
   * @param xLocaleLocale (optional)
   */
  @GET("api/v1/user/customers")
  Call<ApiUserCustomers> apiV1UserCustomersGet(
    @Header("Accept-Language") String xLocaleLocale
  );

}
