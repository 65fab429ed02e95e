package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiProductStatusExtra {
    @SerializedName("text")
    private List<String> text;

    @SerializedName("links")
    private List<ApiProductStatusExtraLinks> links;

    public List<String> getText() {
        return text;
    }

    public List<ApiProductStatusExtraLinks> getLinks() {
        return links;
    }
}
