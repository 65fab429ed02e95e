package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiProductStatusExtraLinks {
    @SerializedName("uri")
    private String uri;

    @SerializedName("display")
    private String display;

    public String getUri() {
        return uri;
    }

    public String getDisplay() {
        return display;
    }
}
