/*
 * Plain data holder for one country record that Gson maps to and from JSON. It carries the five
 * string properties also found in ApiCountrySummary, plus the currencies list and nested
 * ApiCountryFlags also found in ApiCountryAllOf. Nothing is validated and any property may be
 * null. equals, hashCode and toString all cover the same seven fields, so adding a property means
 * updating all three along with the field, its constant and its accessors.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ApiCountry
 */

public class ApiCountry {
    /**
     * Each SERIALIZED_NAME constant is the JSON key Gson uses for the field below it, so renaming
     * the Java field leaves the wire format unchanged while editing the constant changes it.
     */
    public static final String SERIALIZED_NAME_LOV = "lov";
    @SerializedName(SERIALIZED_NAME_LOV)
    private String lov;

    public static final String SERIALIZED_NAME_ISO = "iso";
    @SerializedName(SERIALIZED_NAME_ISO)
    private String iso;

    public static final String SERIALIZED_NAME_NAME = "name";
    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;

    public static final String SERIALIZED_NAME_TLD = "tld";
    @SerializedName(SERIALIZED_NAME_TLD)
    private String tld;

    public static final String SERIALIZED_NAME_SITE = "site";
    @SerializedName(SERIALIZED_NAME_SITE)
    private String site;

    /**
     * Starts null rather than empty, so a payload with no currencies key leaves it null, which
     * equals treats as different from an empty list.
     */
    public static final String SERIALIZED_NAME_CURRENCIES = "currencies";
    @SerializedName(SERIALIZED_NAME_CURRENCIES)
    private List<String> currencies = null;

    public static final String SERIALIZED_NAME_FLAGS = "flags";
    @SerializedName(SERIALIZED_NAME_FLAGS)
    private ApiCountryFlags flags;

    /**
     * Chainable setters return this so a record can be built in one expression, e.g. new
     * ApiCountry().iso(x).name(y); they assign without any check.
     */
    public ApiCountry lov(String lov) {

        this.lov = lov;
        return this;
    }

    /**
     * Get lov
     *
     * @return lov
     **/
    @ApiModelProperty("")
    @javax.annotation.Nullable
    public String getLov() {
        return lov;
    }


    public void setLov(String lov) {
        this.lov = lov;
    }


    public ApiCountry iso(String iso) {

        this.iso = iso;
        return this;
    }

    /**
     * Get iso
     *
     * @return iso
     **/
    @ApiModelProperty("")
    @javax.annotation.Nullable
    public String getIso() {
        return iso;
    }


    public void setIso(String iso) {
        this.iso = iso;
    }


    public ApiCountry name(String name) {

        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     **/
    @ApiModelProperty("")
    @javax.annotation.Nullable
    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }


    public ApiCountry tld(String tld) {

        this.tld = tld;
        return this;
    }

    /**
     * Get tld
     *
     * @return tld
     **/
    @ApiModelProperty("")
    @javax.annotation.Nullable
    public String getTld() {
        return tld;
    }


    public void setTld(String tld) {
        this.tld = tld;
    }


    public ApiCountry site(String site) {

        this.site = site;
        return this;
    }

    /**
     * Get site
     *
     * @return site
     **/
    @ApiModelProperty("")
    @javax.annotation.Nullable
    public String getSite() {
        return site;
    }


    public void setSite(String site) {
        this.site = site;
    }


    /**
     * Stores the caller's list itself, not a copy, so later addCurrenciesItem calls append to that
     * same list and the caller's own changes show up here.
     */
    public ApiCountry currencies(List<String> currencies) {

        this.currencies = currencies;

        return this;
    }

    /**
     * Creates an ArrayList on first use when currencies is null, so items can be added without a
     * prior currencies(...) call; a list supplied earlier must accept add.
     */
    public ApiCountry addCurrenciesItem(String currenciesItem) {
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


    public ApiCountry flags(ApiCountryFlags flags) {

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
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // an ApiCountry, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApiCountry apiCountry = (ApiCountry) o;
        // Objects.equals treats two nulls as equal, so two empty records are equal; lists compare
        // element by element in order, so ["USD","EUR"] differs from ["EUR","USD"], and null
        // currencies differ from an empty list.
        return Objects.equals(this.lov, apiCountry.lov) &&
                Objects.equals(this.iso, apiCountry.iso) &&
                Objects.equals(this.name, apiCountry.name) &&
                Objects.equals(this.tld, apiCountry.tld) &&
                Objects.equals(this.site, apiCountry.site) &&
                Objects.equals(this.currencies, apiCountry.currencies) &&
                Objects.equals(this.flags, apiCountry.flags);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal records share a hash code; changing
        // a field after using the record as a HashMap key or HashSet element strands it there.
        return Objects.hash(lov, iso, name, tld, site, currencies, flags);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApiCountry {\n");

        sb.append("    lov: ").append(toIndentedString(lov)).append("\n");
        sb.append("    iso: ").append(toIndentedString(iso)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    tld: ").append(toIndentedString(tld)).append("\n");
        sb.append("    site: ").append(toIndentedString(site)).append("\n");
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
        // Every newline gains four spaces after it, so a nested ApiCountryFlags block, whose own
        // fields sit four spaces in, ends up eight spaces in with its closing brace at four.
        return o.toString().replace("\n", "\n    ");
    }

}
