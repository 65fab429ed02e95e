/*
 * Holds a postal address whose country is a nested ApiCountry object rather than a code, alongside
 * three street lines, name, company, city, state and two postal code parts. Gson maps each field
 * to the key in its @SerializedName annotation and reads the nested country with the ApiCountry
 * mapping. Fields are set through chainable methods returning this or through void setters, and
 * read through getters that may return null. equals, hashCode and toString all include the country
 * object, so for that part they depend on ApiCountry's own versions of those methods.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

public class ApiAddressWithCountry {
  public static final String SERIALIZED_NAME_CITY = "city";
  public static final String SERIALIZED_NAME_COMPANY = "company";
  public static final String SERIALIZED_NAME_COUNTRY = "country";
  public static final String SERIALIZED_NAME_FIRST_NAME = "firstName";
  public static final String SERIALIZED_NAME_LAST_NAME = "lastName";
  public static final String SERIALIZED_NAME_LINE1 = "line1";
  public static final String SERIALIZED_NAME_LINE2 = "line2";
  public static final String SERIALIZED_NAME_LINE3 = "line3";
  public static final String SERIALIZED_NAME_POSTAL_CODE = "postalCode";
  public static final String SERIALIZED_NAME_POSTAL_CODE_ADDITIONAL = "postalCodeAdditional";
  public static final String SERIALIZED_NAME_STATE = "state";

  @SerializedName("firstName")
  private String firstName;

  @SerializedName("lastName")
  private String lastName;

  @SerializedName("company")
  private String company;

  @SerializedName("line1")
  private String line1;

  @SerializedName("line2")
  private String line2;

  @SerializedName("line3")
  private String line3;

  @SerializedName("city")
  private String city;

  @SerializedName("state")
  private String state;

  @SerializedName("postalCode")
  private String postalCode;

  @SerializedName("postalCodeAdditional")
  private String postalCodeAdditional;

  /**
   * The explicit null works the same as leaving the field unset. A JSON body without a country key
   * leaves it null.
   */
  @SerializedName("country")
  private ApiCountry country = null;

  public ApiAddressWithCountry firstName(String firstName) {

    this.firstName = firstName;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public ApiAddressWithCountry lastName(String lastName) {

    this.lastName = lastName;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public ApiAddressWithCountry company(String company) {

    this.company = company;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public String getCompany() {
    return company;
  }

  public void setCompany(String company) {
    this.company = company;
  }

  public ApiAddressWithCountry line1(String line1) {

    this.line1 = line1;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public String getLine1() {
    return line1;
  }

  public void setLine1(String line1) {
    this.line1 = line1;
  }

  public ApiAddressWithCountry line2(String line2) {

    this.line2 = line2;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public String getLine2() {
    return line2;
  }

  public void setLine2(String line2) {
    this.line2 = line2;
  }

  public ApiAddressWithCountry line3(String line3) {

    this.line3 = line3;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public String getLine3() {
    return line3;
  }

  public void setLine3(String line3) {
    this.line3 = line3;
  }

  public ApiAddressWithCountry city(String city) {

    this.city = city;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public ApiAddressWithCountry state(String state) {

    this.state = state;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public ApiAddressWithCountry postalCode(String postalCode) {

    this.postalCode = postalCode;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public String getPostalCode() {
    return postalCode;
  }

  public void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }

  public ApiAddressWithCountry postalCodeAdditional(String postalCodeAdditional) {

    this.postalCodeAdditional = postalCodeAdditional;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public String getPostalCodeAdditional() {
    return postalCodeAdditional;
  }

  public void setPostalCodeAdditional(String postalCodeAdditional) {
    this.postalCodeAdditional = postalCodeAdditional;
  }

  /**
   * Stores the given ApiCountry reference, not a copy, so later changes to that object show
   * through this address.
   */
  public ApiAddressWithCountry country(ApiCountry country) {

    this.country = country;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public ApiCountry getCountry() {
    return country;
  }

  public void setCountry(ApiCountry country) {
    this.country = country;
  }


  /**
   * Only objects of exactly this class can be equal, so an ApiAddress with the same lines never
   * equals an ApiAddressWithCountry. The country part is compared with ApiCountry's own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiAddressWithCountry addressWithCountry = (ApiAddressWithCountry) o;
    return Objects.equals(this.firstName, addressWithCountry.firstName) &&
        Objects.equals(this.lastName, addressWithCountry.lastName) &&
        Objects.equals(this.company, addressWithCountry.company) &&
        Objects.equals(this.line1, addressWithCountry.line1) &&
        Objects.equals(this.line2, addressWithCountry.line2) &&
        Objects.equals(this.line3, addressWithCountry.line3) &&
        Objects.equals(this.city, addressWithCountry.city) &&
        Objects.equals(this.state, addressWithCountry.state) &&
        Objects.equals(this.postalCode, addressWithCountry.postalCode) &&
        Objects.equals(this.postalCodeAdditional, addressWithCountry.postalCodeAdditional) &&
        Objects.equals(this.country, addressWithCountry.country);
  }

  /**
   * Hashes the same eleven fields equals compares, so equal addresses, country included, always
   * produce equal hashes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(firstName, lastName, company, line1, line2, line3, city, state, postalCode, postalCodeAdditional, country);
  }


  @Override
  public String toString() {

    // The country goes through toIndentedString, so its multi-line output nests four spaces deeper
    // than this class's labels.
    String sb = "class ApiAddressWithCountry {\n" +
        "    firstName: " + toIndentedString(firstName) + "\n" +
        "    lastName: " + toIndentedString(lastName) + "\n" +
        "    company: " + toIndentedString(company) + "\n" +
        "    line1: " + toIndentedString(line1) + "\n" +
        "    line2: " + toIndentedString(line2) + "\n" +
        "    line3: " + toIndentedString(line3) + "\n" +
        "    city: " + toIndentedString(city) + "\n" +
        "    state: " + toIndentedString(state) + "\n" +
        "    postalCode: " + toIndentedString(postalCode) + "\n" +
        "    postalCodeAdditional: " + toIndentedString(postalCodeAdditional) + "\n" +
        "    country: " + toIndentedString(country) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints null for unset fields, including a missing country, instead of calling toString on
    // null.
    if (o == null) {
      return "null";
    }
    // A nested value whose own toString puts lines at four spaces appears here with those lines at
    // eight and its last line at four, under the country label.
    return o.toString().replace("\n", "\n    ");
  }

}
