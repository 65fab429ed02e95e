/*
 * Request body that names a cart and carries its first lines, plus optional shared-list and cart
 * ids; callers fill it through the setters before Gson writes it out.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiCartPost {
    @SerializedName("name")
    private String name;

    @SerializedName("items")
    private List<ApiCartPostItemCreate> items;

    @SerializedName("sharedListId")
    private String sharedListId;

    @SerializedName("cartId")
    private String cartId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ApiCartPostItemCreate> getItems() {
        return items;
    }

    /**
     * Stores the caller's list reference itself, so lines added to that list after this call still
     * appear when the body is serialized.
     */
    public void setItems(List<ApiCartPostItemCreate> items) {
        this.items = items;
    }

    public String getSharedListId() {
        return sharedListId;
    }

    public void setSharedListId(String sharedListId) {
        this.sharedListId = sharedListId;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }
}
