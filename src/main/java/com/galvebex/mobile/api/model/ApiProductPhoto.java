/*
 * Holds three optional strings for one photo (name, fullSize and thumbnail), which Gson maps to
 * JSON through @SerializedName. Each has a chainable method, a setter and a @Nullable getter.
 * equals, hashCode and toString all use the three fields, which lets ApiProductMedia and
 * ApiProductParameter compare and print their nested photos by value.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

public class ApiProductPhoto {
    public static final String SERIALIZED_NAME_NAME = "name";
    @SerializedName("name")
    private String name;

    public static final String SERIALIZED_NAME_FULL_SIZE = "fullSize";
    @SerializedName("fullSize")
    private String fullSize;

    public static final String SERIALIZED_NAME_THUMBNAIL = "thumbnail";
    @SerializedName("thumbnail")
    private String thumbnail;


    /**
     * Chainable methods assign and return this, so a photo can be built as new
     * ApiProductPhoto().name(a).thumbnail(b).
     */
    public ApiProductPhoto name(String name) {
        this.name = name;
        return this;
    }

   /**
     * Get name
     * @return name
    **/
    @ApiModelProperty(value = "")
    @Nullable
    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }


    public ApiProductPhoto fullSize(String fullSize) {
        this.fullSize = fullSize;
        return this;
    }

   /**
     * Get fullSize
     * @return fullSize
    **/
    @ApiModelProperty(value = "")
    @Nullable
    public String getFullSize() {
        return fullSize;
    }


    public void setFullSize(String fullSize) {
        this.fullSize = fullSize;
    }


    public ApiProductPhoto thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

   /**
     * Get thumbnail
     * @return thumbnail
    **/
    @ApiModelProperty(value = "")
    @Nullable
    public String getThumbnail() {
        return thumbnail;
    }


    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison means subclass instances are never equal to a plain ApiProductPhoto.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApiProductPhoto apiProductPhoto = (ApiProductPhoto) o;
        // Equal only when all three strings match exactly and case-sensitively, with null matching
        // only null.
        return Objects.equals(this.name, apiProductPhoto.name) &&
                Objects.equals(this.fullSize, apiProductPhoto.fullSize) &&
                Objects.equals(this.thumbnail, apiProductPhoto.thumbnail);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal photos hash alike.
        return Objects.hash(name, fullSize, thumbnail);
    }

    @Override
    public String toString() {
        // Each field goes through toIndentedString, so a missing value prints as null and a
        // multi-line string keeps its later lines indented.
        return "class ApiProductPhoto {\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    fullSize: " + toIndentedString(fullSize) + "\n" +
                "    thumbnail: " + toIndentedString(thumbnail) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces.
        return o.toString().replace("\n", "\n    ");
    }

}
