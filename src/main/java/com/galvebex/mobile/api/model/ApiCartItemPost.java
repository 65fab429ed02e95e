/*
 * Request body for one cart line, built by callers through the setters and then written to JSON by
 * Gson under the SerializedName keys. Fields a caller never sets stay null, and with Gson's
 * default settings null fields are left out of the output.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiCartItemPost {
    @SerializedName("productId")
    private String productId;

    @SerializedName("offerId")
    private String offerId;

    /**
     * BigDecimal, unlike the Integer quantity on ApiCartItem, so callers convert when copying
     * between the two.
     */
    @SerializedName("quantity")
    private BigDecimal quantity;

    @SerializedName("customerReference")
    private String customerReference;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public String getCustomerReference() {
        return customerReference;
    }

    public void setCustomerReference(String customerReference) {
        this.customerReference = customerReference;
    }
}
