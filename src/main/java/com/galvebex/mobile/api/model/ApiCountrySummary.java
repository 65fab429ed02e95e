/*
 * Holds five string properties of a country, lov, iso, name, tld and site, with the same JSON
 * keys, accessors, equality and printing as the matching fields of ApiCountry, but without
 * currencies or flags. Gson fills the fields directly by their SERIALIZED_NAME keys, so keys
 * missing from the payload leave fields null, and nothing here checks format or content.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * ApiCountrySummary
 */

public class ApiCountrySummary {
    /**
     * Public constants let other code refer to the JSON keys without repeating the literals; the
     * annotation below ties each key to its field.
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
     * Chainable setter that assigns and returns this, so a summary can be built fluently; it
     * accepts null and any string.
     */
    public ApiCountrySummary lov(String lov) {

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


    public ApiCountrySummary iso(String iso) {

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


    public ApiCountrySummary name(String name) {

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


    public ApiCountrySummary tld(String tld) {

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


    public ApiCountrySummary site(String site) {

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


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() comparison, together with neither class extending the other, means an
        // ApiCountry holding the same five values never equals an ApiCountrySummary.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApiCountrySummary apiCountrySummary = (ApiCountrySummary) o;
        // Compares all five strings exactly with Objects.equals, so case matters: an iso of "us"
        // does not equal "US", and null equals only null.
        return Objects.equals(this.lov, apiCountrySummary.lov) &&
                Objects.equals(this.iso, apiCountrySummary.iso) &&
                Objects.equals(this.name, apiCountrySummary.name) &&
                Objects.equals(this.tld, apiCountrySummary.tld) &&
                Objects.equals(this.site, apiCountrySummary.site);
    }

    @Override
    public int hashCode() {
        // With all five fields null this is 31 to the fifth power, 28629151, since Objects.hash
        // starts at 1 and each null adds 0 after multiplying by 31.
        return Objects.hash(lov, iso, name, tld, site);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApiCountrySummary {\n");

        // String fields print as-is; a value containing a newline has its later lines indented by
        // four spaces via toIndentedString.
        sb.append("    lov: ").append(toIndentedString(lov)).append("\n");
        sb.append("    iso: ").append(toIndentedString(iso)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    tld: ").append(toIndentedString(tld)).append("\n");
        sb.append("    site: ").append(toIndentedString(site)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

}
