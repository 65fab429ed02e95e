/*
 * Carries one add-item-to-list request body that Gson serializes under the @SerializedName keys: a
 * product number, references, notes, an attrition value, a list of requested quantities and a
 * selected index. Fields are filled through chainable methods that return this or through void
 * setters. Quantities can also be grown one entry at a time with addQuantitiesItem. equals,
 * hashCode and toString cover the same seven fields and must be kept in step when a field is
 * added.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ApiAddItemToListPost {
  public static final String SERIALIZED_NAME_ATTRITION = "attrition";
  public static final String SERIALIZED_NAME_CUSTOMER_REFERENCE = "customerReference";
  public static final String SERIALIZED_NAME_NOTES = "notes";
  public static final String SERIALIZED_NAME_PRODUCT_NUMBER = "productNumber";
  public static final String SERIALIZED_NAME_QUANTITIES = "quantities";
  public static final String SERIALIZED_NAME_REFERENCE_DESIGNATOR = "referenceDesignator";
  public static final String SERIALIZED_NAME_SELECTED_QUANTITY_INDEX = "selectedQuantityIndex";

  @SerializedName("productNumber")
  private String productNumber;

  @SerializedName("customerReference")
  private String customerReference;

  /**
   * Stored as given with no range check here, so null or negative values are kept as they are.
   */
  @SerializedName("selectedQuantityIndex")
  private Integer selectedQuantityIndex;

  /**
   * Starts null rather than empty. A request where no quantity was ever added is left out of the
   * JSON under Gson's default of skipping nulls, and it is not equal to a request holding an empty
   * list.
   */
  @SerializedName("quantities")
  private List<ApiRequestedQuantity> quantities = null;

  @SerializedName("referenceDesignator")
  private String referenceDesignator;

  /**
   * Compared through Double.equals, which matches NaN with NaN but treats 0.0 and -0.0 as
   * different values.
   */
  @SerializedName("attrition")
  private Double attrition;

  @SerializedName("notes")
  private String notes;

  public ApiAddItemToListPost productNumber(String productNumber) {

    this.productNumber = productNumber;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public String getProductNumber() {
    return productNumber;
  }

  public void setProductNumber(String productNumber) {
    this.productNumber = productNumber;
  }

  public ApiAddItemToListPost customerReference(String customerReference) {

    this.customerReference = customerReference;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public String getCustomerReference() {
    return customerReference;
  }

  public void setCustomerReference(String customerReference) {
    this.customerReference = customerReference;
  }

  public ApiAddItemToListPost selectedQuantityIndex(Integer selectedQuantityIndex) {

    this.selectedQuantityIndex = selectedQuantityIndex;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public Integer getSelectedQuantityIndex() {
    return selectedQuantityIndex;
  }

  public void setSelectedQuantityIndex(Integer selectedQuantityIndex) {
    this.selectedQuantityIndex = selectedQuantityIndex;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list show up here. An
   * unmodifiable list passed in makes a later addQuantitiesItem throw.
   */
  public ApiAddItemToListPost quantities(List<ApiRequestedQuantity> quantities) {

    this.quantities = quantities;
    return this;
  }

  /**
   * Creates an ArrayList on first use when quantities is null, then appends. For example, two
   * calls on a fresh object leave a two-element list in call order.
   */
  public ApiAddItemToListPost addQuantitiesItem(ApiRequestedQuantity quantitiesItem) {
    if (this.quantities == null) {
      this.quantities = new ArrayList<ApiRequestedQuantity>();
    }
    this.quantities.add(quantitiesItem);
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public List<ApiRequestedQuantity> getQuantities() {
    // Returns the stored list itself, so a caller that modifies it changes this request.
    return quantities;
  }

  public void setQuantities(List<ApiRequestedQuantity> quantities) {
    this.quantities = quantities;
  }

  public ApiAddItemToListPost referenceDesignator(String referenceDesignator) {

    this.referenceDesignator = referenceDesignator;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public String getReferenceDesignator() {
    return referenceDesignator;
  }

  public void setReferenceDesignator(String referenceDesignator) {
    this.referenceDesignator = referenceDesignator;
  }

  public ApiAddItemToListPost attrition(Double attrition) {

    this.attrition = attrition;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public Double getAttrition() {
    return attrition;
  }

  public void setAttrition(Double attrition) {
    this.attrition = attrition;
  }

  public ApiAddItemToListPost notes(String notes) {

    this.notes = notes;
    return this;
  }

  @ApiModelProperty("")
  @Nullable
  public String getNotes() {
    return notes;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }


  /**
   * The getClass check keeps subclasses unequal. Lists compare element by element in order, so the
   * same quantities in a different order make two requests differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiAddItemToListPost addItemToListPost = (ApiAddItemToListPost) o;
    return Objects.equals(this.productNumber, addItemToListPost.productNumber) &&
        Objects.equals(this.customerReference, addItemToListPost.customerReference) &&
        Objects.equals(this.selectedQuantityIndex, addItemToListPost.selectedQuantityIndex) &&
        Objects.equals(this.quantities, addItemToListPost.quantities) &&
        Objects.equals(this.referenceDesignator, addItemToListPost.referenceDesignator) &&
        Objects.equals(this.attrition, addItemToListPost.attrition) &&
        Objects.equals(this.notes, addItemToListPost.notes);
  }

  /**
   * Uses the same seven fields as equals so equal requests produce equal hashes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(productNumber, customerReference, selectedQuantityIndex, quantities, referenceDesignator, attrition, notes);
  }


  @Override
  public String toString() {

    String sb = "class ApiAddItemToListPost {\n" +
        "    productNumber: " + toIndentedString(productNumber) + "\n" +
        "    customerReference: " + toIndentedString(customerReference) + "\n" +
        "    selectedQuantityIndex: " + toIndentedString(selectedQuantityIndex) + "\n" +
        "    quantities: " + toIndentedString(quantities) + "\n" +
        "    referenceDesignator: " + toIndentedString(referenceDesignator) + "\n" +
        "    attrition: " + toIndentedString(attrition) + "\n" +
        "    notes: " + toIndentedString(notes) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, which lays the multi-line output of the
    // quantities list out under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
