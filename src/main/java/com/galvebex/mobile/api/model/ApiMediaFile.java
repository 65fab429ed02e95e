/*
 * Holds four string properties of a media file entry, which Gson maps to and from the JSON keys
 * typeId, typeName, name and url through the @SerializedName constants. Each property has a
 * chaining setter that returns this, a getter and a void setter, and all three touch only that
 * field. equals, hashCode and toString each cover the same four fields.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * No constructor is declared, so the implicit no-argument one leaves all four fields null until a
 * setter runs or Gson fills them.
 */
@SuppressWarnings("unused")
public class ApiMediaFile {

    /**
     * The public key constant lets other code name the JSON key without repeating the literal, and
     * the annotation below uses the same constant so the two cannot drift apart.
     */
    public static final String SERIALIZED_NAME_TYPE_ID = "typeId";
    @SerializedName(SERIALIZED_NAME_TYPE_ID)
    private String typeId;

    public static final String SERIALIZED_NAME_TYPE_NAME = "typeName";
    @SerializedName(SERIALIZED_NAME_TYPE_NAME)
    private String typeName;

    public static final String SERIALIZED_NAME_NAME = "name";
    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;

    public static final String SERIALIZED_NAME_URL = "url";
    @SerializedName(SERIALIZED_NAME_URL)
    private String url;

    /**
     * Chaining form of setTypeId that returns this, so calls line up as in new
     * ApiMediaFile().typeId("a").name("b").
     */
    public ApiMediaFile typeId(String typeId) {
        this.typeId = typeId;
        return this;
    }

    /**
     * Get typeId
     *
     * @return typeId
     **/
    @ApiModelProperty("")
    @Nullable
    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public ApiMediaFile typeName(String typeName) {
        this.typeName = typeName;
        return this;
    }

    /**
     * Get typeName
     *
     * @return typeName
     **/
    @ApiModelProperty("")
    @Nullable
    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public ApiMediaFile name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     **/
    @ApiModelProperty("")
    @Nullable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ApiMediaFile url(String url) {
        this.url = url;
        return this;
    }

    /**
     * Get url
     *
     * @return url
     **/
    @ApiModelProperty("")
    @Nullable
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an ApiMediaFile, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        ApiMediaFile apiMediaFile = (ApiMediaFile) o;
        // Objects.equals treats two null fields as equal, so two freshly constructed instances
        // compare equal.
        return Objects.equals(this.typeId, apiMediaFile.typeId) &&
                Objects.equals(this.typeName, apiMediaFile.typeName) &&
                Objects.equals(this.name, apiMediaFile.name) &&
                Objects.equals(this.url, apiMediaFile.url);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects always give equal
        // hash codes.
        return Objects.hash(typeId, typeName, name, url);
    }

    @Override
    public String toString() {
        return "class ApiMediaFile {\n" +
                "    typeId: " + toIndentedString(typeId) + "\n" +
                "    typeName: " + toIndentedString(typeName) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    url: " + toIndentedString(url) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the literal text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Each newline in a nested value gains four spaces so its later lines sit under the
        // enclosing field; for example "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
