/*
 * Carries two nullable strings, countryIso and currencyIso, which Gson maps to the JSON keys held
 * in the constants. Each field has a fluent method that returns this for chaining and a plain
 * setter, and equals, hashCode and toString all use both fields.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ApiPutGuestSession {
  public static final String SERIALIZED_NAME_COUNTRY_ISO = "countryIso";
  @SerializedName(SERIALIZED_NAME_COUNTRY_ISO)
  private String countryIso;

  public static final String SERIALIZED_NAME_CURRENCY_ISO = "currencyIso";
  @SerializedName(SERIALIZED_NAME_CURRENCY_ISO)
  private String currencyIso;

  public ApiPutGuestSession countryIso(String countryIso) {

    this.countryIso = countryIso;
    return this;
  }

   /**
   * Get countryIso
   * @return countryIso
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getCountryIso() {
    return countryIso;
  }


  public void setCountryIso(String countryIso) {
    this.countryIso = countryIso;
  }


  public ApiPutGuestSession currencyIso(String currencyIso) {

    this.currencyIso = currencyIso;
    return this;
  }

   /**
   * Get currencyIso
   * @return currencyIso
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getCurrencyIso() {
    return currencyIso;
  }


  public void setCurrencyIso(String currencyIso) {
    this.currencyIso = currencyIso;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a plain ApiPutGuestSession, even with matching fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiPutGuestSession apiPutGuestSession = (ApiPutGuestSession) o;
    // Objects.equals lets two null fields match, and strings compare by content with case counted.
    return Objects.equals(this.countryIso, apiPutGuestSession.countryIso) &&
        Objects.equals(this.currencyIso, apiPutGuestSession.currencyIso);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects give equal hashes; null
    // fields are allowed.
    return Objects.hash(countryIso, currencyIso);
  }


  @Override
  public String toString() {
    return "class ApiPutGuestSession {\n" +
        "    countryIso: " + toIndentedString(countryIso) + "\n" +
        "    currencyIso: " + toIndentedString(currencyIso) + "\n" +
        "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
