/*
 * Carries one requested quantity: the two pack type strings, a count and a target price. It
 * serialises to JSON through Gson using the keys in its SERIALIZED_NAME_ constants. Each field has
 * a fluent setter that returns this, a getter and a void setter, and no value is checked. equals,
 * hashCode and toString use all four fields.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

public class ApiRequestedQuantity {
  public static final String SERIALIZED_NAME_SELECTED_PACK_TYPE = "selectedPackType";
  @SerializedName(SERIALIZED_NAME_SELECTED_PACK_TYPE)
  private String selectedPackType;

  public static final String SERIALIZED_NAME_SELECTED_SUB_PACK_TYPE = "selectedSubPackType";
  @SerializedName(SERIALIZED_NAME_SELECTED_SUB_PACK_TYPE)
  private String selectedSubPackType;

  /**
   * Integer rather than int, so an absent quantity stays null instead of reading as 0.
   */
  public static final String SERIALIZED_NAME_QUANTITY = "quantity";
  @SerializedName(SERIALIZED_NAME_QUANTITY)
  private Integer quantity;

  /**
   * The price is held as BigDecimal, so decimal amounts keep their exact digits and scale when
   * read or written.
   */
  public static final String SERIALIZED_NAME_TARGET_PRICE = "targetPrice";
  @SerializedName(SERIALIZED_NAME_TARGET_PRICE)
  private BigDecimal targetPrice;


  public ApiRequestedQuantity selectedPackType(String selectedPackType) {
    this.selectedPackType = selectedPackType;
    return this;
  }

  /**
   * Get selectedPackType
   * @return selectedPackType
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getSelectedPackType() {
    return selectedPackType;
  }


  public void setSelectedPackType(String selectedPackType) {
    this.selectedPackType = selectedPackType;
  }


  public ApiRequestedQuantity selectedSubPackType(String selectedSubPackType) {
    this.selectedSubPackType = selectedSubPackType;
    return this;
  }

  /**
   * Get selectedSubPackType
   * @return selectedSubPackType
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getSelectedSubPackType() {
    return selectedSubPackType;
  }


  public void setSelectedSubPackType(String selectedSubPackType) {
    this.selectedSubPackType = selectedSubPackType;
  }


  /**
   * Takes any Integer, including zero, negative values and null, and does not check a range.
   */
  public ApiRequestedQuantity quantity(Integer quantity) {
    this.quantity = quantity;
    return this;
  }

  /**
   * Get quantity
   * @return quantity
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public Integer getQuantity() {
    return quantity;
  }


  public void setQuantity(Integer quantity) {
    this.quantity = quantity;
  }


  public ApiRequestedQuantity targetPrice(BigDecimal targetPrice) {
    this.targetPrice = targetPrice;
    return this;
  }

  /**
   * Get targetPrice
   * @return targetPrice
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public BigDecimal getTargetPrice() {
    return targetPrice;
  }


  public void setTargetPrice(BigDecimal targetPrice) {
    this.targetPrice = targetPrice;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiRequestedQuantity apiRequestedQuantity = (ApiRequestedQuantity) o;
    // BigDecimal.equals takes scale into account, so objects with target prices 1.0 and 1.00 are
    // not equal even though the amounts match.
    return Objects.equals(this.selectedPackType, apiRequestedQuantity.selectedPackType) &&
        Objects.equals(this.selectedSubPackType, apiRequestedQuantity.selectedSubPackType) &&
        Objects.equals(this.quantity, apiRequestedQuantity.quantity) &&
        Objects.equals(this.targetPrice, apiRequestedQuantity.targetPrice);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, and BigDecimal's hashCode also depends on scale, so the
    // two methods stay consistent.
    return Objects.hash(selectedPackType, selectedSubPackType, quantity, targetPrice);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiRequestedQuantity {\n");
    sb.append("    selectedPackType: ").append(toIndentedString(selectedPackType)).append("\n");
    sb.append("    selectedSubPackType: ").append(toIndentedString(selectedSubPackType)).append("\n");
    sb.append("    quantity: ").append(toIndentedString(quantity)).append("\n");
    sb.append("    targetPrice: ").append(toIndentedString(targetPrice)).append("\n");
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
    // Adds four spaces after every newline, so a value such as "a\nb" prints as "a\n    b" under
    // its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
