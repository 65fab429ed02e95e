/*
 * Holds twelve nullable fields that Gson maps to and from the JSON keys in the SERIALIZED_NAME
 * constants. It shares customer reference, reference designator, notes, selected quantity index,
 * attrition and ApiRequestedQuantity entries with ApiPutListItem. It adds itemId, three
 * product-number strings, a manufacturer name and a list of alternate-part strings. Each field has
 * a chaining method and a setter that assign it the same way, and the two list fields also have
 * add methods that create the list on first use. equals, hashCode and toString all walk the twelve
 * fields in declaration order.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApiRequestedListItem {
  /**
   * Gson reads and writes each field under its constant's key rather than the Java field name, so
   * the constant must match the JSON exactly.
   */
  public static final String SERIALIZED_NAME_ITEM_ID = "itemId";
  @SerializedName(SERIALIZED_NAME_ITEM_ID)
  private String itemId;

  public static final String SERIALIZED_NAME_REQUESTED_PRODUCT_NUMBER = "requestedProductNumber";
  /**
   * requestedProductNumber, originalProductNumber and mfgProductNumber are independent strings;
   * nothing here keeps them consistent or requires any of them.
   */
  @SerializedName(SERIALIZED_NAME_REQUESTED_PRODUCT_NUMBER)
  private String requestedProductNumber;

  public static final String SERIALIZED_NAME_ORIGINAL_PRODUCT_NUMBER = "originalProductNumber";
  @SerializedName(SERIALIZED_NAME_ORIGINAL_PRODUCT_NUMBER)
  private String originalProductNumber;

  public static final String SERIALIZED_NAME_MFG_PRODUCT_NUMBER = "mfgProductNumber";
  @SerializedName(SERIALIZED_NAME_MFG_PRODUCT_NUMBER)
  private String mfgProductNumber;

  public static final String SERIALIZED_NAME_MANUFACTURER_NAME = "manufacturerName";
  @SerializedName(SERIALIZED_NAME_MANUFACTURER_NAME)
  private String manufacturerName;

  public static final String SERIALIZED_NAME_CUSTOMER_REFERENCE = "customerReference";
  @SerializedName(SERIALIZED_NAME_CUSTOMER_REFERENCE)
  private String customerReference;

  public static final String SERIALIZED_NAME_REFERENCE_DESIGNATOR = "referenceDesignator";
  @SerializedName(SERIALIZED_NAME_REFERENCE_DESIGNATOR)
  private String referenceDesignator;

  public static final String SERIALIZED_NAME_NOTES = "notes";
  @SerializedName(SERIALIZED_NAME_NOTES)
  private String notes;

  public static final String SERIALIZED_NAME_SELECTED_QUANTITY_INDEX = "selectedQuantityIndex";
  /**
   * No check ties this index to the size of quantities, so a null, negative or out-of-range value
   * is stored as given.
   */
  @SerializedName(SERIALIZED_NAME_SELECTED_QUANTITY_INDEX)
  private Integer selectedQuantityIndex;

  public static final String SERIALIZED_NAME_ATTRITION = "attrition";
  /**
   * Boxed Double, so an absent key leaves it null rather than 0.0.
   */
  @SerializedName(SERIALIZED_NAME_ATTRITION)
  private Double attrition;

  public static final String SERIALIZED_NAME_ALTERNATE_PARTS = "alternateParts";
  /**
   * Null until alternateParts, setAlternateParts or addAlternatePartsItem supplies a list, so
   * getAlternateParts may return null.
   */
  @SerializedName(SERIALIZED_NAME_ALTERNATE_PARTS)
  private List<String> alternateParts = null;

  public static final String SERIALIZED_NAME_QUANTITIES = "quantities";
  @SerializedName(SERIALIZED_NAME_QUANTITIES)
  private List<ApiRequestedQuantity> quantities = null;

  /**
   * Chaining form of setItemId, as in new ApiRequestedListItem().itemId("A1").notes("n").
   */
  public ApiRequestedListItem itemId(String itemId) {

    this.itemId = itemId;
    return this;
  }

   /**
   * Get itemId
   * @return itemId
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getItemId() {
    return itemId;
  }


  public void setItemId(String itemId) {
    this.itemId = itemId;
  }


  public ApiRequestedListItem requestedProductNumber(String requestedProductNumber) {

    this.requestedProductNumber = requestedProductNumber;
    return this;
  }

   /**
   * Get requestedProductNumber
   * @return requestedProductNumber
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getRequestedProductNumber() {
    return requestedProductNumber;
  }


  public void setRequestedProductNumber(String requestedProductNumber) {
    this.requestedProductNumber = requestedProductNumber;
  }


  public ApiRequestedListItem originalProductNumber(String originalProductNumber) {

    this.originalProductNumber = originalProductNumber;
    return this;
  }

   /**
   * Get originalProductNumber
   * @return originalProductNumber
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getOriginalProductNumber() {
    return originalProductNumber;
  }


  public void setOriginalProductNumber(String originalProductNumber) {
    this.originalProductNumber = originalProductNumber;
  }


  public ApiRequestedListItem mfgProductNumber(String mfgProductNumber) {

    this.mfgProductNumber = mfgProductNumber;
    return this;
  }

   /**
   * Get mfgProductNumber
   * @return mfgProductNumber
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getMfgProductNumber() {
    return mfgProductNumber;
  }


  public void setMfgProductNumber(String mfgProductNumber) {
    this.mfgProductNumber = mfgProductNumber;
  }


  public ApiRequestedListItem manufacturerName(String manufacturerName) {

    this.manufacturerName = manufacturerName;
    return this;
  }

   /**
   * Get manufacturerName
   * @return manufacturerName
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getManufacturerName() {
    return manufacturerName;
  }


  public void setManufacturerName(String manufacturerName) {
    this.manufacturerName = manufacturerName;
  }


  public ApiRequestedListItem customerReference(String customerReference) {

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


  public ApiRequestedListItem referenceDesignator(String referenceDesignator) {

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


  public ApiRequestedListItem notes(String notes) {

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


  public ApiRequestedListItem selectedQuantityIndex(Integer selectedQuantityIndex) {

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


  public ApiRequestedListItem attrition(Double attrition) {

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


  public ApiRequestedListItem alternateParts(List<String> alternateParts) {

    // Stores the caller's list itself, so later edits to that list change what equals, hashCode
    // and toString report for this object.
    this.alternateParts = alternateParts;
    return this;
  }

  public ApiRequestedListItem addAlternatePartsItem(String alternatePartsItem) {
    // Creates an ArrayList on the first add; a list set earlier is appended to in place, so an
    // unmodifiable one makes this throw UnsupportedOperationException. Duplicates and null strings
    // are added without checks.
    if (this.alternateParts == null) {
      this.alternateParts = new ArrayList<>();
    }
    this.alternateParts.add(alternatePartsItem);
    return this;
  }

   /**
   * Get alternateParts
   * @return alternateParts
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public List<String> getAlternateParts() {
    // Returns the stored list itself, or null if none was ever supplied.
    return alternateParts;
  }


  public void setAlternateParts(List<String> alternateParts) {
    this.alternateParts = alternateParts;
  }


  public ApiRequestedListItem quantities(List<ApiRequestedQuantity> quantities) {

    this.quantities = quantities;
    return this;
  }

  public ApiRequestedListItem addQuantitiesItem(ApiRequestedQuantity quantitiesItem) {
    // Same lazy creation as addAlternatePartsItem, so two adds on a fresh item give a two-element
    // list in call order.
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
    // Returns the stored list itself, so adding to the returned list changes this object; the
    // result is null if no list was ever set.
    return quantities;
  }


  public void setQuantities(List<ApiRequestedQuantity> quantities) {
    this.quantities = quantities;
  }


  @Override
  public boolean equals(Object o) {
    // A same-reference shortcut that returns true before any field is compared.
    if (this == o) {
      return true;
    }
    // Comparing getClass means a subclass instance never equals this class, which keeps equals
    // symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiRequestedListItem apiRequestedListItem = (ApiRequestedListItem) o;
    // All twelve fields must match under Objects.equals, with two nulls counting as equal. A null
    // list differs from an empty one, and lists compare element by element in order. attrition
    // uses Double.equals, so NaN matches NaN while 0.0 and -0.0 do not.
    return Objects.equals(this.itemId, apiRequestedListItem.itemId) &&
        Objects.equals(this.requestedProductNumber, apiRequestedListItem.requestedProductNumber) &&
        Objects.equals(this.originalProductNumber, apiRequestedListItem.originalProductNumber) &&
        Objects.equals(this.mfgProductNumber, apiRequestedListItem.mfgProductNumber) &&
        Objects.equals(this.manufacturerName, apiRequestedListItem.manufacturerName) &&
        Objects.equals(this.customerReference, apiRequestedListItem.customerReference) &&
        Objects.equals(this.referenceDesignator, apiRequestedListItem.referenceDesignator) &&
        Objects.equals(this.notes, apiRequestedListItem.notes) &&
        Objects.equals(this.selectedQuantityIndex, apiRequestedListItem.selectedQuantityIndex) &&
        Objects.equals(this.attrition, apiRequestedListItem.attrition) &&
        Objects.equals(this.alternateParts, apiRequestedListItem.alternateParts) &&
        Objects.equals(this.quantities, apiRequestedListItem.quantities);
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields as equals, in the same order. Because both lists can change,
    // adding an item after this object becomes a HashMap key or HashSet element changes its hash.
    return Objects.hash(itemId, requestedProductNumber, originalProductNumber, mfgProductNumber,
        manufacturerName, customerReference, referenceDesignator, notes, selectedQuantityIndex,
        attrition, alternateParts, quantities);
  }


  @Override
  public String toString() {
    // Lays out one labelled line per field inside a class header and a closing brace; nested
    // values go through toIndentedString so their extra lines stay aligned.
    return "class ApiRequestedListItem {\n" +
        "    itemId: " + toIndentedString(itemId) + "\n" +
        "    requestedProductNumber: " + toIndentedString(requestedProductNumber) + "\n" +
        "    originalProductNumber: " + toIndentedString(originalProductNumber) + "\n" +
        "    mfgProductNumber: " + toIndentedString(mfgProductNumber) + "\n" +
        "    manufacturerName: " + toIndentedString(manufacturerName) + "\n" +
        "    customerReference: " + toIndentedString(customerReference) + "\n" +
        "    referenceDesignator: " + toIndentedString(referenceDesignator) + "\n" +
        "    notes: " + toIndentedString(notes) + "\n" +
        "    selectedQuantityIndex: " + toIndentedString(selectedQuantityIndex) + "\n" +
        "    attrition: " + toIndentedString(attrition) + "\n" +
        "    alternateParts: " + toIndentedString(alternateParts) + "\n" +
        "    quantities: " + toIndentedString(quantities) + "\n" +
        "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints unset fields as null rather than failing on toString.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so a value printing as x\ny becomes x\n    y beneath
    // its label.
    return o.toString().replace("\n", "\n    ");
  }

}
