package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiProductLeadTimes {
    @SerializedName("results")
    private List<ApiProductLeadTime> results;

    public List<ApiProductLeadTime> getResults() {
        return results;
    }
}
