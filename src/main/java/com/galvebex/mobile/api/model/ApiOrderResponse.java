/*
 * Models a whole order response: a summary, a pricing breakdown, billing and shipping details, and
 * two lists, one of invoice summaries and one of ordered products. Gson maps each field to the
 * JSON key in its SERIALIZED_NAME constant. getInvoices and getProducts return null, not an empty
 * list, until a list is set or a first item is added through the add...Item methods, which create
 * the list on demand. equals, hashCode and toString cover all six fields and defer to each nested
 * object and list element for their own comparison, hashing and printing.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApiOrderResponse {
    public static final String SERIALIZED_NAME_SUMMARY = "summary";
    @SerializedName(SERIALIZED_NAME_SUMMARY)
    private ApiOrderSummary summary;

    public static final String SERIALIZED_NAME_PRICING = "pricing";
    @SerializedName(SERIALIZED_NAME_PRICING)
    private ApiOrderPricing pricing;

    /**
     * Starting at null rather than an empty list matters to equals: a null list and an empty list
     * are not equal, so a response holding [] never matches one with no list.
     */
    public static final String SERIALIZED_NAME_INVOICES = "invoices";
    @SerializedName(SERIALIZED_NAME_INVOICES)
    private List<ApiInvoiceSummary> invoices = null;

    public static final String SERIALIZED_NAME_BILLING = "billing";
    @SerializedName(SERIALIZED_NAME_BILLING)
    private ApiBillingInformation billing;

    public static final String SERIALIZED_NAME_SHIPPING = "shipping";
    @SerializedName(SERIALIZED_NAME_SHIPPING)
    private ApiShippingInformation shipping;

    public static final String SERIALIZED_NAME_PRODUCTS = "products";
    @SerializedName(SERIALIZED_NAME_PRODUCTS)
    private List<ApiOrderProduct> products = null;

    public ApiOrderResponse summary(ApiOrderSummary summary) {
        this.summary = summary;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public ApiOrderSummary getSummary() {
        return summary;
    }

    public void setSummary(ApiOrderSummary summary) {
        this.summary = summary;
    }

    public ApiOrderResponse pricing(ApiOrderPricing pricing) {
        this.pricing = pricing;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public ApiOrderPricing getPricing() {
        return pricing;
    }

    public void setPricing(ApiOrderPricing pricing) {
        this.pricing = pricing;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here and
     * addInvoicesItem appends into it; the list passed must therefore accept add calls.
     */
    public ApiOrderResponse invoices(List<ApiInvoiceSummary> invoices) {
        this.invoices = invoices;
        return this;
    }

    /**
     * Creates an ArrayList on first use so items can be added without setting a list first; two
     * calls on a fresh object leave a two-element list in call order, and a null item is appended
     * like any other.
     */
    public ApiOrderResponse addInvoicesItem(ApiInvoiceSummary invoicesItem) {
        if (this.invoices == null) {
            this.invoices = new ArrayList<ApiInvoiceSummary>();
        }
        this.invoices.add(invoicesItem);
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public List<ApiInvoiceSummary> getInvoices() {
        return invoices;
    }

    public void setInvoices(List<ApiInvoiceSummary> invoices) {
        this.invoices = invoices;
    }

    public ApiOrderResponse billing(ApiBillingInformation billing) {
        this.billing = billing;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public ApiBillingInformation getBilling() {
        return billing;
    }

    public void setBilling(ApiBillingInformation billing) {
        this.billing = billing;
    }

    public ApiOrderResponse shipping(ApiShippingInformation shipping) {
        this.shipping = shipping;
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public ApiShippingInformation getShipping() {
        return shipping;
    }

    public void setShipping(ApiShippingInformation shipping) {
        this.shipping = shipping;
    }

    /**
     * Same sharing rule as invoices: the given list is kept by reference, and later additions go
     * into it.
     */
    public ApiOrderResponse products(List<ApiOrderProduct> products) {
        this.products = products;
        return this;
    }

    /**
     * Mirrors addInvoicesItem for products: creates the list lazily, then appends in call order.
     */
    public ApiOrderResponse addProductsItem(ApiOrderProduct productsItem) {
        if (this.products == null) {
            this.products = new ArrayList<ApiOrderProduct>();
        }
        this.products.add(productsItem);
        return this;
    }

    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public List<ApiOrderProduct> getProducts() {
        return products;
    }

    public void setProducts(List<ApiOrderProduct> products) {
        this.products = products;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Lists compare element by element in order, so the same products in a different order
        // make two responses unequal.
        ApiOrderResponse apiOrderResponse = (ApiOrderResponse) o;
        return Objects.equals(this.summary, apiOrderResponse.summary) &&
                Objects.equals(this.pricing, apiOrderResponse.pricing) &&
                Objects.equals(this.invoices, apiOrderResponse.invoices) &&
                Objects.equals(this.billing, apiOrderResponse.billing) &&
                Objects.equals(this.shipping, apiOrderResponse.shipping) &&
                Objects.equals(this.products, apiOrderResponse.products);
    }

    /**
     * Covers the same six fields as equals; a list's hash depends on element order and on each
     * element's own hashCode, so adding an item changes the response's hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(summary, pricing, invoices, billing, shipping, products);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApiOrderResponse {\n");

        sb.append("    summary: ").append(toIndentedString(summary)).append("\n");
        sb.append("    pricing: ").append(toIndentedString(pricing)).append("\n");
        sb.append("    invoices: ").append(toIndentedString(invoices)).append("\n");
        sb.append("    billing: ").append(toIndentedString(billing)).append("\n");
        sb.append("    shipping: ").append(toIndentedString(shipping)).append("\n");
        sb.append("    products: ").append(toIndentedString(products)).append("\n");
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
        // Nested objects and lists print over several lines; adding four spaces after each line
        // break keeps those lines inside this object's block.
        return o.toString().replace("\n", "\n    ");
    }

}
