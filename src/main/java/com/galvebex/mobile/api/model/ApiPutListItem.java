/*
 * Holds nine nullable fields: product id and number, customer reference, a selected quantity
 * index, reference designator, attrition, manufacturer, notes and a list of ApiRequestedQuantity
 * entries. Gson maps each field to the key in its SERIALIZED_NAME constant. Fluent methods assign
 * a field and return this so calls chain, while setters do the same assignment without returning
 * anything. equals, hashCode and toString all cover the nine fields in one fixed order.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApiPutListItem {
  /**
   * Each SERIALIZED_NAME constant is the JSON key Gson uses for the field annotated below it;
   * renaming the Java field leaves the wire format alone, but changing a constant changes it.
   */
  public static final String SERIALIZED_NAME_PRODUCT_ID = "productId";
  @SerializedName(SERIALIZED_NAME_PRODUCT_ID)
  private Integer productId;

  public static final String SERIALIZED_NAME_PRODUCT_NUMBER = "productNumber";
  @SerializedName(SERIALIZED_NAME_PRODUCT_NUMBER)
  private String productNumber;

  public static final String SERIALIZED_NAME_CUSTOMER_REFERENCE = "customerReference";
  @SerializedName(SERIALIZED_NAME_CUSTOMER_REFERENCE)
  private String customerReference;

  public static final String SERIALIZED_NAME_SELECTED_QUANTITY_INDEX = "selectedQuantityIndex";
  /**
   * No check ties this value to the size of quantities; any Integer, including a negative one or
   * null, is stored as given.
   */
  @SerializedName(SERIALIZED_NAME_SELECTED_QUANTITY_INDEX)
  private Integer selectedQuantityIndex;

  public static final String SERIALIZED_NAME_REFERENCE_DESIGNATOR = "referenceDesignator";
  @SerializedName(SERIALIZED_NAME_REFERENCE_DESIGNATOR)
  private String referenceDesignator;

  public static final String SERIALIZED_NAME_ATTRITION = "attrition";
  /**
   * Boxed so that an absent key leaves it null rather than 0.0; no range is enforced.
   */
  @SerializedName(SERIALIZED_NAME_ATTRITION)
  private Double attrition;

  public static final String SERIALIZED_NAME_MANUFACTURER = "manufacturer";
  @SerializedName(SERIALIZED_NAME_MANUFACTURER)
  private String manufacturer;

  public static final String SERIALIZED_NAME_NOTES = "notes";
  @SerializedName(SERIALIZED_NAME_NOTES)
  private String notes;

  public static final String SERIALIZED_NAME_QUANTITIES = "quantities";
  /**
   * Null until quantities, setQuantities or addQuantitiesItem supplies a list.
   */
  @SerializedName(SERIALIZED_NAME_QUANTITIES)
  private List<ApiRequestedQuantity> quantities = null;

  /**
   * Chaining form of setProductId, so new ApiPutListItem().productId(7).notes("x") builds the
   * object in one expression.
   */
  public ApiPutListItem productId(Integer productId) {

    this.productId = productId;
    return this;
  }

   /**
   * Get productId
   * @return productId
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public Integer getProductId() {
    return productId;
  }


  public void setProductId(Integer productId) {
    this.productId = productId;
  }


  public ApiPutListItem productNumber(String productNumber) {

    this.productNumber = productNumber;
    return this;
  }

   /**
   * Get productNumber
   * @return productNumber
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getProductNumber() {
    return productNumber;
  }


  public void setProductNumber(String productNumber) {
    this.productNumber = productNumber;
  }


  public ApiPutListItem customerReference(String customerReference) {

    this.customerReference = customerReference;
    return this;
  }

   /**
   * Get customerReference
   * @return customerReference
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getCustomerReference() {
    return customerReference;
  }


  public void setCustomerReference(String customerReference) {
    this.customerReference = customerReference;
  }


  public ApiPutListItem selectedQuantityIndex(Integer selectedQuantityIndex) {

    this.selectedQuantityIndex = selectedQuantityIndex;
    return this;
  }

   /**
   * Get selectedQuantityIndex
   * @return selectedQuantityIndex
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public Integer getSelectedQuantityIndex() {
    return selectedQuantityIndex;
  }


  public void setSelectedQuantityIndex(Integer selectedQuantityIndex) {
    this.selectedQuantityIndex = selectedQuantityIndex;
  }


  public ApiPutListItem referenceDesignator(String referenceDesignator) {

    this.referenceDesignator = referenceDesignator;
    return this;
  }

   /**
   * Get referenceDesignator
   * @return referenceDesignator
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getReferenceDesignator() {
    return referenceDesignator;
  }


  public void setReferenceDesignator(String referenceDesignator) {
    this.referenceDesignator = referenceDesignator;
  }


  public ApiPutListItem attrition(Double attrition) {

    this.attrition = attrition;
    return this;
  }

   /**
   * Get attrition
   * @return attrition
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public Double getAttrition() {
    return attrition;
  }


  public void setAttrition(Double attrition) {
    this.attrition = attrition;
  }


  public ApiPutListItem manufacturer(String manufacturer) {

    this.manufacturer = manufacturer;
    return this;
  }

   /**
   * Get manufacturer
   * @return manufacturer
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getManufacturer() {
    return manufacturer;
  }


  public void setManufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
  }


  public ApiPutListItem notes(String notes) {

    this.notes = notes;
    return this;
  }

   /**
   * Get notes
   * @return notes
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getNotes() {
    return notes;
  }


  public void setNotes(String notes) {
    this.notes = notes;
  }


  public ApiPutListItem quantities(List<ApiRequestedQuantity> quantities) {

    // Keeps the caller's list reference, so later changes to that list show through getQuantities
    // and affect equals.
    this.quantities = quantities;
    return this;
  }

  public ApiPutListItem addQuantitiesItem(ApiRequestedQuantity quantitiesItem) {
    // Creates an ArrayList lazily; after quantities(null) the next add starts a new list. After
    // quantities(someList) it appends to that list in place, and if that list is unmodifiable, add
    // throws UnsupportedOperationException.
    if (this.quantities == null) {
      this.quantities = new ArrayList<>();
    }
    this.quantities.add(quantitiesItem);
    return this;
  }

   /**
   * Get quantities
   * @return quantities
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public List<ApiRequestedQuantity> getQuantities() {
    return quantities;
  }


  public void setQuantities(List<ApiRequestedQuantity> quantities) {
    this.quantities = quantities;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check keeps equals symmetric, because an instance of a subclass never equals
    // this class even with matching fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiPutListItem apiPutListItem = (ApiPutListItem) o;
    // Compares all nine fields with Objects.equals, so two nulls match. attrition uses
    // Double.equals, where NaN equals NaN but 0.0 and -0.0 differ. quantities must hold equal
    // items in the same order, and a null list differs from an empty one.
    return Objects.equals(this.productId, apiPutListItem.productId) &&
        Objects.equals(this.productNumber, apiPutListItem.productNumber) &&
        Objects.equals(this.customerReference, apiPutListItem.customerReference) &&
        Objects.equals(this.selectedQuantityIndex, apiPutListItem.selectedQuantityIndex) &&
        Objects.equals(this.referenceDesignator, apiPutListItem.referenceDesignator) &&
        Objects.equals(this.attrition, apiPutListItem.attrition) &&
        Objects.equals(this.manufacturer, apiPutListItem.manufacturer) &&
        Objects.equals(this.notes, apiPutListItem.notes) &&
        Objects.equals(this.quantities, apiPutListItem.quantities);
  }

  @Override
  public int hashCode() {
    // Uses the same nine fields as equals, so equal items hash alike. Any field change, including
    // adding a quantity, changes the hash, so an item must not be mutated while it is a HashSet
    // element or a map key.
    return Objects.hash(productId, productNumber, customerReference, selectedQuantityIndex, referenceDesignator, attrition, manufacturer, notes, quantities);
  }


  @Override
  public String toString() {
    // Prints one labelled line per field in declaration order, inside a class header and a closing
    // brace.
    return "class ApiPutListItem {\n" +
        "    productId: " + toIndentedString(productId) + "\n" +
        "    productNumber: " + toIndentedString(productNumber) + "\n" +
        "    customerReference: " + toIndentedString(customerReference) + "\n" +
        "    selectedQuantityIndex: " + toIndentedString(selectedQuantityIndex) + "\n" +
        "    referenceDesignator: " + toIndentedString(referenceDesignator) + "\n" +
        "    attrition: " + toIndentedString(attrition) + "\n" +
        "    manufacturer: " + toIndentedString(manufacturer) + "\n" +
        "    notes: " + toIndentedString(notes) + "\n" +
        "    quantities: " + toIndentedString(quantities) + "\n" +
        "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the literal null so that an unset field prints instead of failing.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines so a nested quantities list stays inside this block; text [x\ny]
    // becomes [x\n    y].
    return o.toString().replace("\n", "\n    ");
  }

}
