/*
 * Holds one product-list quantity entry and converts it to and from JSON with Gson: requested and
 * calculated quantities, a target price, the selected pack and sub-pack types and option indexes,
 * an inactive flag, priced pack options and quantity error codes. Each field is bound to its JSON
 * key by @SerializedName, and Gson reads and writes the fields directly. Callers can set values
 * through chainable methods that return this, or through plain setters and getters. Error codes go
 * through a nested enum whose Gson adapter maps the wire strings to constants. equals and hashCode
 * compare all ten fields by value, and toString prints an indented multi-line dump.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApiProductListItemQuantity {
    public static final String SERIALIZED_NAME_CALCULATED_QUANTITY = "calculatedQuantity";
    public static final String SERIALIZED_NAME_IS_INACTIVE = "isInactive";
    public static final String SERIALIZED_NAME_PACK_OPTIONS = "packOptions";
    public static final String SERIALIZED_NAME_QUANTITY_ERRORS = "quantityErrors";
    public static final String SERIALIZED_NAME_QUANTITY_REQUESTED = "quantityRequested";
    public static final String SERIALIZED_NAME_SELECTED_PACK_OPTION_INDEX = "selectedPackOptionIndex";
    public static final String SERIALIZED_NAME_SELECTED_PACK_TYPE = "selectedPackType";
    public static final String SERIALIZED_NAME_SELECTED_SUB_PACK_OPTION_INDEX = "selectedSubPackOptionIndex";
    public static final String SERIALIZED_NAME_SELECTED_SUB_PACK_TYPE = "selectedSubPackType";
    public static final String SERIALIZED_NAME_TARGET_PRICE = "targetPrice";

    /**
     * A boxed Integer, so it can be null when the JSON has no such key; a primitive int would
     * default to 0 instead.
     */
    @SerializedName("quantityRequested")
    private Integer quantityRequested;

    @SerializedName("calculatedQuantity")
    private Integer calculatedQuantity;

    @SerializedName("targetPrice")
    private BigDecimal targetPrice;

    @SerializedName("selectedPackType")
    private String selectedPackType;

    @SerializedName("selectedSubPackType")
    private String selectedSubPackType;

    @SerializedName("isInactive")
    private Boolean isInactive;

    @SerializedName("selectedPackOptionIndex")
    private Integer selectedPackOptionIndex;

    @SerializedName("selectedSubPackOptionIndex")
    private Integer selectedSubPackOptionIndex;

    /**
     * Starts as an empty list so addPackOptionsItem works on a new instance. If null is passed to
     * packOptions(...) or setPackOptions, the next addPackOptionsItem call throws
     * NullPointerException.
     */
    @SerializedName("packOptions")
    private List<ApiPackOptionWithPricing> packOptions = new ArrayList<ApiPackOptionWithPricing>();

    /**
     * Gets or Sets quantityErrors
     */
    @JsonAdapter(QuantityErrorsEnum.Adapter.class)
    public enum QuantityErrorsEnum {
        /**
         * Each constant carries its exact JSON spelling, which can differ from the constant name;
         * the adapter below writes and matches that string.
         */
        MAXQTY("MaxQty"),
        
        MINMULTQTY("MinMultQty"),
        
        OBSOLETEQTY("ObsoleteQty"),
        
        DISCONTINUEDQTY("DiscontinuedQty");

        private String value;

        QuantityErrorsEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans the constants in order and compares strings exactly, so case matters. For example,
         * "MaxQty" returns MAXQTY, while "maxqty" or null matches nothing and throws
         * IllegalArgumentException.
         */
        public static QuantityErrorsEnum fromValue(String value) {
            for (QuantityErrorsEnum b : QuantityErrorsEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter<QuantityErrorsEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final QuantityErrorsEnum enumeration) throws IOException {
                // Writes the wire string, such as "MinMultQty", rather than the constant name
                // MINMULTQTY.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public QuantityErrorsEnum read(final JsonReader jsonReader) throws IOException {
                // An unrecognized code makes fromValue throw, and the exception escapes the Gson
                // read, so one unknown error string stops the whole object from being parsed.
                String value = jsonReader.nextString();
                return QuantityErrorsEnum.fromValue(value);
            }
        }
    }

    /**
     * Initialized for the same reason as packOptions. It is a list, so the same code can appear
     * more than once and order is kept.
     */
    @SerializedName("quantityErrors")
    private List<QuantityErrorsEnum> quantityErrors = new ArrayList<QuantityErrorsEnum>();

    /**
     * Chainable setter, for example new
     * ApiProductListItemQuantity().quantityRequested(5).calculatedQuantity(6). It has the same
     * effect as setQuantityRequested but returns this.
     */
    public ApiProductListItemQuantity quantityRequested(Integer quantityRequested) {
        this.quantityRequested = quantityRequested;
        return this;
    }

    /**
     * Get quantityRequested
     *
     * @return quantityRequested
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getQuantityRequested() {
        // Returns the stored value unchanged. The required flag on the annotation above is Swagger
        // metadata, and nothing in this class rejects a null.
        return quantityRequested;
    }

    public void setQuantityRequested(Integer quantityRequested) {
        this.quantityRequested = quantityRequested;
    }

    public ApiProductListItemQuantity calculatedQuantity(Integer calculatedQuantity) {
        this.calculatedQuantity = calculatedQuantity;
        return this;
    }

    /**
     * Get calculatedQuantity
     *
     * @return calculatedQuantity
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getCalculatedQuantity() {
        return calculatedQuantity;
    }

    public void setCalculatedQuantity(Integer calculatedQuantity) {
        this.calculatedQuantity = calculatedQuantity;
    }

    /**
     * BigDecimal keeps scale, which affects equals: a price of 1.0 and one of 1.00 make two
     * otherwise equal instances unequal.
     */
    public ApiProductListItemQuantity targetPrice(BigDecimal targetPrice) {
        this.targetPrice = targetPrice;
        return this;
    }

    /**
     * Get targetPrice
     *
     * @return targetPrice
     **/
    @ApiModelProperty(required = true, value = "")
    public BigDecimal getTargetPrice() {
        return targetPrice;
    }

    public void setTargetPrice(BigDecimal targetPrice) {
        this.targetPrice = targetPrice;
    }

    public ApiProductListItemQuantity selectedPackType(String selectedPackType) {
        this.selectedPackType = selectedPackType;
        return this;
    }

    /**
     * Get selectedPackType
     *
     * @return selectedPackType
     **/
    @ApiModelProperty(required = true, value = "")
    public String getSelectedPackType() {
        return selectedPackType;
    }

    public void setSelectedPackType(String selectedPackType) {
        this.selectedPackType = selectedPackType;
    }

    public ApiProductListItemQuantity selectedSubPackType(String selectedSubPackType) {
        this.selectedSubPackType = selectedSubPackType;
        return this;
    }

    /**
     * Get selectedSubPackType
     *
     * @return selectedSubPackType
     **/
    @ApiModelProperty(required = true, value = "")
    public String getSelectedSubPackType() {
        return selectedSubPackType;
    }

    public void setSelectedSubPackType(String selectedSubPackType) {
        this.selectedSubPackType = selectedSubPackType;
    }

    /**
     * Sets a Boolean wrapper, so three states exist: true, false and null when unset.
     */
    public ApiProductListItemQuantity isInactive(Boolean isInactive) {
        this.isInactive = isInactive;
        return this;
    }

    /**
     * Get isInactive
     *
     * @return isInactive
     **/
    @ApiModelProperty(required = true, value = "")
    public Boolean getIsInactive() {
        return isInactive;
    }

    public void setIsInactive(Boolean isInactive) {
        this.isInactive = isInactive;
    }

    /**
     * Stored as given; nothing in this class compares it with the size of packOptions.
     */
    public ApiProductListItemQuantity selectedPackOptionIndex(Integer selectedPackOptionIndex) {
        this.selectedPackOptionIndex = selectedPackOptionIndex;
        return this;
    }

    /**
     * Get selectedPackOptionIndex
     *
     * @return selectedPackOptionIndex
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getSelectedPackOptionIndex() {
        return selectedPackOptionIndex;
    }

    public void setSelectedPackOptionIndex(Integer selectedPackOptionIndex) {
        this.selectedPackOptionIndex = selectedPackOptionIndex;
    }

    public ApiProductListItemQuantity selectedSubPackOptionIndex(Integer selectedSubPackOptionIndex) {
        this.selectedSubPackOptionIndex = selectedSubPackOptionIndex;
        return this;
    }

    /**
     * Get selectedSubPackOptionIndex
     *
     * @return selectedSubPackOptionIndex
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getSelectedSubPackOptionIndex() {
        return selectedSubPackOptionIndex;
    }

    public void setSelectedSubPackOptionIndex(Integer selectedSubPackOptionIndex) {
        this.selectedSubPackOptionIndex = selectedSubPackOptionIndex;
    }

    /**
     * Stores the caller's list reference, not a copy. Later changes the caller makes show up here,
     * and addPackOptionsItem then adds to the caller's list; an unmodifiable list makes that call
     * throw UnsupportedOperationException.
     */
    public ApiProductListItemQuantity packOptions(List<ApiPackOptionWithPricing> packOptions) {
        this.packOptions = packOptions;
        return this;
    }

    public ApiProductListItemQuantity addPackOptionsItem(ApiPackOptionWithPricing packOptionsItem) {
        // Appends to whatever list is currently held, so it relies on packOptions not being null.
        this.packOptions.add(packOptionsItem);
        return this;
    }

    /**
     * Get packOptions
     *
     * @return packOptions
     **/
    @ApiModelProperty(required = true, value = "")
    public List<ApiPackOptionWithPricing> getPackOptions() {
        // Returns the live list, so changes through this reference alter this object and its
        // hashCode.
        return packOptions;
    }

    public void setPackOptions(List<ApiPackOptionWithPricing> packOptions) {
        this.packOptions = packOptions;
    }

    /**
     * Same sharing rule as packOptions(...): the list passed in becomes the stored list itself.
     */
    public ApiProductListItemQuantity quantityErrors(List<QuantityErrorsEnum> quantityErrors) {
        this.quantityErrors = quantityErrors;
        return this;
    }

    public ApiProductListItemQuantity addQuantityErrorsItem(QuantityErrorsEnum quantityErrorsItem) {
        // Appends without checking for duplicates; adding MAXQTY twice gives a two-element list.
        this.quantityErrors.add(quantityErrorsItem);
        return this;
    }

    /**
     * Get quantityErrors
     *
     * @return quantityErrors
     **/
    @ApiModelProperty(required = true, value = "")
    public List<QuantityErrorsEnum> getQuantityErrors() {
        return quantityErrors;
    }

    public void setQuantityErrors(List<QuantityErrorsEnum> quantityErrors) {
        this.quantityErrors = quantityErrors;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Identity check returns early before any field is compared.
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApiProductListItemQuantity productListItemQuantity = (ApiProductListItemQuantity) o;
        // Compares all ten fields with null-aware Objects.equals. The lists compare element by
        // element in order, so [MAXQTY, MINMULTQTY] is not equal to [MINMULTQTY, MAXQTY].
        return Objects.equals(this.quantityRequested, productListItemQuantity.quantityRequested) &&
                Objects.equals(this.calculatedQuantity, productListItemQuantity.calculatedQuantity) &&
                Objects.equals(this.targetPrice, productListItemQuantity.targetPrice) &&
                Objects.equals(this.selectedPackType, productListItemQuantity.selectedPackType) &&
                Objects.equals(this.selectedSubPackType, productListItemQuantity.selectedSubPackType) &&
                Objects.equals(this.isInactive, productListItemQuantity.isInactive) &&
                Objects.equals(this.selectedPackOptionIndex, productListItemQuantity.selectedPackOptionIndex) &&
                Objects.equals(this.selectedSubPackOptionIndex, productListItemQuantity.selectedSubPackOptionIndex) &&
                Objects.equals(this.packOptions, productListItemQuantity.packOptions) &&
                Objects.equals(this.quantityErrors, productListItemQuantity.quantityErrors);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal objects get equal hashes.
        // Changing any field, or a list's contents, after storing the object in a hash-based
        // collection makes it unfindable there.
        return Objects.hash(quantityRequested, calculatedQuantity, targetPrice, selectedPackType, selectedSubPackType, isInactive, selectedPackOptionIndex, selectedSubPackOptionIndex, packOptions, quantityErrors);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces a readable multi-line dump with one "name: value" line per field, indented four
        // spaces.
        sb.append("class ApiProductListItemQuantity {\n");

        sb.append("    quantityRequested: ").append(toIndentedString(quantityRequested)).append("\n");
        sb.append("    calculatedQuantity: ").append(toIndentedString(calculatedQuantity)).append("\n");
        sb.append("    targetPrice: ").append(toIndentedString(targetPrice)).append("\n");
        sb.append("    selectedPackType: ").append(toIndentedString(selectedPackType)).append("\n");
        sb.append("    selectedSubPackType: ").append(toIndentedString(selectedSubPackType)).append("\n");
        sb.append("    isInactive: ").append(toIndentedString(isInactive)).append("\n");
        sb.append("    selectedPackOptionIndex: ").append(toIndentedString(selectedPackOptionIndex)).append("\n");
        sb.append("    selectedSubPackOptionIndex: ").append(toIndentedString(selectedSubPackOptionIndex)).append("\n");
        // A nested list's own toString may span several lines; toIndentedString shifts those lines
        // so they stay under this field.
        sb.append("    packOptions: ").append(toIndentedString(packOptions)).append("\n");
        sb.append("    quantityErrors: ").append(toIndentedString(quantityErrors)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Returns the literal text "null" so a missing field prints clearly instead of causing a
        // NullPointerException.
        if (o == null) {
            return "null";
        }
        // Indents each line after the first by four spaces, for example "a\nb" becomes "a\n    b".
        // The first line stays next to its label.
        return o.toString().replace("\n", "\n    ");
    }

}
