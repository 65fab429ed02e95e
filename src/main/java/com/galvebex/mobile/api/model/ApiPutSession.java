/*
 * Carries three nullable strings, customerId, countryIso and currencyIso, which Gson binds to the
 * JSON keys in the SERIALIZED_NAME constants. It repeats the country and currency fields of
 * ApiPutGuestSession and adds customerId, with the same fluent-method, setter and value-equality
 * pattern. The two classes share no type, so an ApiPutSession never equals an ApiPutGuestSession
 * with the same values.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ApiPutSession {
  public static final String SERIALIZED_NAME_CUSTOMER_ID = "customerId";
  /**
   * Stored as given; nothing here checks its format or whether it is empty.
   */
  @SerializedName(SERIALIZED_NAME_CUSTOMER_ID)
  private String customerId;

  public static final String SERIALIZED_NAME_COUNTRY_ISO = "countryIso";
  @SerializedName(SERIALIZED_NAME_COUNTRY_ISO)
  private String countryIso;

  public static final String SERIALIZED_NAME_CURRENCY_ISO = "currencyIso";
  @SerializedName(SERIALIZED_NAME_CURRENCY_ISO)
  private String currencyIso;

  /**
   * Returns this so it chains with countryIso and currencyIso, as in new
   * ApiPutSession().customerId(id).currencyIso(code).
   */
  public ApiPutSession customerId(String customerId) {

    this.customerId = customerId;
    return this;
  }

   /**
   * Get customerId
   * @return customerId
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getCustomerId() {
    return customerId;
  }


  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }


  public ApiPutSession countryIso(String countryIso) {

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


  public ApiPutSession currencyIso(String currencyIso) {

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
    if (o == null || getClass() != o.getClass()) {
      // Rejects null and any other class, subclasses included, before the cast below.
      return false;
    }
    ApiPutSession apiPutSession = (ApiPutSession) o;
    // Strings compare by content with case counted, so codes that differ only in letter case make
    // two objects unequal; two null fields count as equal.
    return Objects.equals(this.customerId, apiPutSession.customerId) &&
        Objects.equals(this.countryIso, apiPutSession.countryIso) &&
        Objects.equals(this.currencyIso, apiPutSession.currencyIso);
  }

  @Override
  public int hashCode() {
    // Built from the same three fields as equals, which keeps the equals and hashCode contract:
    // equal sessions always share a hash.
    return Objects.hash(customerId, countryIso, currencyIso);
  }


  @Override
  public String toString() {
    return "class ApiPutSession {\n" +
        "    customerId: " + toIndentedString(customerId) + "\n" +
        "    countryIso: " + toIndentedString(countryIso) + "\n" +
        "    currencyIso: " + toIndentedString(currencyIso) + "\n" +
        "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // An unset field prints as null rather than causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
