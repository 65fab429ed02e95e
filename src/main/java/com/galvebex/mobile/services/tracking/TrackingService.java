/*
 * A Retrofit interface for shipping tracking lookups, with every path built on the VER prefix.
 */
package com.galvebex.mobile.services.tracking;

import com.galvebex.mobile.data.domain.order.TrackingItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TrackingService {
  String VER = "/api/v2/shipping";

  @GET(VER + "/tracking-items/{carrier}/{trackingId}") Call<TrackingItem> getTrackingItem(@Path("carrier") Carrier carrier, @Path("trackingId") String trackingId);

  @GET(VER + "/tracking-items/{carrier}") Call<TrackingItems> getTrackingInfo(@Path("carrier") Carrier carrier, @Query("trackingId") List<String> orderIds);
}
