package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiPricingAndAvailability {
    @SerializedName("availableQuantity")
    private BigDecimal availableQuantity;

    @SerializedName("minimumQuantity")
    private BigDecimal minimumQuantity;

    @SerializedName("unitPrice")
    private String unitPrice;

    public BigDecimal getAvailableQuantity() {
        return availableQuantity;
    }

    public BigDecimal getMinimumQuantity() {
        return minimumQuantity;
    }

    public String getUnitPrice() {
        return unitPrice;
    }
}
