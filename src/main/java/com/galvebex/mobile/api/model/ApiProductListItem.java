/*
 * Holds one product-list entry as a mutable bean that Gson maps to and from JSON, using the keys
 * held in the public SERIALIZED_NAME_ constants through @SerializedName. Each field has a fluent
 * method that assigns it and returns this for chaining, a getter and a void setter. Each
 * collection field also has an add or put method that changes whichever list or map the field
 * holds at that moment. No method validates or copies anything, so values are stored as given,
 * including null and collections the caller still holds. equals, hashCode and toString each cover
 * every field in declaration order, so a new field must be added to all three as well as given its
 * accessors.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Mutable and unsynchronized: every accessor reads or writes a plain field, so an instance shared
 * between threads needs outside locking. There is no declared constructor. The implicit
 * no-argument one leaves scalar and nested-object fields null and gives each list field and the
 * map a new empty collection, and Gson can use it when it builds an instance from JSON.
 */
public class ApiProductListItem {
  public static final String SERIALIZED_NAME_PRODUCT_ID = "productId";
  /**
   * Gson fills and reads this field by reflection under the annotated key, not through
   * productId(...) or setProductId(...), so a check added to those methods would not run during
   * deserialization. With Gson's default settings a null field is left out of the JSON it writes.
   */
  @SerializedName(SERIALIZED_NAME_PRODUCT_ID)
  private Integer productId;

  /**
   * Held as a String, unlike the Integer productId, so a value such as "0042" keeps its leading
   * zeros. Equality on it is exact and case-sensitive through String.equals.
   */
  public static final String SERIALIZED_NAME_ITEM_ID = "itemId";
  @SerializedName(SERIALIZED_NAME_ITEM_ID)
  private String itemId;

  public static final String SERIALIZED_NAME_CUSTOMER_REFERENCE = "customerReference";
  @SerializedName(SERIALIZED_NAME_CUSTOMER_REFERENCE)
  private String customerReference;

  public static final String SERIALIZED_NAME_REFERENCE_DESIGNATOR = "referenceDesignator";
  @SerializedName(SERIALIZED_NAME_REFERENCE_DESIGNATOR)
  private String referenceDesignator;

  public static final String SERIALIZED_NAME_NOTES = "notes";
  @SerializedName(SERIALIZED_NAME_NOTES)
  private String notes;

  /**
   * The minimum and maximum order quantities are independent boxed fields. Nothing here checks
   * that the minimum is at most the maximum or that either is positive, so a pair such as 100 and
   * 10 is stored as given.
   */
  public static final String SERIALIZED_NAME_MINIMUM_ORDER_QUANTITY = "minimumOrderQuantity";
  @SerializedName(SERIALIZED_NAME_MINIMUM_ORDER_QUANTITY)
  private Integer minimumOrderQuantity;

  public static final String SERIALIZED_NAME_MAXIMUM_ORDER_QUANTITY = "maximumOrderQuantity";
  @SerializedName(SERIALIZED_NAME_MAXIMUM_ORDER_QUANTITY)
  private Integer maximumOrderQuantity;

  /**
   * originalProductNumber, requestedProductNumber, dkProductNumber and mfgProductNumber are four
   * separate String fields. None is derived from another, so setting one leaves the others
   * unchanged.
   */
  public static final String SERIALIZED_NAME_ORIGINAL_PRODUCT_NUMBER = "originalProductNumber";
  @SerializedName(SERIALIZED_NAME_ORIGINAL_PRODUCT_NUMBER)
  private String originalProductNumber;

  public static final String SERIALIZED_NAME_REQUESTED_PRODUCT_NUMBER = "requestedProductNumber";
  @SerializedName(SERIALIZED_NAME_REQUESTED_PRODUCT_NUMBER)
  private String requestedProductNumber;

  public static final String SERIALIZED_NAME_DK_PRODUCT_NUMBER = "dkProductNumber";
  @SerializedName(SERIALIZED_NAME_DK_PRODUCT_NUMBER)
  private String dkProductNumber;

  public static final String SERIALIZED_NAME_MFG_PRODUCT_NUMBER = "mfgProductNumber";
  @SerializedName(SERIALIZED_NAME_MFG_PRODUCT_NUMBER)
  private String mfgProductNumber;

  public static final String SERIALIZED_NAME_REQUESTED_MANUFACTURER_NAME = "requestedManufacturerName";
  @SerializedName(SERIALIZED_NAME_REQUESTED_MANUFACTURER_NAME)
  private String requestedManufacturerName;

  public static final String SERIALIZED_NAME_MANUFACTURER = "manufacturer";
  @SerializedName(SERIALIZED_NAME_MANUFACTURER)
  private String manufacturer;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  public static final String SERIALIZED_NAME_PART_STATUS = "partStatus";
  @SerializedName(SERIALIZED_NAME_PART_STATUS)
  private String partStatus;

  /**
   * partStatusCode is held as its own type beside the free-text partStatus above. The two are set
   * separately and no method keeps them consistent with each other.
   */
  public static final String SERIALIZED_NAME_PART_STATUS_CODE = "partStatusCode";
  @SerializedName(SERIALIZED_NAME_PART_STATUS_CODE)
  private ApiProductListPartStatus partStatusCode;

  public static final String SERIALIZED_NAME_AVAILABILITY = "availability";
  @SerializedName(SERIALIZED_NAME_AVAILABILITY)
  private String availability;

  public static final String SERIALIZED_NAME_TARIFF_STATUS = "tariffStatus";
  @SerializedName(SERIALIZED_NAME_TARIFF_STATUS)
  private ApiProductListTariffStatus tariffStatus;

  public static final String SERIALIZED_NAME_AVAILABLE_QUANTITY = "availableQuantity";
  @SerializedName(SERIALIZED_NAME_AVAILABLE_QUANTITY)
  private Integer availableQuantity;

  /**
   * Stored as given. No method in this class bounds it, compares it with the size of any list or
   * uses it to pick an entry.
   */
  public static final String SERIALIZED_NAME_SELECTED_QUANTITY_INDEX = "selectedQuantityIndex";
  @SerializedName(SERIALIZED_NAME_SELECTED_QUANTITY_INDEX)
  private Integer selectedQuantityIndex;

  public static final String SERIALIZED_NAME_THUMBNAIL_URL = "thumbnailUrl";
  @SerializedName(SERIALIZED_NAME_THUMBNAIL_URL)
  private String thumbnailUrl;

  public static final String SERIALIZED_NAME_CATEGORY = "category";
  @SerializedName(SERIALIZED_NAME_CATEGORY)
  private String category;

  /**
   * Starts as an empty ArrayList rather than null, so addQuantitiesItem works on a fresh instance.
   * JSON that lacks this key also leaves the list empty rather than null.
   */
  public static final String SERIALIZED_NAME_QUANTITIES = "quantities";
  @SerializedName(SERIALIZED_NAME_QUANTITIES)
  private List<ApiProductListItemQuantity> quantities = new ArrayList<>();

  public static final String SERIALIZED_NAME_ERRORS = "errors";
  @SerializedName(SERIALIZED_NAME_ERRORS)
  private List<ApiProductListItemError> errors = new ArrayList<>();

  public static final String SERIALIZED_NAME_FLAGS = "flags";
  @SerializedName(SERIALIZED_NAME_FLAGS)
  private ApiProductListItemFlags flags;

  /**
   * Boxed Double compared in equals through Double.equals. Two NaN values therefore count as equal
   * while 0.0 and -0.0 do not, which is the opposite of == on primitive doubles.
   */
  public static final String SERIALIZED_NAME_ATTRITION = "attrition";
  @SerializedName(SERIALIZED_NAME_ATTRITION)
  private Double attrition;

  public static final String SERIALIZED_NAME_VENDOR_LEAD_WEEKS = "vendorLeadWeeks";
  @SerializedName(SERIALIZED_NAME_VENDOR_LEAD_WEEKS)
  private Integer vendorLeadWeeks;

  /**
   * The URL fields are plain Strings. Nothing here parses or checks them, so a relative path or an
   * empty string is stored and serialized as given.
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

  public static final String SERIALIZED_NAME_SUBSTITUTES = "substitutes";
  @SerializedName(SERIALIZED_NAME_SUBSTITUTES)
  private List<ApiProductListItemOption> substitutes = new ArrayList<>();

  public static final String SERIALIZED_NAME_ALTERNATE_PARTS = "alternateParts";
  @SerializedName(SERIALIZED_NAME_ALTERNATE_PARTS)
  private List<ApiProductListItemOption> alternateParts = new ArrayList<>();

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
   * Starts as an empty HashMap, whose iteration order is unspecified. The entry order printed by
   * toString may therefore differ from the order of putEnvironmentalDocsItem calls or of the JSON
   * keys, while map equality ignores order.
   */
  public static final String SERIALIZED_NAME_ENVIRONMENTAL_DOCS = "environmentalDocs";
  @SerializedName(SERIALIZED_NAME_ENVIRONMENTAL_DOCS)
  private Map<String, String> environmentalDocs = new HashMap<>();

  /**
   * This list and crefsAvailableForPart below hold different element types, ApiCrefPartOption
   * objects here and plain strings there. They are filled independently, and nothing links an
   * entry in one to an entry in the other.
   */
  public static final String SERIALIZED_NAME_PARTS_AVAILABLE_FOR_CREF = "partsAvailableForCref";
  @SerializedName(SERIALIZED_NAME_PARTS_AVAILABLE_FOR_CREF)
  private List<ApiCrefPartOption> partsAvailableForCref = new ArrayList<>();

  public static final String SERIALIZED_NAME_CREFS_AVAILABLE_FOR_PART = "crefsAvailableForPart";
  @SerializedName(SERIALIZED_NAME_CREFS_AVAILABLE_FOR_PART)
  private List<String> crefsAvailableForPart = new ArrayList<>();

  /**
   * Fluent form that assigns the field and returns this, so new
   * ApiProductListItem().productId(7).itemId("A-1") yields one instance with both fields set. It
   * writes the same field as setProductId and, like every fluent method here, accepts null.
   */
  public ApiProductListItem productId(Integer productId) {
    this.productId = productId;
    return this;
  }

   /**
   * Get productId
   * @return productId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getProductId() {
    // Returns the stored value unchanged, and it can be null despite required = true. That
    // annotation only describes the model for Swagger documentation, and nothing in this class
    // checks it. Unboxing a null result into an int throws NullPointerException.
    return productId;
  }

  /**
   * Bean-style counterpart of productId(Integer) that writes the same field; it returns nothing
   * and so cannot be chained.
   */
  public void setProductId(Integer productId) {
    this.productId = productId;
  }

  public ApiProductListItem itemId(String itemId) {
    this.itemId = itemId;
    return this;
  }

   /**
   * Get itemId
   * @return itemId
  **/
  @ApiModelProperty(required = true, value = "")
  public String getItemId() {
    // Returns the same String reference that was stored. Strings are immutable, so a caller cannot
    // change this item through it, unlike with the list and map getters further down.
    return itemId;
  }

  public void setItemId(String itemId) {
    this.itemId = itemId;
  }

  public ApiProductListItem customerReference(String customerReference) {
    this.customerReference = customerReference;
    return this;
  }

   /**
   * Get customerReference
   * @return customerReference
  **/
  @ApiModelProperty(required = true, value = "")
  public String getCustomerReference() {
    return customerReference;
  }

  public void setCustomerReference(String customerReference) {
    this.customerReference = customerReference;
  }

  public ApiProductListItem referenceDesignator(String referenceDesignator) {
    this.referenceDesignator = referenceDesignator;
    return this;
  }

   /**
   * Get referenceDesignator
   * @return referenceDesignator
  **/
  @ApiModelProperty(required = true, value = "")
  public String getReferenceDesignator() {
    return referenceDesignator;
  }

  public void setReferenceDesignator(String referenceDesignator) {
    this.referenceDesignator = referenceDesignator;
  }

  public ApiProductListItem notes(String notes) {
    this.notes = notes;
    return this;
  }

   /**
   * Get notes
   * @return notes
  **/
  @ApiModelProperty(required = true, value = "")
  public String getNotes() {
    return notes;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }

  /**
   * Accepts any Integer, including null, zero or a negative count, with no clamping.
   */
  public ApiProductListItem minimumOrderQuantity(Integer minimumOrderQuantity) {
    this.minimumOrderQuantity = minimumOrderQuantity;
    return this;
  }

   /**
   * Get minimumOrderQuantity
   * @return minimumOrderQuantity
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getMinimumOrderQuantity() {
    return minimumOrderQuantity;
  }

  public void setMinimumOrderQuantity(Integer minimumOrderQuantity) {
    this.minimumOrderQuantity = minimumOrderQuantity;
  }

  /**
   * Stored independently of minimumOrderQuantity, so setting it below the minimum, for instance 5
   * against 10, raises no error in this class.
   */
  public ApiProductListItem maximumOrderQuantity(Integer maximumOrderQuantity) {
    this.maximumOrderQuantity = maximumOrderQuantity;
    return this;
  }

   /**
   * Get maximumOrderQuantity
   * @return maximumOrderQuantity
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getMaximumOrderQuantity() {
    return maximumOrderQuantity;
  }

  public void setMaximumOrderQuantity(Integer maximumOrderQuantity) {
    this.maximumOrderQuantity = maximumOrderQuantity;
  }

  public ApiProductListItem originalProductNumber(String originalProductNumber) {
    this.originalProductNumber = originalProductNumber;
    return this;
  }

   /**
   * Get originalProductNumber
   * @return originalProductNumber
  **/
  @ApiModelProperty(required = true, value = "")
  public String getOriginalProductNumber() {
    return originalProductNumber;
  }

  public void setOriginalProductNumber(String originalProductNumber) {
    this.originalProductNumber = originalProductNumber;
  }

  public ApiProductListItem requestedProductNumber(String requestedProductNumber) {
    this.requestedProductNumber = requestedProductNumber;
    return this;
  }

   /**
   * Get requestedProductNumber
   * @return requestedProductNumber
  **/
  @ApiModelProperty(required = true, value = "")
  public String getRequestedProductNumber() {
    return requestedProductNumber;
  }

  public void setRequestedProductNumber(String requestedProductNumber) {
    this.requestedProductNumber = requestedProductNumber;
  }

  public ApiProductListItem dkProductNumber(String dkProductNumber) {
    this.dkProductNumber = dkProductNumber;
    return this;
  }

   /**
   * Get dkProductNumber
   * @return dkProductNumber
  **/
  @ApiModelProperty(required = true, value = "")
  public String getDkProductNumber() {
    return dkProductNumber;
  }

  public void setDkProductNumber(String dkProductNumber) {
    this.dkProductNumber = dkProductNumber;
  }

  public ApiProductListItem mfgProductNumber(String mfgProductNumber) {
    this.mfgProductNumber = mfgProductNumber;
    return this;
  }

   /**
   * Get mfgProductNumber
   * @return mfgProductNumber
  **/
  @ApiModelProperty(required = true, value = "")
  public String getMfgProductNumber() {
    return mfgProductNumber;
  }

  public void setMfgProductNumber(String mfgProductNumber) {
    this.mfgProductNumber = mfgProductNumber;
  }

  public ApiProductListItem requestedManufacturerName(String requestedManufacturerName) {
    this.requestedManufacturerName = requestedManufacturerName;
    return this;
  }

   /**
   * Get requestedManufacturerName
   * @return requestedManufacturerName
  **/
  @ApiModelProperty(required = true, value = "")
  public String getRequestedManufacturerName() {
    return requestedManufacturerName;
  }

  public void setRequestedManufacturerName(String requestedManufacturerName) {
    this.requestedManufacturerName = requestedManufacturerName;
  }

  public ApiProductListItem manufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
    return this;
  }

   /**
   * Get manufacturer
   * @return manufacturer
  **/
  @ApiModelProperty(required = true, value = "")
  public String getManufacturer() {
    return manufacturer;
  }

  public void setManufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
  }

  public ApiProductListItem description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @ApiModelProperty(required = true, value = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public ApiProductListItem partStatus(String partStatus) {
    this.partStatus = partStatus;
    return this;
  }

   /**
   * Get partStatus
   * @return partStatus
  **/
  @ApiModelProperty(required = true, value = "")
  public String getPartStatus() {
    return partStatus;
  }

  public void setPartStatus(String partStatus) {
    this.partStatus = partStatus;
  }

  /**
   * Stores the reference passed in. If that object is mutable, later changes the caller makes to
   * it show through getPartStatusCode and change the results of equals and hashCode.
   */
  public ApiProductListItem partStatusCode(ApiProductListPartStatus partStatusCode) {
    this.partStatusCode = partStatusCode;
    return this;
  }

   /**
   * Get partStatusCode
   * @return partStatusCode
  **/
  @ApiModelProperty(required = true, value = "")
  public ApiProductListPartStatus getPartStatusCode() {
    return partStatusCode;
  }

  public void setPartStatusCode(ApiProductListPartStatus partStatusCode) {
    this.partStatusCode = partStatusCode;
  }

  public ApiProductListItem availability(String availability) {
    this.availability = availability;
    return this;
  }

   /**
   * Get availability
   * @return availability
  **/
  @ApiModelProperty(required = true, value = "")
  public String getAvailability() {
    return availability;
  }

  public void setAvailability(String availability) {
    this.availability = availability;
  }

  public ApiProductListItem tariffStatus(ApiProductListTariffStatus tariffStatus) {
    this.tariffStatus = tariffStatus;
    return this;
  }

   /**
   * Get tariffStatus
   * @return tariffStatus
  **/
  @ApiModelProperty(required = true, value = "")
  public ApiProductListTariffStatus getTariffStatus() {
    return tariffStatus;
  }

  public void setTariffStatus(ApiProductListTariffStatus tariffStatus) {
    this.tariffStatus = tariffStatus;
  }

  public ApiProductListItem availableQuantity(Integer availableQuantity) {
    this.availableQuantity = availableQuantity;
    return this;
  }

   /**
   * Get availableQuantity
   * @return availableQuantity
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAvailableQuantity() {
    return availableQuantity;
  }

  public void setAvailableQuantity(Integer availableQuantity) {
    this.availableQuantity = availableQuantity;
  }

  /**
   * Any Integer is accepted, including null or a negative value.
   */
  public ApiProductListItem selectedQuantityIndex(Integer selectedQuantityIndex) {
    this.selectedQuantityIndex = selectedQuantityIndex;
    return this;
  }

   /**
   * Get selectedQuantityIndex
   * @return selectedQuantityIndex
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getSelectedQuantityIndex() {
    return selectedQuantityIndex;
  }

  public void setSelectedQuantityIndex(Integer selectedQuantityIndex) {
    this.selectedQuantityIndex = selectedQuantityIndex;
  }

  public ApiProductListItem thumbnailUrl(String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
    return this;
  }

   /**
   * Get thumbnailUrl
   * @return thumbnailUrl
  **/
  @ApiModelProperty(required = true, value = "")
  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  public void setThumbnailUrl(String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
  }

  public ApiProductListItem category(String category) {
    this.category = category;
    return this;
  }

   /**
   * Get category
   * @return category
  **/
  @ApiModelProperty(required = true, value = "")
  public String getCategory() {
    return category;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  /**
   * Stores the caller's list itself, not a copy, so the caller and this item share one list
   * afterwards. An element the caller adds later also appears in getQuantities. Passing an
   * immutable list such as List.of() makes later addQuantitiesItem calls throw
   * UnsupportedOperationException.
   */
  public ApiProductListItem quantities(List<ApiProductListItemQuantity> quantities) {
    this.quantities = quantities;
    return this;
  }

  /**
   * Appends to whatever list quantities holds now and returns this. It throws NullPointerException
   * if the field was set to null, and UnsupportedOperationException if the list is fixed-size or
   * unmodifiable. Duplicates are kept, so adding one element twice leaves two entries.
   */
  public ApiProductListItem addQuantitiesItem(ApiProductListItemQuantity quantitiesItem) {
    this.quantities.add(quantitiesItem);
    return this;
  }

   /**
   * Get quantities
   * @return quantities
  **/
  @ApiModelProperty(required = true, value = "")
  public List<ApiProductListItemQuantity> getQuantities() {
    // Returns the live list, not a copy, so clearing or adding through the result changes this
    // item, including its hashCode. An item held in a HashSet or used as a HashMap key must not be
    // changed this way while it is stored there.
    return quantities;
  }

  /**
   * Replaces only the reference. The previous list is no longer held by this item but is not
   * cleared, so anyone else holding it keeps its contents.
   */
  public void setQuantities(List<ApiProductListItemQuantity> quantities) {
    this.quantities = quantities;
  }

  public ApiProductListItem errors(List<ApiProductListItemError> errors) {
    this.errors = errors;
    return this;
  }

  /**
   * Follows the same rules as addQuantitiesItem: it appends to the list held at that moment, which
   * must be non-null and modifiable.
   */
  public ApiProductListItem addErrorsItem(ApiProductListItemError errorsItem) {
    this.errors.add(errorsItem);
    return this;
  }

   /**
   * Get errors
   * @return errors
  **/
  @ApiModelProperty(required = true, value = "")
  public List<ApiProductListItemError> getErrors() {
    // An empty list and null are different states. After errors(null) this returns null while a
    // fresh instance returns an empty list, and equals reports the two as unequal.
    return errors;
  }

  public void setErrors(List<ApiProductListItemError> errors) {
    this.errors = errors;
  }

  /**
   * flags is a single nested object, not a collection, so it starts null. getFlags returns null
   * until this method or setFlags assigns a value.
   */
  public ApiProductListItem flags(ApiProductListItemFlags flags) {
    this.flags = flags;
    return this;
  }

   /**
   * Get flags
   * @return flags
  **/
  @ApiModelProperty(required = true, value = "")
  public ApiProductListItemFlags getFlags() {
    return flags;
  }

  public void setFlags(ApiProductListItemFlags flags) {
    this.flags = flags;
  }

  /**
   * Any Double, including null, NaN or infinity, is stored without a range check.
   */
  public ApiProductListItem attrition(Double attrition) {
    this.attrition = attrition;
    return this;
  }

   /**
   * Get attrition
   * @return attrition
  **/
  @ApiModelProperty(required = true, value = "")
  public Double getAttrition() {
    return attrition;
  }

  public void setAttrition(Double attrition) {
    this.attrition = attrition;
  }

  /**
   * Stored as an Integer; null and negative values are accepted.
   */
  public ApiProductListItem vendorLeadWeeks(Integer vendorLeadWeeks) {
    this.vendorLeadWeeks = vendorLeadWeeks;
    return this;
  }

   /**
   * Get vendorLeadWeeks
   * @return vendorLeadWeeks
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getVendorLeadWeeks() {
    return vendorLeadWeeks;
  }

  public void setVendorLeadWeeks(Integer vendorLeadWeeks) {
    this.vendorLeadWeeks = vendorLeadWeeks;
  }

  public ApiProductListItem partDetailUrl(String partDetailUrl) {
    this.partDetailUrl = partDetailUrl;
    return this;
  }

   /**
   * Get partDetailUrl
   * @return partDetailUrl
  **/
  @ApiModelProperty(required = true, value = "")
  public String getPartDetailUrl() {
    return partDetailUrl;
  }

  public void setPartDetailUrl(String partDetailUrl) {
    this.partDetailUrl = partDetailUrl;
  }

  public ApiProductListItem primaryDatasheetUrl(String primaryDatasheetUrl) {
    this.primaryDatasheetUrl = primaryDatasheetUrl;
    return this;
  }

   /**
   * Get primaryDatasheetUrl
   * @return primaryDatasheetUrl
  **/
  @ApiModelProperty(required = true, value = "")
  public String getPrimaryDatasheetUrl() {
    return primaryDatasheetUrl;
  }

  public void setPrimaryDatasheetUrl(String primaryDatasheetUrl) {
    this.primaryDatasheetUrl = primaryDatasheetUrl;
  }

  public ApiProductListItem imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

   /**
   * Get imageUrl
   * @return imageUrl
  **/
  @ApiModelProperty(required = true, value = "")
  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public ApiProductListItem marketPlaceSupplierLink(String marketPlaceSupplierLink) {
    this.marketPlaceSupplierLink = marketPlaceSupplierLink;
    return this;
  }

   /**
   * Get marketPlaceSupplierLink
   * @return marketPlaceSupplierLink
  **/
  @ApiModelProperty(required = true, value = "")
  public String getMarketPlaceSupplierLink() {
    return marketPlaceSupplierLink;
  }

  public void setMarketPlaceSupplierLink(String marketPlaceSupplierLink) {
    this.marketPlaceSupplierLink = marketPlaceSupplierLink;
  }

  public ApiProductListItem supplierName(String supplierName) {
    this.supplierName = supplierName;
    return this;
  }

   /**
   * Get supplierName
   * @return supplierName
  **/
  @ApiModelProperty(required = true, value = "")
  public String getSupplierName() {
    return supplierName;
  }

  public void setSupplierName(String supplierName) {
    this.supplierName = supplierName;
  }

  /**
   * Stores the given list reference. Giving substitutes and alternateParts the same list object
   * makes them one list, so an addSubstitutesItem call would also show up in getAlternateParts.
   */
  public ApiProductListItem substitutes(List<ApiProductListItemOption> substitutes) {
    this.substitutes = substitutes;
    return this;
  }

  /**
   * Appends to the current substitutes list and keeps duplicates. The order of calls is the order
   * later seen in equals, toString and the JSON array.
   */
  public ApiProductListItem addSubstitutesItem(ApiProductListItemOption substitutesItem) {
    this.substitutes.add(substitutesItem);
    return this;
  }

   /**
   * Get substitutes
   * @return substitutes
  **/
  @ApiModelProperty(required = true, value = "")
  public List<ApiProductListItemOption> getSubstitutes() {
    return substitutes;
  }

  public void setSubstitutes(List<ApiProductListItemOption> substitutes) {
    this.substitutes = substitutes;
  }

  public ApiProductListItem alternateParts(List<ApiProductListItemOption> alternateParts) {
    this.alternateParts = alternateParts;
    return this;
  }

  /**
   * Appends to alternateParts only; substitutes is unaffected unless both fields hold the same
   * list object.
   */
  public ApiProductListItem addAlternatePartsItem(ApiProductListItemOption alternatePartsItem) {
    this.alternateParts.add(alternatePartsItem);
    return this;
  }

   /**
   * Get alternateParts
   * @return alternateParts
  **/
  @ApiModelProperty(required = true, value = "")
  public List<ApiProductListItemOption> getAlternateParts() {
    return alternateParts;
  }

  public void setAlternateParts(List<ApiProductListItemOption> alternateParts) {
    this.alternateParts = alternateParts;
  }

  /**
   * reachStatus, rohsStatusMessage, eccn, htsus and countryOfOrigin are independent free-text
   * fields stored as given. None is parsed here or checked against a set of allowed values.
   */
  public ApiProductListItem reachStatus(String reachStatus) {
    this.reachStatus = reachStatus;
    return this;
  }

   /**
   * Get reachStatus
   * @return reachStatus
  **/
  @ApiModelProperty(required = true, value = "")
  public String getReachStatus() {
    return reachStatus;
  }

  public void setReachStatus(String reachStatus) {
    this.reachStatus = reachStatus;
  }

  public ApiProductListItem rohsStatusMessage(String rohsStatusMessage) {
    this.rohsStatusMessage = rohsStatusMessage;
    return this;
  }

   /**
   * Get rohsStatusMessage
   * @return rohsStatusMessage
  **/
  @ApiModelProperty(required = true, value = "")
  public String getRohsStatusMessage() {
    return rohsStatusMessage;
  }

  public void setRohsStatusMessage(String rohsStatusMessage) {
    this.rohsStatusMessage = rohsStatusMessage;
  }

  public ApiProductListItem eccn(String eccn) {
    this.eccn = eccn;
    return this;
  }

   /**
   * Get eccn
   * @return eccn
  **/
  @ApiModelProperty(required = true, value = "")
  public String getEccn() {
    return eccn;
  }

  public void setEccn(String eccn) {
    this.eccn = eccn;
  }

  public ApiProductListItem htsus(String htsus) {
    this.htsus = htsus;
    return this;
  }

   /**
   * Get htsus
   * @return htsus
  **/
  @ApiModelProperty(required = true, value = "")
  public String getHtsus() {
    return htsus;
  }

  public void setHtsus(String htsus) {
    this.htsus = htsus;
  }

  public ApiProductListItem countryOfOrigin(String countryOfOrigin) {
    this.countryOfOrigin = countryOfOrigin;
    return this;
  }

   /**
   * Get countryOfOrigin
   * @return countryOfOrigin
  **/
  @ApiModelProperty(required = true, value = "")
  public String getCountryOfOrigin() {
    return countryOfOrigin;
  }

  public void setCountryOfOrigin(String countryOfOrigin) {
    this.countryOfOrigin = countryOfOrigin;
  }

  /**
   * Stores the caller's map itself, so passing an unmodifiable map such as Map.of() makes later
   * putEnvironmentalDocsItem calls throw UnsupportedOperationException.
   */
  public ApiProductListItem environmentalDocs(Map<String, String> environmentalDocs) {
    this.environmentalDocs = environmentalDocs;
    return this;
  }

  /**
   * Puts into the current map and returns this. A repeated key overwrites:
   * putEnvironmentalDocsItem("k", "a") followed by putEnvironmentalDocsItem("k", "b") leaves the
   * single entry k=b. With the default HashMap a null key or value is accepted, while after
   * environmentalDocs(null) the call throws NullPointerException.
   */
  public ApiProductListItem putEnvironmentalDocsItem(String key, String environmentalDocsItem) {
    this.environmentalDocs.put(key, environmentalDocsItem);
    return this;
  }

   /**
   * Get environmentalDocs
   * @return environmentalDocs
  **/
  @ApiModelProperty(required = true, value = "")
  public Map<String, String> getEnvironmentalDocs() {
    // Returns the live map, so puts and removes made through it change this item's equals and
    // hashCode results.
    return environmentalDocs;
  }

  public void setEnvironmentalDocs(Map<String, String> environmentalDocs) {
    this.environmentalDocs = environmentalDocs;
  }

  public ApiProductListItem partsAvailableForCref(List<ApiCrefPartOption> partsAvailableForCref) {
    this.partsAvailableForCref = partsAvailableForCref;
    return this;
  }

  /**
   * Appends one option. As with the other add methods, the list must be non-null and modifiable.
   */
  public ApiProductListItem addPartsAvailableForCrefItem(ApiCrefPartOption partsAvailableForCrefItem) {
    this.partsAvailableForCref.add(partsAvailableForCrefItem);
    return this;
  }

   /**
   * Get partsAvailableForCref
   * @return partsAvailableForCref
  **/
  @ApiModelProperty(required = true, value = "")
  public List<ApiCrefPartOption> getPartsAvailableForCref() {
    return partsAvailableForCref;
  }

  public void setPartsAvailableForCref(List<ApiCrefPartOption> partsAvailableForCref) {
    this.partsAvailableForCref = partsAvailableForCref;
  }

  public ApiProductListItem crefsAvailableForPart(List<String> crefsAvailableForPart) {
    this.crefsAvailableForPart = crefsAvailableForPart;
    return this;
  }

  /**
   * Appends a single string; null elements and duplicates are kept as separate entries.
   */
  public ApiProductListItem addCrefsAvailableForPartItem(String crefsAvailableForPartItem) {
    this.crefsAvailableForPart.add(crefsAvailableForPartItem);
    return this;
  }

   /**
   * Get crefsAvailableForPart
   * @return crefsAvailableForPart
  **/
  @ApiModelProperty(required = true, value = "")
  public List<String> getCrefsAvailableForPart() {
    return crefsAvailableForPart;
  }

  public void setCrefsAvailableForPart(List<String> crefsAvailableForPart) {
    this.crefsAvailableForPart = crefsAvailableForPart;
  }


  /**
   * Compares by value over every field rather than by identity, so two items built from the same
   * JSON are equal even though they are different objects.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object is always equal to itself, so the field-by-field walk is
    // skipped.
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals a plain ApiProductListItem, which keeps equals symmetric. A null argument returns
    // false here before the cast is reached.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail, because the class check above required an exact match.
    ApiProductListItem apiProductListItem = (ApiProductListItem) o;
    // Objects.equals treats two nulls as equal and null against non-null as unequal. Lists compare
    // element by element in order, so quantities [a, b] and [b, a] differ, while the map compares
    // entries regardless of order. The && chain stops at the first field that differs.
    return Objects.equals(this.productId, apiProductListItem.productId) &&
        Objects.equals(this.itemId, apiProductListItem.itemId) &&
        Objects.equals(this.customerReference, apiProductListItem.customerReference) &&
        Objects.equals(this.referenceDesignator, apiProductListItem.referenceDesignator) &&
        Objects.equals(this.notes, apiProductListItem.notes) &&
        Objects.equals(this.minimumOrderQuantity, apiProductListItem.minimumOrderQuantity) &&
        Objects.equals(this.maximumOrderQuantity, apiProductListItem.maximumOrderQuantity) &&
        Objects.equals(this.originalProductNumber, apiProductListItem.originalProductNumber) &&
        Objects.equals(this.requestedProductNumber, apiProductListItem.requestedProductNumber) &&
        Objects.equals(this.dkProductNumber, apiProductListItem.dkProductNumber) &&
        Objects.equals(this.mfgProductNumber, apiProductListItem.mfgProductNumber) &&
        Objects.equals(this.requestedManufacturerName, apiProductListItem.requestedManufacturerName) &&
        Objects.equals(this.manufacturer, apiProductListItem.manufacturer) &&
        Objects.equals(this.description, apiProductListItem.description) &&
        Objects.equals(this.partStatus, apiProductListItem.partStatus) &&
        Objects.equals(this.partStatusCode, apiProductListItem.partStatusCode) &&
        Objects.equals(this.availability, apiProductListItem.availability) &&
        Objects.equals(this.tariffStatus, apiProductListItem.tariffStatus) &&
        Objects.equals(this.availableQuantity, apiProductListItem.availableQuantity) &&
        Objects.equals(this.selectedQuantityIndex, apiProductListItem.selectedQuantityIndex) &&
        Objects.equals(this.thumbnailUrl, apiProductListItem.thumbnailUrl) &&
        Objects.equals(this.category, apiProductListItem.category) &&
        Objects.equals(this.quantities, apiProductListItem.quantities) &&
        Objects.equals(this.errors, apiProductListItem.errors) &&
        Objects.equals(this.flags, apiProductListItem.flags) &&
        Objects.equals(this.attrition, apiProductListItem.attrition) &&
        Objects.equals(this.vendorLeadWeeks, apiProductListItem.vendorLeadWeeks) &&
        Objects.equals(this.partDetailUrl, apiProductListItem.partDetailUrl) &&
        Objects.equals(this.primaryDatasheetUrl, apiProductListItem.primaryDatasheetUrl) &&
        Objects.equals(this.imageUrl, apiProductListItem.imageUrl) &&
        Objects.equals(this.marketPlaceSupplierLink, apiProductListItem.marketPlaceSupplierLink) &&
        Objects.equals(this.supplierName, apiProductListItem.supplierName) &&
        Objects.equals(this.substitutes, apiProductListItem.substitutes) &&
        Objects.equals(this.alternateParts, apiProductListItem.alternateParts) &&
        Objects.equals(this.reachStatus, apiProductListItem.reachStatus) &&
        Objects.equals(this.rohsStatusMessage, apiProductListItem.rohsStatusMessage) &&
        Objects.equals(this.eccn, apiProductListItem.eccn) &&
        Objects.equals(this.htsus, apiProductListItem.htsus) &&
        Objects.equals(this.countryOfOrigin, apiProductListItem.countryOfOrigin) &&
        Objects.equals(this.environmentalDocs, apiProductListItem.environmentalDocs) &&
        Objects.equals(this.partsAvailableForCref, apiProductListItem.partsAvailableForCref) &&
        Objects.equals(this.crefsAvailableForPart, apiProductListItem.crefsAvailableForPart);
  }

  /**
   * Stays consistent with equals by hashing the same fields, so any two items that equals reports
   * as equal produce the same hash.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts the values into an array and folds them as 31 * result + hash, starting
    // from 1 and counting null as 0. For a single value whose hash is 5 that gives 31 * 1 + 5 =
    // 36. Each call rehashes every list and map in full, so the cost grows with their contents.
    return Objects.hash(productId, itemId, customerReference, referenceDesignator, notes, minimumOrderQuantity, maximumOrderQuantity, originalProductNumber, requestedProductNumber, dkProductNumber, mfgProductNumber, requestedManufacturerName, manufacturer, description, partStatus, partStatusCode, availability, tariffStatus, availableQuantity, selectedQuantityIndex, thumbnailUrl, category, quantities, errors, flags, attrition, vendorLeadWeeks, partDetailUrl, primaryDatasheetUrl, imageUrl, marketPlaceSupplierLink, supplierName, substitutes, alternateParts, reachStatus, rohsStatusMessage, eccn, htsus, countryOfOrigin, environmentalDocs, partsAvailableForCref, crefsAvailableForPart);
  }


  /**
   * Builds a multi-line dump with one "name: value" line per field inside a "class
   * ApiProductListItem { ... }" wrapper. The output is not JSON, so Gson cannot read it back.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiProductListItem {\n");
    
    // Every value goes through toIndentedString, so a nested value that prints several lines stays
    // indented under its field name and a null field prints as the word null.
    sb.append("    productId: ").append(toIndentedString(productId)).append("\n");
    sb.append("    itemId: ").append(toIndentedString(itemId)).append("\n");
    sb.append("    customerReference: ").append(toIndentedString(customerReference)).append("\n");
    sb.append("    referenceDesignator: ").append(toIndentedString(referenceDesignator)).append("\n");
    sb.append("    notes: ").append(toIndentedString(notes)).append("\n");
    sb.append("    minimumOrderQuantity: ").append(toIndentedString(minimumOrderQuantity)).append("\n");
    sb.append("    maximumOrderQuantity: ").append(toIndentedString(maximumOrderQuantity)).append("\n");
    sb.append("    originalProductNumber: ").append(toIndentedString(originalProductNumber)).append("\n");
    sb.append("    requestedProductNumber: ").append(toIndentedString(requestedProductNumber)).append("\n");
    sb.append("    dkProductNumber: ").append(toIndentedString(dkProductNumber)).append("\n");
    sb.append("    mfgProductNumber: ").append(toIndentedString(mfgProductNumber)).append("\n");
    sb.append("    requestedManufacturerName: ").append(toIndentedString(requestedManufacturerName)).append("\n");
    sb.append("    manufacturer: ").append(toIndentedString(manufacturer)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    partStatus: ").append(toIndentedString(partStatus)).append("\n");
    sb.append("    partStatusCode: ").append(toIndentedString(partStatusCode)).append("\n");
    sb.append("    availability: ").append(toIndentedString(availability)).append("\n");
    sb.append("    tariffStatus: ").append(toIndentedString(tariffStatus)).append("\n");
    sb.append("    availableQuantity: ").append(toIndentedString(availableQuantity)).append("\n");
    sb.append("    selectedQuantityIndex: ").append(toIndentedString(selectedQuantityIndex)).append("\n");
    sb.append("    thumbnailUrl: ").append(toIndentedString(thumbnailUrl)).append("\n");
    sb.append("    category: ").append(toIndentedString(category)).append("\n");
    // A List prints as [e1, e2] using each element's own toString. If those texts span several
    // lines, every line break inside the list text gains four spaces of indent.
    sb.append("    quantities: ").append(toIndentedString(quantities)).append("\n");
    sb.append("    errors: ").append(toIndentedString(errors)).append("\n");
    sb.append("    flags: ").append(toIndentedString(flags)).append("\n");
    sb.append("    attrition: ").append(toIndentedString(attrition)).append("\n");
    sb.append("    vendorLeadWeeks: ").append(toIndentedString(vendorLeadWeeks)).append("\n");
    sb.append("    partDetailUrl: ").append(toIndentedString(partDetailUrl)).append("\n");
    sb.append("    primaryDatasheetUrl: ").append(toIndentedString(primaryDatasheetUrl)).append("\n");
    sb.append("    imageUrl: ").append(toIndentedString(imageUrl)).append("\n");
    sb.append("    marketPlaceSupplierLink: ").append(toIndentedString(marketPlaceSupplierLink)).append("\n");
    sb.append("    supplierName: ").append(toIndentedString(supplierName)).append("\n");
    sb.append("    substitutes: ").append(toIndentedString(substitutes)).append("\n");
    sb.append("    alternateParts: ").append(toIndentedString(alternateParts)).append("\n");
    sb.append("    reachStatus: ").append(toIndentedString(reachStatus)).append("\n");
    sb.append("    rohsStatusMessage: ").append(toIndentedString(rohsStatusMessage)).append("\n");
    sb.append("    eccn: ").append(toIndentedString(eccn)).append("\n");
    sb.append("    htsus: ").append(toIndentedString(htsus)).append("\n");
    sb.append("    countryOfOrigin: ").append(toIndentedString(countryOfOrigin)).append("\n");
    // With the default HashMap the map prints as {key=value, ...} in HashMap order, which can
    // change as entries are added.
    sb.append("    environmentalDocs: ").append(toIndentedString(environmentalDocs)).append("\n");
    sb.append("    partsAvailableForCref: ").append(toIndentedString(partsAvailableForCref)).append("\n");
    sb.append("    crefsAvailableForPart: ").append(toIndentedString(crefsAvailableForPart)).append("\n");
    // No newline follows the closing brace. When an enclosing object indents this text, the result
    // therefore ends at the brace instead of with an extra indented line.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // The null check comes first because calling toString on null would throw. The literal "null"
    // matches what StringBuilder.append prints for a null reference.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces. For example, "class X {\n    y: 1\n}"
    // becomes "class X {\n        y: 1\n    }", so a nested object's lines sit one level deeper
    // than the outer field names. Only "\n" is matched, so a "\r\n" ending also gets the indent
    // but a lone "\r" does not.
    return o.toString().replace("\n", "\n    ");
  }

}
