/*
 * Holds the core fields of a product: the mfgNumber, description, nested manufacturer,
 * pricing-and-availability and photo objects, and its variations. Every member is read-only and
 * filled by Gson.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiProductBase {
    @SerializedName("mfgNumber")
    private String mfgNumber;

    @SerializedName("description")
    private String description;

    @SerializedName("manufacturer")
    private ApiProductManufacturer manufacturer;

    @SerializedName("pricingAndAvailability")
    private ApiPricingAndAvailability pricingAndAvailability;

    @SerializedName("photo")
    private ApiProductPhoto photo;

    /**
     * Only an id string; this class does not tie it to any entry in variations, so finding the
     * matching variation is left to whoever reads both.
     */
    @SerializedName("primaryVariationId")
    private String primaryVariationId;

    @SerializedName("variations")
    private List<ApiProductVariation> variations;

    public String getMfgNumber() {
        return mfgNumber;
    }

    public String getDescription() {
        return description;
    }

    public ApiProductManufacturer getManufacturer() {
        return manufacturer;
    }

    public ApiPricingAndAvailability getPricingAndAvailability() {
        return pricingAndAvailability;
    }

    public ApiProductPhoto getPhoto() {
        return photo;
    }

    public String getPrimaryVariationId() {
        return primaryVariationId;
    }

    public List<ApiProductVariation> getVariations() {
        return variations;
    }
}
