/*
 * Holds one pack option of a product together with its pricing, as a JSON-mapped bean whose fields
 * Gson reads and writes under the names given in the annotations. Each property has three
 * accessors: a chained setter that returns this, a plain setter and a getter, so callers can build
 * an instance fluently or bean-style. Options nest through subPackOptions, which is a list of the
 * same type. Because equals, hashCode and toString all walk into that list, the whole tree takes
 * part in comparison and printing. No method validates or computes any value: prices and
 * quantities are stored exactly as given.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Instances are mutable and hold no locks, so a shared instance needs outside synchronization.
 * Sub-options must form a tree and never a cycle, because equals, hashCode and toString recurse
 * into them without any guard.
 */
public class ApiPackOptionWithPricing {
    public static final String SERIALIZED_NAME_AVAILABLE_QUANTITY = "availableQuantity";
    public static final String SERIALIZED_NAME_BREAK_PRICE = "breakPrice";
    public static final String SERIALIZED_NAME_BREAK_QUANTITY = "breakQuantity";
    public static final String SERIALIZED_NAME_CALCULATED_UNIT_PRICE = "calculatedUnitPrice";
    public static final String SERIALIZED_NAME_DK_PRODUCT_NUMBER = "dkProductNumber";
    public static final String SERIALIZED_NAME_EXTENDED_PRICE = "extendedPrice";
    public static final String SERIALIZED_NAME_FORMATTED_EXTENDED_PRICE = "formattedExtendedPrice";
    public static final String SERIALIZED_NAME_FORMATTED_UNIT_PRICE = "formattedUnitPrice";
    public static final String SERIALIZED_NAME_IS_UPSELL = "isUpsell";
    public static final String SERIALIZED_NAME_MFG_PRODUCT_NUMBER = "mfgProductNumber";
    public static final String SERIALIZED_NAME_MINIMUM_ORDER_QUANTITY = "minimumOrderQuantity";
    public static final String SERIALIZED_NAME_PACK_TYPE = "packType";
    public static final String SERIALIZED_NAME_PRODUCT_ID = "productId";
    public static final String SERIALIZED_NAME_QUANTITY = "quantity";
    public static final String SERIALIZED_NAME_SUB_PACK_OPTIONS = "subPackOptions";
    public static final String SERIALIZED_NAME_TRANSLATED_PACK_TYPE = "translatedPackType";
    public static final String SERIALIZED_NAME_VALUE_ADDITIONAL_FEE = "valueAdditionalFee";

    /**
     * Every scalar field starts as null rather than a primitive default, so a field that was never
     * set stays distinguishable from zero or false. Callers that unbox the Integer or Boolean
     * getters must check for null first.
     */
    @SerializedName("productId")
    private Integer productId = null;

    @SerializedName("dkProductNumber")
    private String dkProductNumber = null;

    @SerializedName("mfgProductNumber")
    private String mfgProductNumber = null;

    @SerializedName("quantity")
    private Integer quantity = null;

    @SerializedName("packType")
    private String packType = null;

    @SerializedName("availableQuantity")
    private Integer availableQuantity = null;

    @SerializedName("minimumOrderQuantity")
    private Integer minimumOrderQuantity = null;

    /**
     * Prices are held as BigDecimal, which keeps scale: 1.0 and 1.00 count as different values for
     * equals and hashCode here, even though compareTo treats them as equal.
     */
    @SerializedName("calculatedUnitPrice")
    private BigDecimal calculatedUnitPrice = null;

    @SerializedName("extendedPrice")
    private BigDecimal extendedPrice = null;

    @SerializedName("breakPrice")
    private BigDecimal breakPrice = null;

    @SerializedName("breakQuantity")
    private Integer breakQuantity = null;

    @SerializedName("isUpsell")
    private Boolean isUpsell = null;

    @SerializedName("valueAdditionalFee")
    private BigDecimal valueAdditionalFee = null;

    /**
     * This is the only field that starts non-null, as an empty ArrayList, so addSubPackOptionsItem
     * works on a fresh object without a list being set first.
     */
    @SerializedName("subPackOptions")
    private List<ApiPackOptionWithPricing> subPackOptions = new ArrayList<ApiPackOptionWithPricing>();

    @SerializedName("formattedUnitPrice")
    private String formattedUnitPrice = null;

    @SerializedName("formattedExtendedPrice")
    private String formattedExtendedPrice = null;

    @SerializedName("translatedPackType")
    private String translatedPackType = null;

    /**
     * Each chained setter assigns its field and returns this, so a caller can write new
     * ApiPackOptionWithPricing().productId(1).quantity(10) in one expression. No checks are done,
     * so any value, including null, is stored.
     */
    public ApiPackOptionWithPricing productId(Integer productId) {
        this.productId = productId;
        return this;
    }

     /**
     * Get productId
     * @return productId
    **/
    @ApiModelProperty(required = true, value = "")
    public Integer getProductId() {
        return productId;
    }

    /**
     * This bean-style setter writes the same field as productId(Integer) but returns nothing; the
     * other properties follow the same pairing.
     */
    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public ApiPackOptionWithPricing dkProductNumber(String dkProductNumber) {
        this.dkProductNumber = dkProductNumber;
        return this;
    }

     /**
     * Get dkProductNumber
     * @return dkProductNumber
    **/
    @ApiModelProperty(required = true, value = "")
    public String getDkProductNumber() {
        return dkProductNumber;
    }

    public void setDkProductNumber(String dkProductNumber) {
        this.dkProductNumber = dkProductNumber;
    }

    public ApiPackOptionWithPricing mfgProductNumber(String mfgProductNumber) {
        this.mfgProductNumber = mfgProductNumber;
        return this;
    }

     /**
     * Get mfgProductNumber
     * @return mfgProductNumber
    **/
    @ApiModelProperty(required = true, value = "")
    public String getMfgProductNumber() {
        return mfgProductNumber;
    }

    public void setMfgProductNumber(String mfgProductNumber) {
        this.mfgProductNumber = mfgProductNumber;
    }

    public ApiPackOptionWithPricing quantity(Integer quantity) {
        this.quantity = quantity;
        return this;
    }

     /**
     * Get quantity
     * @return quantity
    **/
    @ApiModelProperty(required = true, value = "")
    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public ApiPackOptionWithPricing packType(String packType) {
        this.packType = packType;
        return this;
    }

     /**
     * Get packType
     * @return packType
    **/
    @ApiModelProperty(required = true, value = "")
    public String getPackType() {
        return packType;
    }

    public void setPackType(String packType) {
        this.packType = packType;
    }

    public ApiPackOptionWithPricing availableQuantity(Integer availableQuantity) {
        this.availableQuantity = availableQuantity;
        return this;
    }

     /**
     * Get availableQuantity
     * @return availableQuantity
    **/
    @ApiModelProperty(required = true, value = "")
    public Integer getAvailableQuantity() {
        return availableQuantity;
    }

    public void setAvailableQuantity(Integer availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public ApiPackOptionWithPricing minimumOrderQuantity(Integer minimumOrderQuantity) {
        this.minimumOrderQuantity = minimumOrderQuantity;
        return this;
    }

     /**
     * Get minimumOrderQuantity
     * @return minimumOrderQuantity
    **/
    @ApiModelProperty(required = true, value = "")
    public Integer getMinimumOrderQuantity() {
        return minimumOrderQuantity;
    }

    public void setMinimumOrderQuantity(Integer minimumOrderQuantity) {
        this.minimumOrderQuantity = minimumOrderQuantity;
    }

    public ApiPackOptionWithPricing calculatedUnitPrice(BigDecimal calculatedUnitPrice) {
        this.calculatedUnitPrice = calculatedUnitPrice;
        return this;
    }

     /**
     * Get calculatedUnitPrice
     * @return calculatedUnitPrice
    **/
    @ApiModelProperty(required = true, value = "")
    public BigDecimal getCalculatedUnitPrice() {
        return calculatedUnitPrice;
    }

    public void setCalculatedUnitPrice(BigDecimal calculatedUnitPrice) {
        this.calculatedUnitPrice = calculatedUnitPrice;
    }

    public ApiPackOptionWithPricing extendedPrice(BigDecimal extendedPrice) {
        this.extendedPrice = extendedPrice;
        return this;
    }

     /**
     * Get extendedPrice
     * @return extendedPrice
    **/
    @ApiModelProperty(required = true, value = "")
    public BigDecimal getExtendedPrice() {
        return extendedPrice;
    }

    public void setExtendedPrice(BigDecimal extendedPrice) {
        this.extendedPrice = extendedPrice;
    }

    public ApiPackOptionWithPricing breakPrice(BigDecimal breakPrice) {
        this.breakPrice = breakPrice;
        return this;
    }

     /**
     * Get breakPrice
     * @return breakPrice
    **/
    @ApiModelProperty(required = true, value = "")
    public BigDecimal getBreakPrice() {
        return breakPrice;
    }

    public void setBreakPrice(BigDecimal breakPrice) {
        this.breakPrice = breakPrice;
    }

    public ApiPackOptionWithPricing breakQuantity(Integer breakQuantity) {
        this.breakQuantity = breakQuantity;
        return this;
    }

     /**
     * Get breakQuantity
     * @return breakQuantity
    **/
    @ApiModelProperty(required = true, value = "")
    public Integer getBreakQuantity() {
        return breakQuantity;
    }

    public void setBreakQuantity(Integer breakQuantity) {
        this.breakQuantity = breakQuantity;
    }

    public ApiPackOptionWithPricing isUpsell(Boolean isUpsell) {
        this.isUpsell = isUpsell;
        return this;
    }

     /**
     * Get isUpsell
     * @return isUpsell
    **/
    @ApiModelProperty(required = true, value = "")
    public Boolean getIsUpsell() {
        return isUpsell;
    }

    public void setIsUpsell(Boolean isUpsell) {
        this.isUpsell = isUpsell;
    }

    public ApiPackOptionWithPricing valueAdditionalFee(BigDecimal valueAdditionalFee) {
        this.valueAdditionalFee = valueAdditionalFee;
        return this;
    }

     /**
     * Get valueAdditionalFee
     * @return valueAdditionalFee
    **/
    @ApiModelProperty(required = true, value = "")
    public BigDecimal getValueAdditionalFee() {
        return valueAdditionalFee;
    }

    public void setValueAdditionalFee(BigDecimal valueAdditionalFee) {
        this.valueAdditionalFee = valueAdditionalFee;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here and
     * in equals. Passing null makes a later addSubPackOptionsItem throw NullPointerException.
     */
    public ApiPackOptionWithPricing subPackOptions(List<ApiPackOptionWithPricing> subPackOptions) {
        this.subPackOptions = subPackOptions;
        return this;
    }

    /**
     * Appends to whatever list is currently held, which may be one the caller passed in.
     * Duplicates are kept, and a list that does not support add will throw instead.
     */
    public ApiPackOptionWithPricing addSubPackOptionsItem(ApiPackOptionWithPricing subPackOptionsItem) {
        this.subPackOptions.add(subPackOptionsItem);
        return this;
    }

     /**
     * Get subPackOptions
     * @return subPackOptions
    **/
    @ApiModelProperty(required = true, value = "")
    public List<ApiPackOptionWithPricing> getSubPackOptions() {
        // Returns the live list, so adding or removing through the result changes this object and
        // its hash code.
        return subPackOptions;
    }

    /**
     * Same effect as subPackOptions(List) without chaining: the reference is kept as is and null
     * is accepted.
     */
    public void setSubPackOptions(List<ApiPackOptionWithPricing> subPackOptions) {
        this.subPackOptions = subPackOptions;
    }

    public ApiPackOptionWithPricing formattedUnitPrice(String formattedUnitPrice) {
        this.formattedUnitPrice = formattedUnitPrice;
        return this;
    }

     /**
     * Get formattedUnitPrice
     * @return formattedUnitPrice
    **/
    @ApiModelProperty(required = true, value = "")
    public String getFormattedUnitPrice() {
        return formattedUnitPrice;
    }

    public void setFormattedUnitPrice(String formattedUnitPrice) {
        this.formattedUnitPrice = formattedUnitPrice;
    }

    public ApiPackOptionWithPricing formattedExtendedPrice(String formattedExtendedPrice) {
        this.formattedExtendedPrice = formattedExtendedPrice;
        return this;
    }

     /**
     * Get formattedExtendedPrice
     * @return formattedExtendedPrice
    **/
    @ApiModelProperty(required = true, value = "")
    public String getFormattedExtendedPrice() {
        return formattedExtendedPrice;
    }

    public void setFormattedExtendedPrice(String formattedExtendedPrice) {
        this.formattedExtendedPrice = formattedExtendedPrice;
    }

    public ApiPackOptionWithPricing translatedPackType(String translatedPackType) {
        this.translatedPackType = translatedPackType;
        return this;
    }

     /**
     * Get translatedPackType
     * @return translatedPackType
    **/
    @ApiModelProperty(required = true, value = "")
    public String getTranslatedPackType() {
        return translatedPackType;
    }

    public void setTranslatedPackType(String translatedPackType) {
        this.translatedPackType = translatedPackType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact runtime classes, so a subclass instance never equals a base instance even
        // when all fields match; this keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        ApiPackOptionWithPricing apiPackOptionWithPricing = (ApiPackOptionWithPricing) o;
        // All seventeen fields must match under Objects.equals, which treats two nulls as equal.
        // subPackOptions is compared with List.equals, which calls equals on each child in order,
        // so the nested trees must match element by element and in the same order.
        return Objects.equals(productId, apiPackOptionWithPricing.productId) &&
                Objects.equals(dkProductNumber, apiPackOptionWithPricing.dkProductNumber) &&
                Objects.equals(mfgProductNumber, apiPackOptionWithPricing.mfgProductNumber) &&
                Objects.equals(quantity, apiPackOptionWithPricing.quantity) &&
                Objects.equals(packType, apiPackOptionWithPricing.packType) &&
                Objects.equals(availableQuantity, apiPackOptionWithPricing.availableQuantity) &&
                Objects.equals(minimumOrderQuantity, apiPackOptionWithPricing.minimumOrderQuantity) &&
                Objects.equals(calculatedUnitPrice, apiPackOptionWithPricing.calculatedUnitPrice) &&
                Objects.equals(extendedPrice, apiPackOptionWithPricing.extendedPrice) &&
                Objects.equals(breakPrice, apiPackOptionWithPricing.breakPrice) &&
                Objects.equals(breakQuantity, apiPackOptionWithPricing.breakQuantity) &&
                Objects.equals(isUpsell, apiPackOptionWithPricing.isUpsell) &&
                Objects.equals(valueAdditionalFee, apiPackOptionWithPricing.valueAdditionalFee) &&
                Objects.equals(subPackOptions, apiPackOptionWithPricing.subPackOptions) &&
                Objects.equals(formattedUnitPrice, apiPackOptionWithPricing.formattedUnitPrice) &&
                Objects.equals(formattedExtendedPrice, apiPackOptionWithPricing.formattedExtendedPrice) &&
                Objects.equals(translatedPackType, apiPackOptionWithPricing.translatedPackType);
    }

    @Override
    public int hashCode() {
        // Hashes the same seventeen fields that equals compares, so equal objects get equal
        // hashes. Because the list and its children are hashed too, changing a sub-option after
        // this object is used as a HashSet member or HashMap key leaves it unreachable there.
        return Objects.hash(productId, dkProductNumber, mfgProductNumber, quantity, packType, availableQuantity, minimumOrderQuantity, calculatedUnitPrice, extendedPrice, breakPrice, breakQuantity, isUpsell, valueAdditionalFee, subPackOptions, formattedUnitPrice, formattedExtendedPrice, translatedPackType);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        // Builds a multi-line dump: one property per line with a 4-space indent, followed by a
        // closing brace.
        sb.append("class ApiPackOptionWithPricing {\n");
        
        sb.append("    productId: ").append(toIndentedString(productId)).append("\n");
        sb.append("    dkProductNumber: ").append(toIndentedString(dkProductNumber)).append("\n");
        sb.append("    mfgProductNumber: ").append(toIndentedString(mfgProductNumber)).append("\n");
        sb.append("    quantity: ").append(toIndentedString(quantity)).append("\n");
        sb.append("    packType: ").append(toIndentedString(packType)).append("\n");
        sb.append("    availableQuantity: ").append(toIndentedString(availableQuantity)).append("\n");
        sb.append("    minimumOrderQuantity: ").append(toIndentedString(minimumOrderQuantity)).append("\n");
        sb.append("    calculatedUnitPrice: ").append(toIndentedString(calculatedUnitPrice)).append("\n");
        sb.append("    extendedPrice: ").append(toIndentedString(extendedPrice)).append("\n");
        sb.append("    breakPrice: ").append(toIndentedString(breakPrice)).append("\n");
        sb.append("    breakQuantity: ").append(toIndentedString(breakQuantity)).append("\n");
        sb.append("    isUpsell: ").append(toIndentedString(isUpsell)).append("\n");
        sb.append("    valueAdditionalFee: ").append(toIndentedString(valueAdditionalFee)).append("\n");
        sb.append("    subPackOptions: ").append(toIndentedString(subPackOptions)).append("\n");
        sb.append("    formattedUnitPrice: ").append(toIndentedString(formattedUnitPrice)).append("\n");
        sb.append("    formattedExtendedPrice: ").append(toIndentedString(formattedExtendedPrice)).append("\n");
        sb.append("    translatedPackType: ").append(toIndentedString(translatedPackType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

     /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null becomes the text null instead of throwing from o.toString().
        if (o == null) {
            return "null";
        }
        // For example, a child string "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
        // }". The first line stays on the label's line and every following line shifts right by 4
        // spaces.
        return o.toString().replace("\n", "\n    ");
    }

}
