/*
 * Holds one cart line as read from server JSON: ids for the line, offer and product, the
 * quantities, a customer reference, prices, the nested product and offer, and any messages about
 * the line. Only getters exist, so values come solely from Gson filling the private fields by
 * reflection.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.List;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiCartItem {
    @SerializedName("id")
    private String id;

    @SerializedName("offerId")
    private String offerId;

    @SerializedName("productId")
    private String productId;

    /**
     * Boxed Integer rather than int, so a quantity missing from the JSON reads back as null
     * instead of 0, and callers must check before unboxing.
     */
    @SerializedName("quantity")
    private Integer quantity;

    @SerializedName("backorderQuantity")
    private Integer backorderQuantity;

    @SerializedName("customerReference")
    private String customerReference;

    @SerializedName("unitPrice")
    private String unitPrice;

    @SerializedName("extendedPrice")
    private String extendedPrice;

    /**
     * Read from a JSON number into BigDecimal, separately from the string extendedPrice; nothing
     * here derives one from the other.
     */
    @SerializedName("extendedPriceRaw")
    private BigDecimal extendedPriceRaw;

    @SerializedName("product")
    private ApiProductSummary product;

    @SerializedName("offer")
    private ApiOffer offer;

    @SerializedName("messages")
    private List<ApiCartItemMessage> messages;

    public String getId() {
        return id;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getProductId() {
        return productId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Integer getBackorderQuantity() {
        return backorderQuantity;
    }

    public String getCustomerReference() {
        return customerReference;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getExtendedPrice() {
        return extendedPrice;
    }

    public BigDecimal getExtendedPriceRaw() {
        return extendedPriceRaw;
    }

    public ApiProductSummary getProduct() {
        return product;
    }

    public ApiOffer getOffer() {
        return offer;
    }

    public List<ApiCartItemMessage> getMessages() {
        return messages;
    }
}
