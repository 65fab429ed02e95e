/*
 * One node of a category tree: a super category with a name and the plain category ids it groups.
 * Its children are nodes of the same type, so the JSON can nest to any depth.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiProductSuperCategory {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("categoryIds")
    private List<String> categoryIds;

    /**
     * Each subcategory can hold its own subcategories; on a leaf the list may be null or empty.
     */
    @SerializedName("subcategories")
    private List<ApiProductSuperCategory> subcategories;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getCategoryIds() {
        return categoryIds;
    }

    public List<ApiProductSuperCategory> getSubcategories() {
        return subcategories;
    }
}
