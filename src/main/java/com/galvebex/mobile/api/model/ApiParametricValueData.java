/*
 * Holds one parametric value as a JSON-mapped bean with three optional properties: a key, an
 * active flag and a name. Each property has a chained setter, a bean setter and a getter marked
 * @Nullable. equals, hashCode and toString are all built over the same three fields.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

public class ApiParametricValueData {
    public static final String SERIALIZED_NAME_ACTIVE = "active";
    public static final String SERIALIZED_NAME_KEY = "key";
    public static final String SERIALIZED_NAME_NAME = "name";

    /**
     * All three fields start null, and the annotations mark none of them as required. Callers must
     * expect null from every getter, including getActive, whose Boolean cannot be unboxed when it
     * is null.
     */
    @SerializedName("key")
    private String key = null;

    @SerializedName("active")
    private Boolean active = null;

    @SerializedName("name")
    private String name = null;

    /**
     * Returns this so calls can be chained. No checks are done, so null is stored as is.
     */
    public ApiParametricValueData key(String key) {
        this.key = key;
        return this;
    }

     /**
     * Get key
     * @return key
    **/
    @Nullable
    @ApiModelProperty(value = "")
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public ApiParametricValueData active(Boolean active) {
        this.active = active;
        return this;
    }

     /**
     * Get active
     * @return active
    **/
    @Nullable
    @ApiModelProperty(value = "")
    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public ApiParametricValueData name(String name) {
        this.name = name;
        return this;
    }

     /**
     * Get name
     * @return name
    **/
    @Nullable
    @ApiModelProperty(value = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Matching the exact class keeps equals symmetric when a subclass is involved.
        if (o == null || getClass() != o.getClass()) return false;
        ApiParametricValueData apiParametricValueData = (ApiParametricValueData) o;
        // Objects.equals treats two nulls as equal, so two fresh instances compare equal and share
        // a hash code.
        return Objects.equals(key, apiParametricValueData.key) &&
                Objects.equals(active, apiParametricValueData.active) &&
                Objects.equals(name, apiParametricValueData.name);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps the equals and hashCode
        // contract.
        return Objects.hash(key, active, name);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApiParametricValueData {\n");
        
        sb.append("    key: ").append(toIndentedString(key)).append("\n");
        sb.append("    active: ").append(toIndentedString(active)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("}");
        return sb.toString();
    }

     /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null prints as the text null. Any other value gets 4 spaces after each of its inner line
        // breaks, so nested output lines up under its label.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
