/*
 * Holds only the currencies list and nested ApiCountryFlags, the two properties ApiCountry has
 * beyond the five in ApiCountrySummary, with the same Gson key mapping and the same chainable,
 * void and getter accessors.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ApiCountryAllOf
 */

public class ApiCountryAllOf {
    public static final String SERIALIZED_NAME_CURRENCIES = "currencies";
    @SerializedName(SERIALIZED_NAME_CURRENCIES)
    private List<String> currencies = null;

    public static final String SERIALIZED_NAME_FLAGS = "flags";
    @SerializedName(SERIALIZED_NAME_FLAGS)
    private ApiCountryFlags flags;

    /**
     * Keeps a reference to the given list, not a copy.
     */
    public ApiCountryAllOf currencies(List<String> currencies) {

        this.currencies = currencies;

        return this;
    }

    /**
     * A null list is replaced by a new ArrayList before adding, so the first call on a fresh
     * object works.
     */
    public ApiCountryAllOf addCurrenciesItem(String currenciesItem) {
        if (this.currencies == null) {
            this.currencies = new ArrayList<>();
        }
        this.currencies.add(currenciesItem);
        return this;
    }

    /**
     * Get currencies
     *
     * @return currencies
     **/
    @ApiModelProperty("")
    @javax.annotation.Nullable
    public List<String> getCurrencies() {
        return currencies;
    }


    public void setCurrencies(List<String> currencies) {
        this.currencies = currencies;
    }


    public ApiCountryAllOf flags(ApiCountryFlags flags) {

        this.flags = flags;
        return this;
    }

    /**
     * Get flags
     *
     * @return flags
     **/
    @ApiModelProperty("")
    @javax.annotation.Nullable
    public ApiCountryFlags getFlags() {
        return flags;
    }


    public void setFlags(ApiCountryFlags flags) {
        this.flags = flags;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() equality means an ApiCountry is never equal to an ApiCountryAllOf, even with
        // matching currencies and flags.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApiCountryAllOf apiCountryAllOf = (ApiCountryAllOf) o;
        // Equal when both fields match under Objects.equals; flags compare through
        // ApiCountryFlags.equals field by field, and lists compare in element order.
        return Objects.equals(this.currencies, apiCountryAllOf.currencies) &&
                Objects.equals(this.flags, apiCountryAllOf.flags);
    }

    @Override
    public int hashCode() {
        // With both fields null this is 31 * 31 = 961, the same for every empty instance.
        return Objects.hash(currencies, flags);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApiCountryAllOf {\n");

        sb.append("    currencies: ").append(toIndentedString(currencies)).append("\n");
        sb.append("    flags: ").append(toIndentedString(flags)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents the continuation lines of nested output, such as a flags block, by four spaces.
        return o.toString().replace("\n", "\n    ");
    }

}
