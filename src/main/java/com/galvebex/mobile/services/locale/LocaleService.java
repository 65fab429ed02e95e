/*
 * Declares Retrofit calls for the v3 locale endpoints: listing countries or domains, or fetching
 * one country by ISO code or one domain by top-level domain.
 */
package com.galvebex.mobile.services.locale;

import com.galvebex.mobile.data.realm.domain.Country;
import com.galvebex.mobile.data.realm.domain.Domain;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface LocaleService {
    /**
     * Shared path prefix, so all four routes move together if it changes.
     */
    String VER = "/api/v3/locale";

    @GET(VER + "/countries")
    Call<Countries> getCountries();

    @GET(VER + "/countries/{iso}")
    Call<Country> getCountry(@Path("iso") String isoCode);

    @GET(VER + "/domains")
    Call<Domains> getDomains();

    @GET(VER + "/domains/{tld}")
    Call<Domain> getDomain(@Path("tld") String tld);
}
