/*
 * Describes one product option with these fields: two integer ids, two product numbers,
 * manufacturer, description, a detail link, substitute type, minimum and available quantity, a
 * tariff status object and a unit price. Gson maps each field to the JSON key named in its
 * @SerializedName constant. Every field is a reference type that stays null until set. Each field
 * has a chaining method that assigns it and returns this, a getter marked @Nullable, and a plain
 * setter, with no checks between them. equals, hashCode and toString cover the same twelve fields
 * in the same order, and tariffStatus takes part through its own equals, hashCode and toString.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * With no explicit constructor, a new instance starts with all twelve fields null.
 */
public class ApiProductListItemOption {
  /**
   * productId and masterPartId are separate Integer fields, and nothing in this class links or
   * checks one against the other.
   */
  public static final String SERIALIZED_NAME_PRODUCT_ID = "productId";
  @SerializedName(SERIALIZED_NAME_PRODUCT_ID)
  private Integer productId;

  public static final String SERIALIZED_NAME_DK_PRODUCT_NUMBER = "dkProductNumber";
  @SerializedName(SERIALIZED_NAME_DK_PRODUCT_NUMBER)
  private String dkProductNumber;

  public static final String SERIALIZED_NAME_MANUFACTURER = "manufacturer";
  @SerializedName(SERIALIZED_NAME_MANUFACTURER)
  private String manufacturer;

  public static final String SERIALIZED_NAME_MFG_PRODUCT_NUMBER = "mfgProductNumber";
  @SerializedName(SERIALIZED_NAME_MFG_PRODUCT_NUMBER)
  private String mfgProductNumber;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  /**
   * The link is kept as plain text and is not parsed or checked as a URL here.
   */
  public static final String SERIALIZED_NAME_PART_DETAIL_URL = "partDetailUrl";
  @SerializedName(SERIALIZED_NAME_PART_DETAIL_URL)
  private String partDetailUrl;

  public static final String SERIALIZED_NAME_SUBSTITUTE_TYPE = "substituteType";
  @SerializedName(SERIALIZED_NAME_SUBSTITUTE_TYPE)
  private String substituteType;

  /**
   * minimumOrderQuantity is an Integer but availableQuantity is a String. Comparing the two means
   * parsing availableQuantity first, and Integer.parseInt throws NumberFormatException on text
   * that is not a whole number.
   */
  public static final String SERIALIZED_NAME_MINIMUM_ORDER_QUANTITY = "minimumOrderQuantity";
  @SerializedName(SERIALIZED_NAME_MINIMUM_ORDER_QUANTITY)
  private Integer minimumOrderQuantity;

  public static final String SERIALIZED_NAME_AVAILABLE_QUANTITY = "availableQuantity";
  @SerializedName(SERIALIZED_NAME_AVAILABLE_QUANTITY)
  private String availableQuantity;

  /**
   * This holds a reference to another model object. The setter and chaining method store that
   * reference as given, so later changes made through it show up in this option.
   */
  public static final String SERIALIZED_NAME_TARIFF_STATUS = "tariffStatus";
  @SerializedName(SERIALIZED_NAME_TARIFF_STATUS)
  private ApiProductListTariffStatus tariffStatus;

  public static final String SERIALIZED_NAME_MASTER_PART_ID = "masterPartId";
  @SerializedName(SERIALIZED_NAME_MASTER_PART_ID)
  private Integer masterPartId;

  /**
   * The price is kept as text, so equals compares characters. For example, "1.0" and "1.00" count
   * as different prices.
   */
  public static final String SERIALIZED_NAME_UNIT_PRICE = "unitPrice";
  @SerializedName(SERIALIZED_NAME_UNIT_PRICE)
  private String unitPrice;

  /**
   * A chaining example: new ApiProductListItemOption().productId(7).minimumOrderQuantity(10) sets
   * those two fields and leaves the other ten null.
   */
  public ApiProductListItemOption productId(Integer productId) {
    this.productId = productId;
    return this;
  }

   /**
   * Get productId
   * @return productId
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public Integer getProductId() {
    // @Nullable warns that null is a normal result here. Assigning a null productId to an int
    // unboxes it and throws NullPointerException.
    return productId;
  }

  public void setProductId(Integer productId) {
    this.productId = productId;
  }

  public ApiProductListItemOption dkProductNumber(String dkProductNumber) {
    this.dkProductNumber = dkProductNumber;
    return this;
  }

   /**
   * Get dkProductNumber
   * @return dkProductNumber
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public String getDkProductNumber() {
    return dkProductNumber;
  }

  /**
   * Like every setter in this class, this accepts null and stores it without any check.
   */
  public void setDkProductNumber(String dkProductNumber) {
    this.dkProductNumber = dkProductNumber;
  }

  public ApiProductListItemOption manufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
    return this;
  }

   /**
   * Get manufacturer
   * @return manufacturer
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public String getManufacturer() {
    return manufacturer;
  }

  public void setManufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
  }

  public ApiProductListItemOption mfgProductNumber(String mfgProductNumber) {
    this.mfgProductNumber = mfgProductNumber;
    return this;
  }

   /**
   * Get mfgProductNumber
   * @return mfgProductNumber
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public String getMfgProductNumber() {
    return mfgProductNumber;
  }

  public void setMfgProductNumber(String mfgProductNumber) {
    this.mfgProductNumber = mfgProductNumber;
  }

  public ApiProductListItemOption description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public ApiProductListItemOption partDetailUrl(String partDetailUrl) {
    this.partDetailUrl = partDetailUrl;
    return this;
  }

   /**
   * Get partDetailUrl
   * @return partDetailUrl
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public String getPartDetailUrl() {
    return partDetailUrl;
  }

  public void setPartDetailUrl(String partDetailUrl) {
    this.partDetailUrl = partDetailUrl;
  }

  /**
   * substituteType is free text; no set of allowed values is enforced by this class.
   */
  public ApiProductListItemOption substituteType(String substituteType) {
    this.substituteType = substituteType;
    return this;
  }

   /**
   * Get substituteType
   * @return substituteType
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public String getSubstituteType() {
    return substituteType;
  }

  public void setSubstituteType(String substituteType) {
    this.substituteType = substituteType;
  }

  public ApiProductListItemOption minimumOrderQuantity(Integer minimumOrderQuantity) {
    this.minimumOrderQuantity = minimumOrderQuantity;
    return this;
  }

   /**
   * Get minimumOrderQuantity
   * @return minimumOrderQuantity
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public Integer getMinimumOrderQuantity() {
    return minimumOrderQuantity;
  }

  public void setMinimumOrderQuantity(Integer minimumOrderQuantity) {
    this.minimumOrderQuantity = minimumOrderQuantity;
  }

  public ApiProductListItemOption availableQuantity(String availableQuantity) {
    this.availableQuantity = availableQuantity;
    return this;
  }

   /**
   * Get availableQuantity
   * @return availableQuantity
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public String getAvailableQuantity() {
    return availableQuantity;
  }

  public void setAvailableQuantity(String availableQuantity) {
    this.availableQuantity = availableQuantity;
  }

  /**
   * Passing null clears the tariff status; toString then prints null for it, and equals treats it
   * as matching only another null.
   */
  public ApiProductListItemOption tariffStatus(ApiProductListTariffStatus tariffStatus) {
    this.tariffStatus = tariffStatus;
    return this;
  }

   /**
   * Get tariffStatus
   * @return tariffStatus
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public ApiProductListTariffStatus getTariffStatus() {
    return tariffStatus;
  }

  public void setTariffStatus(ApiProductListTariffStatus tariffStatus) {
    this.tariffStatus = tariffStatus;
  }

  public ApiProductListItemOption masterPartId(Integer masterPartId) {
    this.masterPartId = masterPartId;
    return this;
  }

   /**
   * Get masterPartId
   * @return masterPartId
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public Integer getMasterPartId() {
    return masterPartId;
  }

  public void setMasterPartId(Integer masterPartId) {
    this.masterPartId = masterPartId;
  }

  public ApiProductListItemOption unitPrice(String unitPrice) {
    this.unitPrice = unitPrice;
    return this;
  }

   /**
   * Get unitPrice
   * @return unitPrice
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public String getUnitPrice() {
    return unitPrice;
  }

  public void setUnitPrice(String unitPrice) {
    this.unitPrice = unitPrice;
  }


  @Override
  public boolean equals(Object o) {
    // If both sides are the same reference, they are equal without comparing fields.
    if (this == o) {
      return true;
    }
    // getClass equality keeps subclass instances from ever being equal to a plain
    // ApiProductListItemOption.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiProductListItemOption apiProductListItemOption = (ApiProductListItemOption) o;
    // Strings and Integers are compared by value, and tariffStatus is compared by its own equals.
    // Two nulls count as equal, and the chain stops at the first field that differs.
    return Objects.equals(this.productId, apiProductListItemOption.productId) &&
        Objects.equals(this.dkProductNumber, apiProductListItemOption.dkProductNumber) &&
        Objects.equals(this.manufacturer, apiProductListItemOption.manufacturer) &&
        Objects.equals(this.mfgProductNumber, apiProductListItemOption.mfgProductNumber) &&
        Objects.equals(this.description, apiProductListItemOption.description) &&
        Objects.equals(this.partDetailUrl, apiProductListItemOption.partDetailUrl) &&
        Objects.equals(this.substituteType, apiProductListItemOption.substituteType) &&
        Objects.equals(this.minimumOrderQuantity, apiProductListItemOption.minimumOrderQuantity) &&
        Objects.equals(this.availableQuantity, apiProductListItemOption.availableQuantity) &&
        Objects.equals(this.tariffStatus, apiProductListItemOption.tariffStatus) &&
        Objects.equals(this.masterPartId, apiProductListItemOption.masterPartId) &&
        Objects.equals(this.unitPrice, apiProductListItemOption.unitPrice);
  }

  @Override
  public int hashCode() {
    // The hash is built from the same twelve fields that equals compares, so two equal options
    // always produce the same hash. Null fields contribute 0.
    return Objects.hash(productId, dkProductNumber, manufacturer, mfgProductNumber, description, partDetailUrl, substituteType, minimumOrderQuantity, availableQuantity, tariffStatus, masterPartId, unitPrice);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiProductListItemOption {\n");
    
    sb.append("    productId: ").append(toIndentedString(productId)).append("\n");
    sb.append("    dkProductNumber: ").append(toIndentedString(dkProductNumber)).append("\n");
    sb.append("    manufacturer: ").append(toIndentedString(manufacturer)).append("\n");
    sb.append("    mfgProductNumber: ").append(toIndentedString(mfgProductNumber)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    partDetailUrl: ").append(toIndentedString(partDetailUrl)).append("\n");
    sb.append("    substituteType: ").append(toIndentedString(substituteType)).append("\n");
    sb.append("    minimumOrderQuantity: ").append(toIndentedString(minimumOrderQuantity)).append("\n");
    sb.append("    availableQuantity: ").append(toIndentedString(availableQuantity)).append("\n");
    // tariffStatus goes through toIndentedString, so if its text spans several lines, each of them
    // is pushed four spaces further in.
    sb.append("    tariffStatus: ").append(toIndentedString(tariffStatus)).append("\n");
    sb.append("    masterPartId: ").append(toIndentedString(masterPartId)).append("\n");
    sb.append("    unitPrice: ").append(toIndentedString(unitPrice)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Every newline in the value's text is followed by four extra spaces, so nested objects keep
    // their lines aligned under the field name.
    return o.toString().replace("\n", "\n    ");
  }

}
