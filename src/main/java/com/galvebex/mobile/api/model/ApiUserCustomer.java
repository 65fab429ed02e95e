/*
 * Holds one link between a user and a customer as Gson reads it from JSON or writes it to JSON.
 * Each private field is bound to its JSON key through a SERIALIZED_NAME constant, and the nested
 * ApiCustomer becomes an inner object. Callers fill an instance with the chaining methods, which
 * assign and return the same object, or with the void setters. Getters return fields as stored, so
 * any key missing from the JSON reads as null. equals, hashCode and toString all go over the same
 * seven fields, so a new field must be added to all three.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

import org.threeten.bp.OffsetDateTime;

public class ApiUserCustomer {

    /**
     * The annotation refers to a constant declared further down, which Java allows because it is a
     * compile-time String. Changing that constant's text changes the JSON key Gson reads and
     * writes.
     */
    @SerializedName(ApiUserCustomer.SERIALIZED_NAME_USER_ID)
    private String userId;

    @SerializedName(ApiUserCustomer.SERIALIZED_NAME_ACCOUNT_ID)
    private String accountId;

    /**
     * This is a boxed Integer rather than an int, so a value that was not sent stays null instead
     * of turning into 0. Callers can then tell a missing minimum apart from a minimum of zero.
     */
    @SerializedName(ApiUserCustomer.SERIALIZED_NAME_MINIMUM_ORDER_VALUE)
    private Integer minimumOrderValue;

    @SerializedName(ApiUserCustomer.SERIALIZED_NAME_COUNTRY_ISO)
    private String countryIso;

    @SerializedName(ApiUserCustomer.SERIALIZED_NAME_CURRENCY_ISO)
    private String currencyIso;

    /**
     * OffsetDateTime keeps the offset from UTC. Under its equals, the same instant written at two
     * different offsets counts as unequal, and that carries into this class's equals.
     */
    @SerializedName(ApiUserCustomer.SERIALIZED_NAME_MODIFIED_ON)
    private OffsetDateTime modifiedOn;

    @SerializedName(ApiUserCustomer.SERIALIZED_NAME_CUSTOMER)
    private ApiCustomer customer;

    public static final String SERIALIZED_NAME_USER_ID = "userId";
    public static final String SERIALIZED_NAME_ACCOUNT_ID = "accountId";
    public static final String SERIALIZED_NAME_MINIMUM_ORDER_VALUE = "minimumOrderValue";
    public static final String SERIALIZED_NAME_COUNTRY_ISO = "countryIso";
    public static final String SERIALIZED_NAME_CURRENCY_ISO = "currencyIso";
    public static final String SERIALIZED_NAME_MODIFIED_ON = "modifiedOn";
    public static final String SERIALIZED_NAME_CUSTOMER = "customer";

    /**
     * Assigns the value and returns this, so calls chain, as in new
     * ApiUserCustomer().userId("u1").accountId("a1"). The result is the same object, not a copy.
     */
    public ApiUserCustomer userId(String userId) {
        this.userId = userId;
        return this;
    }


    @ApiModelProperty("")
    public @Nullable String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ApiUserCustomer accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }


    @ApiModelProperty("")
    public @Nullable String getAccountId() {
        return this.accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public ApiUserCustomer minimumOrderValue(Integer minimumOrderValue) {
        this.minimumOrderValue = minimumOrderValue;
        return this;
    }


    @ApiModelProperty("")
    public @Nullable Integer getMinimumOrderValue() {
        return this.minimumOrderValue;
    }

    public void setMinimumOrderValue(Integer minimumOrderValue) {
        this.minimumOrderValue = minimumOrderValue;
    }

    public ApiUserCustomer countryIso(String countryIso) {
        this.countryIso = countryIso;
        return this;
    }


    @ApiModelProperty("")
    public @Nullable String getCountryIso() {
        return this.countryIso;
    }

    public void setCountryIso(String countryIso) {
        this.countryIso = countryIso;
    }

    public ApiUserCustomer currencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
        return this;
    }


    @ApiModelProperty("")
    public @Nullable String getCurrencyIso() {
        return this.currencyIso;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public ApiUserCustomer modifiedOn(OffsetDateTime modifiedOn) {
        this.modifiedOn = modifiedOn;
        return this;
    }


    @ApiModelProperty("")
    public @Nullable OffsetDateTime getModifiedOn() {
        return this.modifiedOn;
    }

    public void setModifiedOn(OffsetDateTime modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public ApiUserCustomer customer(ApiCustomer customer) {
        this.customer = customer;
        return this;
    }


    @ApiModelProperty("")
    public @Nullable ApiCustomer getCustomer() {
        return this.customer;
    }

    public void setCustomer(ApiCustomer customer) {
        this.customer = customer;
    }


    /**
     * The getClass check means a subclass instance never equals an ApiUserCustomer, even with
     * identical fields. Objects.equals treats two nulls as equal, so two freshly built empty
     * instances are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApiUserCustomer apiUserCustomer = (ApiUserCustomer) o;
        return Objects.equals(this.userId, apiUserCustomer.userId) && Objects.equals(this.accountId, apiUserCustomer.accountId) && Objects.equals(this.minimumOrderValue, apiUserCustomer.minimumOrderValue) && Objects.equals(this.countryIso, apiUserCustomer.countryIso) && Objects.equals(this.currencyIso, apiUserCustomer.currencyIso) && Objects.equals(this.modifiedOn, apiUserCustomer.modifiedOn) && Objects.equals(this.customer, apiUserCustomer.customer);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects always get equal hash
        // codes in HashMap or HashSet.
        return Objects.hash(userId, accountId, minimumOrderValue, countryIso, currencyIso, modifiedOn, customer);
    }


    @Override
    public String toString() {
        return "class ApiUserCustomer {\n" +
                "    userId: " + toIndentedString(userId) + "\n" +
                "    accountId: " + toIndentedString(accountId) + "\n" +
                "    minimumOrderValue: " + toIndentedString(minimumOrderValue) + "\n" +
                "    countryIso: " + toIndentedString(countryIso) + "\n" +
                "    currencyIso: " + toIndentedString(currencyIso) + "\n" +
                "    modifiedOn: " + toIndentedString(modifiedOn) + "\n" +
                "    customer: " + toIndentedString(customer) + "\n" +
                "}";
    }


    /**
     * Every newline in the value's text becomes a newline plus four spaces, so a multi-line nested
     * object lines up under its field. For example "class X {\n    a: 1\n}" becomes "class X {\n
     * a: 1\n    }". A null prints as the word null instead of throwing.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
