/*
 * Describes one line item of an order: six quantity counts, two prices kept as strings,
 * identifying text such as names, numbers and a URL, two numeric ids, and three nested objects for
 * packaging, photo and marketplace status. Gson maps each field to the JSON key in its
 * SERIALIZED_NAME constant, and code fills instances either through chained fluent methods or
 * through JavaBean setters, which store the same fields. No method checks a value or relates one
 * field to another; each one only stores or returns it. equals, hashCode and toString each cover
 * all twenty fields, so adding a field means adding it to all three.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

public class ApiOrderProduct {
    /**
     * Each constant is reused by the annotation below it, keeping the JSON key and the public name
     * in step. The six quantity fields are BigDecimal, so fractional values from the JSON survive
     * parsing without rounding.
     */
    public static final String SERIALIZED_NAME_MINIMUM_QUANTITY = "minimumQuantity";
    @SerializedName(SERIALIZED_NAME_MINIMUM_QUANTITY)
    private BigDecimal minimumQuantity;

    public static final String SERIALIZED_NAME_ORDERED_QUANTITY = "orderedQuantity";
    @SerializedName(SERIALIZED_NAME_ORDERED_QUANTITY)
    private BigDecimal orderedQuantity;

    public static final String SERIALIZED_NAME_SHIPPED_QUANTITY = "shippedQuantity";
    @SerializedName(SERIALIZED_NAME_SHIPPED_QUANTITY)
    private BigDecimal shippedQuantity;

    public static final String SERIALIZED_NAME_CANCELLED_QUANTITY = "cancelledQuantity";
    @SerializedName(SERIALIZED_NAME_CANCELLED_QUANTITY)
    private BigDecimal cancelledQuantity;

    /**
     * Nothing here checks that shipped, cancelled and backordered quantities add up to the ordered
     * quantity, or that any quantity is non-negative.
     */
    public static final String SERIALIZED_NAME_BACKORDERED_QUANTITY = "backorderedQuantity";
    @SerializedName(SERIALIZED_NAME_BACKORDERED_QUANTITY)
    private BigDecimal backorderedQuantity;

    public static final String SERIALIZED_NAME_AVAILABLE_QUANTITY = "availableQuantity";
    @SerializedName(SERIALIZED_NAME_AVAILABLE_QUANTITY)
    private BigDecimal availableQuantity;

    /**
     * Prices, unlike quantities, are strings kept as received, so no arithmetic such as unitPrice
     * times orderedQuantity is done here or compared with extendedPrice.
     */
    public static final String SERIALIZED_NAME_UNIT_PRICE = "unitPrice";
    @SerializedName(SERIALIZED_NAME_UNIT_PRICE)
    private String unitPrice;

    public static final String SERIALIZED_NAME_EXTENDED_PRICE = "extendedPrice";
    @SerializedName(SERIALIZED_NAME_EXTENDED_PRICE)
    private String extendedPrice;

    /**
     * packaging and primaryPhoto hold nested objects whose own equals, hashCode and toString take
     * part in this class's versions of those methods.
     */
    public static final String SERIALIZED_NAME_PACKAGING = "packaging";
    @SerializedName(SERIALIZED_NAME_PACKAGING)
    private ApiParametricValueData packaging;

    public static final String SERIALIZED_NAME_PRIMARY_PHOTO = "primaryPhoto";
    @SerializedName(SERIALIZED_NAME_PRIMARY_PHOTO)
    private ApiPhotoData primaryPhoto;

    /**
     * These identifying strings are stored and returned as given: none is trimmed, validated or
     * required, and an empty string is kept as distinct from null.
     */
    public static final String SERIALIZED_NAME_MFG_NAME = "mfgName";
    @SerializedName(SERIALIZED_NAME_MFG_NAME)
    private String mfgName;

    public static final String SERIALIZED_NAME_MFG_PRODUCT_NUMBER = "mfgProductNumber";
    @SerializedName(SERIALIZED_NAME_MFG_PRODUCT_NUMBER)
    private String mfgProductNumber;

    public static final String SERIALIZED_NAME_GALVEBEX_PRODUCT_NUMBER = "galvebexProductNumber";
    @SerializedName(SERIALIZED_NAME_GALVEBEX_PRODUCT_NUMBER)
    private String galvebexProductNumber;

    public static final String SERIALIZED_NAME_DESCRIPTION = "description";
    @SerializedName(SERIALIZED_NAME_DESCRIPTION)
    private String description;

    public static final String SERIALIZED_NAME_CUSTOMER_REFERENCE = "customerReference";
    @SerializedName(SERIALIZED_NAME_CUSTOMER_REFERENCE)
    private String customerReference;

    /**
     * quoteId and productId are BigDecimal rather than a whole-number type, so equals compares
     * them with scale included, as described at equals.
     */
    public static final String SERIALIZED_NAME_QUOTE_ID = "quoteId";
    @SerializedName(SERIALIZED_NAME_QUOTE_ID)
    private BigDecimal quoteId;

    /**
     * The status is a nested object; how two statuses compare depends entirely on its own class.
     */
    public static final String SERIALIZED_NAME_MARKETPLACE_STATUS = "marketplaceStatus";
    @SerializedName(SERIALIZED_NAME_MARKETPLACE_STATUS)
    private ApiMarketplaceStatus marketplaceStatus;

    public static final String SERIALIZED_NAME_MFG_ID = "mfgId";
    @SerializedName(SERIALIZED_NAME_MFG_ID)
    private String mfgId;

    /**
     * The URL stays a plain string and is never parsed here, so a malformed value is stored
     * without error.
     */
    public static final String SERIALIZED_NAME_MFG_URL = "mfgUrl";
    @SerializedName(SERIALIZED_NAME_MFG_URL)
    private String mfgUrl;

    public static final String SERIALIZED_NAME_PRODUCT_ID = "productId";
    @SerializedName(SERIALIZED_NAME_PRODUCT_ID)
    private BigDecimal productId;

    /**
     * Fluent form of setAvailableQuantity: stores the value and returns this instance, e.g. new
     * ApiOrderProduct().orderedQuantity(q).shippedQuantity(s) fills two fields in one expression.
     */
    public ApiOrderProduct availableQuantity(BigDecimal availableQuantity) {
        this.availableQuantity = availableQuantity;
        return this;
    }

    /**
     * Returns null when the field was never set or its key was missing from the JSON, so callers
     * must check before arithmetic on it.
     */
    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public BigDecimal getAvailableQuantity() {
        return availableQuantity;
    }

    /**
     * Plain JavaBean setter that stores the same field as the fluent method but returns nothing,
     * so it cannot be chained.
     */
    public void setAvailableQuantity(BigDecimal availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public ApiOrderProduct backorderedQuantity(BigDecimal backorderedQuantity) {
        this.backorderedQuantity = backorderedQuantity;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public BigDecimal getBackorderedQuantity() {
        return backorderedQuantity;
    }

    public void setBackorderedQuantity(BigDecimal backorderedQuantity) {
        this.backorderedQuantity = backorderedQuantity;
    }

    /**
     * Every fluent method in this class follows the same pattern: assign, then return this, with
     * null accepted and stored as is.
     */
    public ApiOrderProduct cancelledQuantity(BigDecimal cancelledQuantity) {
        this.cancelledQuantity = cancelledQuantity;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public BigDecimal getCancelledQuantity() {
        return cancelledQuantity;
    }

    public void setCancelledQuantity(BigDecimal cancelledQuantity) {
        this.cancelledQuantity = cancelledQuantity;
    }

    /**
     * customerReference is carried along unchanged and takes part in equals like every other
     * field.
     */
    public ApiOrderProduct customerReference(String customerReference) {
        this.customerReference = customerReference;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public String getCustomerReference() {
        return customerReference;
    }

    public void setCustomerReference(String customerReference) {
        this.customerReference = customerReference;
    }

    public ApiOrderProduct description(String description) {
        this.description = description;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ApiOrderProduct galvebexProductNumber(String galvebexProductNumber) {
        this.galvebexProductNumber = galvebexProductNumber;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public String getGalvebexProductNumber() {
        return galvebexProductNumber;
    }

    public void setGalvebexProductNumber(String galvebexProductNumber) {
        this.galvebexProductNumber = galvebexProductNumber;
    }

    /**
     * extendedPrice is independent of unitPrice and orderedQuantity; setting one never updates the
     * others.
     */
    public ApiOrderProduct extendedPrice(String extendedPrice) {
        this.extendedPrice = extendedPrice;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public String getExtendedPrice() {
        return extendedPrice;
    }

    public void setExtendedPrice(String extendedPrice) {
        this.extendedPrice = extendedPrice;
    }

    public ApiOrderProduct mfgId(String mfgId) {
        this.mfgId = mfgId;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public String getMfgId() {
        return mfgId;
    }

    public void setMfgId(String mfgId) {
        this.mfgId = mfgId;
    }

    public ApiOrderProduct mfgName(String mfgName) {
        this.mfgName = mfgName;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public String getMfgName() {
        return mfgName;
    }

    public void setMfgName(String mfgName) {
        this.mfgName = mfgName;
    }

    public ApiOrderProduct mfgProductNumber(String mfgProductNumber) {
        this.mfgProductNumber = mfgProductNumber;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public String getMfgProductNumber() {
        return mfgProductNumber;
    }

    public void setMfgProductNumber(String mfgProductNumber) {
        this.mfgProductNumber = mfgProductNumber;
    }

    public ApiOrderProduct mfgUrl(String mfgUrl) {
        this.mfgUrl = mfgUrl;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public String getMfgUrl() {
        return mfgUrl;
    }

    public void setMfgUrl(String mfgUrl) {
        this.mfgUrl = mfgUrl;
    }

    /**
     * minimumQuantity is only stored; nothing here rejects an orderedQuantity below it.
     */
    public ApiOrderProduct minimumQuantity(BigDecimal minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public BigDecimal getMinimumQuantity() {
        return minimumQuantity;
    }

    public void setMinimumQuantity(BigDecimal minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    /**
     * Keeps the BigDecimal instance passed in; BigDecimal is immutable, so sharing it with the
     * caller cannot change this object later.
     */
    public ApiOrderProduct orderedQuantity(BigDecimal orderedQuantity) {
        this.orderedQuantity = orderedQuantity;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public BigDecimal getOrderedQuantity() {
        return orderedQuantity;
    }

    public void setOrderedQuantity(BigDecimal orderedQuantity) {
        this.orderedQuantity = orderedQuantity;
    }

    /**
     * Stores the nested object by reference, so later changes made to it through another reference
     * show up in this item's equals, hashCode and toString.
     */
    public ApiOrderProduct packaging(ApiParametricValueData packaging) {
        this.packaging = packaging;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public ApiParametricValueData getPackaging() {
        return packaging;
    }

    public void setPackaging(ApiParametricValueData packaging) {
        this.packaging = packaging;
    }

    /**
     * Same reference rule as packaging: the photo object is shared, not copied.
     */
    public ApiOrderProduct primaryPhoto(ApiPhotoData primaryPhoto) {
        this.primaryPhoto = primaryPhoto;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public ApiPhotoData getPrimaryPhoto() {
        return primaryPhoto;
    }

    public void setPrimaryPhoto(ApiPhotoData primaryPhoto) {
        this.primaryPhoto = primaryPhoto;
    }

    /**
     * productId is numeric while the product numbers above are strings, so the two kinds of
     * identifier compare by different rules.
     */
    public ApiOrderProduct productId(BigDecimal productId) {
        this.productId = productId;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public BigDecimal getProductId() {
        return productId;
    }

    public void setProductId(BigDecimal productId) {
        this.productId = productId;
    }

    public ApiOrderProduct quoteId(BigDecimal quoteId) {
        this.quoteId = quoteId;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public BigDecimal getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(BigDecimal quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * No ordering between shippedQuantity and orderedQuantity is enforced; any value, including
     * one above the ordered amount, is stored.
     */
    public ApiOrderProduct shippedQuantity(BigDecimal shippedQuantity) {
        this.shippedQuantity = shippedQuantity;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public BigDecimal getShippedQuantity() {
        return shippedQuantity;
    }

    public void setShippedQuantity(BigDecimal shippedQuantity) {
        this.shippedQuantity = shippedQuantity;
    }

    /**
     * The price string is stored exactly as passed; no currency or number format is checked.
     */
    public ApiOrderProduct unitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Passing null clears the status; equals then matches only another item whose status is also
     * null.
     */
    public ApiOrderProduct marketplaceStatus(ApiMarketplaceStatus marketplaceStatus) {
        this.marketplaceStatus = marketplaceStatus;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public ApiMarketplaceStatus getMarketplaceStatus() {
        return marketplaceStatus;
    }

    public void setMarketplaceStatus(ApiMarketplaceStatus marketplaceStatus) {
        this.marketplaceStatus = marketplaceStatus;
    }


    /**
     * Every one of the twenty fields must match under Objects.equals. The BigDecimal fields use
     * BigDecimal.equals, which also compares scale: an orderedQuantity of 1.0 does not equal one
     * of 1.00, even though compareTo finds them equal. A subclass instance is never equal because
     * getClass must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApiOrderProduct apiOrderProduct = (ApiOrderProduct) o;
        return Objects.equals(this.availableQuantity, apiOrderProduct.availableQuantity) &&
                Objects.equals(this.backorderedQuantity, apiOrderProduct.backorderedQuantity) &&
                Objects.equals(this.cancelledQuantity, apiOrderProduct.cancelledQuantity) &&
                Objects.equals(this.customerReference, apiOrderProduct.customerReference) &&
                Objects.equals(this.description, apiOrderProduct.description) &&
                Objects.equals(this.galvebexProductNumber, apiOrderProduct.galvebexProductNumber) &&
                Objects.equals(this.extendedPrice, apiOrderProduct.extendedPrice) &&
                Objects.equals(this.mfgId, apiOrderProduct.mfgId) &&
                Objects.equals(this.mfgName, apiOrderProduct.mfgName) &&
                Objects.equals(this.mfgProductNumber, apiOrderProduct.mfgProductNumber) &&
                Objects.equals(this.mfgUrl, apiOrderProduct.mfgUrl) &&
                Objects.equals(this.minimumQuantity, apiOrderProduct.minimumQuantity) &&
                Objects.equals(this.orderedQuantity, apiOrderProduct.orderedQuantity) &&
                Objects.equals(this.packaging, apiOrderProduct.packaging) &&
                Objects.equals(this.primaryPhoto, apiOrderProduct.primaryPhoto) &&
                Objects.equals(this.productId, apiOrderProduct.productId) &&
                Objects.equals(this.quoteId, apiOrderProduct.quoteId) &&
                Objects.equals(this.shippedQuantity, apiOrderProduct.shippedQuantity) &&
                Objects.equals(this.unitPrice, apiOrderProduct.unitPrice) &&
                Objects.equals(this.marketplaceStatus, apiOrderProduct.marketplaceStatus);
    }

    /**
     * Uses the same twenty fields as equals; BigDecimal hashes also depend on scale, so 1.0 and
     * 1.00 hash differently, in line with equals. Changing a field while the item is a HashMap key
     * or in a HashSet strands it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(availableQuantity, backorderedQuantity, cancelledQuantity, customerReference, description, galvebexProductNumber, extendedPrice, mfgId, mfgName, mfgProductNumber, mfgUrl, minimumQuantity, orderedQuantity, packaging, primaryPhoto, productId, quoteId, shippedQuantity, unitPrice, marketplaceStatus);
    }


    /**
     * Prints every field on its own line in the same order equals checks them; BigDecimal values
     * use their own toString, which may print exponent form such as 1E+3.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApiOrderProduct {\n");

        sb.append("    availableQuantity: ").append(toIndentedString(availableQuantity)).append("\n");
        sb.append("    backorderedQuantity: ").append(toIndentedString(backorderedQuantity)).append("\n");
        sb.append("    cancelledQuantity: ").append(toIndentedString(cancelledQuantity)).append("\n");
        sb.append("    customerReference: ").append(toIndentedString(customerReference)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    galvebexProductNumber: ").append(toIndentedString(galvebexProductNumber)).append("\n");
        sb.append("    extendedPrice: ").append(toIndentedString(extendedPrice)).append("\n");
        sb.append("    mfgId: ").append(toIndentedString(mfgId)).append("\n");
        sb.append("    mfgName: ").append(toIndentedString(mfgName)).append("\n");
        sb.append("    mfgProductNumber: ").append(toIndentedString(mfgProductNumber)).append("\n");
        sb.append("    mfgUrl: ").append(toIndentedString(mfgUrl)).append("\n");
        sb.append("    minimumQuantity: ").append(toIndentedString(minimumQuantity)).append("\n");
        sb.append("    orderedQuantity: ").append(toIndentedString(orderedQuantity)).append("\n");
        sb.append("    packaging: ").append(toIndentedString(packaging)).append("\n");
        sb.append("    primaryPhoto: ").append(toIndentedString(primaryPhoto)).append("\n");
        sb.append("    productId: ").append(toIndentedString(productId)).append("\n");
        sb.append("    quoteId: ").append(toIndentedString(quoteId)).append("\n");
        sb.append("    shippedQuantity: ").append(toIndentedString(shippedQuantity)).append("\n");
        sb.append("    unitPrice: ").append(toIndentedString(unitPrice)).append("\n");
        sb.append("    marketplaceStatus: ").append(toIndentedString(marketplaceStatus)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text "null" instead of throwing.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each line break, e.g. "a\nb" becomes "a\n    b", so a nested
        // object's later lines stay inside this block.
        return o.toString().replace("\n", "\n    ");
    }

}
