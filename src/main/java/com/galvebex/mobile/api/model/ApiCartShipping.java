/*
 * Holds the shipping part of a cart as a plain data object that Gson reads from and writes to
 * JSON, with each field bound to the JSON key held in its SERIALIZED_NAME_ constant. Every
 * property has three accessors that only assign or return the field: a fluent method named after
 * the property that returns this for chaining, a getter, and a void setter. None of them checks or
 * copies its argument, so null and any value are accepted. equals and hashCode cover the same
 * eight fields, and toString prints every field with nested objects indented beneath it.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * ApiCartShipping
 */
public class ApiCartShipping {
  /**
   * The constant's text is the JSON key Gson uses for the field below. Renaming the Java field
   * leaves the wire format unchanged, but editing the constant changes which key is read and
   * written.
   */
  public static final String SERIALIZED_NAME_ADDRESS = "address";
  @SerializedName(SERIALIZED_NAME_ADDRESS)
  private ApiAddress address;

  /**
   * Held as BigDecimal, so equals compares scale as well as value: a webId of 5 and one of 5.0
   * make two otherwise identical objects unequal.
   */
  public static final String SERIALIZED_NAME_WEB_ID = "webId";
  @SerializedName(SERIALIZED_NAME_WEB_ID)
  private BigDecimal webId;

  /**
   * Both dates are kept as whatever text is assigned. Nothing here parses or checks their format,
   * and equals compares them as plain strings.
   */
  public static final String SERIALIZED_NAME_DATE_MODIFIED = "dateModified";
  @SerializedName(SERIALIZED_NAME_DATE_MODIFIED)
  private String dateModified;

  public static final String SERIALIZED_NAME_DATE_CREATED = "dateCreated";
  @SerializedName(SERIALIZED_NAME_DATE_CREATED)
  private String dateCreated;

  /**
   * A Boolean wrapper, so the flag can be null as well as true or false. Unboxing the getter's
   * null result into a boolean throws NullPointerException.
   */
  public static final String SERIALIZED_NAME_ALLOW_SATURDAY_DELIVERY = "allowSaturdayDelivery";
  @SerializedName(SERIALIZED_NAME_ALLOW_SATURDAY_DELIVERY)
  private Boolean allowSaturdayDelivery;

  public static final String SERIALIZED_NAME_BACKORDER_SHIPPING_SUMMARY = "backorderShippingSummary";
  @SerializedName(SERIALIZED_NAME_BACKORDER_SHIPPING_SUMMARY)
  private ApiBackorderShippingSummary backorderShippingSummary = null;

  public static final String SERIALIZED_NAME_PRIMARY_SHIPPING_SUMMARY = "primaryShippingSummary";
  @SerializedName(SERIALIZED_NAME_PRIMARY_SHIPPING_SUMMARY)
  private ApiShippingSummary primaryShippingSummary;

  public static final String SERIALIZED_NAME_VAT_NUMBER = "vatNumber";
  @SerializedName(SERIALIZED_NAME_VAT_NUMBER)
  private String vatNumber;

  /**
   * Assigns and returns this, so an instance can be built in one expression, for example new
   * ApiCartShipping().address(a).vatNumber("X").
   */
  public ApiCartShipping address(ApiAddress address) {
    this.address = address;
    return this;
  }

   /**
   * Get address
   * @return address
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public ApiAddress getAddress() {
    return address;
  }

  public void setAddress(ApiAddress address) {
    this.address = address;
  }

  public ApiCartShipping webId(BigDecimal webId) {
    this.webId = webId;
    return this;
  }

   /**
   * Get webId
   * @return webId
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public BigDecimal getWebId() {
    return webId;
  }

  public void setWebId(BigDecimal webId) {
    this.webId = webId;
  }

  public ApiCartShipping dateModified(String dateModified) {
    this.dateModified = dateModified;
    return this;
  }

   /**
   * Get dateModified
   * @return dateModified
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getDateModified() {
    return dateModified;
  }

  public void setDateModified(String dateModified) {
    this.dateModified = dateModified;
  }

  public ApiCartShipping dateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
    return this;
  }

   /**
   * Get dateCreated
   * @return dateCreated
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
  }

  public ApiCartShipping allowSaturdayDelivery(Boolean allowSaturdayDelivery) {
    this.allowSaturdayDelivery = allowSaturdayDelivery;
    return this;
  }

   /**
   * Get allowSaturdayDelivery
   * @return allowSaturdayDelivery
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public Boolean getAllowSaturdayDelivery() {
    return allowSaturdayDelivery;
  }

  public void setAllowSaturdayDelivery(Boolean allowSaturdayDelivery) {
    this.allowSaturdayDelivery = allowSaturdayDelivery;
  }

  public ApiCartShipping backorderShippingSummary(ApiBackorderShippingSummary backorderShippingSummary) {
    this.backorderShippingSummary = backorderShippingSummary;
    return this;
  }

   /**
   * Get backorderShippingSummary
   * @return backorderShippingSummary
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public ApiBackorderShippingSummary getBackorderShippingSummary() {
    return backorderShippingSummary;
  }

  public void setBackorderShippingSummary(ApiBackorderShippingSummary backorderShippingSummary) {
    this.backorderShippingSummary = backorderShippingSummary;
  }

  public ApiCartShipping primaryShippingSummary(ApiShippingSummary primaryShippingSummary) {
    this.primaryShippingSummary = primaryShippingSummary;
    return this;
  }

   /**
   * Get primaryShippingSummary
   * @return primaryShippingSummary
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public ApiShippingSummary getPrimaryShippingSummary() {
    return primaryShippingSummary;
  }

  public void setPrimaryShippingSummary(ApiShippingSummary primaryShippingSummary) {
    this.primaryShippingSummary = primaryShippingSummary;
  }

  public ApiCartShipping vatNumber(String vatNumber) {
    this.vatNumber = vatNumber;
    return this;
  }

   /**
   * Get vatNumber
   * @return vatNumber
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getVatNumber() {
    return vatNumber;
  }

  public void setVatNumber(String vatNumber) {
    this.vatNumber = vatNumber;
  }


  /**
   * Two objects are equal only when they are of exactly the same class and all eight fields match
   * under Objects.equals, which treats two nulls as equal. Because of the getClass test, a
   * subclass instance never equals an ApiCartShipping, even with the same fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiCartShipping apiCartShipping = (ApiCartShipping) o;
    return Objects.equals(this.address, apiCartShipping.address) &&
        Objects.equals(this.webId, apiCartShipping.webId) &&
        Objects.equals(this.dateModified, apiCartShipping.dateModified) &&
        Objects.equals(this.dateCreated, apiCartShipping.dateCreated) &&
        Objects.equals(this.allowSaturdayDelivery, apiCartShipping.allowSaturdayDelivery) &&
        Objects.equals(this.backorderShippingSummary, apiCartShipping.backorderShippingSummary) &&
        Objects.equals(this.primaryShippingSummary, apiCartShipping.primaryShippingSummary) &&
        Objects.equals(this.vatNumber, apiCartShipping.vatNumber);
  }

  /**
   * Hashes the same eight fields that equals compares, so equal objects give equal hash codes.
   * Changing a field after the object is stored in a HashSet, or used as a HashMap key, changes
   * its hash and the entry can no longer be found.
   */
  @Override
  public int hashCode() {
    return Objects.hash(address, webId, dateModified, dateCreated, allowSaturdayDelivery, backorderShippingSummary, primaryShippingSummary, vatNumber);
  }


  /**
   * Builds a multi-line dump with one line per field. Nested values go through toIndentedString so
   * that their own lines sit one level deeper.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiCartShipping {\n");
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    webId: ").append(toIndentedString(webId)).append("\n");
    sb.append("    dateModified: ").append(toIndentedString(dateModified)).append("\n");
    sb.append("    dateCreated: ").append(toIndentedString(dateCreated)).append("\n");
    sb.append("    allowSaturdayDelivery: ").append(toIndentedString(allowSaturdayDelivery)).append("\n");
    sb.append("    backorderShippingSummary: ").append(toIndentedString(backorderShippingSummary)).append("\n");
    sb.append("    primaryShippingSummary: ").append(toIndentedString(primaryShippingSummary)).append("\n");
    sb.append("    vatNumber: ").append(toIndentedString(vatNumber)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing when toString is called on it.
    if (o == null) {
      return "null";
    }
    // A nested value that prints as "class A {\n    x: 1\n}" becomes "class A {\n        x: 1\n
    // }", so its inner fields line up under the outer field name.
    return o.toString().replace("\n", "\n    ");
  }

}
