/*
 * Holds one invoice summary record as a mutable bean that Gson maps to and from JSON. The public
 * constant above each field gives that field's JSON key. Values are set either through void
 * setters or through chained methods that return this, for example new
 * ApiInvoiceSummary().invoiceNumber(n).status(s). Every field may be null. equals, hashCode and
 * toString all cover the same seven fields, so a new field must be added to all three.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * ApiInvoiceSummary
 */

public class ApiInvoiceSummary {
  /**
   * Gson reads and writes the annotated field directly, so this constant is the exact JSON key.
   * Renaming the Java field leaves the wire format unchanged, but changing this string does not.
   */
  public static final String SERIALIZED_NAME_SALESORDER_NUMBER = "salesorderNumber";
  @SerializedName(SERIALIZED_NAME_SALESORDER_NUMBER)
  private BigDecimal salesorderNumber;

  public static final String SERIALIZED_NAME_INVOICE_NUMBER = "invoiceNumber";
  @SerializedName(SERIALIZED_NAME_INVOICE_NUMBER)
  private BigDecimal invoiceNumber;

  public static final String SERIALIZED_NAME_STATUS = "status";
  /**
   * Starts null like the other fields, so JSON with no status key leaves it null rather than
   * holding any default status.
   */
  @SerializedName(SERIALIZED_NAME_STATUS)
  private ApiInvoiceStatus status = null;

  public static final String SERIALIZED_NAME_RELEASE_STATUS = "releaseStatus";
  @SerializedName(SERIALIZED_NAME_RELEASE_STATUS)
  private ApiInvoiceReleaseStatus releaseStatus = null;

  public static final String SERIALIZED_NAME_DATE_SHIPPED = "dateShipped";
  /**
   * Kept as the raw string from JSON; no date parsing or format check happens here.
   */
  @SerializedName(SERIALIZED_NAME_DATE_SHIPPED)
  private String dateShipped;

  public static final String SERIALIZED_NAME_PURCHASE_ORDER = "purchaseOrder";
  @SerializedName(SERIALIZED_NAME_PURCHASE_ORDER)
  private String purchaseOrder;

  public static final String SERIALIZED_NAME_MSC_NUMBER = "mscNumber";
  @SerializedName(SERIALIZED_NAME_MSC_NUMBER)
  private BigDecimal mscNumber;

  /**
   * Fluent setter that assigns the value and returns this instance, so several fields can be set
   * in one expression. Apart from the return value it behaves the same as setSalesorderNumber.
   */
  public ApiInvoiceSummary salesorderNumber(BigDecimal salesorderNumber) {
    this.salesorderNumber = salesorderNumber;
    return this;
  }

   /**
   * Get salesorderNumber
   * @return salesorderNumber
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public BigDecimal getSalesorderNumber() {
    return salesorderNumber;
  }

  public void setSalesorderNumber(BigDecimal salesorderNumber) {
    this.salesorderNumber = salesorderNumber;
  }

  public ApiInvoiceSummary invoiceNumber(BigDecimal invoiceNumber) {
    this.invoiceNumber = invoiceNumber;
    return this;
  }

   /**
   * Get invoiceNumber
   * @return invoiceNumber
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public BigDecimal getInvoiceNumber() {
    return invoiceNumber;
  }

  public void setInvoiceNumber(BigDecimal invoiceNumber) {
    this.invoiceNumber = invoiceNumber;
  }

  public ApiInvoiceSummary status(ApiInvoiceStatus status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public ApiInvoiceStatus getStatus() {
    return status;
  }

  public void setStatus(ApiInvoiceStatus status) {
    this.status = status;
  }

  public ApiInvoiceSummary releaseStatus(ApiInvoiceReleaseStatus releaseStatus) {
    this.releaseStatus = releaseStatus;
    return this;
  }

   /**
   * Get releaseStatus
   * @return releaseStatus
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public ApiInvoiceReleaseStatus getReleaseStatus() {
    return releaseStatus;
  }

  public void setReleaseStatus(ApiInvoiceReleaseStatus releaseStatus) {
    this.releaseStatus = releaseStatus;
  }

  public ApiInvoiceSummary dateShipped(String dateShipped) {
    this.dateShipped = dateShipped;
    return this;
  }

   /**
   * Get dateShipped
   * @return dateShipped
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getDateShipped() {
    return dateShipped;
  }

  public void setDateShipped(String dateShipped) {
    this.dateShipped = dateShipped;
  }

  public ApiInvoiceSummary purchaseOrder(String purchaseOrder) {
    this.purchaseOrder = purchaseOrder;
    return this;
  }

   /**
   * Get purchaseOrder
   * @return purchaseOrder
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getPurchaseOrder() {
    return purchaseOrder;
  }

  public void setPurchaseOrder(String purchaseOrder) {
    this.purchaseOrder = purchaseOrder;
  }

  public ApiInvoiceSummary mscNumber(BigDecimal mscNumber) {
    this.mscNumber = mscNumber;
    return this;
  }

   /**
   * Get mscNumber
   * @return mscNumber
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public BigDecimal getMscNumber() {
    return mscNumber;
  }

  public void setMscNumber(BigDecimal mscNumber) {
    this.mscNumber = mscNumber;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means an instance of a subclass never equals
    // an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiInvoiceSummary apiInvoiceSummary = (ApiInvoiceSummary) o;
    // Compares field by field with Objects.equals, so two nulls match. BigDecimal equality
    // includes scale, so invoice numbers 5 and 5.0 make two summaries unequal.
    return Objects.equals(this.salesorderNumber, apiInvoiceSummary.salesorderNumber) &&
        Objects.equals(this.invoiceNumber, apiInvoiceSummary.invoiceNumber) &&
        Objects.equals(this.status, apiInvoiceSummary.status) &&
        Objects.equals(this.releaseStatus, apiInvoiceSummary.releaseStatus) &&
        Objects.equals(this.dateShipped, apiInvoiceSummary.dateShipped) &&
        Objects.equals(this.purchaseOrder, apiInvoiceSummary.purchaseOrder) &&
        Objects.equals(this.mscNumber, apiInvoiceSummary.mscNumber);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, in the same order, so equal summaries get equal
    // hash codes; the two methods must change together.
    return Objects.hash(salesorderNumber, invoiceNumber, status, releaseStatus, dateShipped, purchaseOrder, mscNumber);
  }


  @Override
  public String toString() {
    // Builds a multi-line debug form: the line 'class ApiInvoiceSummary {', then one indented
    // 'name: value' line per field, then a closing brace. Null fields print as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiInvoiceSummary {\n");
    
    sb.append("    salesorderNumber: ").append(toIndentedString(salesorderNumber)).append("\n");
    sb.append("    invoiceNumber: ").append(toIndentedString(invoiceNumber)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    releaseStatus: ").append(toIndentedString(releaseStatus)).append("\n");
    sb.append("    dateShipped: ").append(toIndentedString(dateShipped)).append("\n");
    sb.append("    purchaseOrder: ").append(toIndentedString(purchaseOrder)).append("\n");
    sb.append("    mscNumber: ").append(toIndentedString(mscNumber)).append("\n");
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
    // A value whose toString is 'a\nb' becomes 'a\n    b', which lines its continuation lines up
    // under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
