/*
 * Holds a shipping summary as a Gson-mapped bean: an account number, hold days, a shipment type
 * and a nested ApiCartShippingMethod. Fields are set with void setters or with chained methods
 * returning this, and all four may be null. equals, hashCode and toString use all four fields, and
 * the nested method is compared and printed through its own methods.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * ApiLogisticalOrderShippingSummary
 */

public class ApiLogisticalOrderShippingSummary {
  public static final String SERIALIZED_NAME_ACCOUNT_NUMBER = "accountNumber";
  @SerializedName(SERIALIZED_NAME_ACCOUNT_NUMBER)
  private String accountNumber;

  /**
   * Integer rather than int, so an absent holdDays key stays null instead of becoming 0. No range
   * is enforced, so negative values are stored as given.
   */
  public static final String SERIALIZED_NAME_HOLD_DAYS = "holdDays";
  @SerializedName(SERIALIZED_NAME_HOLD_DAYS)
  private Integer holdDays;

  public static final String SERIALIZED_NAME_SHIPMENT_TYPE = "shipmentType";
  /**
   * Kept as free text; nothing here restricts it to a fixed set of values.
   */
  @SerializedName(SERIALIZED_NAME_SHIPMENT_TYPE)
  private String shipmentType;

  public static final String SERIALIZED_NAME_METHOD = "method";
  /**
   * The same type as an order's default and available methods. It is held by reference, so changes
   * to the passed object are visible here.
   */
  @SerializedName(SERIALIZED_NAME_METHOD)
  private ApiCartShippingMethod method;

  public ApiLogisticalOrderShippingSummary accountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
    return this;
  }

   /**
   * Get accountNumber
   * @return accountNumber
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  /**
   * Returns this after assigning, so a summary can be built as new
   * ApiLogisticalOrderShippingSummary().holdDays(2).shipmentType(t).
   */
  public ApiLogisticalOrderShippingSummary holdDays(Integer holdDays) {
    this.holdDays = holdDays;
    return this;
  }

   /**
   * Get holdDays
   * @return holdDays
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public Integer getHoldDays() {
    return holdDays;
  }

  public void setHoldDays(Integer holdDays) {
    this.holdDays = holdDays;
  }

  public ApiLogisticalOrderShippingSummary shipmentType(String shipmentType) {
    this.shipmentType = shipmentType;
    return this;
  }

   /**
   * Get shipmentType
   * @return shipmentType
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getShipmentType() {
    return shipmentType;
  }

  public void setShipmentType(String shipmentType) {
    this.shipmentType = shipmentType;
  }

  public ApiLogisticalOrderShippingSummary method(ApiCartShippingMethod method) {
    this.method = method;
    return this;
  }

   /**
   * Get method
   * @return method
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public ApiCartShippingMethod getMethod() {
    return method;
  }

  public void setMethod(ApiCartShippingMethod method) {
    this.method = method;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiLogisticalOrderShippingSummary apiLogisticalOrderShippingSummary = (ApiLogisticalOrderShippingSummary) o;
    // Integer.equals compares values, so two summaries with holdDays 3 match even when the boxes
    // are different objects, and null matches only null.
    return Objects.equals(this.accountNumber, apiLogisticalOrderShippingSummary.accountNumber) &&
        Objects.equals(this.holdDays, apiLogisticalOrderShippingSummary.holdDays) &&
        Objects.equals(this.shipmentType, apiLogisticalOrderShippingSummary.shipmentType) &&
        Objects.equals(this.method, apiLogisticalOrderShippingSummary.method);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields as equals, so equal summaries share a hash code.
    return Objects.hash(accountNumber, holdDays, shipmentType, method);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiLogisticalOrderShippingSummary {\n");
    
    sb.append("    accountNumber: ").append(toIndentedString(accountNumber)).append("\n");
    sb.append("    holdDays: ").append(toIndentedString(holdDays)).append("\n");
    sb.append("    shipmentType: ").append(toIndentedString(shipmentType)).append("\n");
    // The nested method prints through its own toString; a null method prints as null.
    sb.append("    method: ").append(toIndentedString(method)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
