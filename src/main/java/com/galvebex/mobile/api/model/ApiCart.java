/*
 * Holds one cart as exchanged in JSON: identifiers, a name, currency and country codes, creation
 * and modification timestamps, subtotal and USD subtotal each as a String and as a BigDecimal, and
 * a list of ApiCartItem entries. Gson binds each field to the key held in its SERIALIZED_NAME_
 * constant, so a Java field can be renamed without changing the JSON. Every field has a fluent
 * setter that returns this for chaining, a plain setter and a getter, none of which validates,
 * copies or converts. equals, hashCode and toString all read the same thirteen fields, so a new
 * field must be added to all three.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import org.threeten.bp.OffsetDateTime;

/**
 * ApiCart
 */
public class ApiCart {
  /**
   * The key constants are public so other code can name a JSON key without repeating the literal;
   * changing one renames that key on the wire for both reading and writing.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_WEB_ID = "webId";
  @SerializedName(SERIALIZED_NAME_WEB_ID)
  private String webId;

  public static final String SERIALIZED_NAME_ACCESS_ID = "accessId";
  @SerializedName(SERIALIZED_NAME_ACCESS_ID)
  private String accessId;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public static final String SERIALIZED_NAME_CURRENCY_ISO = "currencyIso";
  @SerializedName(SERIALIZED_NAME_CURRENCY_ISO)
  private String currencyIso;

  public static final String SERIALIZED_NAME_COUNTRY_ISO = "countryIso";
  @SerializedName(SERIALIZED_NAME_COUNTRY_ISO)
  private String countryIso;

  public static final String SERIALIZED_NAME_CREATED_ON = "createdOn";
  @SerializedName(SERIALIZED_NAME_CREATED_ON)
  private OffsetDateTime createdOn;

  public static final String SERIALIZED_NAME_MODIFIED_ON = "modifiedOn";
  @SerializedName(SERIALIZED_NAME_MODIFIED_ON)
  private OffsetDateTime modifiedOn;

  public static final String SERIALIZED_NAME_SUBTOTAL = "subtotal";
  @SerializedName(SERIALIZED_NAME_SUBTOTAL)
  private String subtotal;

  public static final String SERIALIZED_NAME_SUBTOTAL_RAW = "subtotalRaw";
  @SerializedName(SERIALIZED_NAME_SUBTOTAL_RAW)
  private BigDecimal subtotalRaw;

  public static final String SERIALIZED_NAME_SUBTOTAL_USD = "subtotalUsd";
  @SerializedName(SERIALIZED_NAME_SUBTOTAL_USD)
  private String subtotalUsd;

  public static final String SERIALIZED_NAME_SUBTOTAL_USD_RAW = "subtotalUsdRaw";
  @SerializedName(SERIALIZED_NAME_SUBTOTAL_USD_RAW)
  private BigDecimal subtotalUsdRaw;

  public static final String SERIALIZED_NAME_ITEMS = "items";
  /**
   * Starts null rather than empty, so a cart read from JSON with no items key keeps null and
   * getItems can return null; callers must check before iterating.
   */
  @SerializedName(SERIALIZED_NAME_ITEMS)
  private List<ApiCartItem> items = null;

  /**
   * Fluent setters assign and return this, so calls chain, e.g. new ApiCart().id("a").name("b");
   * passing null clears the field.
   */
  public ApiCart id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getId() {
    // Returns the stored value as is; it is null until set or read from JSON, as @Nullable marks.
    return id;
  }

  /**
   * Bean-style setter that does the same as the fluent id method but returns nothing.
   */
  public void setId(String id) {
    this.id = id;
  }

  public ApiCart webId(String webId) {
    this.webId = webId;
    return this;
  }

  /**
   * Get webId
   * @return webId
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getWebId() {
    return webId;
  }

  public void setWebId(String webId) {
    this.webId = webId;
  }

  public ApiCart accessId(String accessId) {
    this.accessId = accessId;
    return this;
  }

  /**
   * Get accessId
   * @return accessId
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getAccessId() {
    return accessId;
  }

  public void setAccessId(String accessId) {
    this.accessId = accessId;
  }

  public ApiCart name(String name) {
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

  public ApiCart currencyIso(String currencyIso) {
    this.currencyIso = currencyIso;
    return this;
  }

  /**
   * Get currencyIso
   * @return currencyIso
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getCurrencyIso() {
    return currencyIso;
  }

  public void setCurrencyIso(String currencyIso) {
    this.currencyIso = currencyIso;
  }

  public ApiCart countryIso(String countryIso) {
    this.countryIso = countryIso;
    return this;
  }

  /**
   * Get countryIso
   * @return countryIso
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getCountryIso() {
    return countryIso;
  }

  public void setCountryIso(String countryIso) {
    this.countryIso = countryIso;
  }

  public ApiCart createdOn(OffsetDateTime createdOn) {
    this.createdOn = createdOn;
    return this;
  }

  /**
   * Get createdOn
   * @return createdOn
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public OffsetDateTime getCreatedOn() {
    return createdOn;
  }

  public void setCreatedOn(OffsetDateTime createdOn) {
    this.createdOn = createdOn;
  }

  public ApiCart modifiedOn(OffsetDateTime modifiedOn) {
    this.modifiedOn = modifiedOn;
    return this;
  }

  /**
   * Get modifiedOn
   * @return modifiedOn
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public OffsetDateTime getModifiedOn() {
    return modifiedOn;
  }

  public void setModifiedOn(OffsetDateTime modifiedOn) {
    this.modifiedOn = modifiedOn;
  }

  public ApiCart subtotal(String subtotal) {
    this.subtotal = subtotal;
    return this;
  }

  /**
   * Get subtotal
   * @return subtotal
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getSubtotal() {
    return subtotal;
  }

  public void setSubtotal(String subtotal) {
    this.subtotal = subtotal;
  }

  /**
   * subtotalRaw sits beside the subtotal String, but nothing here keeps the two in step, so
   * setting one leaves the other unchanged.
   */
  public ApiCart subtotalRaw(BigDecimal subtotalRaw) {
    this.subtotalRaw = subtotalRaw;
    return this;
  }

  /**
   * Get subtotalRaw
   * @return subtotalRaw
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public BigDecimal getSubtotalRaw() {
    return subtotalRaw;
  }

  public void setSubtotalRaw(BigDecimal subtotalRaw) {
    this.subtotalRaw = subtotalRaw;
  }

  public ApiCart subtotalUsd(String subtotalUsd) {
    this.subtotalUsd = subtotalUsd;
    return this;
  }

  /**
   * Get subtotalUsd
   * @return subtotalUsd
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getSubtotalUsd() {
    return subtotalUsd;
  }

  public void setSubtotalUsd(String subtotalUsd) {
    this.subtotalUsd = subtotalUsd;
  }

  public ApiCart subtotalUsdRaw(BigDecimal subtotalUsdRaw) {
    this.subtotalUsdRaw = subtotalUsdRaw;
    return this;
  }

  /**
   * Get subtotalUsdRaw
   * @return subtotalUsdRaw
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public BigDecimal getSubtotalUsdRaw() {
    return subtotalUsdRaw;
  }

  public void setSubtotalUsdRaw(BigDecimal subtotalUsdRaw) {
    this.subtotalUsdRaw = subtotalUsdRaw;
  }

  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up in this cart and in its equals and hashCode.
   */
  public ApiCart items(List<ApiCartItem> items) {
    this.items = items;
    return this;
  }

  /**
   * Appends one item, creating the list on first use, so a chain of addItemsItem calls works on a
   * fresh cart without calling items first.
   */
  public ApiCart addItemsItem(ApiCartItem itemsItem) {
    // Only a null list is replaced; a list set earlier through items or setItems is appended to in
    // place, so it must accept add or this call fails with that list's exception.
    if (this.items == null) {
      this.items = new ArrayList<>();
    }
    this.items.add(itemsItem);
    return this;
  }

  /**
   * Get items
   * @return items
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public List<ApiCartItem> getItems() {
    // Returns the live list, not a copy, so adding to it changes this cart.
    return items;
  }

  public void setItems(List<ApiCartItem> items) {
    this.items = items;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an ApiCart, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiCart apiCart = (ApiCart) o;
    // Objects.equals treats two nulls as equal. BigDecimal equality counts scale, so subtotalRaw
    // 10.0 and 10.00 make two carts unequal; OffsetDateTime equality counts the offset, so the
    // same instant at +00:00 and +01:00 also differs. Items compare by List.equals, in order,
    // through ApiCartItem.equals.
    return Objects.equals(this.id, apiCart.id) &&
        Objects.equals(this.webId, apiCart.webId) &&
        Objects.equals(this.accessId, apiCart.accessId) &&
        Objects.equals(this.name, apiCart.name) &&
        Objects.equals(this.currencyIso, apiCart.currencyIso) &&
        Objects.equals(this.countryIso, apiCart.countryIso) &&
        Objects.equals(this.createdOn, apiCart.createdOn) &&
        Objects.equals(this.modifiedOn, apiCart.modifiedOn) &&
        Objects.equals(this.subtotal, apiCart.subtotal) &&
        Objects.equals(this.subtotalRaw, apiCart.subtotalRaw) &&
        Objects.equals(this.subtotalUsd, apiCart.subtotalUsd) &&
        Objects.equals(this.subtotalUsdRaw, apiCart.subtotalUsdRaw) &&
        Objects.equals(this.items, apiCart.items);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, so equal carts get equal hashes; since every field
    // is mutable, changing one after putting a cart in a HashSet or as a HashMap key makes it
    // unfindable there.
    return Objects.hash(id, webId, accessId, name, currencyIso, countryIso, createdOn, modifiedOn, subtotal, subtotalRaw, subtotalUsd, subtotalUsdRaw, items);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiCart {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    webId: ").append(toIndentedString(webId)).append("\n");
    sb.append("    accessId: ").append(toIndentedString(accessId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    currencyIso: ").append(toIndentedString(currencyIso)).append("\n");
    sb.append("    countryIso: ").append(toIndentedString(countryIso)).append("\n");
    sb.append("    createdOn: ").append(toIndentedString(createdOn)).append("\n");
    sb.append("    modifiedOn: ").append(toIndentedString(modifiedOn)).append("\n");
    sb.append("    subtotal: ").append(toIndentedString(subtotal)).append("\n");
    sb.append("    subtotalRaw: ").append(toIndentedString(subtotalRaw)).append("\n");
    sb.append("    subtotalUsd: ").append(toIndentedString(subtotalUsd)).append("\n");
    sb.append("    subtotalUsdRaw: ").append(toIndentedString(subtotalUsdRaw)).append("\n");
    // The list prints through its own toString, which uses each item's toString; toIndentedString
    // then shifts the items' inner lines so they nest under this block.
    sb.append("    items: ").append(toIndentedString(items)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Example: "a\nb" becomes "a\n    b", so nested objects line up under their field name.
    return o.toString().replace("\n", "\n    ");
  }

}
