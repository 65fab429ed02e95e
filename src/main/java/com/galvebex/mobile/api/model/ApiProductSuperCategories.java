package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiProductSuperCategories {
    @SerializedName("results")
    private List<ApiProductSuperCategory> results;

    public List<ApiProductSuperCategory> getResults() {
        return results;
    }
}
