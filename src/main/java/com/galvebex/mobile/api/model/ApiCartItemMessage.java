/*
 * Describes one message attached to a cart line, giving its kind, a name, a severity and a list of
 * extra text strings. Gson fills all four fields from JSON, and the class exposes only getters.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiCartItemMessage {
    /**
     * Gson matches each constant by the string in its SerializedName, not by the constant's own
     * name, so renaming a constant is harmless while editing the string changes which wire value
     * maps to it; with Gson's default enum handling, a string not listed here leaves type null.
     */
    public enum TypeEnum {
        @SerializedName("None") NONE,
        @SerializedName("RepriceFailed") REPRICEFAILED,
        @SerializedName("Repriced") REPRICED,
        @SerializedName("ProductNotFound") PRODUCTNOTFOUND,
        @SerializedName("Restricted") RESTRICTED,
        @SerializedName("ContactGalveBex") CONTACTDIGIKEY,
        @SerializedName("BackordersNotAllowed") BACKORDERSNOTALLOWED,
        @SerializedName("LimitedQuantityAvailableFromManufacturer") LIMITEDQUANTITYAVAILABLEFROMMANUFACTURER,
        @SerializedName("PendingConversionMustOrderMinimum") PENDINGCONVERSIONMUSTORDERMINIMUM,
        @SerializedName("ObsoleteAndExceedsAvailableQuantity") OBSOLETEANDEXCEEDSAVAILABLEQUANTITY,
        @SerializedName("MaximumQuantityExceeded") MAXIMUMQUANTITYEXCEEDED,
        @SerializedName("DiscontinuedNotAvailable") DISCONTINUEDNOTAVAILABLE,
        @SerializedName("Unavailable") UNAVAILABLE,
        @SerializedName("PricingNotAvailable") PRICINGNOTAVAILABLE,
        @SerializedName("MinimumQuantityNotMet") MINIMUMQUANTITYNOTMET
    }

    public enum LevelEnum {
        /**
         * Matched case-sensitively against these lowercase wire strings, so a value such as "Info"
         * would not match INFO.
         */
        @SerializedName("info") INFO,
        @SerializedName("warn") WARN,
        @SerializedName("error") ERROR
    }

    @SerializedName("type")
    private TypeEnum type;

    @SerializedName("name")
    private String name;

    @SerializedName("level")
    private LevelEnum level;

    @SerializedName("info")
    private List<String> info;

    public TypeEnum getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public LevelEnum getLevel() {
        return level;
    }

    public List<String> getInfo() {
        return info;
    }
}
