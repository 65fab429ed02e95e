package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import org.threeten.bp.OffsetDateTime;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiProductLeadTime {
    @SerializedName("quantity")
    private BigDecimal quantity;

    @SerializedName("estimatedShipDate")
    private OffsetDateTime estimatedShipDate;

    @SerializedName("pastDue")
    private Boolean pastDue;

    public BigDecimal getQuantity() {
        return quantity;
    }

    public OffsetDateTime getEstimatedShipDate() {
        return estimatedShipDate;
    }

    public Boolean getPastDue() {
        return pastDue;
    }
}
