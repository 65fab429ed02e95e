package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiProductStatusTariff {
    public enum IdEnum {
        @SerializedName("None") NONE,
        @SerializedName("Pending") PENDING,
        @SerializedName("Applied") APPLIED
    }

    @SerializedName("id")
    private IdEnum id;

    @SerializedName("name")
    private String name;

    @SerializedName("extra")
    private ApiProductStatusExtra extra;

    public IdEnum getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ApiProductStatusExtra getExtra() {
        return extra;
    }
}
