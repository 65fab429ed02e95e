/*
 * Holds sixteen yes/no flags for one product list item as boxed Boolean fields, which Gson maps to
 * and from the JSON keys named in the @SerializedName constants. Each flag has three methods: a
 * chaining method that sets it and returns the same object, a getter, and a plain setter. All
 * three work on the one field, with no checks or side effects. Because the fields are Boolean
 * rather than boolean, each flag can be true, false or null, and null is what it holds until
 * something sets it. equals, hashCode and toString all walk the same sixteen fields, so a new flag
 * must be added to all three to keep them in step.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves every flag null until a
 * setter, a chaining method or Gson fills it in.
 */
public class ApiProductListItemFlags {
  /**
   * The public name constants are the exact JSON keys, so editing one changes the wire format.
   * Renaming the Java field behind it leaves the key as it is, because Gson reads the annotation
   * value rather than the field name.
   */
  public static final String SERIALIZED_NAME_NON_STOCK = "nonStock";
  @SerializedName(SERIALIZED_NAME_NON_STOCK)
  private Boolean nonStock;

  /**
   * The JSON key keeps the is prefix, so the getter is getIsNCNR, and the bare name isNCNR belongs
   * to the chaining method instead.
   */
  public static final String SERIALIZED_NAME_IS_N_C_N_R = "isNCNR";
  @SerializedName(SERIALIZED_NAME_IS_N_C_N_R)
  private Boolean isNCNR;

  public static final String SERIALIZED_NAME_IS_S_D_S = "isSDS";
  @SerializedName(SERIALIZED_NAME_IS_S_D_S)
  private Boolean isSDS;

  public static final String SERIALIZED_NAME_IS_VALUE_ADD = "isValueAdd";
  @SerializedName(SERIALIZED_NAME_IS_VALUE_ADD)
  private Boolean isValueAdd;

  public static final String SERIALIZED_NAME_IS_MATCHED = "isMatched";
  @SerializedName(SERIALIZED_NAME_IS_MATCHED)
  private Boolean isMatched;

  public static final String SERIALIZED_NAME_IS_MARKET_PLACE = "isMarketPlace";
  @SerializedName(SERIALIZED_NAME_IS_MARKET_PLACE)
  private Boolean isMarketPlace;

  public static final String SERIALIZED_NAME_BO_NOT_ALLOWED = "boNotAllowed";
  @SerializedName(SERIALIZED_NAME_BO_NOT_ALLOWED)
  private Boolean boNotAllowed;

  public static final String SERIALIZED_NAME_DISPLAY_REGULAR_LEAD_TIME = "displayRegularLeadTime";
  @SerializedName(SERIALIZED_NAME_DISPLAY_REGULAR_LEAD_TIME)
  private Boolean displayRegularLeadTime;

  /**
   * The constant is wrapped over two lines only for length; its value is one unbroken string used
   * as the key.
   */
  public static final String SERIALIZED_NAME_DISPLAY_CHECK_ACTIVE_LEAD_TIME =
      "displayCheckActiveLeadTime";
  @SerializedName(SERIALIZED_NAME_DISPLAY_CHECK_ACTIVE_LEAD_TIME)
  private Boolean displayCheckActiveLeadTime;

  public static final String SERIALIZED_NAME_MULTIPLE_CREFS_FOR_PART = "multipleCrefsForPart";
  @SerializedName(SERIALIZED_NAME_MULTIPLE_CREFS_FOR_PART)
  private Boolean multipleCrefsForPart;

  public static final String SERIALIZED_NAME_MULTIPLE_PARTS_FOR_CREF = "multiplePartsForCref";
  @SerializedName(SERIALIZED_NAME_MULTIPLE_PARTS_FOR_CREF)
  private Boolean multiplePartsForCref;

  public static final String SERIALIZED_NAME_IS_CHECKED = "isChecked";
  @SerializedName(SERIALIZED_NAME_IS_CHECKED)
  private Boolean isChecked;

  public static final String SERIALIZED_NAME_IS_EDITABLE = "isEditable";
  @SerializedName(SERIALIZED_NAME_IS_EDITABLE)
  private Boolean isEditable;

  /**
   * The three isDeniedBy flags are independent fields and nothing here combines them. A caller who
   * wants one overall denied answer must read each flag and decide how to treat null.
   */
  public static final String SERIALIZED_NAME_IS_DENIED_BY_COUNTRY = "isDeniedByCountry";
  @SerializedName(SERIALIZED_NAME_IS_DENIED_BY_COUNTRY)
  private Boolean isDeniedByCountry;

  public static final String SERIALIZED_NAME_IS_DENIED_BY_CURRENCY = "isDeniedByCurrency";
  @SerializedName(SERIALIZED_NAME_IS_DENIED_BY_CURRENCY)
  private Boolean isDeniedByCurrency;

  public static final String SERIALIZED_NAME_IS_DENIED_BY_CUSTOMER_ID = "isDeniedByCustomerId";
  @SerializedName(SERIALIZED_NAME_IS_DENIED_BY_CUSTOMER_ID)
  private Boolean isDeniedByCustomerId;

  /**
   * This is the chaining form of setNonStock: it assigns the field and returns this so calls can
   * be strung together. For example, new ApiProductListItemFlags().nonStock(true).isSDS(false)
   * leaves nonStock true, isSDS false and the other fourteen flags null.
   */
  public ApiProductListItemFlags nonStock(Boolean nonStock) {
    this.nonStock = nonStock;
    return this;
  }

   /**
   * Get nonStock
   * @return nonStock
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getNonStock() {
    // required = true in the annotation only feeds API documentation, and this getter still
    // returns null when the flag was never set. Unboxing that result, as in if
    // (flags.getNonStock()), throws NullPointerException.
    return nonStock;
  }

  /**
   * This bean-style setter has the same effect as nonStock(...) but returns nothing. Passing null
   * puts the flag back in its unset state.
   */
  public void setNonStock(Boolean nonStock) {
    this.nonStock = nonStock;
  }

  public ApiProductListItemFlags isNCNR(Boolean isNCNR) {
    this.isNCNR = isNCNR;
    return this;
  }

   /**
   * Get isNCNR
   * @return isNCNR
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getIsNCNR() {
    return isNCNR;
  }

  public void setIsNCNR(Boolean isNCNR) {
    this.isNCNR = isNCNR;
  }

  public ApiProductListItemFlags isSDS(Boolean isSDS) {
    this.isSDS = isSDS;
    return this;
  }

   /**
   * Get isSDS
   * @return isSDS
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getIsSDS() {
    return isSDS;
  }

  public void setIsSDS(Boolean isSDS) {
    this.isSDS = isSDS;
  }

  public ApiProductListItemFlags isValueAdd(Boolean isValueAdd) {
    this.isValueAdd = isValueAdd;
    return this;
  }

   /**
   * Get isValueAdd
   * @return isValueAdd
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getIsValueAdd() {
    return isValueAdd;
  }

  public void setIsValueAdd(Boolean isValueAdd) {
    this.isValueAdd = isValueAdd;
  }

  public ApiProductListItemFlags isMatched(Boolean isMatched) {
    this.isMatched = isMatched;
    return this;
  }

   /**
   * Get isMatched
   * @return isMatched
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getIsMatched() {
    return isMatched;
  }

  public void setIsMatched(Boolean isMatched) {
    this.isMatched = isMatched;
  }

  public ApiProductListItemFlags isMarketPlace(Boolean isMarketPlace) {
    this.isMarketPlace = isMarketPlace;
    return this;
  }

   /**
   * Get isMarketPlace
   * @return isMarketPlace
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getIsMarketPlace() {
    return isMarketPlace;
  }

  public void setIsMarketPlace(Boolean isMarketPlace) {
    this.isMarketPlace = isMarketPlace;
  }

  /**
   * Like every setter here, this accepts null. No flag method validates or normalises its
   * argument.
   */
  public ApiProductListItemFlags boNotAllowed(Boolean boNotAllowed) {
    this.boNotAllowed = boNotAllowed;
    return this;
  }

   /**
   * Get boNotAllowed
   * @return boNotAllowed
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getBoNotAllowed() {
    return boNotAllowed;
  }

  public void setBoNotAllowed(Boolean boNotAllowed) {
    this.boNotAllowed = boNotAllowed;
  }

  public ApiProductListItemFlags displayRegularLeadTime(Boolean displayRegularLeadTime) {
    this.displayRegularLeadTime = displayRegularLeadTime;
    return this;
  }

   /**
   * Get displayRegularLeadTime
   * @return displayRegularLeadTime
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getDisplayRegularLeadTime() {
    return displayRegularLeadTime;
  }

  public void setDisplayRegularLeadTime(Boolean displayRegularLeadTime) {
    this.displayRegularLeadTime = displayRegularLeadTime;
  }

  public ApiProductListItemFlags displayCheckActiveLeadTime(Boolean displayCheckActiveLeadTime) {
    this.displayCheckActiveLeadTime = displayCheckActiveLeadTime;
    return this;
  }

   /**
   * Get displayCheckActiveLeadTime
   * @return displayCheckActiveLeadTime
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getDisplayCheckActiveLeadTime() {
    return displayCheckActiveLeadTime;
  }

  public void setDisplayCheckActiveLeadTime(Boolean displayCheckActiveLeadTime) {
    this.displayCheckActiveLeadTime = displayCheckActiveLeadTime;
  }

  public ApiProductListItemFlags multipleCrefsForPart(Boolean multipleCrefsForPart) {
    this.multipleCrefsForPart = multipleCrefsForPart;
    return this;
  }

   /**
   * Get multipleCrefsForPart
   * @return multipleCrefsForPart
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getMultipleCrefsForPart() {
    return multipleCrefsForPart;
  }

  public void setMultipleCrefsForPart(Boolean multipleCrefsForPart) {
    this.multipleCrefsForPart = multipleCrefsForPart;
  }

  public ApiProductListItemFlags multiplePartsForCref(Boolean multiplePartsForCref) {
    this.multiplePartsForCref = multiplePartsForCref;
    return this;
  }

   /**
   * Get multiplePartsForCref
   * @return multiplePartsForCref
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getMultiplePartsForCref() {
    return multiplePartsForCref;
  }

  public void setMultiplePartsForCref(Boolean multiplePartsForCref) {
    this.multiplePartsForCref = multiplePartsForCref;
  }

  /**
   * This only assigns the field; nothing is recomputed or sent anywhere when isChecked changes.
   */
  public ApiProductListItemFlags isChecked(Boolean isChecked) {
    this.isChecked = isChecked;
    return this;
  }

   /**
   * Get isChecked
   * @return isChecked
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getIsChecked() {
    return isChecked;
  }

  public void setIsChecked(Boolean isChecked) {
    this.isChecked = isChecked;
  }

  public ApiProductListItemFlags isEditable(Boolean isEditable) {
    this.isEditable = isEditable;
    return this;
  }

   /**
   * Get isEditable
   * @return isEditable
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getIsEditable() {
    return isEditable;
  }

  public void setIsEditable(Boolean isEditable) {
    this.isEditable = isEditable;
  }

  public ApiProductListItemFlags isDeniedByCountry(Boolean isDeniedByCountry) {
    this.isDeniedByCountry = isDeniedByCountry;
    return this;
  }

   /**
   * Get isDeniedByCountry
   * @return isDeniedByCountry
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getIsDeniedByCountry() {
    return isDeniedByCountry;
  }

  public void setIsDeniedByCountry(Boolean isDeniedByCountry) {
    this.isDeniedByCountry = isDeniedByCountry;
  }

  public ApiProductListItemFlags isDeniedByCurrency(Boolean isDeniedByCurrency) {
    this.isDeniedByCurrency = isDeniedByCurrency;
    return this;
  }

   /**
   * Get isDeniedByCurrency
   * @return isDeniedByCurrency
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getIsDeniedByCurrency() {
    return isDeniedByCurrency;
  }

  public void setIsDeniedByCurrency(Boolean isDeniedByCurrency) {
    this.isDeniedByCurrency = isDeniedByCurrency;
  }

  /**
   * This is the last chaining method. Any chain may set the flags in any order, because each call
   * touches only its own field.
   */
  public ApiProductListItemFlags isDeniedByCustomerId(Boolean isDeniedByCustomerId) {
    this.isDeniedByCustomerId = isDeniedByCustomerId;
    return this;
  }

   /**
   * Get isDeniedByCustomerId
   * @return isDeniedByCustomerId
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getIsDeniedByCustomerId() {
    return isDeniedByCustomerId;
  }

  public void setIsDeniedByCustomerId(Boolean isDeniedByCustomerId) {
    this.isDeniedByCustomerId = isDeniedByCustomerId;
  }


  @Override
  public boolean equals(Object o) {
    // If both sides are the same reference, the objects are equal at once and the sixteen field
    // comparisons are skipped.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // a plain ApiProductListItemFlags, even with identical flags. This keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiProductListItemFlags apiProductListItemFlags = (ApiProductListItemFlags) o;
    // Objects.equals treats two nulls as equal and treats null against true or false as unequal,
    // so an unset flag differs from an explicit false. The && chain stops at the first flag that
    // differs.
    return Objects.equals(this.nonStock, apiProductListItemFlags.nonStock) &&
        Objects.equals(this.isNCNR, apiProductListItemFlags.isNCNR) &&
        Objects.equals(this.isSDS, apiProductListItemFlags.isSDS) &&
        Objects.equals(this.isValueAdd, apiProductListItemFlags.isValueAdd) &&
        Objects.equals(this.isMatched, apiProductListItemFlags.isMatched) &&
        Objects.equals(this.isMarketPlace, apiProductListItemFlags.isMarketPlace) &&
        Objects.equals(this.boNotAllowed, apiProductListItemFlags.boNotAllowed) &&
        Objects.equals(this.displayRegularLeadTime, apiProductListItemFlags.displayRegularLeadTime) &&
        Objects.equals(this.displayCheckActiveLeadTime, apiProductListItemFlags.displayCheckActiveLeadTime) &&
        Objects.equals(this.multipleCrefsForPart, apiProductListItemFlags.multipleCrefsForPart) &&
        Objects.equals(this.multiplePartsForCref, apiProductListItemFlags.multiplePartsForCref) &&
        Objects.equals(this.isChecked, apiProductListItemFlags.isChecked) &&
        Objects.equals(this.isEditable, apiProductListItemFlags.isEditable) &&
        Objects.equals(this.isDeniedByCountry, apiProductListItemFlags.isDeniedByCountry) &&
        Objects.equals(this.isDeniedByCurrency, apiProductListItemFlags.isDeniedByCurrency) &&
        Objects.equals(this.isDeniedByCustomerId, apiProductListItemFlags.isDeniedByCustomerId);
  }

  @Override
  public int hashCode() {
    // Objects.hash passes the same sixteen fields, in the same order as equals, to
    // Arrays.hashCode, so equal objects always hash equally. A null flag contributes 0,
    // Boolean.TRUE contributes 1231 and Boolean.FALSE contributes 1237, so unset and false feed in
    // different values.
    return Objects.hash(nonStock, isNCNR, isSDS, isValueAdd, isMatched, isMarketPlace, boNotAllowed, displayRegularLeadTime, displayCheckActiveLeadTime, multipleCrefsForPart, multiplePartsForCref, isChecked, isEditable, isDeniedByCountry, isDeniedByCurrency, isDeniedByCustomerId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each flag gets its own line, four spaces in, as name: value. An object with only isSDS set
    // to true prints isSDS: true, and the other fifteen lines show null.
    sb.append("class ApiProductListItemFlags {\n");
    
    sb.append("    nonStock: ").append(toIndentedString(nonStock)).append("\n");
    sb.append("    isNCNR: ").append(toIndentedString(isNCNR)).append("\n");
    sb.append("    isSDS: ").append(toIndentedString(isSDS)).append("\n");
    sb.append("    isValueAdd: ").append(toIndentedString(isValueAdd)).append("\n");
    sb.append("    isMatched: ").append(toIndentedString(isMatched)).append("\n");
    sb.append("    isMarketPlace: ").append(toIndentedString(isMarketPlace)).append("\n");
    sb.append("    boNotAllowed: ").append(toIndentedString(boNotAllowed)).append("\n");
    sb.append("    displayRegularLeadTime: ").append(toIndentedString(displayRegularLeadTime)).append("\n");
    sb.append("    displayCheckActiveLeadTime: ").append(toIndentedString(displayCheckActiveLeadTime)).append("\n");
    sb.append("    multipleCrefsForPart: ").append(toIndentedString(multipleCrefsForPart)).append("\n");
    sb.append("    multiplePartsForCref: ").append(toIndentedString(multiplePartsForCref)).append("\n");
    sb.append("    isChecked: ").append(toIndentedString(isChecked)).append("\n");
    sb.append("    isEditable: ").append(toIndentedString(isEditable)).append("\n");
    sb.append("    isDeniedByCountry: ").append(toIndentedString(isDeniedByCountry)).append("\n");
    sb.append("    isDeniedByCurrency: ").append(toIndentedString(isDeniedByCurrency)).append("\n");
    sb.append("    isDeniedByCustomerId: ").append(toIndentedString(isDeniedByCustomerId)).append("\n");
    // The closing brace has no trailing newline, so a containing object that nests this text can
    // add its own line end.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null is written as the text null rather than having toString called on it, which would
    // throw.
    if (o == null) {
      return "null";
    }
    // Four spaces are inserted after every line break in the value's text, so a multi-line nested
    // value lines up under its field. A Boolean's text has no line break and passes through
    // unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
