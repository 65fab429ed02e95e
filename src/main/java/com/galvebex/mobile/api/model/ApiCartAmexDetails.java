/*
 * Carries a reference number and four numbered description strings for a cart, bound to JSON keys
 * by Gson through the SERIALIZED_NAME_ constants. Each field has a fluent setter returning this, a
 * plain setter and a getter, none of which checks length, format or null. equals, hashCode and
 * toString cover the same five fields, so a new field must be added to each.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * ApiCartAmexDetails
 */
public class ApiCartAmexDetails {
  /**
   * Held as a String, so a value such as "007" keeps its leading zeros.
   */
  public static final String SERIALIZED_NAME_USER_REFERENCE_NUMBER = "userReferenceNumber";
  @SerializedName(SERIALIZED_NAME_USER_REFERENCE_NUMBER)
  private String userReferenceNumber;

  /**
   * The four description slots are separate fields with fixed keys userDescription1 to
   * userDescription4; there is no list form, so a fifth line needs a new field, constant and
   * accessors.
   */
  public static final String SERIALIZED_NAME_USER_DESCRIPTION1 = "userDescription1";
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
   * Returns this so the fields can be set in one chain, e.g. new
   * ApiCartAmexDetails().userReferenceNumber("r").userDescription1("d").
   */
  public ApiCartAmexDetails userReferenceNumber(String userReferenceNumber) {
    this.userReferenceNumber = userReferenceNumber;
    return this;
  }

  /**
   * Get userReferenceNumber
   * @return userReferenceNumber
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getUserReferenceNumber() {
    return userReferenceNumber;
  }

  /**
   * Bean-style setter with the same effect as the fluent method, returning nothing.
   */
  public void setUserReferenceNumber(String userReferenceNumber) {
    this.userReferenceNumber = userReferenceNumber;
  }

  public ApiCartAmexDetails userDescription1(String userDescription1) {
    this.userDescription1 = userDescription1;
    return this;
  }

  /**
   * Get userDescription1
   * @return userDescription1
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getUserDescription1() {
    return userDescription1;
  }

  public void setUserDescription1(String userDescription1) {
    this.userDescription1 = userDescription1;
  }

  public ApiCartAmexDetails userDescription2(String userDescription2) {
    this.userDescription2 = userDescription2;
    return this;
  }

  /**
   * Get userDescription2
   * @return userDescription2
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getUserDescription2() {
    return userDescription2;
  }

  public void setUserDescription2(String userDescription2) {
    this.userDescription2 = userDescription2;
  }

  public ApiCartAmexDetails userDescription3(String userDescription3) {
    this.userDescription3 = userDescription3;
    return this;
  }

  /**
   * Get userDescription3
   * @return userDescription3
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getUserDescription3() {
    return userDescription3;
  }

  public void setUserDescription3(String userDescription3) {
    this.userDescription3 = userDescription3;
  }

  public ApiCartAmexDetails userDescription4(String userDescription4) {
    this.userDescription4 = userDescription4;
    return this;
  }

  /**
   * Get userDescription4
   * @return userDescription4
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getUserDescription4() {
    return userDescription4;
  }

  public void setUserDescription4(String userDescription4) {
    this.userDescription4 = userDescription4;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means a subclass instance never compares equal to this class, even
    // with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiCartAmexDetails apiCartAmexDetails = (ApiCartAmexDetails) o;
    // Field-by-field null-safe comparison: two objects with all five fields null are equal, and
    // text is compared case-sensitively, so "Ref" and "ref" differ.
    return Objects.equals(this.userReferenceNumber, apiCartAmexDetails.userReferenceNumber) &&
        Objects.equals(this.userDescription1, apiCartAmexDetails.userDescription1) &&
        Objects.equals(this.userDescription2, apiCartAmexDetails.userDescription2) &&
        Objects.equals(this.userDescription3, apiCartAmexDetails.userDescription3) &&
        Objects.equals(this.userDescription4, apiCartAmexDetails.userDescription4);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals so equal objects hash alike; mutating a field after
    // storing the object in a hash-based collection hides it there.
    return Objects.hash(userReferenceNumber, userDescription1, userDescription2, userDescription3, userDescription4);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiCartAmexDetails {\n");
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
    if (o == null) {
      return "null";
    }
    // Values with line breaks are indented after each break, so "x\ny" prints as "x" followed by a
    // line "    y" under the field.
    return o.toString().replace("\n", "\n    ");
  }

}
