/*
 * Holds ten Boolean flags for a country, each mapped by Gson to its own JSON key. The wrapper type
 * gives every flag three states: true, false, and null when the key was absent or never set. Each
 * flag has a chainable setter returning this, a void setter and a getter, none of which checks its
 * value. equals, hashCode and toString each cover all ten flags. ApiCountry and ApiCountryAllOf
 * compare, hash and print their flags through these methods.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * ApiCountryFlags
 */

public class ApiCountryFlags {
    /**
     * Every JSON key here matches its Java field name, but Gson goes by the constant, so the two
     * can be changed independently.
     */
    public static final String SERIALIZED_NAME_IS_STATE_OR_PROVINCE_REQUIRED = "isStateOrProvinceRequired";
    @SerializedName(SERIALIZED_NAME_IS_STATE_OR_PROVINCE_REQUIRED)
    private Boolean isStateOrProvinceRequired;

    public static final String SERIALIZED_NAME_IS_POSTAL_CODE_REQUIRED = "isPostalCodeRequired";
    @SerializedName(SERIALIZED_NAME_IS_POSTAL_CODE_REQUIRED)
    private Boolean isPostalCodeRequired;

    public static final String SERIALIZED_NAME_IS_DOMESTIC = "isDomestic";
    @SerializedName(SERIALIZED_NAME_IS_DOMESTIC)
    private Boolean isDomestic;

    public static final String SERIALIZED_NAME_IS_US_TERRITORY = "isUsTerritory";
    @SerializedName(SERIALIZED_NAME_IS_US_TERRITORY)
    private Boolean isUsTerritory;

    public static final String SERIALIZED_NAME_HAS_EMBARGO = "hasEmbargo";
    @SerializedName(SERIALIZED_NAME_HAS_EMBARGO)
    private Boolean hasEmbargo;

    public static final String SERIALIZED_NAME_ALLOW_UPS_THIRD_PARTY = "allowUpsThirdParty";
    @SerializedName(SERIALIZED_NAME_ALLOW_UPS_THIRD_PARTY)
    private Boolean allowUpsThirdParty;

    public static final String SERIALIZED_NAME_ALLOW_UPS_FREIGHT_COLLECT = "allowUpsFreightCollect";
    @SerializedName(SERIALIZED_NAME_ALLOW_UPS_FREIGHT_COLLECT)
    private Boolean allowUpsFreightCollect;

    public static final String SERIALIZED_NAME_ALLOW_UXPR = "allowUxpr";
    @SerializedName(SERIALIZED_NAME_ALLOW_UXPR)
    private Boolean allowUxpr;

    public static final String SERIALIZED_NAME_ALLOW_FED_EX_THIRD_PARTY = "allowFedExThirdParty";
    @SerializedName(SERIALIZED_NAME_ALLOW_FED_EX_THIRD_PARTY)
    private Boolean allowFedExThirdParty;

    public static final String SERIALIZED_NAME_ALLOW_FED_EX_RECIPIENT = "allowFedExRecipient";
    @SerializedName(SERIALIZED_NAME_ALLOW_FED_EX_RECIPIENT)
    private Boolean allowFedExRecipient;

    /**
     * Returns this so several flags can be set in one chain, e.g. new
     * ApiCountryFlags().isDomestic(true).hasEmbargo(false).
     */
    public ApiCountryFlags isStateOrProvinceRequired(Boolean isStateOrProvinceRequired) {

        this.isStateOrProvinceRequired = isStateOrProvinceRequired;
        return this;
    }

    /**
     * Get isStateOrProvinceRequired
     *
     * @return isStateOrProvinceRequired
     **/
    @ApiModelProperty("")
    @javax.annotation.Nullable
    public Boolean getIsStateOrProvinceRequired() {
        // Returns the Boolean itself; using it in an if or assigning it to a boolean unboxes it
        // and throws NullPointerException when the flag is null, so callers must check for null or
        // use Boolean.TRUE.equals(...).
        return isStateOrProvinceRequired;
    }


    /**
     * Accepts null, which returns the flag to the unset state that equals distinguishes from
     * false.
     */
    public void setIsStateOrProvinceRequired(Boolean isStateOrProvinceRequired) {
        this.isStateOrProvinceRequired = isStateOrProvinceRequired;
    }


    public ApiCountryFlags isPostalCodeRequired(Boolean isPostalCodeRequired) {

        this.isPostalCodeRequired = isPostalCodeRequired;
        return this;
    }

    /**
     * Get isPostalCodeRequired
     *
     * @return isPostalCodeRequired
     **/
    @ApiModelProperty("")
    @javax.annotation.Nullable
    public Boolean getIsPostalCodeRequired() {
        return isPostalCodeRequired;
    }


    public void setIsPostalCodeRequired(Boolean isPostalCodeRequired) {
        this.isPostalCodeRequired = isPostalCodeRequired;
    }


    public ApiCountryFlags isDomestic(Boolean isDomestic) {

        this.isDomestic = isDomestic;
        return this;
    }

    /**
     * Get isDomestic
     *
     * @return isDomestic
     **/
    @ApiModelProperty("")
    @javax.annotation.Nullable
    public Boolean getIsDomestic() {
        return isDomestic;
    }


    /**
     * Returns nothing and so cannot be chained; use isDomestic(Boolean) when building in one
     * expression.
     */
    public void setIsDomestic(Boolean isDomestic) {
        this.isDomestic = isDomestic;
    }


    public ApiCountryFlags isUsTerritory(Boolean isUsTerritory) {

        this.isUsTerritory = isUsTerritory;
        return this;
    }

    /**
     * Get isUsTerritory
     *
     * @return isUsTerritory
     **/
    @ApiModelProperty("")
    @javax.annotation.Nullable
    public Boolean getIsUsTerritory() {
        return isUsTerritory;
    }


    public void setIsUsTerritory(Boolean isUsTerritory) {
        this.isUsTerritory = isUsTerritory;
    }


    public ApiCountryFlags hasEmbargo(Boolean hasEmbargo) {

        this.hasEmbargo = hasEmbargo;
        return this;
    }

    /**
     * Get hasEmbargo
     *
     * @return hasEmbargo
     **/
    @ApiModelProperty("")
    @javax.annotation.Nullable
    public Boolean getHasEmbargo() {
        return hasEmbargo;
    }


    public void setHasEmbargo(Boolean hasEmbargo) {
        this.hasEmbargo = hasEmbargo;
    }


    /**
     * The five allow flags from here on follow the same pattern as the others; each is
     * independent, and no code here derives one flag from another or keeps them consistent.
     */
    public ApiCountryFlags allowUpsThirdParty(Boolean allowUpsThirdParty) {

        this.allowUpsThirdParty = allowUpsThirdParty;
        return this;
    }

    /**
     * Get allowUpsThirdParty
     *
     * @return allowUpsThirdParty
     **/
    @ApiModelProperty("")
    @javax.annotation.Nullable
    public Boolean getAllowUpsThirdParty() {
        return allowUpsThirdParty;
    }


    public void setAllowUpsThirdParty(Boolean allowUpsThirdParty) {
        this.allowUpsThirdParty = allowUpsThirdParty;
    }


    public ApiCountryFlags allowUpsFreightCollect(Boolean allowUpsFreightCollect) {

        this.allowUpsFreightCollect = allowUpsFreightCollect;
        return this;
    }

    /**
     * Get allowUpsFreightCollect
     *
     * @return allowUpsFreightCollect
     **/
    @ApiModelProperty("")
    @javax.annotation.Nullable
    public Boolean getAllowUpsFreightCollect() {
        return allowUpsFreightCollect;
    }


    public void setAllowUpsFreightCollect(Boolean allowUpsFreightCollect) {
        this.allowUpsFreightCollect = allowUpsFreightCollect;
    }


    public ApiCountryFlags allowUxpr(Boolean allowUxpr) {

        this.allowUxpr = allowUxpr;
        return this;
    }

    /**
     * Get allowUxpr
     *
     * @return allowUxpr
     **/
    @ApiModelProperty("")
    @javax.annotation.Nullable
    public Boolean getAllowUxpr() {
        return allowUxpr;
    }


    public void setAllowUxpr(Boolean allowUxpr) {
        this.allowUxpr = allowUxpr;
    }


    public ApiCountryFlags allowFedExThirdParty(Boolean allowFedExThirdParty) {

        this.allowFedExThirdParty = allowFedExThirdParty;
        return this;
    }

    /**
     * Get allowFedExThirdParty
     *
     * @return allowFedExThirdParty
     **/
    @ApiModelProperty("")
    @javax.annotation.Nullable
    public Boolean getAllowFedExThirdParty() {
        return allowFedExThirdParty;
    }


    public void setAllowFedExThirdParty(Boolean allowFedExThirdParty) {
        this.allowFedExThirdParty = allowFedExThirdParty;
    }


    public ApiCountryFlags allowFedExRecipient(Boolean allowFedExRecipient) {

        this.allowFedExRecipient = allowFedExRecipient;
        return this;
    }

    /**
     * Get allowFedExRecipient
     *
     * @return allowFedExRecipient
     **/
    @ApiModelProperty("")
    @javax.annotation.Nullable
    public Boolean getAllowFedExRecipient() {
        return allowFedExRecipient;
    }


    public void setAllowFedExRecipient(Boolean allowFedExRecipient) {
        this.allowFedExRecipient = allowFedExRecipient;
    }


    @Override
    public boolean equals(Object o) {
        // Same-reference shortcut returns true before any field is read.
        if (this == o) {
            return true;
        }
        // Using getClass() keeps equals symmetric, so a subclass instance is never equal to a
        // plain ApiCountryFlags.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail because the getClass() check above has already returned false for
        // every other type.
        ApiCountryFlags apiCountryFlags = (ApiCountryFlags) o;
        // All ten flags must match under Objects.equals, where null equals only null; an object
        // with isDomestic null therefore differs from one with isDomestic false, even though
        // neither is true.
        return Objects.equals(this.isStateOrProvinceRequired, apiCountryFlags.isStateOrProvinceRequired) &&
                Objects.equals(this.isPostalCodeRequired, apiCountryFlags.isPostalCodeRequired) &&
                Objects.equals(this.isDomestic, apiCountryFlags.isDomestic) &&
                Objects.equals(this.isUsTerritory, apiCountryFlags.isUsTerritory) &&
                Objects.equals(this.hasEmbargo, apiCountryFlags.hasEmbargo) &&
                Objects.equals(this.allowUpsThirdParty, apiCountryFlags.allowUpsThirdParty) &&
                Objects.equals(this.allowUpsFreightCollect, apiCountryFlags.allowUpsFreightCollect) &&
                Objects.equals(this.allowUxpr, apiCountryFlags.allowUxpr) &&
                Objects.equals(this.allowFedExThirdParty, apiCountryFlags.allowFedExThirdParty) &&
                Objects.equals(this.allowFedExRecipient, apiCountryFlags.allowFedExRecipient);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields equals checks, so equal objects get equal hash codes;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and a null flag contributes 0.
        return Objects.hash(isStateOrProvinceRequired, isPostalCodeRequired, isDomestic, isUsTerritory, hasEmbargo, allowUpsThirdParty, allowUpsFreightCollect, allowUxpr, allowFedExThirdParty, allowFedExRecipient);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApiCountryFlags {\n");

        // Prints every flag on its own line four spaces in, with null shown as the word null, so
        // unset and false stay distinguishable in logs.
        sb.append("    isStateOrProvinceRequired: ").append(toIndentedString(isStateOrProvinceRequired)).append("\n");
        sb.append("    isPostalCodeRequired: ").append(toIndentedString(isPostalCodeRequired)).append("\n");
        sb.append("    isDomestic: ").append(toIndentedString(isDomestic)).append("\n");
        sb.append("    isUsTerritory: ").append(toIndentedString(isUsTerritory)).append("\n");
        sb.append("    hasEmbargo: ").append(toIndentedString(hasEmbargo)).append("\n");
        sb.append("    allowUpsThirdParty: ").append(toIndentedString(allowUpsThirdParty)).append("\n");
        sb.append("    allowUpsFreightCollect: ").append(toIndentedString(allowUpsFreightCollect)).append("\n");
        sb.append("    allowUxpr: ").append(toIndentedString(allowUxpr)).append("\n");
        sb.append("    allowFedExThirdParty: ").append(toIndentedString(allowFedExThirdParty)).append("\n");
        sb.append("    allowFedExRecipient: ").append(toIndentedString(allowFedExRecipient)).append("\n");
        // The closing brace has no trailing newline; when this text is nested in
        // ApiCountry.toString, that method appends one after it.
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
        // Boolean text contains no newline, so for the ten flags passed in here the replace leaves
        // the string unchanged and only the null check above matters.
        return o.toString().replace("\n", "\n    ");
    }

}
