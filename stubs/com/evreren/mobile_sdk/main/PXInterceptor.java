// Stand-in for the EvreRen bot-protection SDK's OkHttp interceptor (com.evreren.mobile_sdk.main): passes each request
// through unchanged, since the SDK adds no headers here.
package com.evreren.mobile_sdk.main;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public class PXInterceptor implements Interceptor {
  @Override
  public Response intercept(Chain chain) throws IOException {
    return chain.proceed(chain.request());
  }
}
