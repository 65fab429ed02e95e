/*
 * Represents a postal address as eleven nullable strings: name, company, mail stop, two street
 * lines, city, state, postal code with its additional part, and a country ISO code. Gson fills and
 * writes the fields under the keys in their @SerializedName annotations, and the SERIALIZED_NAME
 * constants repeat those keys. Each field has a chainable method returning this, a getter and a
 * void setter. Nothing here checks format or length, so any string, including an empty one, passes
 * through. equals, hashCode and toString each cover all eleven fields.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

public class ApiAddress {
  public static final String SERIALIZED_NAME_CITY = "city";
  public static final String SERIALIZED_NAME_COMPANY = "company";
  public static final String SERIALIZED_NAME_COUNTRY_ISO = "countryIso";
  public static final String SERIALIZED_NAME_FIRST_NAME = "firstName";
  public static final String SERIALIZED_NAME_LAST_NAME = "lastName";
  public static final String SERIALIZED_NAME_LINE1 = "line1";
  public static final String SERIALIZED_NAME_LINE2 = "line2";
  public static final String SERIALIZED_NAME_MAIL_STOP = "mailStop";
  public static final String SERIALIZED_NAME_POSTAL_CODE = "postalCode";
  public static final String SERIALIZED_NAME_POSTAL_CODE_ADDITIONAL = "postalCodeAdditional";
  public static final String SERIALIZED_NAME_STATE = "state";

  @SerializedName("firstName")
  private String firstName;

  @SerializedName("lastName")
  private String lastName;

  @SerializedName("company")
  private String company;

  @SerializedName("mailStop")
  private String mailStop;

  @SerializedName("city")
  private String city;

  @SerializedName("postalCode")
  private String postalCode;

  @SerializedName("postalCodeAdditional")
  private String postalCodeAdditional;

  @SerializedName("state")
  private String state;

  /**
   * A plain string with no ISO format enforced here. Any value the JSON carries is stored
   * unchanged.
   */
  @SerializedName("countryIso")
  private String countryIso;

  @SerializedName("line1")
  private String line1;

  @SerializedName("line2")
  private String line2;

  /**
   * Returns this so an address can be built in one expression, for example new
   * ApiAddress().city("Lyon").postalCode("69001").
   */
  public ApiAddress firstName(String firstName) {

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

  public ApiAddress lastName(String lastName) {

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

  public ApiAddress company(String company) {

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

  public ApiAddress mailStop(String mailStop) {

    this.mailStop = mailStop;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public String getMailStop() {
    return mailStop;
  }

  public void setMailStop(String mailStop) {
    this.mailStop = mailStop;
  }

  public ApiAddress city(String city) {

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

  public ApiAddress postalCode(String postalCode) {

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

  public ApiAddress postalCodeAdditional(String postalCodeAdditional) {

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

  public ApiAddress state(String state) {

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

  public ApiAddress countryIso(String countryIso) {

    this.countryIso = countryIso;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public String getCountryIso() {
    return countryIso;
  }

  public void setCountryIso(String countryIso) {
    this.countryIso = countryIso;
  }

  public ApiAddress line1(String line1) {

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

  public ApiAddress line2(String line2) {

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


  /**
   * Compares the exact class first, then each field null-safely. String.equals is case-sensitive,
   * so "lyon" and "Lyon" make two addresses unequal, as do null and the empty string.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiAddress address = (ApiAddress) o;
    return Objects.equals(this.firstName, address.firstName) &&
        Objects.equals(this.lastName, address.lastName) &&
        Objects.equals(this.company, address.company) &&
        Objects.equals(this.mailStop, address.mailStop) &&
        Objects.equals(this.city, address.city) &&
        Objects.equals(this.postalCode, address.postalCode) &&
        Objects.equals(this.postalCodeAdditional, address.postalCodeAdditional) &&
        Objects.equals(this.state, address.state) &&
        Objects.equals(this.countryIso, address.countryIso) &&
        Objects.equals(this.line1, address.line1) &&
        Objects.equals(this.line2, address.line2);
  }

  /**
   * Must hash only fields that equals compares. Adding a field here that equals ignores would give
   * equal addresses different hashes and break their use in sets and map keys.
   */
  @Override
  public int hashCode() {
    return Objects.hash(firstName, lastName, company, mailStop, city, postalCode, postalCodeAdditional, state, countryIso, line1, line2);
  }


  @Override
  public String toString() {

    // Prints every field, names and street lines included, so anything that logs this object logs
    // the full address.
    String sb = "class ApiAddress {\n" +
        "    firstName: " + toIndentedString(firstName) + "\n" +
        "    lastName: " + toIndentedString(lastName) + "\n" +
        "    company: " + toIndentedString(company) + "\n" +
        "    mailStop: " + toIndentedString(mailStop) + "\n" +
        "    city: " + toIndentedString(city) + "\n" +
        "    postalCode: " + toIndentedString(postalCode) + "\n" +
        "    postalCodeAdditional: " + toIndentedString(postalCodeAdditional) + "\n" +
        "    state: " + toIndentedString(state) + "\n" +
        "    countryIso: " + toIndentedString(countryIso) + "\n" +
        "    line1: " + toIndentedString(line1) + "\n" +
        "    line2: " + toIndentedString(line2) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // An unset field appears as the text null in the output.
    if (o == null) {
      return "null";
    }
    // A value containing a newline, such as a multi-line line1, has its later lines indented four
    // spaces so they stay under the label.
    return o.toString().replace("\n", "\n    ");
  }

}
