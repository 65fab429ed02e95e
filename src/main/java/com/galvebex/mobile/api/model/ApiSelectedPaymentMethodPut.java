/*
 * Carries the payment method a client selects, with an id, a type, a name, an address and two
 * optional payment data objects, and maps them to JSON through Gson. The type is a nested enum.
 * Its own Gson adapter writes each constant as its wire string and reads a string back through
 * fromValue, so an unknown string fails parsing. Every field has a fluent setter, a getter and a
 * void setter. equals, hashCode and toString use all six fields.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.Objects;

/**
 * Nothing ties the fields together, so a type can be set with or without an id, a name, an address
 * or either payment data object.
 */
public class ApiSelectedPaymentMethodPut {
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  /**
   * Gets or Sets type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * Each constant stores the exact string used on the wire. That string, not the constant's
     * name, is what the adapter writes and what fromValue matches.
     */
    EMPTY(""),
    
    UNDEFINED("Undefined"),
    
    DEBITCREDITCARD("DebitCreditCard"),
    
    NEWACCOUNT("NewAccount"),
    
    CONTACTME("ContactMe"),
    
    PREPAID("Prepaid"),
    
    ACCOUNT("Account"),
    
    COD("COD"),
    
    VISA("VISA"),
    
    MASTERCARD("MasterCard"),
    
    AMEX("Amex"),
    
    AMEXCORPUR("AmexCorPur"),
    
    DISCOVER("Discover"),
    
    JCB("JCB"),
    
    BANKREMITTANCE("BankRemittance"),
    
    PAYPAL("PayPal"),
    
    NEWPAYPAL("NewPayPal"),
    
    NEWCREDITCARD("NewCreditCard"),
    
    CARDNONCE("CardNonce");

    /**
     * Set once by the constructor from a string literal.
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Returns the wire string rather than the constant name, so MASTERCARD prints as "MasterCard"
     * in this class's toString.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the constants in declaration order and returns the first whose wire string equals the
     * input exactly.
     */
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        // The match is case-sensitive, so "visa" matches nothing, while "VISA" returns VISA.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // A null input never matches, because String.equals(null) is false, so it also lands here
      // with the message "Unexpected value 'null'".
      throw new IllegalArgumentException("Unexpected value '" + input + "'");
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        // Writes the wire string as a JSON string value, so ACCOUNT becomes "Account".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and hands it to fromValue, so an unrecognised value
        // makes deserialisation fail with IllegalArgumentException.
        String value =  jsonReader.nextString();
        return TypeEnum.fromValue(value);
      }
    }
  }

  /**
   * Under the key "type", the JSON value is the enum's wire string through the adapter above, not
   * the Java constant name.
   */
  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private TypeEnum type;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public static final String SERIALIZED_NAME_ADDRESS = "address";
  @SerializedName(SERIALIZED_NAME_ADDRESS)
  private ApiAddress address;

  public static final String SERIALIZED_NAME_GOOGLE_PAYMENT_DATA = "googlePaymentData";
  @SerializedName(SERIALIZED_NAME_GOOGLE_PAYMENT_DATA)
  private ApiGooglePaymentData googlePaymentData;

  public static final String SERIALIZED_NAME_APPLE_PAYMENT_DATA = "applePaymentData";
  @SerializedName(SERIALIZED_NAME_APPLE_PAYMENT_DATA)
  private ApiApplePaymentData applePaymentData;


  public ApiSelectedPaymentMethodPut id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getId() {
    return id;
  }


  public void setId(String id) {
    this.id = id;
  }


  /**
   * Accepts null, which leaves the type unset.
   */
  public ApiSelectedPaymentMethodPut type(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public TypeEnum getType() {
    return type;
  }


  public void setType(TypeEnum type) {
    this.type = type;
  }


  public ApiSelectedPaymentMethodPut name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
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


  public ApiSelectedPaymentMethodPut address(ApiAddress address) {
    this.address = address;
    return this;
  }

  /**
   * Get address
   * @return address
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public ApiAddress getAddress() {
    return address;
  }


  public void setAddress(ApiAddress address) {
    this.address = address;
  }


  public ApiSelectedPaymentMethodPut googlePaymentData(ApiGooglePaymentData googlePaymentData) {
    this.googlePaymentData = googlePaymentData;
    return this;
  }

  /**
   * Get googlePaymentData
   * @return googlePaymentData
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public ApiGooglePaymentData getGooglePaymentData() {
    return googlePaymentData;
  }


  public void setGooglePaymentData(ApiGooglePaymentData googlePaymentData) {
    this.googlePaymentData = googlePaymentData;
  }


  public ApiSelectedPaymentMethodPut applePaymentData(ApiApplePaymentData applePaymentData) {
    this.applePaymentData = applePaymentData;
    return this;
  }

  /**
   * Get applePaymentData
   * @return applePaymentData
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public ApiApplePaymentData getApplePaymentData() {
    return applePaymentData;
  }


  public void setApplePaymentData(ApiApplePaymentData applePaymentData) {
    this.applePaymentData = applePaymentData;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiSelectedPaymentMethodPut apiSelectedPaymentMethodPut = (ApiSelectedPaymentMethodPut) o;
    // Enum constants compare by identity, and the nested address and payment data objects compare
    // through their own equals.
    return Objects.equals(this.id, apiSelectedPaymentMethodPut.id) &&
        Objects.equals(this.type, apiSelectedPaymentMethodPut.type) &&
        Objects.equals(this.name, apiSelectedPaymentMethodPut.name) &&
        Objects.equals(this.address, apiSelectedPaymentMethodPut.address) &&
        Objects.equals(this.googlePaymentData, apiSelectedPaymentMethodPut.googlePaymentData) &&
        Objects.equals(this.applePaymentData, apiSelectedPaymentMethodPut.applePaymentData);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, which keeps equal objects' hash codes
    // equal.
    return Objects.hash(id, type, name, address, googlePaymentData, applePaymentData);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiSelectedPaymentMethodPut {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    // The type prints through TypeEnum.toString, so it shows the wire string, for example "
    // type: PayPal".
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    googlePaymentData: ").append(toIndentedString(googlePaymentData)).append("\n");
    sb.append("    applePaymentData: ").append(toIndentedString(applePaymentData)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
