/*
 * Holds one part-trace record as a mutable object that Gson maps to and from JSON, pairing each
 * private field with the JSON key in the public constant declared just above it. Each of the
 * sixteen fields has three accessors: a fluent method that assigns and returns the same instance,
 * a getter, and a void setter. None of them check or convert the value, so any field may be null
 * at any time. equals, hashCode and toString each walk the same sixteen fields, so a field added
 * to the class must be added to all three to keep them consistent.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Details about the parts.
 */
public class ApiPartTraceDetails {
  /**
   * Gson reads and writes catalogDescription under this key. The constant is public, so other code
   * can name the JSON key without repeating the literal. Changing its value changes the JSON field
   * name on both input and output.
   */
  public static final String SERIALIZED_NAME_CATALOG_DESCRIPTION = "catalogDescription";
  @SerializedName(SERIALIZED_NAME_CATALOG_DESCRIPTION)
  private String catalogDescription;

  public static final String SERIALIZED_NAME_PURCHASE_ORDER = "purchaseOrder";
  @SerializedName(SERIALIZED_NAME_PURCHASE_ORDER)
  private String purchaseOrder;

  public static final String SERIALIZED_NAME_CUSTOMER_REFERENCE = "customerReference";
  @SerializedName(SERIALIZED_NAME_CUSTOMER_REFERENCE)
  private String customerReference;

  public static final String SERIALIZED_NAME_ORIGIN_COUNTRY = "originCountry";
  /**
   * Holds a nested object rather than text, so Gson maps it from a JSON object under this key. Its
   * own equals and toString take part in this class's equals and toString.
   */
  @SerializedName(SERIALIZED_NAME_ORIGIN_COUNTRY)
  private ApiCountrySummary originCountry;

  public static final String SERIALIZED_NAME_DATE_CODE = "dateCode";
  @SerializedName(SERIALIZED_NAME_DATE_CODE)
  private String dateCode;

  public static final String SERIALIZED_NAME_DETAIL_ID = "detailId";
  /**
   * Identifiers and amounts here are BigDecimal, not int or long, so whatever number arrives in
   * the JSON is held without rounding or overflow, however large it is.
   */
  @SerializedName(SERIALIZED_NAME_DETAIL_ID)
  private BigDecimal detailId;

  public static final String SERIALIZED_NAME_INVOICE_NUMBER = "invoiceNumber";
  @SerializedName(SERIALIZED_NAME_INVOICE_NUMBER)
  private BigDecimal invoiceNumber;

  public static final String SERIALIZED_NAME_LOT_CODE = "lotCode";
  @SerializedName(SERIALIZED_NAME_LOT_CODE)
  private String lotCode;

  public static final String SERIALIZED_NAME_MFG_PRODUCT_NUMBER = "mfgProductNumber";
  @SerializedName(SERIALIZED_NAME_MFG_PRODUCT_NUMBER)
  private String mfgProductNumber;

  public static final String SERIALIZED_NAME_PRODUCT_ID = "productId";
  @SerializedName(SERIALIZED_NAME_PRODUCT_ID)
  private BigDecimal productId;

  public static final String SERIALIZED_NAME_DK_PRODUCT_NUMBER = "dkProductNumber";
  @SerializedName(SERIALIZED_NAME_DK_PRODUCT_NUMBER)
  private String dkProductNumber;

  public static final String SERIALIZED_NAME_QUANTITY = "quantity";
  @SerializedName(SERIALIZED_NAME_QUANTITY)
  private BigDecimal quantity;

  public static final String SERIALIZED_NAME_SALESORDER_NUMBER = "salesorderNumber";
  @SerializedName(SERIALIZED_NAME_SALESORDER_NUMBER)
  private BigDecimal salesorderNumber;

  public static final String SERIALIZED_NAME_TOKEN = "token";
  @SerializedName(SERIALIZED_NAME_TOKEN)
  private String token;

  /**
   * The pick date is kept as the raw text from the JSON. Nothing in this class parses it or checks
   * its format, so any string, or null, is stored as given.
   */
  public static final String SERIALIZED_NAME_PICK_DATE_U_T_C = "pickDateUTC";
  @SerializedName(SERIALIZED_NAME_PICK_DATE_U_T_C)
  private String pickDateUTC;

  public static final String SERIALIZED_NAME_IS_SALESORDER_ACCESSIBLE = "isSalesorderAccessible";
  /**
   * A boxed Boolean has three states: true, false, and null when the key is absent or was never
   * set. Code that unboxes it to a boolean must handle null first.
   */
  @SerializedName(SERIALIZED_NAME_IS_SALESORDER_ACCESSIBLE)
  private Boolean isSalesorderAccessible;

  /**
   * Fluent form of setCatalogDescription: it assigns the field and returns this same instance. For
   * example, new ApiPartTraceDetails().catalogDescription(d).lotCode(l) builds and fills an object
   * in one expression.
   */
  public ApiPartTraceDetails catalogDescription(String catalogDescription) {
    
    this.catalogDescription = catalogDescription;
    return this;
  }

   /**
   * Catalog description of the Digi-Key part number.
   * @return catalogDescription
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getCatalogDescription() {
    // Returns the stored value as is. It is null when the JSON had no catalogDescription key or
    // when nothing has set it.
    return catalogDescription;
  }

  /**
   * Plain setter for bean-style callers. It stores the value unchecked, so passing null clears the
   * field.
   */
  public void setCatalogDescription(String catalogDescription) {
    this.catalogDescription = catalogDescription;
  }


  public ApiPartTraceDetails purchaseOrder(String purchaseOrder) {
    
    this.purchaseOrder = purchaseOrder;
    return this;
  }

   /**
   * Purchase Order of the Digi-Key part number.
   * @return purchaseOrder
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getPurchaseOrder() {
    return purchaseOrder;
  }

  public void setPurchaseOrder(String purchaseOrder) {
    this.purchaseOrder = purchaseOrder;
  }


  public ApiPartTraceDetails customerReference(String customerReference) {
    
    this.customerReference = customerReference;
    return this;
  }

   /**
   * Customer Reference of the Digi-Key part number.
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


  public ApiPartTraceDetails originCountry(ApiCountrySummary originCountry) {
    
    // Stores the reference itself, so later changes made to the passed ApiCountrySummary are seen
    // through this object as well.
    this.originCountry = originCountry;
    return this;
  }

   /**
   * Get originCountry
   * @return originCountry
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public ApiCountrySummary getOriginCountry() {
    return originCountry;
  }

  public void setOriginCountry(ApiCountrySummary originCountry) {
    this.originCountry = originCountry;
  }


  /**
   * Takes the date code as text with no format check. An empty string is stored as an empty
   * string, not converted to null.
   */
  public ApiPartTraceDetails dateCode(String dateCode) {
    
    this.dateCode = dateCode;
    return this;
  }

   /**
   * Date code of the Digi-Key part number.
   * @return dateCode
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getDateCode() {
    return dateCode;
  }

  public void setDateCode(String dateCode) {
    this.dateCode = dateCode;
  }


  public ApiPartTraceDetails detailId(BigDecimal detailId) {
    
    this.detailId = detailId;
    return this;
  }

   /**
   * Detail identifier of the Digi-Key part number.
   * @return detailId
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public BigDecimal getDetailId() {
    return detailId;
  }

  public void setDetailId(BigDecimal detailId) {
    this.detailId = detailId;
  }


  public ApiPartTraceDetails invoiceNumber(BigDecimal invoiceNumber) {
    
    this.invoiceNumber = invoiceNumber;
    return this;
  }

   /**
   * Invoice number of the Digi-Key part number.
   * @return invoiceNumber
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public BigDecimal getInvoiceNumber() {
    return invoiceNumber;
  }

  public void setInvoiceNumber(BigDecimal invoiceNumber) {
    this.invoiceNumber = invoiceNumber;
  }


  public ApiPartTraceDetails lotCode(String lotCode) {
    
    this.lotCode = lotCode;
    return this;
  }

   /**
   * Lot code of the Digi-Key part number.
   * @return lotCode
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getLotCode() {
    return lotCode;
  }

  public void setLotCode(String lotCode) {
    this.lotCode = lotCode;
  }


  public ApiPartTraceDetails mfgProductNumber(String mfgProductNumber) {
    
    this.mfgProductNumber = mfgProductNumber;
    return this;
  }

   /**
   * Manufacturer part number of the Digi-Key part number.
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


  public ApiPartTraceDetails productId(BigDecimal productId) {
    
    this.productId = productId;
    return this;
  }

   /**
   * Identifier of the product.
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


  public ApiPartTraceDetails dkProductNumber(String dkProductNumber) {
    
    this.dkProductNumber = dkProductNumber;
    return this;
  }

   /**
   * Digi-Key product number of the Digi-Key part number.
   * @return dkProductNumber
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getDkProductNumber() {
    return dkProductNumber;
  }

  public void setDkProductNumber(String dkProductNumber) {
    this.dkProductNumber = dkProductNumber;
  }


  /**
   * Accepts any BigDecimal, including zero, negative or fractional quantities. No range check is
   * made here.
   */
  public ApiPartTraceDetails quantity(BigDecimal quantity) {
    
    this.quantity = quantity;
    return this;
  }

   /**
   * Quantity of the Digi-Key part number.
   * @return quantity
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public BigDecimal getQuantity() {
    return quantity;
  }

  public void setQuantity(BigDecimal quantity) {
    this.quantity = quantity;
  }


  public ApiPartTraceDetails salesorderNumber(BigDecimal salesorderNumber) {
    
    this.salesorderNumber = salesorderNumber;
    return this;
  }

   /**
   * Sales order number of the Digi-Key part number.
   * @return salesorderNumber
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public BigDecimal getSalesorderNumber() {
    return salesorderNumber;
  }

  public void setSalesorderNumber(BigDecimal salesorderNumber) {
    this.salesorderNumber = salesorderNumber;
  }


  /**
   * The token is stored unchanged, like every other field, and it is also printed by toString
   * along with the rest.
   */
  public ApiPartTraceDetails token(String token) {
    
    this.token = token;
    return this;
  }

   /**
   * Token of the part trace.
   * @return token
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }


  public ApiPartTraceDetails pickDateUTC(String pickDateUTC) {
    
    this.pickDateUTC = pickDateUTC;
    return this;
  }

   /**
   * Pick date of the Digi-Key part number.
   * @return pickDateUTC
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getPickDateUTC() {
    return pickDateUTC;
  }

  public void setPickDateUTC(String pickDateUTC) {
    this.pickDateUTC = pickDateUTC;
  }


  public ApiPartTraceDetails isSalesorderAccessible(Boolean isSalesorderAccessible) {
    
    this.isSalesorderAccessible = isSalesorderAccessible;
    return this;
  }

   /**
   * Whether the sales order is accessible (True/False).
   * @return isSalesorderAccessible
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public Boolean getIsSalesorderAccessible() {
    return isSalesorderAccessible;
  }

  public void setIsSalesorderAccessible(Boolean isSalesorderAccessible) {
    this.isSalesorderAccessible = isSalesorderAccessible;
  }


  /**
   * Two instances are equal only when they have the same runtime class and all sixteen fields
   * match by Objects.equals, which treats two nulls as equal. Using getClass instead of instanceof
   * means a subclass instance is never equal to a plain one, which keeps equals symmetric.
   */
  @Override
  public boolean equals(Object o) {
    // A quick exit for self-comparison that skips the sixteen field checks.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiPartTraceDetails apiPartTraceDetails = (ApiPartTraceDetails) o;
    // BigDecimal fields compare by both value and scale. A detailId of 5 and one of 5.0 make the
    // two objects unequal, because BigDecimal equals treats 5 and 5.0 as different values. The &&
    // chain stops at the first field that differs.
    return Objects.equals(this.catalogDescription, apiPartTraceDetails.catalogDescription) &&
        Objects.equals(this.purchaseOrder, apiPartTraceDetails.purchaseOrder) &&
        Objects.equals(this.customerReference, apiPartTraceDetails.customerReference) &&
        Objects.equals(this.originCountry, apiPartTraceDetails.originCountry) &&
        Objects.equals(this.dateCode, apiPartTraceDetails.dateCode) &&
        Objects.equals(this.detailId, apiPartTraceDetails.detailId) &&
        Objects.equals(this.invoiceNumber, apiPartTraceDetails.invoiceNumber) &&
        Objects.equals(this.lotCode, apiPartTraceDetails.lotCode) &&
        Objects.equals(this.mfgProductNumber, apiPartTraceDetails.mfgProductNumber) &&
        Objects.equals(this.productId, apiPartTraceDetails.productId) &&
        Objects.equals(this.dkProductNumber, apiPartTraceDetails.dkProductNumber) &&
        Objects.equals(this.quantity, apiPartTraceDetails.quantity) &&
        Objects.equals(this.salesorderNumber, apiPartTraceDetails.salesorderNumber) &&
        Objects.equals(this.token, apiPartTraceDetails.token) &&
        Objects.equals(this.pickDateUTC, apiPartTraceDetails.pickDateUTC) &&
        Objects.equals(this.isSalesorderAccessible, apiPartTraceDetails.isSalesorderAccessible);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal objects get equal hashes.
   * Objects.hash accepts null entries. Changing a field after the object is placed in a HashSet,
   * or used as a HashMap key, changes its hash, and lookups no longer find it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(catalogDescription, purchaseOrder, customerReference, originCountry, dateCode, detailId, invoiceNumber, lotCode, mfgProductNumber, productId, dkProductNumber, quantity, salesorderNumber, token, pickDateUTC, isSalesorderAccessible);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one line per field, in declaration order, each prefixed by
    // four spaces and the field name. Each value passes through toIndentedString so nested objects
    // line up.
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiPartTraceDetails {\n");
    // Each line ends with a newline, and the closing brace follows the last field line. The result
    // therefore always has eighteen lines before any nested value adds more.
    sb.append("    catalogDescription: ").append(toIndentedString(catalogDescription)).append("\n");
    sb.append("    purchaseOrder: ").append(toIndentedString(purchaseOrder)).append("\n");
    sb.append("    customerReference: ").append(toIndentedString(customerReference)).append("\n");
    sb.append("    originCountry: ").append(toIndentedString(originCountry)).append("\n");
    sb.append("    dateCode: ").append(toIndentedString(dateCode)).append("\n");
    sb.append("    detailId: ").append(toIndentedString(detailId)).append("\n");
    sb.append("    invoiceNumber: ").append(toIndentedString(invoiceNumber)).append("\n");
    sb.append("    lotCode: ").append(toIndentedString(lotCode)).append("\n");
    sb.append("    mfgProductNumber: ").append(toIndentedString(mfgProductNumber)).append("\n");
    sb.append("    productId: ").append(toIndentedString(productId)).append("\n");
    sb.append("    dkProductNumber: ").append(toIndentedString(dkProductNumber)).append("\n");
    sb.append("    quantity: ").append(toIndentedString(quantity)).append("\n");
    sb.append("    salesorderNumber: ").append(toIndentedString(salesorderNumber)).append("\n");
    sb.append("    token: ").append(toIndentedString(token)).append("\n");
    sb.append("    pickDateUTC: ").append(toIndentedString(pickDateUTC)).append("\n");
    sb.append("    isSalesorderAccessible: ").append(toIndentedString(isSalesorderAccessible)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null rather than throwing when toString is called on it.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so a nested multi-line value stays one level in. For
    // example, the text x, newline, y becomes x, newline, four spaces, y, while the first line
    // takes its indent from the caller's prefix.
    return o.toString().replace("\n", "\n    ");
  }

}
