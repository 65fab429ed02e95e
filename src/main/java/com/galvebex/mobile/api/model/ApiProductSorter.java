package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiProductSorter {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("active")
    private Boolean active;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Boolean getActive() {
        return active;
    }
}
