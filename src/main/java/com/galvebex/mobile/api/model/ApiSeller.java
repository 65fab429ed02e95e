package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiSeller {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
