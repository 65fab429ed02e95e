/*
 * Holds the price breakdown of an order as five JSON-mapped fields: four price values kept as
 * strings exactly as received, and one nested tax object. Gson reads and writes each field under
 * the key held in the SERIALIZED_NAME constant above it. The fluent methods and the setters let
 * code fill an instance in any order, and nothing checks or parses the values. equals, hashCode
 * and toString all cover the same five fields, so two instances holding matching values compare
 * and hash alike.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ApiOrderPricing {
    public static final String SERIALIZED_NAME_ESTIMATED_SALES_TAX = "estimatedSalesTax";
    @SerializedName(SERIALIZED_NAME_ESTIMATED_SALES_TAX)
    private String estimatedSalesTax;

    public static final String SERIALIZED_NAME_SHIPPING = "shipping";
    @SerializedName(SERIALIZED_NAME_SHIPPING)
    private String shipping;

    public static final String SERIALIZED_NAME_SUBTOTAL = "subtotal";
    @SerializedName(SERIALIZED_NAME_SUBTOTAL)
    private String subtotal;

    /**
     * The price fields are plain strings, so a value such as "12.50" is kept character for
     * character, and no sum of subtotal, shipping and tax is ever checked against total here.
     */
    public static final String SERIALIZED_NAME_TOTAL = "total";
    @SerializedName(SERIALIZED_NAME_TOTAL)
    private String total;

    /**
     * Unlike the four strings, taxes is a nested object; its own equals, hashCode and toString
     * decide how this class compares, hashes and prints it.
     */
    public static final String SERIALIZED_NAME_TAXES = "taxes";
    @SerializedName(SERIALIZED_NAME_TAXES)
    private ApiCartTax taxes;

    /**
     * Stores the value and returns this same instance so calls can be chained, e.g. new
     * ApiOrderPricing().subtotal("10").total("12") sets two fields in one expression.
     */
    public ApiOrderPricing estimatedSalesTax(String estimatedSalesTax) {
        this.estimatedSalesTax = estimatedSalesTax;
        return this;
    }

    /**
     * The getter returns null whenever the field was never set or its key was absent from the
     * JSON, so callers must check before use.
     */
    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public String getEstimatedSalesTax() {
        return estimatedSalesTax;
    }

    public void setEstimatedSalesTax(String estimatedSalesTax) {
        this.estimatedSalesTax = estimatedSalesTax;
    }

    public ApiOrderPricing shipping(String shipping) {
        this.shipping = shipping;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public String getShipping() {
        return shipping;
    }

    public void setShipping(String shipping) {
        this.shipping = shipping;
    }

    public ApiOrderPricing subtotal(String subtotal) {
        this.subtotal = subtotal;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public ApiOrderPricing total(String total) {
        this.total = total;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public ApiOrderPricing taxes(ApiCartTax taxes) {
        this.taxes = taxes;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public ApiCartTax getTaxes() {
        return taxes;
    }

    public void setTaxes(ApiCartTax taxes) {
        this.taxes = taxes;
    }


    /**
     * Equal only when the other object has exactly this class and all five fields match under
     * Objects.equals, where two nulls count as equal; an instance of a subclass is never equal to
     * a plain one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApiOrderPricing apiOrderPricing = (ApiOrderPricing) o;
        return Objects.equals(this.estimatedSalesTax, apiOrderPricing.estimatedSalesTax) &&
                Objects.equals(this.shipping, apiOrderPricing.shipping) &&
                Objects.equals(this.subtotal, apiOrderPricing.subtotal) &&
                Objects.equals(this.total, apiOrderPricing.total) &&
                Objects.equals(this.taxes, apiOrderPricing.taxes);
    }

    /**
     * Hashes the same five fields that equals compares, so equal objects hash alike; changing a
     * field while the object is a HashMap key or sits in a HashSet leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(estimatedSalesTax, shipping, subtotal, total, taxes);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApiOrderPricing {\n");

        sb.append("    estimatedSalesTax: ").append(toIndentedString(estimatedSalesTax)).append("\n");
        sb.append("    shipping: ").append(toIndentedString(shipping)).append("\n");
        sb.append("    subtotal: ").append(toIndentedString(subtotal)).append("\n");
        sb.append("    total: ").append(toIndentedString(total)).append("\n");
        sb.append("    taxes: ").append(toIndentedString(taxes)).append("\n");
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
        // Example: "a\nb" becomes "a\n    b", so the later lines of a nested value stay inside
        // this object's block.
        return o.toString().replace("\n", "\n    ");
    }

}
