/*
 * Describes one payment method as a mutable, Gson-mapped object with twelve nullable fields. They
 * are a numeric type code, a name and two flags, card-style details such as the expiration date
 * and last four digits kept as text, and a user reference number with four free-text descriptions.
 * Each field has a fluent method that assigns and returns this instance, a getter, and a setter,
 * and none of them validate input. equals, hashCode and toString each cover all twelve fields in
 * declaration order, so a new field must be added to all three.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Payment method details.
 */
public class ApiPaymentMethod {
  /**
   * A boxed Integer, so a missing key yields null rather than 0. Callers that unbox it must check
   * for null.
   */
  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private Integer type;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public static final String SERIALIZED_NAME_IS_CREDIT_CARD = "isCreditCard";
  /**
   * A boxed Boolean with three states: true, false, or null when the key is absent.
   */
  @SerializedName(SERIALIZED_NAME_IS_CREDIT_CARD)
  private Boolean isCreditCard;

  public static final String SERIALIZED_NAME_EXPIRATION_DATE = "expirationDate";
  /**
   * The expiration date stays as text exactly as received. No date parsing or format check happens
   * here.
   */
  @SerializedName(SERIALIZED_NAME_EXPIRATION_DATE)
  private String expirationDate;

  public static final String SERIALIZED_NAME_LAST_FOUR_DIGITS = "lastFourDigits";
  /**
   * Kept as a String so leading zeros survive. For example, 0042 stays four characters, while an
   * integer type would turn it into 42.
   */
  @SerializedName(SERIALIZED_NAME_LAST_FOUR_DIGITS)
  private String lastFourDigits;

  public static final String SERIALIZED_NAME_REFERENCE_NUMBER = "referenceNumber";
  @SerializedName(SERIALIZED_NAME_REFERENCE_NUMBER)
  private String referenceNumber;

  public static final String SERIALIZED_NAME_SAVE_FOR_LATER_USE = "saveForLaterUse";
  /**
   * Null here differs from false, both in equals and in the JSON that Gson writes.
   */
  @SerializedName(SERIALIZED_NAME_SAVE_FOR_LATER_USE)
  private Boolean saveForLaterUse;

  public static final String SERIALIZED_NAME_USER_REFERENCE_NUMBER = "userReferenceNumber";
  @SerializedName(SERIALIZED_NAME_USER_REFERENCE_NUMBER)
  private String userReferenceNumber;

  public static final String SERIALIZED_NAME_USER_DESCRIPTION1 = "userDescription1";
  /**
   * The four description slots are separate fields with separate JSON keys, userDescription1
   * through userDescription4. They are not a list, so each is set and compared on its own.
   */
  @SerializedName(SERIALIZED_NAME_USER_DESCRIPTION1)
  private String userDescription1;

  public static final String SERIALIZED_NAME_USER_DESCRIPTION2 = "userDescription2";
  @SerializedName(SERIALIZED_NAME_USER_DESCRIPTION2)
  private String userDescription2;

  public static final String SERIALIZED_NAME_USER_DESCRIPTION3 = "userDescription3";
  @SerializedName(SERIALIZED_NAME_USER_DESCRIPTION3)
  private String userDescription3;

  public static final String SERIALIZED_NAME_USER_DESCRIPTION4 = "userDescription4";
  @SerializedName(SERIALIZED_NAME_USER_DESCRIPTION4)
  private String userDescription4;

  /**
   * Assigns the type code and returns this instance. For example, new
   * ApiPaymentMethod().type(t).name(n) chains the two assignments.
   */
  public ApiPaymentMethod type(Integer type) {
    
    this.type = type;
    return this;
  }

   /**
   * Type of this payment method.
   * @return type
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public Integer getType() {
    return type;
  }

  public void setType(Integer type) {
    this.type = type;
  }


  public ApiPaymentMethod name(String name) {
    
    this.name = name;
    return this;
  }

   /**
   * Name of this payment method.
   * @return name
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  /**
   * Accepts null as well as true or false, and null is stored as given.
   */
  public ApiPaymentMethod isCreditCard(Boolean isCreditCard) {
    
    this.isCreditCard = isCreditCard;
    return this;
  }

   /**
   * Indicates whether this is for credit card or not.
   * @return isCreditCard
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public Boolean getIsCreditCard() {
    return isCreditCard;
  }

  public void setIsCreditCard(Boolean isCreditCard) {
    this.isCreditCard = isCreditCard;
  }


  public ApiPaymentMethod expirationDate(String expirationDate) {
    
    this.expirationDate = expirationDate;
    return this;
  }

   /**
   * Expiration date of this payment method.
   * @return expirationDate
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getExpirationDate() {
    return expirationDate;
  }

  public void setExpirationDate(String expirationDate) {
    this.expirationDate = expirationDate;
  }


  /**
   * Stores whatever string is passed. Nothing checks that it has four characters or only digits.
   */
  public ApiPaymentMethod lastFourDigits(String lastFourDigits) {
    
    this.lastFourDigits = lastFourDigits;
    return this;
  }

   /**
   * Last four digits of this payment method.
   * @return lastFourDigits
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getLastFourDigits() {
    return lastFourDigits;
  }

  public void setLastFourDigits(String lastFourDigits) {
    this.lastFourDigits = lastFourDigits;
  }


  public ApiPaymentMethod referenceNumber(String referenceNumber) {
    
    this.referenceNumber = referenceNumber;
    return this;
  }

   /**
   * Reference number of this payment method.
   * @return referenceNumber
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getReferenceNumber() {
    return referenceNumber;
  }

  public void setReferenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
  }


  /**
   * Stores the flag unchanged and returns this instance for chaining.
   */
  public ApiPaymentMethod saveForLaterUse(Boolean saveForLaterUse) {
    
    this.saveForLaterUse = saveForLaterUse;
    return this;
  }

   /**
   * Indicates whether this payment method is saved for later use or not.
   * @return saveForLaterUse
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public Boolean getSaveForLaterUse() {
    return saveForLaterUse;
  }

  public void setSaveForLaterUse(Boolean saveForLaterUse) {
    this.saveForLaterUse = saveForLaterUse;
  }


  public ApiPaymentMethod userReferenceNumber(String userReferenceNumber) {
    
    this.userReferenceNumber = userReferenceNumber;
    return this;
  }

   /**
   * User defined Reference number of this payment method.
   * @return userReferenceNumber
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getUserReferenceNumber() {
    return userReferenceNumber;
  }

  public void setUserReferenceNumber(String userReferenceNumber) {
    this.userReferenceNumber = userReferenceNumber;
  }


  /**
   * Sets only the first description slot. The other three remain as they were.
   */
  public ApiPaymentMethod userDescription1(String userDescription1) {
    
    this.userDescription1 = userDescription1;
    return this;
  }

   /**
   * User defined Description1 of this payment method.
   * @return userDescription1
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getUserDescription1() {
    return userDescription1;
  }

  public void setUserDescription1(String userDescription1) {
    this.userDescription1 = userDescription1;
  }


  public ApiPaymentMethod userDescription2(String userDescription2) {
    
    this.userDescription2 = userDescription2;
    return this;
  }

   /**
   * User defined Description2 of this payment method.
   * @return userDescription2
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getUserDescription2() {
    return userDescription2;
  }

  public void setUserDescription2(String userDescription2) {
    this.userDescription2 = userDescription2;
  }


  public ApiPaymentMethod userDescription3(String userDescription3) {
    
    this.userDescription3 = userDescription3;
    return this;
  }

   /**
   * User defined Description3 of this payment method.
   * @return userDescription3
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getUserDescription3() {
    return userDescription3;
  }

  public void setUserDescription3(String userDescription3) {
    this.userDescription3 = userDescription3;
  }


  public ApiPaymentMethod userDescription4(String userDescription4) {
    
    this.userDescription4 = userDescription4;
    return this;
  }

   /**
   * User defined Description4 of this payment method.
   * @return userDescription4
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getUserDescription4() {
    return userDescription4;
  }

  public void setUserDescription4(String userDescription4) {
    this.userDescription4 = userDescription4;
  }


  /**
   * Equal only for the same runtime class with all twelve fields matching by Objects.equals. The
   * getClass check keeps subclasses out.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiPaymentMethod apiPaymentMethod = (ApiPaymentMethod) o;
    // Fields compare in declaration order, and the && chain stops at the first mismatch. For
    // example, two methods differing only in userDescription4 still run all eleven earlier checks
    // before returning false.
    return Objects.equals(this.type, apiPaymentMethod.type) &&
        Objects.equals(this.name, apiPaymentMethod.name) &&
        Objects.equals(this.isCreditCard, apiPaymentMethod.isCreditCard) &&
        Objects.equals(this.expirationDate, apiPaymentMethod.expirationDate) &&
        Objects.equals(this.lastFourDigits, apiPaymentMethod.lastFourDigits) &&
        Objects.equals(this.referenceNumber, apiPaymentMethod.referenceNumber) &&
        Objects.equals(this.saveForLaterUse, apiPaymentMethod.saveForLaterUse) &&
        Objects.equals(this.userReferenceNumber, apiPaymentMethod.userReferenceNumber) &&
        Objects.equals(this.userDescription1, apiPaymentMethod.userDescription1) &&
        Objects.equals(this.userDescription2, apiPaymentMethod.userDescription2) &&
        Objects.equals(this.userDescription3, apiPaymentMethod.userDescription3) &&
        Objects.equals(this.userDescription4, apiPaymentMethod.userDescription4);
  }

  /**
   * Hashes the twelve fields that equals compares, so equal objects hash alike. Changing a field
   * while the object sits in a hash-based collection changes its hash, and lookups no longer find
   * it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(type, name, isCreditCard, expirationDate, lastFourDigits, referenceNumber, saveForLaterUse, userReferenceNumber, userDescription1, userDescription2, userDescription3, userDescription4);
  }

  @Override
  public String toString() {
    // Emits one indented line per field in declaration order between the class header and the
    // closing brace. This gives fourteen lines for a payment method whose field values contain no
    // newlines.
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiPaymentMethod {\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    isCreditCard: ").append(toIndentedString(isCreditCard)).append("\n");
    sb.append("    expirationDate: ").append(toIndentedString(expirationDate)).append("\n");
    sb.append("    lastFourDigits: ").append(toIndentedString(lastFourDigits)).append("\n");
    sb.append("    referenceNumber: ").append(toIndentedString(referenceNumber)).append("\n");
    sb.append("    saveForLaterUse: ").append(toIndentedString(saveForLaterUse)).append("\n");
    sb.append("    userReferenceNumber: ").append(toIndentedString(userReferenceNumber)).append("\n");
    sb.append("    userDescription1: ").append(toIndentedString(userDescription1)).append("\n");
    sb.append("    userDescription2: ").append(toIndentedString(userDescription2)).append("\n");
    sb.append("    userDescription3: ").append(toIndentedString(userDescription3)).append("\n");
    sb.append("    userDescription4: ").append(toIndentedString(userDescription4)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields appear as the text null rather than causing an exception.
    if (o == null) {
      return "null";
    }
    // Any newline inside a value gains four spaces after it, so multi-line text stays aligned
    // under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
