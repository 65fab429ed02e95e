/*
 * Maps one product property from the API JSON: a kind drawn from a fixed list, a display name, the
 * value as text, and optional extra text and links. Gson fills the private fields through their
 * SerializedName keys, and the getters return them unchanged.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiProductProperty {
    /**
     * Gson matches the JSON id string to a constant's SerializedName, so "rohs-status" becomes
     * ROHS_STATUS; a string not listed here leaves id null instead of failing.
     */
    public enum IdEnum {
        @SerializedName("mfg-number") MFG_NUMBER,
        @SerializedName("mfg-name") MFG_NAME,
        @SerializedName("lead-status") LEAD_STATUS,
        @SerializedName("rohs-status") ROHS_STATUS,
        @SerializedName("eccn") ECCN,
        @SerializedName("htsus") HTSUS,
        @SerializedName("ca-prop-65") CA_PROP_65
    }

    @SerializedName("id")
    private IdEnum id;

    @SerializedName("name")
    private String name;

    @SerializedName("valueName")
    private String valueName;

    /**
     * Reuses the status-extra model for text lines and links; stays null when the JSON has no
     * extra key.
     */
    @SerializedName("extra")
    private ApiProductStatusExtra extra;

    public IdEnum getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValueName() {
        return valueName;
    }

    public ApiProductStatusExtra getExtra() {
        return extra;
    }
}
