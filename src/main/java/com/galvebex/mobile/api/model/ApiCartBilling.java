/*
 * Holds a cart's billing data as exchanged in JSON: an ApiAddress, an account number, an
 * ApiPaymentMethodType, a purchase order string, a numeric web id, creation and modification dates
 * kept as strings, and two Boolean flags about whether an address and a purchase order are
 * required. Gson binds each field to the key in its SERIALIZED_NAME_ constant. Each field has a
 * fluent setter returning this, a plain setter and a getter, with no check between the flags and
 * the values they describe: a required address may still be null. equals, hashCode and toString
 * cover the same nine fields.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * ApiCartBilling
 */
public class ApiCartBilling {
  public static final String SERIALIZED_NAME_ADDRESS = "address";
  @SerializedName(SERIALIZED_NAME_ADDRESS)
  private ApiAddress address;

  public static final String SERIALIZED_NAME_ACCOUNT_NUMBER = "accountNumber";
  /**
   * Boxed Integer, so a missing account number stays null; unboxing it into an int without a check
   * throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_ACCOUNT_NUMBER)
  private Integer accountNumber;

  public static final String SERIALIZED_NAME_PAYMENT_METHOD = "paymentMethod";
  /**
   * The explicit null is the default an object field gets anyway; the payment method stays null
   * until set or read from JSON.
   */
  @SerializedName(SERIALIZED_NAME_PAYMENT_METHOD)
  private ApiPaymentMethodType paymentMethod = null;

  public static final String SERIALIZED_NAME_PURCHASE_ORDER = "purchaseOrder";
  @SerializedName(SERIALIZED_NAME_PURCHASE_ORDER)
  private String purchaseOrder;

  public static final String SERIALIZED_NAME_WEB_ID = "webId";
  /**
   * Unlike ApiCart, where webId is a String, this webId is a BigDecimal, so the JSON value must
   * parse as a number here and copying one into the other needs a conversion.
   */
  @SerializedName(SERIALIZED_NAME_WEB_ID)
  private BigDecimal webId;

  public static final String SERIALIZED_NAME_DATE_MODIFIED = "dateModified";
  /**
   * Dates are plain Strings, not parsed; ordering them needs parsing first, and equals compares
   * the text, so two spellings of one moment are unequal.
   */
  @SerializedName(SERIALIZED_NAME_DATE_MODIFIED)
  private String dateModified;

  public static final String SERIALIZED_NAME_DATE_CREATED = "dateCreated";
  @SerializedName(SERIALIZED_NAME_DATE_CREATED)
  private String dateCreated;

  public static final String SERIALIZED_NAME_IS_BILLING_ADDRESS_REQUIRED = "isBillingAddressRequired";
  /**
   * Boxed Boolean has three states: true, false, and null when the key is absent. Writing if
   * (billing.getIsBillingAddressRequired()) unboxes and throws NullPointerException on null, while
   * Boolean.TRUE.equals(...) treats null as false.
   */
  @SerializedName(SERIALIZED_NAME_IS_BILLING_ADDRESS_REQUIRED)
  private Boolean isBillingAddressRequired;

  public static final String SERIALIZED_NAME_IS_PURCHASE_ORDER_REQUIRED = "isPurchaseOrderRequired";
  @SerializedName(SERIALIZED_NAME_IS_PURCHASE_ORDER_REQUIRED)
  private Boolean isPurchaseOrderRequired;

  /**
   * Stores the ApiAddress reference, not a copy, so later edits to that address show through this
   * object.
   */
  public ApiCartBilling address(ApiAddress address) {
    this.address = address;
    return this;
  }

  /**
   * Get address
   * @return address
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public ApiAddress getAddress() {
    return address;
  }

  public void setAddress(ApiAddress address) {
    this.address = address;
  }

  public ApiCartBilling accountNumber(Integer accountNumber) {
    this.accountNumber = accountNumber;
    return this;
  }

  /**
   * Get accountNumber
   * @return accountNumber
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public Integer getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(Integer accountNumber) {
    this.accountNumber = accountNumber;
  }

  public ApiCartBilling paymentMethod(ApiPaymentMethodType paymentMethod) {
    this.paymentMethod = paymentMethod;
    return this;
  }

  /**
   * Get paymentMethod
   * @return paymentMethod
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public ApiPaymentMethodType getPaymentMethod() {
    return paymentMethod;
  }

  public void setPaymentMethod(ApiPaymentMethodType paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  public ApiCartBilling purchaseOrder(String purchaseOrder) {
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

  public ApiCartBilling webId(BigDecimal webId) {
    this.webId = webId;
    return this;
  }

  /**
   * Get webId
   * @return webId
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public BigDecimal getWebId() {
    return webId;
  }

  public void setWebId(BigDecimal webId) {
    this.webId = webId;
  }

  public ApiCartBilling dateModified(String dateModified) {
    this.dateModified = dateModified;
    return this;
  }

  /**
   * Get dateModified
   * @return dateModified
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getDateModified() {
    return dateModified;
  }

  public void setDateModified(String dateModified) {
    this.dateModified = dateModified;
  }

  public ApiCartBilling dateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
    return this;
  }

  /**
   * Get dateCreated
   * @return dateCreated
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
  }

  public ApiCartBilling isBillingAddressRequired(Boolean isBillingAddressRequired) {
    this.isBillingAddressRequired = isBillingAddressRequired;
    return this;
  }

  /**
   * Get isBillingAddressRequired
   * @return isBillingAddressRequired
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public Boolean getIsBillingAddressRequired() {
    return isBillingAddressRequired;
  }

  public void setIsBillingAddressRequired(Boolean isBillingAddressRequired) {
    this.isBillingAddressRequired = isBillingAddressRequired;
  }

  public ApiCartBilling isPurchaseOrderRequired(Boolean isPurchaseOrderRequired) {
    this.isPurchaseOrderRequired = isPurchaseOrderRequired;
    return this;
  }

  /**
   * Get isPurchaseOrderRequired
   * @return isPurchaseOrderRequired
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public Boolean getIsPurchaseOrderRequired() {
    return isPurchaseOrderRequired;
  }

  public void setIsPurchaseOrderRequired(Boolean isPurchaseOrderRequired) {
    this.isPurchaseOrderRequired = isPurchaseOrderRequired;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiCartBilling apiCartBilling = (ApiCartBilling) o;
    // address and paymentMethod compare through their own equals methods; webId compares by
    // BigDecimal.equals, so 5 and 5.0 are unequal.
    return Objects.equals(this.address, apiCartBilling.address) &&
        Objects.equals(this.accountNumber, apiCartBilling.accountNumber) &&
        Objects.equals(this.paymentMethod, apiCartBilling.paymentMethod) &&
        Objects.equals(this.purchaseOrder, apiCartBilling.purchaseOrder) &&
        Objects.equals(this.webId, apiCartBilling.webId) &&
        Objects.equals(this.dateModified, apiCartBilling.dateModified) &&
        Objects.equals(this.dateCreated, apiCartBilling.dateCreated) &&
        Objects.equals(this.isBillingAddressRequired, apiCartBilling.isBillingAddressRequired) &&
        Objects.equals(this.isPurchaseOrderRequired, apiCartBilling.isPurchaseOrderRequired);
  }

  @Override
  public int hashCode() {
    // Same nine fields as equals, so equal objects hash alike; mutating a field while the object
    // sits in a hash-based collection makes it unfindable there.
    return Objects.hash(address, accountNumber, paymentMethod, purchaseOrder, webId, dateModified, dateCreated, isBillingAddressRequired, isPurchaseOrderRequired);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiCartBilling {\n");
    // The address prints through its own toString, and toIndentedString indents its inner lines to
    // nest under this block.
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    accountNumber: ").append(toIndentedString(accountNumber)).append("\n");
    sb.append("    paymentMethod: ").append(toIndentedString(paymentMethod)).append("\n");
    sb.append("    purchaseOrder: ").append(toIndentedString(purchaseOrder)).append("\n");
    sb.append("    webId: ").append(toIndentedString(webId)).append("\n");
    sb.append("    dateModified: ").append(toIndentedString(dateModified)).append("\n");
    sb.append("    dateCreated: ").append(toIndentedString(dateCreated)).append("\n");
    sb.append("    isBillingAddressRequired: ").append(toIndentedString(isBillingAddressRequired)).append("\n");
    sb.append("    isPurchaseOrderRequired: ").append(toIndentedString(isPurchaseOrderRequired)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields, common here since every field starts null, print as the word null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
