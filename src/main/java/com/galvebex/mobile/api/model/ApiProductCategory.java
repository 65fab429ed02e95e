/*
 * A category node in a tree: id, name, product counts, and child categories of the same type, so
 * Gson builds the whole tree as deep as the JSON nests.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.List;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiProductCategory {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("productCount")
    private BigDecimal productCount;

    @SerializedName("newProductCount")
    private BigDecimal newProductCount;

    /**
     * For leaf categories this is null or empty depending on the JSON, so recursive walks should
     * check for both.
     */
    @SerializedName("subcategories")
    private List<ApiProductCategory> subcategories;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getProductCount() {
        return productCount;
    }

    public BigDecimal getNewProductCount() {
        return newProductCount;
    }

    public List<ApiProductCategory> getSubcategories() {
        return subcategories;
    }
}
