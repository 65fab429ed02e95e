package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiPriceTier {
    @SerializedName("quantity")
    private BigDecimal quantity;

    @SerializedName("unitPrice")
    private String unitPrice;

    @SerializedName("extendedPrice")
    private String extendedPrice;

    public BigDecimal getQuantity() {
        return quantity;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getExtendedPrice() {
        return extendedPrice;
    }
}
