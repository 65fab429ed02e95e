package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiCartItemCollection {
    @SerializedName("results")
    private List<ApiCartItem> results;

    public List<ApiCartItem> getResults() {
        return results;
    }
}
