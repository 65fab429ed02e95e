/*
 * Holds one shipping rate as a Gson-mapped data object: two weights, a price as text and a price
 * as a BigDecimal, each bound to the JSON key in its SERIALIZED_NAME_ constant. Each field has a
 * chaining method returning this, a getter and a void setter, and these only assign or return the
 * field. equals, hashCode and toString all work over the same four fields.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * ApiCartShippingRate
 */
public class ApiCartShippingRate {
  /**
   * The pound and gram weights are stored separately. Nothing here converts one to the other or
   * keeps them in step, so setting one leaves the other unchanged.
   */
  public static final String SERIALIZED_NAME_WEIGHT_IN_POUNDS = "weightInPounds";
  @SerializedName(SERIALIZED_NAME_WEIGHT_IN_POUNDS)
  private BigDecimal weightInPounds;

  public static final String SERIALIZED_NAME_WEIGHT_IN_GRAMS = "weightInGrams";
  @SerializedName(SERIALIZED_NAME_WEIGHT_IN_GRAMS)
  private BigDecimal weightInGrams;

  /**
   * price is free text while rawPrice is a number. They are set independently, and no code here
   * derives one from the other.
   */
  public static final String SERIALIZED_NAME_PRICE = "price";
  @SerializedName(SERIALIZED_NAME_PRICE)
  private String price;

  public static final String SERIALIZED_NAME_RAW_PRICE = "rawPrice";
  @SerializedName(SERIALIZED_NAME_RAW_PRICE)
  private BigDecimal rawPrice;

  public ApiCartShippingRate weightInPounds(BigDecimal weightInPounds) {
    this.weightInPounds = weightInPounds;
    return this;
  }

   /**
   * Get weightInPounds
   * @return weightInPounds
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public BigDecimal getWeightInPounds() {
    return weightInPounds;
  }

  public void setWeightInPounds(BigDecimal weightInPounds) {
    this.weightInPounds = weightInPounds;
  }

  public ApiCartShippingRate weightInGrams(BigDecimal weightInGrams) {
    this.weightInGrams = weightInGrams;
    return this;
  }

   /**
   * Get weightInGrams
   * @return weightInGrams
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public BigDecimal getWeightInGrams() {
    return weightInGrams;
  }

  public void setWeightInGrams(BigDecimal weightInGrams) {
    this.weightInGrams = weightInGrams;
  }

  public ApiCartShippingRate price(String price) {
    this.price = price;
    return this;
  }

   /**
   * Get price
   * @return price
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getPrice() {
    return price;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public ApiCartShippingRate rawPrice(BigDecimal rawPrice) {
    this.rawPrice = rawPrice;
    return this;
  }

   /**
   * Get rawPrice
   * @return rawPrice
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public BigDecimal getRawPrice() {
    return rawPrice;
  }

  public void setRawPrice(BigDecimal rawPrice) {
    this.rawPrice = rawPrice;
  }


  /**
   * Requires the exact same class and all four fields equal. BigDecimal.equals also compares
   * scale, so a rawPrice of 4.5 and one of 4.50 make two otherwise identical rates unequal, even
   * though compareTo calls the values equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiCartShippingRate apiCartShippingRate = (ApiCartShippingRate) o;
    return Objects.equals(this.weightInPounds, apiCartShippingRate.weightInPounds) &&
        Objects.equals(this.weightInGrams, apiCartShippingRate.weightInGrams) &&
        Objects.equals(this.price, apiCartShippingRate.price) &&
        Objects.equals(this.rawPrice, apiCartShippingRate.rawPrice);
  }

  /**
   * Hashes the same four fields, so equal rates give equal hash codes. Like equals, it is
   * sensitive to BigDecimal scale.
   */
  @Override
  public int hashCode() {
    return Objects.hash(weightInPounds, weightInGrams, price, rawPrice);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiCartShippingRate {\n");
    sb.append("    weightInPounds: ").append(toIndentedString(weightInPounds)).append("\n");
    sb.append("    weightInGrams: ").append(toIndentedString(weightInGrams)).append("\n");
    sb.append("    price: ").append(toIndentedString(price)).append("\n");
    sb.append("    rawPrice: ").append(toIndentedString(rawPrice)).append("\n");
    sb.append("}");
    return sb.toString();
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
    return o.toString().replace("\n", "\n    ");
  }

}
