package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiCartPut {
    @SerializedName("name")
    private String name;

    @SerializedName("newItems")
    private List<ApiCartPutItemCreate> newItems;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ApiCartPutItemCreate> getNewItems() {
        return newItems;
    }

    public void setNewItems(List<ApiCartPutItemCreate> newItems) {
        this.newItems = newItems;
    }
}
