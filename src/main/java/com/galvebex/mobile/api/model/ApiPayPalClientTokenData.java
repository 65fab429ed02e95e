/*
 * Holds a client token string and its expiration, both as plain text, for Gson to map to and from
 * the JSON keys value and expiration. Both fields are nullable and unchecked. equals, hashCode and
 * toString cover both fields in the same order, and the fluent methods return this instance so the
 * two can be set in one chain.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * PayPal ClientToken Data
 */
public class ApiPayPalClientTokenData {
  public static final String SERIALIZED_NAME_VALUE = "value";
  @SerializedName(SERIALIZED_NAME_VALUE)
  private String value;

  public static final String SERIALIZED_NAME_EXPIRATION = "expiration";
  /**
   * The expiration is stored as raw text. Nothing here parses it or compares it with the current
   * time, so an expired token looks the same as a valid one to this class.
   */
  @SerializedName(SERIALIZED_NAME_EXPIRATION)
  private String expiration;

  /**
   * Stores the token string unchanged and returns this instance for chaining.
   */
  public ApiPayPalClientTokenData value(String value) {
    
    this.value = value;
    return this;
  }

   /**
   * PayPal ClientToken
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


  public ApiPayPalClientTokenData expiration(String expiration) {
    
    this.expiration = expiration;
    return this;
  }

   /**
   * PayPal ClientToken Expiration
   * @return expiration
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getExpiration() {
    return expiration;
  }

  public void setExpiration(String expiration) {
    this.expiration = expiration;
  }


  /**
   * Two instances are equal only when they have the same runtime class and both the value and the
   * expiration strings match. Nulls match nulls.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiPayPalClientTokenData apiPayPalClientTokenData = (ApiPayPalClientTokenData) o;
    return Objects.equals(this.value, apiPayPalClientTokenData.value) &&
        Objects.equals(this.expiration, apiPayPalClientTokenData.expiration);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, keeping the two methods consistent.
    return Objects.hash(value, expiration);
  }

  @Override
  public String toString() {
    // Prints the value and the expiration on their own indented lines. A null field is shown as
    // the text null.
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiPayPalClientTokenData {\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    expiration: ").append(toIndentedString(expiration)).append("\n");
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
    // Indents any continuation lines by four spaces to match the field-line layout.
    return o.toString().replace("\n", "\n    ");
  }

}
