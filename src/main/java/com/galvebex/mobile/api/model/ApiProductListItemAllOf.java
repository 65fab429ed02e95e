/*
 * Holds the optional per-item fields of a product list entry. These are two numbers, several link
 * and text strings, two lists of ApiProductListItemOption, a string-to-string map, and two
 * cref-related lists. Every field starts null, and Gson's SerializedName annotations bind each one
 * to the JSON key held in its SERIALIZED_NAME constant. Callers fill the object through fluent
 * methods that return this, through plain setters, or through add and put helpers that create the
 * collection on first use. Getters are marked Nullable and return the stored objects as they are.
 * equals, hashCode and toString all cover the same seventeen fields in declaration order.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

public class ApiProductListItemAllOf {
  /**
   * attrition is a boxed Double, so it can hold null as well as 0.0, and the two stay distinct in
   * equals and toString.
   */
  public static final String SERIALIZED_NAME_ATTRITION = "attrition";
  @SerializedName(SERIALIZED_NAME_ATTRITION)
  private Double attrition;

  /**
   * A boxed Integer like attrition, so "not set" (null) is kept apart from a lead of 0 weeks.
   */
  public static final String SERIALIZED_NAME_VENDOR_LEAD_WEEKS = "vendorLeadWeeks";
  @SerializedName(SERIALIZED_NAME_VENDOR_LEAD_WEEKS)
  private Integer vendorLeadWeeks;

  /**
   * The link fields and the status strings that follow are stored exactly as given. No format or
   * emptiness check is made, so an empty string and null are different values here.
   */
  public static final String SERIALIZED_NAME_PART_DETAIL_URL = "partDetailUrl";
  @SerializedName(SERIALIZED_NAME_PART_DETAIL_URL)
  private String partDetailUrl;

  public static final String SERIALIZED_NAME_PRIMARY_DATASHEET_URL = "primaryDatasheetUrl";
  @SerializedName(SERIALIZED_NAME_PRIMARY_DATASHEET_URL)
  private String primaryDatasheetUrl;

  public static final String SERIALIZED_NAME_IMAGE_URL = "imageUrl";
  @SerializedName(SERIALIZED_NAME_IMAGE_URL)
  private String imageUrl;

  public static final String SERIALIZED_NAME_MARKET_PLACE_SUPPLIER_LINK = "marketPlaceSupplierLink";
  @SerializedName(SERIALIZED_NAME_MARKET_PLACE_SUPPLIER_LINK)
  private String marketPlaceSupplierLink;

  public static final String SERIALIZED_NAME_SUPPLIER_NAME = "supplierName";
  @SerializedName(SERIALIZED_NAME_SUPPLIER_NAME)
  private String supplierName;

  /**
   * substitutes starts null, unlike a required list. Objects.equals treats null and an empty
   * ArrayList as unequal, and toString prints "null" for one and "[]" for the other, so a missing
   * list and an empty list stay distinguishable.
   */
  public static final String SERIALIZED_NAME_SUBSTITUTES = "substitutes";
  @SerializedName(SERIALIZED_NAME_SUBSTITUTES)
  private List<ApiProductListItemOption> substitutes = null;

  /**
   * alternateParts follows the same null-until-first-add rule as substitutes.
   */
  public static final String SERIALIZED_NAME_ALTERNATE_PARTS = "alternateParts";
  @SerializedName(SERIALIZED_NAME_ALTERNATE_PARTS)
  private List<ApiProductListItemOption> alternateParts = null;

  public static final String SERIALIZED_NAME_REACH_STATUS = "reachStatus";
  @SerializedName(SERIALIZED_NAME_REACH_STATUS)
  private String reachStatus;

  public static final String SERIALIZED_NAME_ROHS_STATUS_MESSAGE = "rohsStatusMessage";
  @SerializedName(SERIALIZED_NAME_ROHS_STATUS_MESSAGE)
  private String rohsStatusMessage;

  public static final String SERIALIZED_NAME_ECCN = "eccn";
  @SerializedName(SERIALIZED_NAME_ECCN)
  private String eccn;

  public static final String SERIALIZED_NAME_HTSUS = "htsus";
  @SerializedName(SERIALIZED_NAME_HTSUS)
  private String htsus;

  public static final String SERIALIZED_NAME_COUNTRY_OF_ORIGIN = "countryOfOrigin";
  @SerializedName(SERIALIZED_NAME_COUNTRY_OF_ORIGIN)
  private String countryOfOrigin;

  /**
   * environmentalDocs starts null and only becomes a HashMap through putEnvironmentalDocsItem, or
   * holds whatever map the caller passes in.
   */
  public static final String SERIALIZED_NAME_ENVIRONMENTAL_DOCS = "environmentalDocs";
  @SerializedName(SERIALIZED_NAME_ENVIRONMENTAL_DOCS)
  private Map<String, String> environmentalDocs = null;

  /**
   * partsAvailableForCref and crefsAvailableForPart start null and get an ArrayList on their first
   * add, like the other lists.
   */
  public static final String SERIALIZED_NAME_PARTS_AVAILABLE_FOR_CREF = "partsAvailableForCref";
  @SerializedName(SERIALIZED_NAME_PARTS_AVAILABLE_FOR_CREF)
  private List<ApiCrefPartOption> partsAvailableForCref = null;

  public static final String SERIALIZED_NAME_CREFS_AVAILABLE_FOR_PART = "crefsAvailableForPart";
  @SerializedName(SERIALIZED_NAME_CREFS_AVAILABLE_FOR_PART)
  private List<String> crefsAvailableForPart = null;

  /**
   * Assigns and returns this so calls chain. For example, new
   * ApiProductListItemAllOf().attrition(0.05).vendorLeadWeeks(12) leaves both fields set on one
   * instance. The other fluent methods behave the same way.
   */
  public ApiProductListItemAllOf attrition(Double attrition) {
    this.attrition = attrition;
    return this;
  }

   /**
   * Get attrition
   * @return attrition
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public Double getAttrition() {
    // Returns null when the value was never set. Assigning the result straight to a primitive
    // double then throws NullPointerException on unboxing.
    return attrition;
  }

  public void setAttrition(Double attrition) {
    this.attrition = attrition;
  }

  public ApiProductListItemAllOf vendorLeadWeeks(Integer vendorLeadWeeks) {
    this.vendorLeadWeeks = vendorLeadWeeks;
    return this;
  }

   /**
   * Get vendorLeadWeeks
   * @return vendorLeadWeeks
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public Integer getVendorLeadWeeks() {
    // Same unboxing rule as getAttrition: check for null before assigning to an int.
    return vendorLeadWeeks;
  }

  public void setVendorLeadWeeks(Integer vendorLeadWeeks) {
    this.vendorLeadWeeks = vendorLeadWeeks;
  }

  public ApiProductListItemAllOf partDetailUrl(String partDetailUrl) {
    this.partDetailUrl = partDetailUrl;
    return this;
  }

   /**
   * Get partDetailUrl
   * @return partDetailUrl
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getPartDetailUrl() {
    return partDetailUrl;
  }

  public void setPartDetailUrl(String partDetailUrl) {
    this.partDetailUrl = partDetailUrl;
  }

  public ApiProductListItemAllOf primaryDatasheetUrl(String primaryDatasheetUrl) {
    this.primaryDatasheetUrl = primaryDatasheetUrl;
    return this;
  }

   /**
   * Get primaryDatasheetUrl
   * @return primaryDatasheetUrl
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getPrimaryDatasheetUrl() {
    return primaryDatasheetUrl;
  }

  public void setPrimaryDatasheetUrl(String primaryDatasheetUrl) {
    this.primaryDatasheetUrl = primaryDatasheetUrl;
  }

  public ApiProductListItemAllOf imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

   /**
   * Get imageUrl
   * @return imageUrl
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public ApiProductListItemAllOf marketPlaceSupplierLink(String marketPlaceSupplierLink) {
    this.marketPlaceSupplierLink = marketPlaceSupplierLink;
    return this;
  }

   /**
   * Get marketPlaceSupplierLink
   * @return marketPlaceSupplierLink
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getMarketPlaceSupplierLink() {
    return marketPlaceSupplierLink;
  }

  public void setMarketPlaceSupplierLink(String marketPlaceSupplierLink) {
    this.marketPlaceSupplierLink = marketPlaceSupplierLink;
  }

  public ApiProductListItemAllOf supplierName(String supplierName) {
    this.supplierName = supplierName;
    return this;
  }

   /**
   * Get supplierName
   * @return supplierName
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getSupplierName() {
    return supplierName;
  }

  public void setSupplierName(String supplierName) {
    this.supplierName = supplierName;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes through either reference appear
   * here and shift equals and hashCode.
   */
  public ApiProductListItemAllOf substitutes(List<ApiProductListItemOption> substitutes) {
    this.substitutes = substitutes;
    return this;
  }

  /**
   * On the first call the list is still null, so an ArrayList is created before the append. Two
   * calls on a fresh object therefore give a list of size 2 in call order. If substitutes(list)
   * set the field earlier, the item is appended to that caller-owned list instead.
   */
  public ApiProductListItemAllOf addSubstitutesItem(ApiProductListItemOption substitutesItem) {
    if (this.substitutes == null) {
      this.substitutes = new ArrayList<>();
    }
    this.substitutes.add(substitutesItem);
    return this;
  }

   /**
   * Get substitutes
   * @return substitutes
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public List<ApiProductListItemOption> getSubstitutes() {
    // Hands out the stored list itself, so edits made through the returned list change this
    // object.
    return substitutes;
  }

  public void setSubstitutes(List<ApiProductListItemOption> substitutes) {
    this.substitutes = substitutes;
  }

  public ApiProductListItemAllOf alternateParts(List<ApiProductListItemOption> alternateParts) {
    this.alternateParts = alternateParts;
    return this;
  }

  /**
   * Same lazy creation as addSubstitutesItem, applied to alternateParts. The list allows
   * duplicates and null elements, since it is an ArrayList.
   */
  public ApiProductListItemAllOf addAlternatePartsItem(ApiProductListItemOption alternatePartsItem) {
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
  @ApiModelProperty(value = "")
  @Nullable
  public List<ApiProductListItemOption> getAlternateParts() {
    // Returns null until a list is set or added to, so callers must check for null before
    // iterating.
    return alternateParts;
  }

  public void setAlternateParts(List<ApiProductListItemOption> alternateParts) {
    this.alternateParts = alternateParts;
  }

  public ApiProductListItemAllOf reachStatus(String reachStatus) {
    this.reachStatus = reachStatus;
    return this;
  }

   /**
   * Get reachStatus
   * @return reachStatus
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getReachStatus() {
    return reachStatus;
  }

  public void setReachStatus(String reachStatus) {
    this.reachStatus = reachStatus;
  }

  public ApiProductListItemAllOf rohsStatusMessage(String rohsStatusMessage) {
    this.rohsStatusMessage = rohsStatusMessage;
    return this;
  }

   /**
   * Get rohsStatusMessage
   * @return rohsStatusMessage
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getRohsStatusMessage() {
    return rohsStatusMessage;
  }

  public void setRohsStatusMessage(String rohsStatusMessage) {
    this.rohsStatusMessage = rohsStatusMessage;
  }

  public ApiProductListItemAllOf eccn(String eccn) {
    this.eccn = eccn;
    return this;
  }

   /**
   * Get eccn
   * @return eccn
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getEccn() {
    return eccn;
  }

  public void setEccn(String eccn) {
    this.eccn = eccn;
  }

  public ApiProductListItemAllOf htsus(String htsus) {
    this.htsus = htsus;
    return this;
  }

   /**
   * Get htsus
   * @return htsus
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getHtsus() {
    return htsus;
  }

  public void setHtsus(String htsus) {
    this.htsus = htsus;
  }

  public ApiProductListItemAllOf countryOfOrigin(String countryOfOrigin) {
    this.countryOfOrigin = countryOfOrigin;
    return this;
  }

   /**
   * Get countryOfOrigin
   * @return countryOfOrigin
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getCountryOfOrigin() {
    return countryOfOrigin;
  }

  public void setCountryOfOrigin(String countryOfOrigin) {
    this.countryOfOrigin = countryOfOrigin;
  }

  public ApiProductListItemAllOf environmentalDocs(Map<String, String> environmentalDocs) {
    this.environmentalDocs = environmentalDocs;
    return this;
  }

  /**
   * Creates a HashMap on first use, then puts the entry. A repeated key replaces its earlier
   * value: put("a","x") followed by put("a","y") leaves the single entry a=y. HashMap also accepts
   * a null key and null values.
   */
  public ApiProductListItemAllOf putEnvironmentalDocsItem(String key, String environmentalDocsItem) {
    if (this.environmentalDocs == null) {
      this.environmentalDocs = new HashMap<>();
    }
    this.environmentalDocs.put(key, environmentalDocsItem);
    return this;
  }

   /**
   * Get environmentalDocs
   * @return environmentalDocs
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public Map<String, String> getEnvironmentalDocs() {
    // Returns the live map. When this class created it, toString shows its entries in HashMap
    // iteration order, not insertion order.
    return environmentalDocs;
  }

  public void setEnvironmentalDocs(Map<String, String> environmentalDocs) {
    this.environmentalDocs = environmentalDocs;
  }

  public ApiProductListItemAllOf partsAvailableForCref(List<ApiCrefPartOption> partsAvailableForCref) {
    this.partsAvailableForCref = partsAvailableForCref;
    return this;
  }

  /**
   * Lazily creates the ArrayList, then appends, so items keep the order in which they were added.
   */
  public ApiProductListItemAllOf addPartsAvailableForCrefItem(ApiCrefPartOption partsAvailableForCrefItem) {
    if (this.partsAvailableForCref == null) {
      this.partsAvailableForCref = new ArrayList<>();
    }
    this.partsAvailableForCref.add(partsAvailableForCrefItem);
    return this;
  }

   /**
   * Get partsAvailableForCref
   * @return partsAvailableForCref
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public List<ApiCrefPartOption> getPartsAvailableForCref() {
    return partsAvailableForCref;
  }

  public void setPartsAvailableForCref(List<ApiCrefPartOption> partsAvailableForCref) {
    this.partsAvailableForCref = partsAvailableForCref;
  }

  public ApiProductListItemAllOf crefsAvailableForPart(List<String> crefsAvailableForPart) {
    this.crefsAvailableForPart = crefsAvailableForPart;
    return this;
  }

  /**
   * Same lazy ArrayList creation for plain strings. Adding the same string twice stores it twice.
   */
  public ApiProductListItemAllOf addCrefsAvailableForPartItem(String crefsAvailableForPartItem) {
    if (this.crefsAvailableForPart == null) {
      this.crefsAvailableForPart = new ArrayList<>();
    }
    this.crefsAvailableForPart.add(crefsAvailableForPartItem);
    return this;
  }

   /**
   * Get crefsAvailableForPart
   * @return crefsAvailableForPart
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public List<String> getCrefsAvailableForPart() {
    // Returns null until the first set or add, and the stored list itself after that.
    return crefsAvailableForPart;
  }

  public void setCrefsAvailableForPart(List<String> crefsAvailableForPart) {
    this.crefsAvailableForPart = crefsAvailableForPart;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Same-reference shortcut, which also makes x.equals(x) true without comparing any fields.
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so an instance of a subclass never equals an instance
    // of this class. This keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiProductListItemAllOf apiProductListItemAllOf = (ApiProductListItemAllOf) o;
    // Compares all seventeen fields with Objects.equals, which counts two nulls as equal. Lists
    // are compared element by element in order, and maps entry by entry regardless of order.
    // Doubles use Double.equals, so 0.0 and -0.0 count as different.
    return Objects.equals(this.attrition, apiProductListItemAllOf.attrition) &&
        Objects.equals(this.vendorLeadWeeks, apiProductListItemAllOf.vendorLeadWeeks) &&
        Objects.equals(this.partDetailUrl, apiProductListItemAllOf.partDetailUrl) &&
        Objects.equals(this.primaryDatasheetUrl, apiProductListItemAllOf.primaryDatasheetUrl) &&
        Objects.equals(this.imageUrl, apiProductListItemAllOf.imageUrl) &&
        Objects.equals(this.marketPlaceSupplierLink, apiProductListItemAllOf.marketPlaceSupplierLink) &&
        Objects.equals(this.supplierName, apiProductListItemAllOf.supplierName) &&
        Objects.equals(this.substitutes, apiProductListItemAllOf.substitutes) &&
        Objects.equals(this.alternateParts, apiProductListItemAllOf.alternateParts) &&
        Objects.equals(this.reachStatus, apiProductListItemAllOf.reachStatus) &&
        Objects.equals(this.rohsStatusMessage, apiProductListItemAllOf.rohsStatusMessage) &&
        Objects.equals(this.eccn, apiProductListItemAllOf.eccn) &&
        Objects.equals(this.htsus, apiProductListItemAllOf.htsus) &&
        Objects.equals(this.countryOfOrigin, apiProductListItemAllOf.countryOfOrigin) &&
        Objects.equals(this.environmentalDocs, apiProductListItemAllOf.environmentalDocs) &&
        Objects.equals(this.partsAvailableForCref, apiProductListItemAllOf.partsAvailableForCref) &&
        Objects.equals(this.crefsAvailableForPart, apiProductListItemAllOf.crefsAvailableForPart);
  }

  @Override
  public int hashCode() {
    // Hashes the same seventeen fields that equals compares, so equal objects get equal hash
    // codes. Changing a stored list or map after this object has been put in a HashSet or used as
    // a HashMap key changes its hash.
    return Objects.hash(attrition, vendorLeadWeeks, partDetailUrl, primaryDatasheetUrl, imageUrl, marketPlaceSupplierLink, supplierName, substitutes, alternateParts, reachStatus, rohsStatusMessage, eccn, htsus, countryOfOrigin, environmentalDocs, partsAvailableForCref, crefsAvailableForPart);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Writes a class header, then one "name: value" line per field with four-space indentation,
    // then a closing brace. On a fresh object every field prints as null.
    sb.append("class ApiProductListItemAllOf {\n");
    //noinspection StringConcatenationMissingWhitespace
    sb.append("    attrition: ").append(toIndentedString(attrition)).append("\n");
    //noinspection StringConcatenationMissingWhitespace
    sb.append("    vendorLeadWeeks: ").append(toIndentedString(vendorLeadWeeks)).append("\n");
    //noinspection StringConcatenationMissingWhitespace
    sb.append("    partDetailUrl: ").append(toIndentedString(partDetailUrl)).append("\n");
    //noinspection StringConcatenationMissingWhitespace
    sb.append("    primaryDatasheetUrl: ").append(toIndentedString(primaryDatasheetUrl)).append("\n");
    //noinspection StringConcatenationMissingWhitespace
    sb.append("    imageUrl: ").append(toIndentedString(imageUrl)).append("\n");
    //noinspection StringConcatenationMissingWhitespace
    sb.append("    marketPlaceSupplierLink: ").append(toIndentedString(marketPlaceSupplierLink)).append("\n");
    //noinspection StringConcatenationMissingWhitespace
    sb.append("    supplierName: ").append(toIndentedString(supplierName)).append("\n");
    //noinspection StringConcatenationMissingWhitespace
    sb.append("    substitutes: ").append(toIndentedString(substitutes)).append("\n");
    //noinspection StringConcatenationMissingWhitespace
    sb.append("    alternateParts: ").append(toIndentedString(alternateParts)).append("\n");
    //noinspection StringConcatenationMissingWhitespace
    sb.append("    reachStatus: ").append(toIndentedString(reachStatus)).append("\n");
    //noinspection StringConcatenationMissingWhitespace
    sb.append("    rohsStatusMessage: ").append(toIndentedString(rohsStatusMessage)).append("\n");
    //noinspection StringConcatenationMissingWhitespace
    sb.append("    eccn: ").append(toIndentedString(eccn)).append("\n");
    //noinspection StringConcatenationMissingWhitespace
    sb.append("    htsus: ").append(toIndentedString(htsus)).append("\n");
    //noinspection StringConcatenationMissingWhitespace
    sb.append("    countryOfOrigin: ").append(toIndentedString(countryOfOrigin)).append("\n");
    //noinspection StringConcatenationMissingWhitespace
    sb.append("    environmentalDocs: ").append(toIndentedString(environmentalDocs)).append("\n");
    //noinspection StringConcatenationMissingWhitespace
    sb.append("    partsAvailableForCref: ").append(toIndentedString(partsAvailableForCref)).append("\n");
    //noinspection StringConcatenationMissingWhitespace
    sb.append("    crefsAvailableForPart: ").append(toIndentedString(crefsAvailableForPart)).append("\n");
    // The closing brace is appended without a trailing newline, so the result can be nested
    // cleanly inside another object's toString.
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
    // Indents every line after the first by four spaces, so a multi-line nested value such as a
    // list of options stays visually under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
