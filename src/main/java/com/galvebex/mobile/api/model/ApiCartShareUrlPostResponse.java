package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiCartShareUrlPostResponse {
    @SerializedName("id")
    private String id;

    @SerializedName("url")
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
