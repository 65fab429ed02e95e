/*
 * Holds the billing part of a cart as a mutable bean mapped by Gson. It has five nullable fields,
 * and each one has a chaining setter that returns this, a plain void setter and a getter. The
 * SERIALIZED_NAME constants fix the JSON keys that @SerializedName binds to each field. equals,
 * hashCode and toString all walk the same five fields, so a field added to one of them has to be
 * added to all three to keep equal objects hashing alike.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

public class ApiCartBillingAllOf {

    /**
     * Public so other code can refer to a JSON key without repeating the literal; changing a value
     * here changes the key Gson reads and writes for the matching field below.
     */
    public static final String SERIALIZED_NAME_DATE_CREATED = "dateCreated";
    public static final String SERIALIZED_NAME_DATE_MODIFIED = "dateModified";
    public static final String SERIALIZED_NAME_IS_BILLING_ADDRESS_REQUIRED = "isBillingAddressRequired";
    public static final String SERIALIZED_NAME_IS_PURCHASE_ORDER_REQUIRED = "isPurchaseOrderRequired";
    public static final String SERIALIZED_NAME_WEB_ID = "webId";

    @SerializedName(SERIALIZED_NAME_DATE_CREATED)
    private String dateCreated;

    @SerializedName(SERIALIZED_NAME_DATE_MODIFIED)
    private String dateModified;

    @SerializedName(SERIALIZED_NAME_IS_BILLING_ADDRESS_REQUIRED)
    private Boolean isBillingAddressRequired;

    @SerializedName(SERIALIZED_NAME_IS_PURCHASE_ORDER_REQUIRED)
    private Boolean isPurchaseOrderRequired;

    /**
     * Kept as BigDecimal, so equality is scale-sensitive: a webId parsed as 1.0 is not equal to
     * one set as 1.00 or 1, because BigDecimal.equals compares scale as well as value.
     */
    @SerializedName(SERIALIZED_NAME_WEB_ID)
    private BigDecimal webId;


    /**
     * Chaining form of setWebId: assigns the field and returns this object, so calls can be strung
     * together, for example new ApiCartBillingAllOf().webId(x).dateCreated(d).
     */
    public ApiCartBillingAllOf webId(BigDecimal webId) {

        this.webId = webId;
        return this;
    }

    /**
     * Get webId
     * @return webId
     **/
    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public BigDecimal getWebId() {
        return webId;
    }


    /**
     * Plain setter for callers that expect void; it does the same assignment as webId(...) without
     * returning this.
     */
    public void setWebId(BigDecimal webId) {
        this.webId = webId;
    }


    public ApiCartBillingAllOf dateModified(String dateModified) {

        this.dateModified = dateModified;
        return this;
    }

    /**
     * Get dateModified
     * @return dateModified
     **/
    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public String getDateModified() {
        return dateModified;
    }


    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }


    public ApiCartBillingAllOf dateCreated(String dateCreated) {

        this.dateCreated = dateCreated;
        return this;
    }

    /**
     * Get dateCreated
     * @return dateCreated
     **/
    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public String getDateCreated() {
        return dateCreated;
    }


    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }


    public ApiCartBillingAllOf isBillingAddressRequired(Boolean isBillingAddressRequired) {

        this.isBillingAddressRequired = isBillingAddressRequired;
        return this;
    }

    /**
     * Get isBillingAddressRequired
     * @return isBillingAddressRequired
     **/
    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public Boolean getIsBillingAddressRequired() {
        return isBillingAddressRequired;
    }


    public void setIsBillingAddressRequired(Boolean isBillingAddressRequired) {
        this.isBillingAddressRequired = isBillingAddressRequired;
    }


    public ApiCartBillingAllOf isPurchaseOrderRequired(Boolean isPurchaseOrderRequired) {

        this.isPurchaseOrderRequired = isPurchaseOrderRequired;
        return this;
    }

    /**
     * Get isPurchaseOrderRequired
     * @return isPurchaseOrderRequired
     **/
    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public Boolean getIsPurchaseOrderRequired() {
        return isPurchaseOrderRequired;
    }


    public void setIsPurchaseOrderRequired(Boolean isPurchaseOrderRequired) {
        this.isPurchaseOrderRequired = isPurchaseOrderRequired;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of any subclass is
        // never equal to a plain instance, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApiCartBillingAllOf apiCartBillingAllOf = (ApiCartBillingAllOf) o;
        return Objects.equals(this.webId, apiCartBillingAllOf.webId) &&
            Objects.equals(this.dateModified, apiCartBillingAllOf.dateModified) &&
            Objects.equals(this.dateCreated, apiCartBillingAllOf.dateCreated) &&
            Objects.equals(this.isBillingAddressRequired, apiCartBillingAllOf.isBillingAddressRequired) &&
            Objects.equals(this.isPurchaseOrderRequired, apiCartBillingAllOf.isPurchaseOrderRequired);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so two equal objects always get the same
        // hash; null fields are allowed because Objects.hash accepts null elements.
        return Objects.hash(webId, dateModified, dateCreated, isBillingAddressRequired, isPurchaseOrderRequired);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApiCartBillingAllOf {\n");
        sb.append("    webId: ").append(toIndentedString(webId)).append("\n");
        sb.append("    dateModified: ").append(toIndentedString(dateModified)).append("\n");
        sb.append("    dateCreated: ").append(toIndentedString(dateCreated)).append("\n");
        sb.append("    isBillingAddressRequired: ").append(toIndentedString(isBillingAddressRequired)).append("\n");
        sb.append("    isPurchaseOrderRequired: ").append(toIndentedString(isPurchaseOrderRequired)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Unset fields print as the literal text null instead of throwing, so toString works on a
        // freshly built object with nothing set.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
