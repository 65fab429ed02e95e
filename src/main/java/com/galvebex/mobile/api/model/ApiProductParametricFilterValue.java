package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiProductParametricFilterValue {
    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private String id;

    @SerializedName("active")
    private Boolean active;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public Boolean getActive() {
        return active;
    }
}
