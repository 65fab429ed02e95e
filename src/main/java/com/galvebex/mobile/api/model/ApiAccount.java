/*
 * Holds one account record as a mutable bean that Gson reads from and writes to JSON under the key
 * in each field's @SerializedName annotation. The Swagger annotations only document the getters.
 * Values go in through chainable methods named after each field, which return this, or through
 * void setters. They come out through getters that may return null, because no field gets a value
 * on construction. equals, hashCode and toString walk the same eight fields, including the nested
 * contact info and address, so a new field has to be added to all three.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

import org.threeten.bp.OffsetDateTime;

/**
 * Account details.
 */

public class ApiAccount {
  public static final String SERIALIZED_NAME_ADDRESS = "address";
  public static final String SERIALIZED_NAME_CAN_SAVE_EXPORTS = "canSaveExports";
  public static final String SERIALIZED_NAME_COMPANY_TYPE = "companyType";
  public static final String SERIALIZED_NAME_CONTACT_INFO = "contactInfo";
  public static final String SERIALIZED_NAME_CREATED_ON = "createdOn";
  public static final String SERIALIZED_NAME_CURRENCY_ISO = "currencyIso";
  public static final String SERIALIZED_NAME_ID = "id";
  public static final String SERIALIZED_NAME_MODIFIED_ON = "modifiedOn";

  @SerializedName("id")
  private String id;

  /**
   * Equality uses OffsetDateTime.equals, which compares local time and offset. The same instant
   * written as 10:00Z and as 11:00+01:00 therefore makes two accounts unequal.
   */
  @SerializedName("createdOn")
  private OffsetDateTime createdOn;

  @SerializedName("modifiedOn")
  private OffsetDateTime modifiedOn;

  @SerializedName("currencyIso")
  private String currencyIso;

  @SerializedName("companyType")
  private String companyType;

  /**
   * Boxed, so JSON that omits the key leaves null, which equals and hashCode keep distinct from an
   * explicit false.
   */
  @SerializedName("canSaveExports")
  private Boolean canSaveExports;

  @SerializedName("contactInfo")
  private ApiContactInfo contactInfo;

  @SerializedName("address")
  private ApiAddress address;

  /**
   * Returns the same instance so calls chain, for example new
   * ApiAccount().id("a1").currencyIso("EUR") sets both fields on one object.
   */
  public ApiAccount id(String id) {

    this.id = id;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ApiAccount createdOn(OffsetDateTime createdOn) {

    this.createdOn = createdOn;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public OffsetDateTime getCreatedOn() {
    return createdOn;
  }

  public void setCreatedOn(OffsetDateTime createdOn) {
    this.createdOn = createdOn;
  }

  public ApiAccount modifiedOn(OffsetDateTime modifiedOn) {

    this.modifiedOn = modifiedOn;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public OffsetDateTime getModifiedOn() {
    return modifiedOn;
  }

  public void setModifiedOn(OffsetDateTime modifiedOn) {
    this.modifiedOn = modifiedOn;
  }

  public ApiAccount currencyIso(String currencyIso) {

    this.currencyIso = currencyIso;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public String getCurrencyIso() {
    return currencyIso;
  }

  public void setCurrencyIso(String currencyIso) {
    this.currencyIso = currencyIso;
  }

  public ApiAccount companyType(String companyType) {

    this.companyType = companyType;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public String getCompanyType() {
    return companyType;
  }

  public void setCompanyType(String companyType) {
    this.companyType = companyType;
  }

  public ApiAccount canSaveExports(Boolean canSaveExports) {

    this.canSaveExports = canSaveExports;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public Boolean getCanSaveExports() {
    return canSaveExports;
  }

  public void setCanSaveExports(Boolean canSaveExports) {
    this.canSaveExports = canSaveExports;
  }

  public ApiAccount contactInfo(ApiContactInfo contactInfo) {

    this.contactInfo = contactInfo;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public ApiContactInfo getContactInfo() {
    return contactInfo;
  }

  public void setContactInfo(ApiContactInfo contactInfo) {
    this.contactInfo = contactInfo;
  }

  public ApiAccount address(ApiAddress address) {

    this.address = address;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public ApiAddress getAddress() {
    return address;
  }

  public void setAddress(ApiAddress address) {
    this.address = address;
  }


  /**
   * Uses getClass rather than instanceof, so a subclass instance never equals an ApiAccount even
   * with identical fields. Each field is compared with Objects.equals, which treats two nulls as
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiAccount account = (ApiAccount) o;
    return Objects.equals(this.id, account.id) &&
        Objects.equals(this.createdOn, account.createdOn) &&
        Objects.equals(this.modifiedOn, account.modifiedOn) &&
        Objects.equals(this.currencyIso, account.currencyIso) &&
        Objects.equals(this.companyType, account.companyType) &&
        Objects.equals(this.canSaveExports, account.canSaveExports) &&
        Objects.equals(this.contactInfo, account.contactInfo) &&
        Objects.equals(this.address, account.address);
  }

  /**
   * Hashes exactly the fields equals compares. Adding a field here that equals ignores would let
   * equal accounts hash differently in sets and map keys.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, createdOn, modifiedOn, currencyIso, companyType, canSaveExports, contactInfo, address);
  }


  @Override
  public String toString() {

    // Nested objects go through toIndentedString so their multi-line output lines up under this
    // class's field labels.
    String sb = "class ApiAccount {\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    createdOn: " + toIndentedString(createdOn) + "\n" +
        "    modifiedOn: " + toIndentedString(modifiedOn) + "\n" +
        "    currencyIso: " + toIndentedString(currencyIso) + "\n" +
        "    companyType: " + toIndentedString(companyType) + "\n" +
        "    canSaveExports: " + toIndentedString(canSaveExports) + "\n" +
        "    contactInfo: " + toIndentedString(contactInfo) + "\n" +
        "    address: " + toIndentedString(address) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline. A nested "class ApiAddress {\n    city: X\n}"
    // becomes "class ApiAddress {\n        city: X\n    }", which puts its fields at eight spaces
    // and its brace at four.
    return o.toString().replace("\n", "\n    ");
  }

}
