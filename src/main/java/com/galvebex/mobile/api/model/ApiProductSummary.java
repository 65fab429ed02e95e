/*
 * Holds the summary of one product as Gson parses it. It carries the product's identifiers,
 * manufacturer, description, price and stock data, packaging, photo, and tariff and marketplace
 * status. Exact search matches arrive in this form. Nested objects are other Gson models and stay
 * null when their keys are missing.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiProductSummary {
    /**
     * id, dkNumber and mfgNumber each come from their own JSON key, and none is derived from
     * another.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("dkNumber")
    private String dkNumber;

    @SerializedName("mfgNumber")
    private String mfgNumber;

    @SerializedName("manufacturer")
    private ApiProductManufacturer manufacturer;

    @SerializedName("description")
    private String description;

    @SerializedName("pricingAndAvailability")
    private ApiPricingAndAvailability pricingAndAvailability;

    @SerializedName("packaging")
    private ApiProductPackaging packaging;

    @SerializedName("photo")
    private ApiProductPhoto photo;

    /**
     * Tariff and marketplace status each carry an IdEnum; an id string Gson does not recognise
     * becomes a null id, not a parse error.
     */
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

    public String getMfgNumber() {
        return mfgNumber;
    }

    public ApiProductManufacturer getManufacturer() {
        return manufacturer;
    }

    public String getDescription() {
        return description;
    }

    public ApiPricingAndAvailability getPricingAndAvailability() {
        return pricingAndAvailability;
    }

    public ApiProductPackaging getPackaging() {
        return packaging;
    }

    public ApiProductPhoto getPhoto() {
        return photo;
    }

    public ApiProductStatusTariff getTariffStatus() {
        return tariffStatus;
    }

    public ApiProductStatusMarketplace getMarketplaceStatus() {
        return marketplaceStatus;
    }
}
