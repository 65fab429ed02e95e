/*
 * Holds one status entry for a product as a key and value pair plus an optional extra object,
 * which Gson maps to the JSON keys key, value and extra. Fields start null and are set through
 * chaining methods or setters. equals, hashCode and toString all use the same three fields, and
 * nested extra text is indented in the printed form.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ApiProductStatus {
  public static final String SERIALIZED_NAME_EXTRA = "extra";
  public static final String SERIALIZED_NAME_KEY = "key";
  public static final String SERIALIZED_NAME_VALUE = "value";

  @SerializedName(SERIALIZED_NAME_KEY)
  private String key;

  @SerializedName(SERIALIZED_NAME_VALUE)
  private String value;

  /**
   * The extra object is kept by reference, so changing it after assignment changes this status's
   * equality and hash.
   */
  @SerializedName(SERIALIZED_NAME_EXTRA)
  private ApiProductStatusExtraField extra;

  public ApiProductStatus key(String key) {
    this.key = key;
    return this;
  }

   /**
   * Get key
   * @return key
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public ApiProductStatus value(String value) {
    this.value = value;
    return this;
  }

   /**
   * Get value
   * @return value
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public ApiProductStatus extra(ApiProductStatusExtraField extra) {
    this.extra = extra;
    return this;
  }

   /**
   * Get extra
   * @return extra
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public ApiProductStatusExtraField getExtra() {
    return extra;
  }

  public void setExtra(ApiProductStatusExtraField extra) {
    this.extra = extra;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiProductStatus apiProductStatus = (ApiProductStatus) o;
    // Equal only when key, value and extra all match, with null matching null. A status whose
    // extra is null never equals one holding a freshly created, empty extra object.
    return Objects.equals(this.key, apiProductStatus.key) &&
        Objects.equals(this.value, apiProductStatus.value) &&
        Objects.equals(this.extra, apiProductStatus.extra);
  }

  @Override
  public int hashCode() {
    // Covers the same three fields as equals, so equal statuses hash alike.
    return Objects.hash(key, value, extra);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiProductStatus {\n");
    
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    extra: ").append(toIndentedString(extra)).append("\n");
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
    // Indents every line after the first so the nested extra block lines up under its "extra:"
    // line.
    return o.toString().replace("\n", "\n    ");
  }

}
