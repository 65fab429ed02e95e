/*
 * Holds one customer record as a mutable bean whose fields map one-to-one to JSON keys through
 * Gson's @SerializedName, with each key kept in a public constant beside its field. Every field
 * can be filled either by a void setter or by a same-named method that returns this, so calls
 * chain as new ApiCustomer().id("c1").displayName("Shop"). Nothing is validated or defaulted:
 * every field starts null, getters return the stored reference, and null means the value is
 * absent. equals, hashCode and toString all read the same eleven fields, so a new field has to be
 * added to all three.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import org.threeten.bp.OffsetDateTime;

/**
 * ApiCustomer
 */
public class ApiCustomer {
  /**
   * The key is a public constant so other code can name the JSON key without repeating the
   * literal, and the annotation below reads the same constant, so the two cannot drift apart.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_CREATED_ON = "createdOn";
  @SerializedName(SERIALIZED_NAME_CREATED_ON)
  private OffsetDateTime createdOn;

  public static final String SERIALIZED_NAME_MODIFIED_ON = "modifiedOn";
  @SerializedName(SERIALIZED_NAME_MODIFIED_ON)
  private OffsetDateTime modifiedOn;

  public static final String SERIALIZED_NAME_ROOT_ID = "rootId";
  @SerializedName(SERIALIZED_NAME_ROOT_ID)
  private String rootId;

  public static final String SERIALIZED_NAME_CURRENCY_ISO = "currencyIso";
  @SerializedName(SERIALIZED_NAME_CURRENCY_ISO)
  private String currencyIso;

  public static final String SERIALIZED_NAME_COMPANY_TYPE_ID = "companyTypeId";
  @SerializedName(SERIALIZED_NAME_COMPANY_TYPE_ID)
  private String companyTypeId;

  /**
   * Boxed Boolean rather than boolean, so a value that was never set (null) stays distinct from an
   * explicit false.
   */
  public static final String SERIALIZED_NAME_CAN_SAVE_EXPORTS = "canSaveExports";
  @SerializedName(SERIALIZED_NAME_CAN_SAVE_EXPORTS)
  private Boolean canSaveExports;

  public static final String SERIALIZED_NAME_DISPLAY_NAME = "displayName";
  @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
  private String displayName;

  public static final String SERIALIZED_NAME_CONTACT_INFO = "contactInfo";
  @SerializedName(SERIALIZED_NAME_CONTACT_INFO)
  private ApiContactInfo contactInfo;

  public static final String SERIALIZED_NAME_ADDRESS = "address";
  @SerializedName(SERIALIZED_NAME_ADDRESS)
  private ApiAddress address;

  /**
   * Starts null rather than empty, so an absent list and an empty list stay distinguishable;
   * addShippingMethodsItem creates the list on first use.
   */
  public static final String SERIALIZED_NAME_SHIPPING_METHODS = "shippingMethods";
  @SerializedName(SERIALIZED_NAME_SHIPPING_METHODS)
  private List<String> shippingMethods = null;

  /**
   * Leaves every field null; values are filled afterwards through the setters or the chaining
   * methods.
   */
  public ApiCustomer() {
  }

  /**
   * Returns this instead of void so calls can be chained; it writes the same field as setId, so
   * the two styles can be mixed and the last write wins.
   */
  public ApiCustomer id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public @Nullable String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public ApiCustomer createdOn(OffsetDateTime createdOn) {
    this.createdOn = createdOn;
    return this;
  }

   /**
   * Get createdOn
   * @return createdOn
  **/
  @ApiModelProperty(value = "")
  public @Nullable OffsetDateTime getCreatedOn() {
    return createdOn;
  }

  public void setCreatedOn(OffsetDateTime createdOn) {
    this.createdOn = createdOn;
  }


  public ApiCustomer modifiedOn(OffsetDateTime modifiedOn) {
    this.modifiedOn = modifiedOn;
    return this;
  }

   /**
   * Get modifiedOn
   * @return modifiedOn
  **/
  @ApiModelProperty(value = "")
  public @Nullable OffsetDateTime getModifiedOn() {
    return modifiedOn;
  }

  public void setModifiedOn(OffsetDateTime modifiedOn) {
    this.modifiedOn = modifiedOn;
  }


  public ApiCustomer rootId(String rootId) {
    this.rootId = rootId;
    return this;
  }

   /**
   * Get rootId
   * @return rootId
  **/
  @ApiModelProperty(value = "")
  public @Nullable String getRootId() {
    return rootId;
  }

  public void setRootId(String rootId) {
    this.rootId = rootId;
  }


  public ApiCustomer currencyIso(String currencyIso) {
    this.currencyIso = currencyIso;
    return this;
  }

   /**
   * Get currencyIso
   * @return currencyIso
  **/
  @ApiModelProperty(value = "")
  public @Nullable String getCurrencyIso() {
    return currencyIso;
  }

  public void setCurrencyIso(String currencyIso) {
    this.currencyIso = currencyIso;
  }


  public ApiCustomer companyTypeId(String companyTypeId) {
    this.companyTypeId = companyTypeId;
    return this;
  }

   /**
   * Get companyTypeId
   * @return companyTypeId
  **/
  @ApiModelProperty(value = "")
  public @Nullable String getCompanyTypeId() {
    return companyTypeId;
  }

  public void setCompanyTypeId(String companyTypeId) {
    this.companyTypeId = companyTypeId;
  }


  public ApiCustomer canSaveExports(Boolean canSaveExports) {
    this.canSaveExports = canSaveExports;
    return this;
  }

   /**
   * Get canSaveExports
   * @return canSaveExports
  **/
  @ApiModelProperty(value = "")
  public @Nullable Boolean getCanSaveExports() {
    return canSaveExports;
  }

  public void setCanSaveExports(Boolean canSaveExports) {
    this.canSaveExports = canSaveExports;
  }


  public ApiCustomer displayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

   /**
   * Get displayName
   * @return displayName
  **/
  @ApiModelProperty(value = "")
  public @Nullable String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }


  public ApiCustomer contactInfo(ApiContactInfo contactInfo) {
    this.contactInfo = contactInfo;
    return this;
  }

   /**
   * Get contactInfo
   * @return contactInfo
  **/
  @ApiModelProperty(value = "")
  public @Nullable ApiContactInfo getContactInfo() {
    return contactInfo;
  }

  public void setContactInfo(ApiContactInfo contactInfo) {
    this.contactInfo = contactInfo;
  }


  public ApiCustomer address(ApiAddress address) {
    this.address = address;
    return this;
  }

   /**
   * Get address
   * @return address
  **/
  @ApiModelProperty(value = "")
  public @Nullable ApiAddress getAddress() {
    return address;
  }

  public void setAddress(ApiAddress address) {
    this.address = address;
  }


  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show up here and in
   * equals and hashCode.
   */
  public ApiCustomer shippingMethods(List<String> shippingMethods) {
    this.shippingMethods = shippingMethods;
    return this;
  }

  /**
   * Creates an ArrayList only while the field is still null, then appends; two calls with "a" and
   * "b" on a fresh object give ["a", "b"]. If a list was set earlier, the item is appended to that
   * same list, so it must accept add, and the caller's list grows as well.
   */
  public ApiCustomer addShippingMethodsItem(String shippingMethodsItem) {
    if (this.shippingMethods == null) {
      this.shippingMethods = new ArrayList<>();
    }
    this.shippingMethods.add(shippingMethodsItem);
    return this;
  }

   /**
   * Get shippingMethods
   * @return shippingMethods
  **/
  @ApiModelProperty(value = "")
  public @Nullable List<String> getShippingMethods() {
    // Returns the stored list itself, possibly null, so callers must check for null, and any
    // change they make edits this object.
    return shippingMethods;
  }

  public void setShippingMethods(List<String> shippingMethods) {
    this.shippingMethods = shippingMethods;
  }


  @Override
  public boolean equals(Object o) {
    // Same-reference shortcut, so comparing an object with itself skips the field-by-field
    // comparison.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass never equals an ApiCustomer
    // even with identical fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiCustomer apiCustomer = (ApiCustomer) o;
    // Objects.equals counts two nulls as equal; the list compares element by element in order, and
    // contactInfo and address rely on their own equals.
    return Objects.equals(this.id, apiCustomer.id) &&
        Objects.equals(this.createdOn, apiCustomer.createdOn) &&
        Objects.equals(this.modifiedOn, apiCustomer.modifiedOn) &&
        Objects.equals(this.rootId, apiCustomer.rootId) &&
        Objects.equals(this.currencyIso, apiCustomer.currencyIso) &&
        Objects.equals(this.companyTypeId, apiCustomer.companyTypeId) &&
        Objects.equals(this.canSaveExports, apiCustomer.canSaveExports) &&
        Objects.equals(this.displayName, apiCustomer.displayName) &&
        Objects.equals(this.contactInfo, apiCustomer.contactInfo) &&
        Objects.equals(this.address, apiCustomer.address) &&
        Objects.equals(this.shippingMethods, apiCustomer.shippingMethods);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects give equal hash codes; a field
    // added to one and not the other would break use as a hash key.
    return Objects.hash(id, createdOn, modifiedOn, rootId, currencyIso, companyTypeId, canSaveExports, displayName, contactInfo, address, shippingMethods);
  }

  @Override
  public String toString() {
    // Builds one line per field in declaration order, such as "    id: c1", between "class
    // ApiCustomer {" and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiCustomer {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    createdOn: ").append(toIndentedString(createdOn)).append("\n");
    sb.append("    modifiedOn: ").append(toIndentedString(modifiedOn)).append("\n");
    sb.append("    rootId: ").append(toIndentedString(rootId)).append("\n");
    sb.append("    currencyIso: ").append(toIndentedString(currencyIso)).append("\n");
    sb.append("    companyTypeId: ").append(toIndentedString(companyTypeId)).append("\n");
    sb.append("    canSaveExports: ").append(toIndentedString(canSaveExports)).append("\n");
    sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
    sb.append("    contactInfo: ").append(toIndentedString(contactInfo)).append("\n");
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    shippingMethods: ").append(toIndentedString(shippingMethods)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Prints null as the text "null" and pushes every line after the first four spaces further
   * right, so a nested "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }" and sits
   * inside this object's block.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
