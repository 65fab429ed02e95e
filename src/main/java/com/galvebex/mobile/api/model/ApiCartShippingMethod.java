/*
 * Holds one shipping option for a cart as a Gson-mapped data object, each field bound to the JSON
 * key in its SERIALIZED_NAME_ constant, along with a list of ApiCartShippingRate entries under
 * rates. Each property has a chaining method that assigns and returns this, a getter and a void
 * setter, and none of them validates or copies its argument. The rates list can be replaced whole,
 * or grown one entry at a time through addRatesItem, which creates the list on first use. equals
 * and hashCode cover all thirteen fields, and toString prints them with nested values indented.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * ApiCartShippingMethod
 */
public class ApiCartShippingMethod {
  public static final String SERIALIZED_NAME_KEY = "key";
  @SerializedName(SERIALIZED_NAME_KEY)
  private String key;

  public static final String SERIALIZED_NAME_VALUE = "value";
  @SerializedName(SERIALIZED_NAME_VALUE)
  private Integer value;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public static final String SERIALIZED_NAME_INCOTERMS = "incoterms";
  @SerializedName(SERIALIZED_NAME_INCOTERMS)
  private String incoterms;

  public static final String SERIALIZED_NAME_INCOTERMS_TEXT = "incotermsText";
  @SerializedName(SERIALIZED_NAME_INCOTERMS_TEXT)
  private String incotermsText;

  /**
   * This flag, taxDueAtDelivery, isFlatRate and preferred all use Boolean, so each can be null as
   * well as true or false. Code that unboxes a getter result to boolean must handle null or it
   * throws NullPointerException.
   */
  public static final String SERIALIZED_NAME_VAT_DUE_AT_DELIVERY = "vatDueAtDelivery";
  @SerializedName(SERIALIZED_NAME_VAT_DUE_AT_DELIVERY)
  private Boolean vatDueAtDelivery;

  public static final String SERIALIZED_NAME_TAX_DUE_AT_DELIVERY = "taxDueAtDelivery";
  @SerializedName(SERIALIZED_NAME_TAX_DUE_AT_DELIVERY)
  private Boolean taxDueAtDelivery;

  public static final String SERIALIZED_NAME_IS_FLAT_RATE = "isFlatRate";
  @SerializedName(SERIALIZED_NAME_IS_FLAT_RATE)
  private Boolean isFlatRate;

  /**
   * Starts at 0.0 rather than null, unlike the other fields, so a fresh instance and one given
   * setRate(null) differ under equals. Double equality also compares bits, so 0.0 and -0.0 count
   * as different.
   */
  public static final String SERIALIZED_NAME_SET_RATE = "setRate";
  @SerializedName(SERIALIZED_NAME_SET_RATE)
  private Double setRate = 0.0D;

  public static final String SERIALIZED_NAME_CARRIER = "carrier";
  @SerializedName(SERIALIZED_NAME_CARRIER)
  private String carrier;

  public static final String SERIALIZED_NAME_CARRIER_NAME = "carrierName";
  @SerializedName(SERIALIZED_NAME_CARRIER_NAME)
  private String carrierName;

  /**
   * Starts null rather than empty, so getRates returns null until rates or addRatesItem assigns a
   * list. Callers that loop over it must check for null first.
   */
  public static final String SERIALIZED_NAME_RATES = "rates";
  @SerializedName(SERIALIZED_NAME_RATES)
  private List<ApiCartShippingRate> rates = null;

  public static final String SERIALIZED_NAME_PREFERRED = "preferred";
  @SerializedName(SERIALIZED_NAME_PREFERRED)
  private Boolean preferred;

  public ApiCartShippingMethod key(String key) {
    this.key = key;
    return this;
  }

   /**
   * Get key
   * @return key
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public ApiCartShippingMethod value(Integer value) {
    this.value = value;
    return this;
  }

   /**
   * Get value
   * @return value
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public Integer getValue() {
    return value;
  }

  public void setValue(Integer value) {
    this.value = value;
  }

  public ApiCartShippingMethod name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ApiCartShippingMethod incoterms(String incoterms) {
    this.incoterms = incoterms;
    return this;
  }

   /**
   * Get incoterms
   * @return incoterms
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getIncoterms() {
    return incoterms;
  }

  public void setIncoterms(String incoterms) {
    this.incoterms = incoterms;
  }

  public ApiCartShippingMethod incotermsText(String incotermsText) {
    this.incotermsText = incotermsText;
    return this;
  }

   /**
   * Get incotermsText
   * @return incotermsText
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getIncotermsText() {
    return incotermsText;
  }

  public void setIncotermsText(String incotermsText) {
    this.incotermsText = incotermsText;
  }

  public ApiCartShippingMethod vatDueAtDelivery(Boolean vatDueAtDelivery) {
    this.vatDueAtDelivery = vatDueAtDelivery;
    return this;
  }

   /**
   * Get vatDueAtDelivery
   * @return vatDueAtDelivery
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public Boolean getVatDueAtDelivery() {
    return vatDueAtDelivery;
  }

  public void setVatDueAtDelivery(Boolean vatDueAtDelivery) {
    this.vatDueAtDelivery = vatDueAtDelivery;
  }

  public ApiCartShippingMethod taxDueAtDelivery(Boolean taxDueAtDelivery) {
    this.taxDueAtDelivery = taxDueAtDelivery;
    return this;
  }

   /**
   * Get taxDueAtDelivery
   * @return taxDueAtDelivery
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public Boolean getTaxDueAtDelivery() {
    return taxDueAtDelivery;
  }

  public void setTaxDueAtDelivery(Boolean taxDueAtDelivery) {
    this.taxDueAtDelivery = taxDueAtDelivery;
  }

  public ApiCartShippingMethod isFlatRate(Boolean isFlatRate) {
    this.isFlatRate = isFlatRate;
    return this;
  }

   /**
   * Get isFlatRate
   * @return isFlatRate
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public Boolean getIsFlatRate() {
    return isFlatRate;
  }

  public void setIsFlatRate(Boolean isFlatRate) {
    this.isFlatRate = isFlatRate;
  }

  /**
   * The chaining method for this property is itself named setRate and returns this. The void
   * setter for the same field is setSetRate, so the two are easy to swap when editing.
   */
  public ApiCartShippingMethod setRate(Double setRate) {
    this.setRate = setRate;
    return this;
  }

   /**
   * Get setRate
   * @return setRate
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public Double getSetRate() {
    return setRate;
  }

  public void setSetRate(Double setRate) {
    this.setRate = setRate;
  }

  public ApiCartShippingMethod carrier(String carrier) {
    this.carrier = carrier;
    return this;
  }

   /**
   * Get carrier
   * @return carrier
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getCarrier() {
    return carrier;
  }

  public void setCarrier(String carrier) {
    this.carrier = carrier;
  }

  public ApiCartShippingMethod carrierName(String carrierName) {
    this.carrierName = carrierName;
    return this;
  }

   /**
   * Get carrierName
   * @return carrierName
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getCarrierName() {
    return carrierName;
  }

  public void setCarrierName(String carrierName) {
    this.carrierName = carrierName;
  }

  /**
   * Stores the caller's list itself rather than a copy, so later changes to that list show up
   * here, and addRatesItem adds to it. If the list passed in is unmodifiable, such as one from
   * List.of, that add throws UnsupportedOperationException.
   */
  public ApiCartShippingMethod rates(List<ApiCartShippingRate> rates) {
    this.rates = rates;
    return this;
  }

  /**
   * Creates an ArrayList only while rates is still null, then appends. Two calls on a new instance
   * leave a two-element list, while a call made after rates(existing) appends to existing.
   */
  public ApiCartShippingMethod addRatesItem(ApiCartShippingRate ratesItem) {
    if (this.rates == null) {
      this.rates = new ArrayList<ApiCartShippingRate>();
    }
    this.rates.add(ratesItem);
    return this;
  }

   /**
   * Get rates
   * @return rates
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public List<ApiCartShippingRate> getRates() {
    // Returns the live list, so adding or removing through it changes this object and its hash
    // code.
    return rates;
  }

  public void setRates(List<ApiCartShippingRate> rates) {
    this.rates = rates;
  }

  public ApiCartShippingMethod preferred(Boolean preferred) {
    this.preferred = preferred;
    return this;
  }

   /**
   * Get preferred
   * @return preferred
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public Boolean getPreferred() {
    return preferred;
  }

  public void setPreferred(Boolean preferred) {
    this.preferred = preferred;
  }


  /**
   * Equal only for the exact same class with all thirteen fields matching under Objects.equals.
   * The rates lists compare through List.equals, which needs the same entries in the same order,
   * so [a, b] and [b, a] are unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiCartShippingMethod apiCartShippingMethod = (ApiCartShippingMethod) o;
    return Objects.equals(this.key, apiCartShippingMethod.key) &&
        Objects.equals(this.value, apiCartShippingMethod.value) &&
        Objects.equals(this.name, apiCartShippingMethod.name) &&
        Objects.equals(this.incoterms, apiCartShippingMethod.incoterms) &&
        Objects.equals(this.incotermsText, apiCartShippingMethod.incotermsText) &&
        Objects.equals(this.vatDueAtDelivery, apiCartShippingMethod.vatDueAtDelivery) &&
        Objects.equals(this.taxDueAtDelivery, apiCartShippingMethod.taxDueAtDelivery) &&
        Objects.equals(this.isFlatRate, apiCartShippingMethod.isFlatRate) &&
        Objects.equals(this.setRate, apiCartShippingMethod.setRate) &&
        Objects.equals(this.carrier, apiCartShippingMethod.carrier) &&
        Objects.equals(this.carrierName, apiCartShippingMethod.carrierName) &&
        Objects.equals(this.rates, apiCartShippingMethod.rates) &&
        Objects.equals(this.preferred, apiCartShippingMethod.preferred);
  }

  /**
   * Uses the same thirteen fields as equals. Because rates is part of the hash, adding a rate to
   * an instance already held in a HashSet leaves it in its old bucket, and lookups then miss it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(key, value, name, incoterms, incotermsText, vatDueAtDelivery, taxDueAtDelivery, isFlatRate, setRate, carrier, carrierName, rates, preferred);
  }


  /**
   * Prints one line per field. rates uses the list's own toString, and toIndentedString pushes the
   * element lines inside it to the right.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiCartShippingMethod {\n");
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    incoterms: ").append(toIndentedString(incoterms)).append("\n");
    sb.append("    incotermsText: ").append(toIndentedString(incotermsText)).append("\n");
    sb.append("    vatDueAtDelivery: ").append(toIndentedString(vatDueAtDelivery)).append("\n");
    sb.append("    taxDueAtDelivery: ").append(toIndentedString(taxDueAtDelivery)).append("\n");
    sb.append("    isFlatRate: ").append(toIndentedString(isFlatRate)).append("\n");
    sb.append("    setRate: ").append(toIndentedString(setRate)).append("\n");
    sb.append("    carrier: ").append(toIndentedString(carrier)).append("\n");
    sb.append("    carrierName: ").append(toIndentedString(carrierName)).append("\n");
    sb.append("    rates: ").append(toIndentedString(rates)).append("\n");
    sb.append("    preferred: ").append(toIndentedString(preferred)).append("\n");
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
    // Each embedded newline gains four spaces: "[class ApiCartShippingRate {\n    price: 1\n}]"
    // comes out as "[class ApiCartShippingRate {\n        price: 1\n    }]", so nested fields sit
    // one level below the rates label.
    return o.toString().replace("\n", "\n    ");
  }

}
