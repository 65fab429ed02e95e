package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiProductParametricFilter {
    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private String id;

    @SerializedName("values")
    private List<ApiProductParametricFilterValue> values;

    @SerializedName("type")
    private String type;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public List<ApiProductParametricFilterValue> getValues() {
        return values;
    }

    public String getType() {
        return type;
    }
}
