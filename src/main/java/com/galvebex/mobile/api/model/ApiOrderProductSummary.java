/*
 * Holds one product line of an order summary as a mutable bean that Gson reads from and writes to
 * JSON, with each field tied to its JSON key through the SERIALIZED_NAME constants. Every field
 * starts null and can be filled either through the fluent methods, which assign and return this so
 * calls chain, or through the plain setters, while the getters hand back the stored reference
 * itself. The statuses list is the only field with extra logic: it is created lazily the first
 * time addStatusesItem is called. equals and hashCode cover all twenty-five fields, and toString
 * prints them one per line, indenting nested objects through toIndentedString.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * There is only the implicit no-argument constructor, so a new instance has every field null and
 * two fresh instances compare equal and hash alike.
 */
public class ApiOrderProductSummary {
  public static final String SERIALIZED_NAME_AVAILABLE_QUANTITY = "availableQuantity";
  public static final String SERIALIZED_NAME_BACKORDERED_QUANTITY = "backorderedQuantity";
  public static final String SERIALIZED_NAME_CANCELLED_QUANTITY = "cancelledQuantity";
  public static final String SERIALIZED_NAME_CUSTOMER_REFERENCE = "customerReference";
  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  public static final String SERIALIZED_NAME_GALVEBEX_PRODUCT_NUMBER = "galvebexProductNumber";
  public static final String SERIALIZED_NAME_ELECTRONICALLY_DELIVERABLE = "electronicallyDeliverable";
  public static final String SERIALIZED_NAME_EXTENDED_PRICE = "extendedPrice";
  public static final String SERIALIZED_NAME_MARKETPLACE_STATUS = "marketplaceStatus";
  public static final String SERIALIZED_NAME_MFG_NAME = "mfgName";
  public static final String SERIALIZED_NAME_MFG_PRODUCT_NUMBER = "mfgProductNumber";
  public static final String SERIALIZED_NAME_MFG_URL = "mfgUrl";
  public static final String SERIALIZED_NAME_MINIMUM_QUANTITY = "minimumQuantity";
  public static final String SERIALIZED_NAME_ORDERED_QUANTITY = "orderedQuantity";
  public static final String SERIALIZED_NAME_PACKAGING = "packaging";
  public static final String SERIALIZED_NAME_PRIMARY_PHOTO = "primaryPhoto";
  public static final String SERIALIZED_NAME_PRODUCT_AGGREGATE_URL = "productAggregateUrl";
  public static final String SERIALIZED_NAME_PRODUCT_ID = "productId";
  public static final String SERIALIZED_NAME_PRODUCT_PRICING_URL = "productPricingUrl";
  public static final String SERIALIZED_NAME_PRODUCT_URL = "productUrl";
  public static final String SERIALIZED_NAME_QUOTE_ID = "quoteId";
  public static final String SERIALIZED_NAME_SHIPPED_QUANTITY = "shippedQuantity";
  public static final String SERIALIZED_NAME_STATUSES = "statuses";
  public static final String SERIALIZED_NAME_UNIT_PRICE = "unitPrice";
  public static final String SERIALIZED_NAME_WEB_URL = "webUrl";

  /**
   * URL and text fields are plain strings and nothing in this class checks their format, so a
   * malformed value is stored and returned unchanged.
   */
  @SerializedName(SERIALIZED_NAME_PRODUCT_URL)
  private String productUrl;

  @SerializedName(SERIALIZED_NAME_PRODUCT_AGGREGATE_URL)
  private String productAggregateUrl;

  @SerializedName(SERIALIZED_NAME_PRODUCT_PRICING_URL)
  private String productPricingUrl;

  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  @SerializedName(SERIALIZED_NAME_GALVEBEX_PRODUCT_NUMBER)
  private String galvebexProductNumber;

  /**
   * Identifiers and most counts are BigDecimal, so Gson keeps the JSON number's digits instead of
   * rounding through double. BigDecimal.equals is scale-sensitive, so a productId of 5 and one of
   * 5.0 make two otherwise identical summaries unequal, with different hash codes.
   */
  @SerializedName(SERIALIZED_NAME_PRODUCT_ID)
  private BigDecimal productId;

  /**
   * Nested object held by reference; this class's equals, hashCode and toString call that object's
   * own versions of them.
   */
  @SerializedName(SERIALIZED_NAME_PRIMARY_PHOTO)
  private ApiPhotoData primaryPhoto;

  /**
   * No check ties minimumQuantity to orderedQuantity or any other field; whatever the JSON or a
   * setter supplies is kept.
   */
  @SerializedName(SERIALIZED_NAME_MINIMUM_QUANTITY)
  private BigDecimal minimumQuantity;

  /**
   * Unlike the other quantities this one is a String, so it is kept as text and compared character
   * by character in equals.
   */
  @SerializedName(SERIALIZED_NAME_AVAILABLE_QUANTITY)
  private String availableQuantity;

  @SerializedName(SERIALIZED_NAME_MFG_NAME)
  private String mfgName;

  @SerializedName(SERIALIZED_NAME_MFG_PRODUCT_NUMBER)
  private String mfgProductNumber;

  @SerializedName(SERIALIZED_NAME_MFG_URL)
  private String mfgUrl;

  /**
   * unitPrice and, further down, extendedPrice are text, so no arithmetic happens on them here.
   * Equality compares characters, so "1.50" and "1.5" make two summaries unequal.
   */
  @SerializedName(SERIALIZED_NAME_UNIT_PRICE)
  private String unitPrice;

  /**
   * Boxed Boolean, so a missing key stays null and stays distinct from false; code that unboxes
   * the getter's result must handle null first.
   */
  @SerializedName(SERIALIZED_NAME_ELECTRONICALLY_DELIVERABLE)
  private Boolean electronicallyDeliverable;

  @SerializedName(SERIALIZED_NAME_WEB_URL)
  private String webUrl;

  @SerializedName(SERIALIZED_NAME_PACKAGING)
  private ApiParametricValueData packaging;

  /**
   * Starts null rather than empty, so "no list" and "empty list" are different states: getStatuses
   * returns null until a list is set or an item added, and a summary with a null list never equals
   * one with an empty list.
   */
  @SerializedName(SERIALIZED_NAME_STATUSES)
  private List<ApiProductStatus> statuses = null;

  @SerializedName(SERIALIZED_NAME_CUSTOMER_REFERENCE)
  private String customerReference;

  @SerializedName(SERIALIZED_NAME_EXTENDED_PRICE)
  private String extendedPrice;

  /**
   * The four order quantities below are independent fields. The class keeps no sum or balance
   * between ordered, backordered, shipped and cancelled amounts, so none can be derived from the
   * others here.
   */
  @SerializedName(SERIALIZED_NAME_ORDERED_QUANTITY)
  private BigDecimal orderedQuantity;

  @SerializedName(SERIALIZED_NAME_BACKORDERED_QUANTITY)
  private BigDecimal backorderedQuantity;

  @SerializedName(SERIALIZED_NAME_SHIPPED_QUANTITY)
  private BigDecimal shippedQuantity;

  @SerializedName(SERIALIZED_NAME_CANCELLED_QUANTITY)
  private BigDecimal cancelledQuantity;

  @SerializedName(SERIALIZED_NAME_QUOTE_ID)
  private BigDecimal quoteId;

  @SerializedName(SERIALIZED_NAME_MARKETPLACE_STATUS)
  private ApiMarketplaceStatus marketplaceStatus;

  /**
   * Fluent form of setProductUrl. Returning this lets a summary be built in one chained
   * expression, and every field below follows the same pattern.
   */
  public ApiOrderProductSummary productUrl(String productUrl) {
    this.productUrl = productUrl;
    return this;
  }

   /**
   * Get productUrl
   * @return productUrl
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getProductUrl() {
    // Returns the stored value as is; it is null when the key was absent from the JSON or never
    // set.
    return productUrl;
  }

  /**
   * Bean-style setter doing the same assignment as the fluent method, for callers or tools that
   * expect void setters.
   */
  public void setProductUrl(String productUrl) {
    this.productUrl = productUrl;
  }

  public ApiOrderProductSummary productAggregateUrl(String productAggregateUrl) {
    this.productAggregateUrl = productAggregateUrl;
    return this;
  }

   /**
   * Get productAggregateUrl
   * @return productAggregateUrl
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getProductAggregateUrl() {
    return productAggregateUrl;
  }

  public void setProductAggregateUrl(String productAggregateUrl) {
    this.productAggregateUrl = productAggregateUrl;
  }

  public ApiOrderProductSummary productPricingUrl(String productPricingUrl) {
    this.productPricingUrl = productPricingUrl;
    return this;
  }

   /**
   * Get productPricingUrl
   * @return productPricingUrl
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getProductPricingUrl() {
    return productPricingUrl;
  }

  public void setProductPricingUrl(String productPricingUrl) {
    this.productPricingUrl = productPricingUrl;
  }

  public ApiOrderProductSummary description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public ApiOrderProductSummary galvebexProductNumber(String galvebexProductNumber) {
    this.galvebexProductNumber = galvebexProductNumber;
    return this;
  }

   /**
   * Get galvebexProductNumber
   * @return galvebexProductNumber
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getGalvebexProductNumber() {
    return galvebexProductNumber;
  }

  public void setGalvebexProductNumber(String galvebexProductNumber) {
    this.galvebexProductNumber = galvebexProductNumber;
  }

  public ApiOrderProductSummary productId(BigDecimal productId) {
    this.productId = productId;
    return this;
  }

   /**
   * Get productId
   * @return productId
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public BigDecimal getProductId() {
    return productId;
  }

  public void setProductId(BigDecimal productId) {
    this.productId = productId;
  }

  /**
   * Stores the given reference, not a copy, so later changes to that object show through this
   * summary and change its equals and hashCode results.
   */
  public ApiOrderProductSummary primaryPhoto(ApiPhotoData primaryPhoto) {
    this.primaryPhoto = primaryPhoto;
    return this;
  }

   /**
   * Get primaryPhoto
   * @return primaryPhoto
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public ApiPhotoData getPrimaryPhoto() {
    return primaryPhoto;
  }

  public void setPrimaryPhoto(ApiPhotoData primaryPhoto) {
    this.primaryPhoto = primaryPhoto;
  }

  public ApiOrderProductSummary minimumQuantity(BigDecimal minimumQuantity) {
    this.minimumQuantity = minimumQuantity;
    return this;
  }

   /**
   * Get minimumQuantity
   * @return minimumQuantity
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public BigDecimal getMinimumQuantity() {
    return minimumQuantity;
  }

  public void setMinimumQuantity(BigDecimal minimumQuantity) {
    this.minimumQuantity = minimumQuantity;
  }

  public ApiOrderProductSummary availableQuantity(String availableQuantity) {
    this.availableQuantity = availableQuantity;
    return this;
  }

   /**
   * Get availableQuantity
   * @return availableQuantity
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getAvailableQuantity() {
    return availableQuantity;
  }

  public void setAvailableQuantity(String availableQuantity) {
    this.availableQuantity = availableQuantity;
  }

  public ApiOrderProductSummary mfgName(String mfgName) {
    this.mfgName = mfgName;
    return this;
  }

   /**
   * Get mfgName
   * @return mfgName
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getMfgName() {
    return mfgName;
  }

  public void setMfgName(String mfgName) {
    this.mfgName = mfgName;
  }

  public ApiOrderProductSummary mfgProductNumber(String mfgProductNumber) {
    this.mfgProductNumber = mfgProductNumber;
    return this;
  }

   /**
   * Get mfgProductNumber
   * @return mfgProductNumber
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getMfgProductNumber() {
    return mfgProductNumber;
  }

  public void setMfgProductNumber(String mfgProductNumber) {
    this.mfgProductNumber = mfgProductNumber;
  }

  public ApiOrderProductSummary mfgUrl(String mfgUrl) {
    this.mfgUrl = mfgUrl;
    return this;
  }

   /**
   * Get mfgUrl
   * @return mfgUrl
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getMfgUrl() {
    return mfgUrl;
  }

  public void setMfgUrl(String mfgUrl) {
    this.mfgUrl = mfgUrl;
  }

  public ApiOrderProductSummary unitPrice(String unitPrice) {
    this.unitPrice = unitPrice;
    return this;
  }

   /**
   * Get unitPrice
   * @return unitPrice
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getUnitPrice() {
    return unitPrice;
  }

  public void setUnitPrice(String unitPrice) {
    this.unitPrice = unitPrice;
  }

  /**
   * Null is accepted and puts the flag back to unknown rather than false.
   */
  public ApiOrderProductSummary electronicallyDeliverable(Boolean electronicallyDeliverable) {
    this.electronicallyDeliverable = electronicallyDeliverable;
    return this;
  }

   /**
   * Get electronicallyDeliverable
   * @return electronicallyDeliverable
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public Boolean getElectronicallyDeliverable() {
    return electronicallyDeliverable;
  }

  public void setElectronicallyDeliverable(Boolean electronicallyDeliverable) {
    this.electronicallyDeliverable = electronicallyDeliverable;
  }

  public ApiOrderProductSummary webUrl(String webUrl) {
    this.webUrl = webUrl;
    return this;
  }

   /**
   * Get webUrl
   * @return webUrl
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getWebUrl() {
    return webUrl;
  }

  public void setWebUrl(String webUrl) {
    this.webUrl = webUrl;
  }

  public ApiOrderProductSummary packaging(ApiParametricValueData packaging) {
    this.packaging = packaging;
    return this;
  }

   /**
   * Get packaging
   * @return packaging
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public ApiParametricValueData getPackaging() {
    return packaging;
  }

  public void setPackaging(ApiParametricValueData packaging) {
    this.packaging = packaging;
  }

  /**
   * Keeps the caller's list itself. Later edits to that list, and items added here through
   * addStatusesItem, are shared by both sides.
   */
  public ApiOrderProductSummary statuses(List<ApiProductStatus> statuses) {
    this.statuses = statuses;
    return this;
  }

  /**
   * Appends one status, creating the list on first use. If a list was already supplied through
   * statuses or setStatuses, the item goes into that same list, so that list must support add. A
   * null item is stored like any other.
   */
  public ApiOrderProductSummary addStatusesItem(ApiProductStatus statusesItem) {
    // Without this check the first add on a fresh instance would throw a NullPointerException,
    // because the field starts null.
    if (this.statuses == null) {
      this.statuses = new ArrayList<>();
    }
    this.statuses.add(statusesItem);
    return this;
  }

   /**
   * Get statuses
   * @return statuses
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public List<ApiProductStatus> getStatuses() {
    // Returns the live list, not a copy; adding or removing through it changes this object's
    // equality and hash.
    return statuses;
  }

  /**
   * Passing null returns the field to its unset state, and a later addStatusesItem then starts a
   * fresh list.
   */
  public void setStatuses(List<ApiProductStatus> statuses) {
    this.statuses = statuses;
  }

  public ApiOrderProductSummary customerReference(String customerReference) {
    this.customerReference = customerReference;
    return this;
  }

   /**
   * Get customerReference
   * @return customerReference
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getCustomerReference() {
    return customerReference;
  }

  public void setCustomerReference(String customerReference) {
    this.customerReference = customerReference;
  }

  /**
   * Stored as given with no link to unitPrice or orderedQuantity. Changing either of those leaves
   * this value untouched, because nothing here recomputes it.
   */
  public ApiOrderProductSummary extendedPrice(String extendedPrice) {
    this.extendedPrice = extendedPrice;
    return this;
  }

   /**
   * Get extendedPrice
   * @return extendedPrice
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getExtendedPrice() {
    return extendedPrice;
  }

  public void setExtendedPrice(String extendedPrice) {
    this.extendedPrice = extendedPrice;
  }

  public ApiOrderProductSummary orderedQuantity(BigDecimal orderedQuantity) {
    this.orderedQuantity = orderedQuantity;
    return this;
  }

   /**
   * Get orderedQuantity
   * @return orderedQuantity
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public BigDecimal getOrderedQuantity() {
    return orderedQuantity;
  }

  public void setOrderedQuantity(BigDecimal orderedQuantity) {
    this.orderedQuantity = orderedQuantity;
  }

  public ApiOrderProductSummary backorderedQuantity(BigDecimal backorderedQuantity) {
    this.backorderedQuantity = backorderedQuantity;
    return this;
  }

   /**
   * Get backorderedQuantity
   * @return backorderedQuantity
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public BigDecimal getBackorderedQuantity() {
    return backorderedQuantity;
  }

  public void setBackorderedQuantity(BigDecimal backorderedQuantity) {
    this.backorderedQuantity = backorderedQuantity;
  }

  public ApiOrderProductSummary shippedQuantity(BigDecimal shippedQuantity) {
    this.shippedQuantity = shippedQuantity;
    return this;
  }

   /**
   * Get shippedQuantity
   * @return shippedQuantity
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public BigDecimal getShippedQuantity() {
    return shippedQuantity;
  }

  public void setShippedQuantity(BigDecimal shippedQuantity) {
    this.shippedQuantity = shippedQuantity;
  }

  public ApiOrderProductSummary cancelledQuantity(BigDecimal cancelledQuantity) {
    this.cancelledQuantity = cancelledQuantity;
    return this;
  }

   /**
   * Get cancelledQuantity
   * @return cancelledQuantity
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public BigDecimal getCancelledQuantity() {
    return cancelledQuantity;
  }

  public void setCancelledQuantity(BigDecimal cancelledQuantity) {
    this.cancelledQuantity = cancelledQuantity;
  }

  public ApiOrderProductSummary quoteId(BigDecimal quoteId) {
    this.quoteId = quoteId;
    return this;
  }

   /**
   * Get quoteId
   * @return quoteId
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public BigDecimal getQuoteId() {
    return quoteId;
  }

  public void setQuoteId(BigDecimal quoteId) {
    this.quoteId = quoteId;
  }

  public ApiOrderProductSummary marketplaceStatus(ApiMarketplaceStatus marketplaceStatus) {
    this.marketplaceStatus = marketplaceStatus;
    return this;
  }

   /**
   * Get marketplaceStatus
   * @return marketplaceStatus
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public ApiMarketplaceStatus getMarketplaceStatus() {
    return marketplaceStatus;
  }

  public void setMarketplaceStatus(ApiMarketplaceStatus marketplaceStatus) {
    this.marketplaceStatus = marketplaceStatus;
  }


  /**
   * Uses getClass rather than instanceof, so a subclass instance never equals an
   * ApiOrderProductSummary even with identical fields, which keeps the relation symmetric.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Null and any other runtime class are unequal, and the cast below is only valid because of
    // this check.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiOrderProductSummary apiOrderProductSummary = (ApiOrderProductSummary) o;
    // Objects.equals treats two nulls as equal and otherwise calls the field's own equals, so
    // nested objects and lists compare by content. The && chain stops at the first differing
    // field.
    return Objects.equals(this.productUrl, apiOrderProductSummary.productUrl) &&
        Objects.equals(this.productAggregateUrl, apiOrderProductSummary.productAggregateUrl) &&
        Objects.equals(this.productPricingUrl, apiOrderProductSummary.productPricingUrl) &&
        Objects.equals(this.description, apiOrderProductSummary.description) &&
        Objects.equals(this.galvebexProductNumber, apiOrderProductSummary.galvebexProductNumber) &&
        Objects.equals(this.productId, apiOrderProductSummary.productId) &&
        Objects.equals(this.primaryPhoto, apiOrderProductSummary.primaryPhoto) &&
        Objects.equals(this.minimumQuantity, apiOrderProductSummary.minimumQuantity) &&
        Objects.equals(this.availableQuantity, apiOrderProductSummary.availableQuantity) &&
        Objects.equals(this.mfgName, apiOrderProductSummary.mfgName) &&
        Objects.equals(this.mfgProductNumber, apiOrderProductSummary.mfgProductNumber) &&
        Objects.equals(this.mfgUrl, apiOrderProductSummary.mfgUrl) &&
        Objects.equals(this.unitPrice, apiOrderProductSummary.unitPrice) &&
        Objects.equals(this.electronicallyDeliverable, apiOrderProductSummary.electronicallyDeliverable) &&
        Objects.equals(this.webUrl, apiOrderProductSummary.webUrl) &&
        Objects.equals(this.packaging, apiOrderProductSummary.packaging) &&
        Objects.equals(this.statuses, apiOrderProductSummary.statuses) &&
        Objects.equals(this.customerReference, apiOrderProductSummary.customerReference) &&
        Objects.equals(this.extendedPrice, apiOrderProductSummary.extendedPrice) &&
        Objects.equals(this.orderedQuantity, apiOrderProductSummary.orderedQuantity) &&
        Objects.equals(this.backorderedQuantity, apiOrderProductSummary.backorderedQuantity) &&
        Objects.equals(this.shippedQuantity, apiOrderProductSummary.shippedQuantity) &&
        Objects.equals(this.cancelledQuantity, apiOrderProductSummary.cancelledQuantity) &&
        Objects.equals(this.quoteId, apiOrderProductSummary.quoteId) &&
        Objects.equals(this.marketplaceStatus, apiOrderProductSummary.marketplaceStatus);
  }

  /**
   * Hashes exactly the fields equals compares, so equal summaries always get equal hashes.
   * Changing any field while the object is a HashMap key or HashSet member leaves it filed under
   * its old hash.
   */
  @Override
  public int hashCode() {
    // Objects.hash accepts null elements, so an instance with unset fields hashes without error.
    return Objects.hash(productUrl, productAggregateUrl, productPricingUrl, description, galvebexProductNumber, productId, primaryPhoto, minimumQuantity, availableQuantity, mfgName, mfgProductNumber, mfgUrl, unitPrice, electronicallyDeliverable, webUrl, packaging, statuses, customerReference, extendedPrice, orderedQuantity, backorderedQuantity, shippedQuantity, cancelledQuantity, quoteId, marketplaceStatus);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump: a header line, then one "name: value" line per field in
    // declaration order, then a closing brace. Unset fields print as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiOrderProductSummary {\n");
    
    sb.append("    productUrl: ").append(toIndentedString(productUrl)).append("\n");
    sb.append("    productAggregateUrl: ").append(toIndentedString(productAggregateUrl)).append("\n");
    sb.append("    productPricingUrl: ").append(toIndentedString(productPricingUrl)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    galvebexProductNumber: ").append(toIndentedString(galvebexProductNumber)).append("\n");
    sb.append("    productId: ").append(toIndentedString(productId)).append("\n");
    sb.append("    primaryPhoto: ").append(toIndentedString(primaryPhoto)).append("\n");
    sb.append("    minimumQuantity: ").append(toIndentedString(minimumQuantity)).append("\n");
    sb.append("    availableQuantity: ").append(toIndentedString(availableQuantity)).append("\n");
    sb.append("    mfgName: ").append(toIndentedString(mfgName)).append("\n");
    sb.append("    mfgProductNumber: ").append(toIndentedString(mfgProductNumber)).append("\n");
    sb.append("    mfgUrl: ").append(toIndentedString(mfgUrl)).append("\n");
    sb.append("    unitPrice: ").append(toIndentedString(unitPrice)).append("\n");
    sb.append("    electronicallyDeliverable: ").append(toIndentedString(electronicallyDeliverable)).append("\n");
    sb.append("    webUrl: ").append(toIndentedString(webUrl)).append("\n");
    sb.append("    packaging: ").append(toIndentedString(packaging)).append("\n");
    // The list prints through List.toString, so each status's multi-line text is indented by
    // toIndentedString as part of the whole list string.
    sb.append("    statuses: ").append(toIndentedString(statuses)).append("\n");
    sb.append("    customerReference: ").append(toIndentedString(customerReference)).append("\n");
    sb.append("    extendedPrice: ").append(toIndentedString(extendedPrice)).append("\n");
    sb.append("    orderedQuantity: ").append(toIndentedString(orderedQuantity)).append("\n");
    sb.append("    backorderedQuantity: ").append(toIndentedString(backorderedQuantity)).append("\n");
    sb.append("    shippedQuantity: ").append(toIndentedString(shippedQuantity)).append("\n");
    sb.append("    cancelledQuantity: ").append(toIndentedString(cancelledQuantity)).append("\n");
    sb.append("    quoteId: ").append(toIndentedString(quoteId)).append("\n");
    sb.append("    marketplaceStatus: ").append(toIndentedString(marketplaceStatus)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints the word null instead of calling toString on a null reference.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so a nested object's lines sit under its field. For
    // example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which puts the
    // nested closing brace at the field's own indentation.
    return o.toString().replace("\n", "\n    ");
  }

}
