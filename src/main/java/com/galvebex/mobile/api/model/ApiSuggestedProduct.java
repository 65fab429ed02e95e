package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiSuggestedProduct {
    @SerializedName("dkProductNumber")
    private String dkProductNumber;

    @SerializedName("mfgProductNumber")
    private String mfgProductNumber;

    @SerializedName("productId")
    private String productId;

    public String getDkProductNumber() {
        return dkProductNumber;
    }

    public String getMfgProductNumber() {
        return mfgProductNumber;
    }

    public String getProductId() {
        return productId;
    }
}
