/*
 * Describes one video as a JSON object with an id, name, description, decimal duration and poster
 * URL, each bound to its key by a SERIALIZED_NAME constant. Values arrive through Gson, the
 * chaining methods or the setters, and are stored as given without checks. equals, hashCode and
 * toString cover all five fields.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

import javax.annotation.Nullable;

public class ApiVideo {

    @SerializedName(ApiVideo.SERIALIZED_NAME_ID)
    private String id;

    @SerializedName(ApiVideo.SERIALIZED_NAME_NAME)
    private String name;

    @SerializedName(ApiVideo.SERIALIZED_NAME_DESCRIPTION)
    private String description;

    /**
     * BigDecimal keeps the exact decimal from JSON instead of rounding it as a double would. Its
     * equals also compares scale, so durations 12.5 and 12.50 make two otherwise identical videos
     * unequal.
     */
    @SerializedName(ApiVideo.SERIALIZED_NAME_DURATION)
    private BigDecimal duration;

    /**
     * Stored as a plain String: nothing here checks that it is a well-formed URL, and it stays
     * null when the key is absent.
     */
    @SerializedName(ApiVideo.SERIALIZED_NAME_POSTER_URL)
    private String posterUrl;

    public static final String SERIALIZED_NAME_ID = "id";
    public static final String SERIALIZED_NAME_NAME = "name";
    public static final String SERIALIZED_NAME_DESCRIPTION = "description";
    public static final String SERIALIZED_NAME_DURATION = "duration";
    public static final String SERIALIZED_NAME_POSTER_URL = "posterUrl";

    public ApiVideo id(String id) {
        this.id = id;
        return this;
    }


    @ApiModelProperty("")
    public @Nullable String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ApiVideo name(String name) {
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

    public ApiVideo description(String description) {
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

    public ApiVideo duration(BigDecimal duration) {
        this.duration = duration;
        return this;
    }


    @ApiModelProperty("")
    public @Nullable BigDecimal getDuration() {
        return this.duration;
    }

    public void setDuration(BigDecimal duration) {
        this.duration = duration;
    }

    /**
     * Returns this like the other chaining methods, so a whole video can be built in one
     * expression.
     */
    public ApiVideo posterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
        return this;
    }


    @ApiModelProperty("")
    public @Nullable String getPosterUrl() {
        return this.posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApiVideo apiVideo = (ApiVideo) o;
        return Objects.equals(this.id, apiVideo.id) && Objects.equals(this.name, apiVideo.name) && Objects.equals(this.description, apiVideo.description) && Objects.equals(this.duration, apiVideo.duration) && Objects.equals(this.posterUrl, apiVideo.posterUrl);
    }

    @Override
    public int hashCode() {
        // BigDecimal's hashCode also depends on scale, so 12.5 and 12.50 hash differently. This
        // keeps hashCode consistent with equals.
        return Objects.hash(id, name, description, duration, posterUrl);
    }


    @Override
    public String toString() {
        return "class ApiVideo {\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    description: " + toIndentedString(description) + "\n" +
                "    duration: " + toIndentedString(duration) + "\n" +
                "    posterUrl: " + toIndentedString(posterUrl) + "\n" +
                "}";
    }


    /**
     * A description that contains newlines gets four spaces after each one, so "a\nb" prints as
     * "a\n    b" and stays inside the indented block.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
