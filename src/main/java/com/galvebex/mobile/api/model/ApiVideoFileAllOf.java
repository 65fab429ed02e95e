/*
 * Holds only the id and posterUrl strings, both nullable, which Gson maps to JSON under the
 * SERIALIZED_NAME keys. Each field is set through a chaining method that returns this or through a
 * plain setter. equals, hashCode and toString all use both fields, so they must change together.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * ApiVideoFileAllOf
 */

public class ApiVideoFileAllOf {
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_POSTER_URL = "posterUrl";
  @SerializedName(SERIALIZED_NAME_POSTER_URL)
  private String posterUrl;


  /**
   * Stores the value as given, null included, and returns this so calls can be chained.
   */
  public ApiVideoFileAllOf id(String id) {
    
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getId() {
    return id;
  }


  public void setId(String id) {
    this.id = id;
  }


  public ApiVideoFileAllOf posterUrl(String posterUrl) {
    
    this.posterUrl = posterUrl;
    return this;
  }

   /**
   * Get posterUrl
   * @return posterUrl
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getPosterUrl() {
    return posterUrl;
  }


  public void setPosterUrl(String posterUrl) {
    this.posterUrl = posterUrl;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires exactly the same class, so a subclass instance never compares equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiVideoFileAllOf apiVideoFileAllOf = (ApiVideoFileAllOf) o;
    return Objects.equals(this.id, apiVideoFileAllOf.id) &&
        Objects.equals(this.posterUrl, apiVideoFileAllOf.posterUrl);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects get equal hashes.
    return Objects.hash(id, posterUrl);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiVideoFileAllOf {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    posterUrl: ").append(toIndentedString(posterUrl)).append("\n");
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
    // Pads each line after the first with four spaces so a multi-line value stays nested under its
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
