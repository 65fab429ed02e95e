/*
 * A data holder for a product status link with two optional strings, display and uri, which Gson
 * reads and writes under the JSON keys held in the SERIALIZED_NAME constants. Values can be set
 * through the chaining methods display() and uri() or through the plain setters. equals, hashCode
 * and toString all go by both fields.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;

public class ApiProductStatusLink {
  public static final String SERIALIZED_NAME_DISPLAY = "display";
  @SerializedName(SERIALIZED_NAME_DISPLAY)
  private String display;

  public static final String SERIALIZED_NAME_URI = "uri";
  @SerializedName(SERIALIZED_NAME_URI)
  private String uri;

  /**
   * Returns this so calls can chain, e.g. new ApiProductStatusLink().display("x").uri("y") sets
   * both fields in one expression.
   */
  public ApiProductStatusLink display(String display) {
    this.display = display;
    return this;
  }

  /**
   * Get display
   * @return display
   **/
  @Nullable
  @ApiModelProperty(value = "")
  public String getDisplay() {
    return display;
  }

  public void setDisplay(String display) {
    this.display = display;
  }

  public ApiProductStatusLink uri(String uri) {
    this.uri = uri;
    return this;
  }

  /**
   * Get uri
   * @return uri
   **/
  @Nullable
  @ApiModelProperty(value = "")
  public String getUri() {
    return uri;
  }

  public void setUri(String uri) {
    this.uri = uri;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so an instance of a subclass never equals a plain
    // ApiProductStatusLink even when both fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiProductStatusLink apiProductStatusLink = (ApiProductStatusLink) o;
    return Objects.equals(this.display, apiProductStatusLink.display) &&
        Objects.equals(this.uri, apiProductStatusLink.uri);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects give equal hashes, and
    // null fields are allowed.
    return Arrays.hashCode(new Object[]{display, uri});
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiProductStatusLink {\n");

    sb.append("    display: ").append(toIndentedString(display)).append("\n");
    sb.append("    uri: ").append(toIndentedString(uri)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first so nested values line up under their label, e.g. "a\nb"
    // becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
