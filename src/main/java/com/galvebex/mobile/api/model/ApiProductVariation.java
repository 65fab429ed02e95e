/*
 * Describes one variation of a product as Gson parses it: its own id and dkNumber, its packaging,
 * and its tariff and marketplace status. It uses the same packaging and status models as
 * ApiProductSummary, so code that reads those fields works on both.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiProductVariation {
    @SerializedName("id")
    private String id;

    @SerializedName("dkNumber")
    private String dkNumber;

    @SerializedName("packaging")
    private ApiProductPackaging packaging;

    @SerializedName("tariffStatus")
    private ApiProductStatusTariff tariffStatus;

    @SerializedName("marketplaceStatus")
    private ApiProductStatusMarketplace marketplaceStatus;

    public String getId() {
        return id;
    }

    public String getDkNumber() {
        return dkNumber;
    }

    public ApiProductPackaging getPackaging() {
        return packaging;
    }

    public ApiProductStatusTariff getTariffStatus() {
        return tariffStatus;
    }

    public ApiProductStatusMarketplace getMarketplaceStatus() {
        return marketplaceStatus;
    }
}
