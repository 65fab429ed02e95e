/*
 * One parametric filter in a search: its id, a type, and the chosen values, each value reduced to
 * an id.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiPostProductSearchResultParametricFilters {
    @SerializedName("id")
    private String id;

    @SerializedName("values")
    private List<ApiPostProductSearchResultCategories> values;

    /**
     * Kept as a plain String instead of an enum, so any type string the server sends survives a
     * read and write unchanged rather than turning into null.
     */
    @SerializedName("type")
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ApiPostProductSearchResultCategories> getValues() {
        return values;
    }

    public void setValues(List<ApiPostProductSearchResultCategories> values) {
        this.values = values;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
