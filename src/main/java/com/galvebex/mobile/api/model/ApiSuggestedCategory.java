package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiSuggestedCategory {
    @SerializedName("categoryName")
    private String categoryName;

    @SerializedName("parentCategoryName")
    private String parentCategoryName;

    @SerializedName("categoryId")
    private String categoryId;

    public String getCategoryName() {
        return categoryName;
    }

    public String getParentCategoryName() {
        return parentCategoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
