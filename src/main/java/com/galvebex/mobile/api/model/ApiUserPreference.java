/*
 * Models one user preference in JSON: a key from ApiUserPreferenceKey, a display name, a
 * description and an enabled flag. Gson, the chaining methods or the setters fill the fields.
 * equals, hashCode and toString cover all four fields.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

public class ApiUserPreference {

    /**
     * Read through ApiUserPreferenceKey.Adapter, so a key string the enum does not list throws
     * IllegalArgumentException and stops reading this object.
     */
    @SerializedName(ApiUserPreference.SERIALIZED_NAME_KEY)
    private ApiUserPreferenceKey key;

    @SerializedName(ApiUserPreference.SERIALIZED_NAME_NAME)
    private String name;

    @SerializedName(ApiUserPreference.SERIALIZED_NAME_DESCRIPTION)
    private String description;

    /**
     * The boxed Boolean has three states: true, false, and null when the JSON lacks the key.
     * Unboxing getEnabled() directly, for example in an if, throws NullPointerException on null.
     */
    @SerializedName(ApiUserPreference.SERIALIZED_NAME_ENABLED)
    private Boolean enabled;

    public static final String SERIALIZED_NAME_KEY = "key";
    public static final String SERIALIZED_NAME_NAME = "name";
    public static final String SERIALIZED_NAME_DESCRIPTION = "description";
    public static final String SERIALIZED_NAME_ENABLED = "enabled";

    public ApiUserPreference key(ApiUserPreferenceKey key) {
        this.key = key;
        return this;
    }


    @ApiModelProperty("")
    public @Nullable ApiUserPreferenceKey getKey() {
        return this.key;
    }

    public void setKey(ApiUserPreferenceKey key) {
        this.key = key;
    }

    public ApiUserPreference name(String name) {
        this.name = name;
        return this;
    }


    @ApiModelProperty("")
    public @Nullable String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ApiUserPreference description(String description) {
        this.description = description;
        return this;
    }


    @ApiModelProperty("")
    public @Nullable String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Like the other chaining methods, this assigns and returns this. For example, new
     * ApiUserPreference().key(ApiUserPreferenceKey.PN_INVOICESHIPPED).enabled(true) builds one in
     * a single expression.
     */
    public ApiUserPreference enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }


    @ApiModelProperty("")
    public @Nullable Boolean getEnabled() {
        return this.enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }


    /**
     * Equality covers all four fields, not only the key. Two preferences with the same key but
     * different enabled, name or description values are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApiUserPreference apiUserPreference = (ApiUserPreference) o;
        return Objects.equals(this.key, apiUserPreference.key) && Objects.equals(this.name, apiUserPreference.name) && Objects.equals(this.description, apiUserPreference.description) && Objects.equals(this.enabled, apiUserPreference.enabled);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, name, description, enabled);
    }


    @Override
    public String toString() {
        return "class ApiUserPreference {\n" +
                "    key: " + toIndentedString(key) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    description: " + toIndentedString(description) + "\n" +
                "    enabled: " + toIndentedString(enabled) + "\n" +
                "}";
    }


    /**
     * Fields without newlines print unchanged. The key prints as its JSON text through the enum's
     * toString.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
