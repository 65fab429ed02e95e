package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiProductStatusMarketplace {
    public enum IdEnum {
        @SerializedName("DkOnly") DKONLY,
        @SerializedName("DkAndMp") DKANDMP,
        @SerializedName("MpOnly") MPONLY
    }

    @SerializedName("id")
    private IdEnum id;

    @SerializedName("name")
    private String name;

    public IdEnum getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
