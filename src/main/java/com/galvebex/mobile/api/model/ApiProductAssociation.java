/*
 * Groups products related to one product under a kind and a name, with the related items held as
 * ApiProductSummary entries.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiProductAssociation {
    /**
     * Gson reads the kind by matching the string in each SerializedName; under its default enum
     * handling, a kind missing from this list yields a null type rather than an error, so callers
     * switching on it must handle null.
     */
    public enum TypeEnum {
        @SerializedName("Other") OTHER,
        @SerializedName("ChipOutpost") CHIPOUTPOST,
        @SerializedName("AlternateColor") ALTERNATECOLOR,
        @SerializedName("AlternateLength") ALTERNATELENGTH,
        @SerializedName("Kits") KITS,
        @SerializedName("MatingProducts") MATINGPRODUCTS,
        @SerializedName("ForUseWith") FORUSEWITH,
        @SerializedName("Military") MILITARY,
        @SerializedName("Assembly") ASSEMBLY,
        @SerializedName("RelatedProducts") RELATEDPRODUCTS,
        @SerializedName("Interconnect") INTERCONNECT,
        @SerializedName("KitContents") KITCONTENTS,
        @SerializedName("AssociatedProduct") ASSOCIATEDPRODUCT,
        @SerializedName("Commercial") COMMERCIAL,
        @SerializedName("AssemblyComponent") ASSEMBLYCOMPONENT,
        @SerializedName("Tooling") TOOLING,
        @SerializedName("AssociatedCableWire") ASSOCIATEDCABLEWIRE,
        @SerializedName("Substitutes") SUBSTITUTES,
        @SerializedName("AlternatePackaging") ALTERNATEPACKAGING,
        @SerializedName("AlsoEvaluated") ALSOEVALUATED
    }

    @SerializedName("type")
    private TypeEnum type;

    @SerializedName("name")
    private String name;

    /**
     * Null, not empty, when the JSON has no products key.
     */
    @SerializedName("products")
    private List<ApiProductSummary> products;

    public TypeEnum getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<ApiProductSummary> getProducts() {
        return products;
    }
}
