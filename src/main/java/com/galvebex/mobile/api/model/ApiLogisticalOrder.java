/*
 * Describes one logistical order as a Gson-mapped bean. It holds identifiers, the seller, the
 * ship-from address, the shipping process, a backorder flag, a shipping summary, a default
 * shipping method, the list of available methods and the cart items. Fields are set with plain
 * setters or with chained methods returning this. Both lists can also be built one element at a
 * time with add methods that create an ArrayList on first use. Every field may be null, and
 * equals, hashCode and toString each walk all ten fields, handling nested objects and list
 * elements through their own methods.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * ApiLogisticalOrder
 */

public class ApiLogisticalOrder {
  /**
   * Each constant is the JSON key Gson pairs with the field under it, so changing the string
   * changes the wire format while renaming the field does not.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_WEB_ID = "webId";
  @SerializedName(SERIALIZED_NAME_WEB_ID)
  private String webId;

  public static final String SERIALIZED_NAME_SELLER = "seller";
  @SerializedName(SERIALIZED_NAME_SELLER)
  private ApiSeller seller;

  public static final String SERIALIZED_NAME_SHIP_FROM = "shipFrom";
  @SerializedName(SERIALIZED_NAME_SHIP_FROM)
  private ApiAddress shipFrom;

  public static final String SERIALIZED_NAME_SHIPPING_PROCESS = "shippingProcess";
  @SerializedName(SERIALIZED_NAME_SHIPPING_PROCESS)
  private String shippingProcess;

  public static final String SERIALIZED_NAME_IS_BACKORDER = "isBackorder";
  /**
   * A Boolean object rather than a boolean, so a missing key stays null and can be told apart from
   * false; unboxing it directly throws NullPointerException when it is null.
   */
  @SerializedName(SERIALIZED_NAME_IS_BACKORDER)
  private Boolean isBackorder;

  public static final String SERIALIZED_NAME_SHIPPING = "shipping";
  /**
   * A nested object with its own account number, hold days, shipment type and method. It is held
   * by reference and may be null.
   */
  @SerializedName(SERIALIZED_NAME_SHIPPING)
  private ApiLogisticalOrderShippingSummary shipping;

  public static final String SERIALIZED_NAME_DEFAULT_SHIPPING_METHOD = "defaultShippingMethod";
  /**
   * Held independently of availableShippingMethods; nothing here checks that the default appears
   * in that list.
   */
  @SerializedName(SERIALIZED_NAME_DEFAULT_SHIPPING_METHOD)
  private ApiCartShippingMethod defaultShippingMethod;

  public static final String SERIALIZED_NAME_AVAILABLE_SHIPPING_METHODS = "availableShippingMethods";
  /**
   * Both lists start null, so a response missing either key yields null rather than an empty list.
   */
  @SerializedName(SERIALIZED_NAME_AVAILABLE_SHIPPING_METHODS)
  private List<ApiCartShippingMethod> availableShippingMethods = null;

  public static final String SERIALIZED_NAME_CART_ITEMS = "cartItems";
  @SerializedName(SERIALIZED_NAME_CART_ITEMS)
  private List<ApiCartItem> cartItems = null;

  /**
   * Fluent setter that assigns and returns this, so an order can be built in one chain such as new
   * ApiLogisticalOrder().id(i).webId(w).isBackorder(false).
   */
  public ApiLogisticalOrder id(String id) {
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
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ApiLogisticalOrder webId(String webId) {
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

  public ApiLogisticalOrder seller(ApiSeller seller) {
    this.seller = seller;
    return this;
  }

   /**
   * Get seller
   * @return seller
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public ApiSeller getSeller() {
    return seller;
  }

  public void setSeller(ApiSeller seller) {
    this.seller = seller;
  }

  public ApiLogisticalOrder shipFrom(ApiAddress shipFrom) {
    this.shipFrom = shipFrom;
    return this;
  }

   /**
   * Get shipFrom
   * @return shipFrom
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public ApiAddress getShipFrom() {
    return shipFrom;
  }

  public void setShipFrom(ApiAddress shipFrom) {
    this.shipFrom = shipFrom;
  }

  public ApiLogisticalOrder shippingProcess(String shippingProcess) {
    this.shippingProcess = shippingProcess;
    return this;
  }

   /**
   * Get shippingProcess
   * @return shippingProcess
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getShippingProcess() {
    return shippingProcess;
  }

  public void setShippingProcess(String shippingProcess) {
    this.shippingProcess = shippingProcess;
  }

  public ApiLogisticalOrder isBackorder(Boolean isBackorder) {
    this.isBackorder = isBackorder;
    return this;
  }

   /**
   * Get isBackorder
   * @return isBackorder
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public Boolean getIsBackorder() {
    return isBackorder;
  }

  public void setIsBackorder(Boolean isBackorder) {
    this.isBackorder = isBackorder;
  }

  public ApiLogisticalOrder shipping(ApiLogisticalOrderShippingSummary shipping) {
    this.shipping = shipping;
    return this;
  }

   /**
   * Get shipping
   * @return shipping
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public ApiLogisticalOrderShippingSummary getShipping() {
    return shipping;
  }

  public void setShipping(ApiLogisticalOrderShippingSummary shipping) {
    this.shipping = shipping;
  }

  public ApiLogisticalOrder defaultShippingMethod(ApiCartShippingMethod defaultShippingMethod) {
    this.defaultShippingMethod = defaultShippingMethod;
    return this;
  }

   /**
   * Get defaultShippingMethod
   * @return defaultShippingMethod
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public ApiCartShippingMethod getDefaultShippingMethod() {
    return defaultShippingMethod;
  }

  public void setDefaultShippingMethod(ApiCartShippingMethod defaultShippingMethod) {
    this.defaultShippingMethod = defaultShippingMethod;
  }

  /**
   * Keeps the given list reference, not a copy, so later edits made to that list through either
   * side are shared.
   */
  public ApiLogisticalOrder availableShippingMethods(List<ApiCartShippingMethod> availableShippingMethods) {
    this.availableShippingMethods = availableShippingMethods;
    return this;
  }

  public ApiLogisticalOrder addAvailableShippingMethodsItem(ApiCartShippingMethod availableShippingMethodsItem) {
    // Creates the list lazily so the first add works on a fresh order. A later
    // availableShippingMethods(null) call discards every item added so far.
    if (this.availableShippingMethods == null) {
      this.availableShippingMethods = new ArrayList<>();
    }
    this.availableShippingMethods.add(availableShippingMethodsItem);
    return this;
  }

   /**
   * Get availableShippingMethods
   * @return availableShippingMethods
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public List<ApiCartShippingMethod> getAvailableShippingMethods() {
    return availableShippingMethods;
  }

  public void setAvailableShippingMethods(List<ApiCartShippingMethod> availableShippingMethods) {
    this.availableShippingMethods = availableShippingMethods;
  }

  public ApiLogisticalOrder cartItems(List<ApiCartItem> cartItems) {
    this.cartItems = cartItems;
    return this;
  }

  /**
   * Uses the same lazy creation as for shipping methods: two addCartItemsItem calls on a new order
   * give a two-element ArrayList in call order.
   */
  public ApiLogisticalOrder addCartItemsItem(ApiCartItem cartItemsItem) {
    if (this.cartItems == null) {
      this.cartItems = new ArrayList<>();
    }
    this.cartItems.add(cartItemsItem);
    return this;
  }

   /**
   * Get cartItems
   * @return cartItems
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public List<ApiCartItem> getCartItems() {
    return cartItems;
  }

  public void setCartItems(List<ApiCartItem> cartItems) {
    this.cartItems = cartItems;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A null argument or any other runtime class, including a subclass, is unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiLogisticalOrder apiLogisticalOrder = (ApiLogisticalOrder) o;
    // Nested fields such as seller, shipFrom and shipping compare through their own equals, and
    // lists compare element by element in order. Equality therefore goes only as deep as those
    // types' equals.
    return Objects.equals(this.id, apiLogisticalOrder.id) &&
        Objects.equals(this.webId, apiLogisticalOrder.webId) &&
        Objects.equals(this.seller, apiLogisticalOrder.seller) &&
        Objects.equals(this.shipFrom, apiLogisticalOrder.shipFrom) &&
        Objects.equals(this.shippingProcess, apiLogisticalOrder.shippingProcess) &&
        Objects.equals(this.isBackorder, apiLogisticalOrder.isBackorder) &&
        Objects.equals(this.shipping, apiLogisticalOrder.shipping) &&
        Objects.equals(this.defaultShippingMethod, apiLogisticalOrder.defaultShippingMethod) &&
        Objects.equals(this.availableShippingMethods, apiLogisticalOrder.availableShippingMethods) &&
        Objects.equals(this.cartItems, apiLogisticalOrder.cartItems);
  }

  @Override
  public int hashCode() {
    // Uses the same ten fields as equals; adding a field to one method without the other breaks
    // the rule that equal orders hash alike.
    return Objects.hash(id, webId, seller, shipFrom, shippingProcess, isBackorder, shipping, defaultShippingMethod, availableShippingMethods, cartItems);
  }


  @Override
  public String toString() {
    // Nested objects and lists print through their own toString, and toIndentedString moves their
    // inner lines four spaces to the right.
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiLogisticalOrder {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    webId: ").append(toIndentedString(webId)).append("\n");
    sb.append("    seller: ").append(toIndentedString(seller)).append("\n");
    sb.append("    shipFrom: ").append(toIndentedString(shipFrom)).append("\n");
    sb.append("    shippingProcess: ").append(toIndentedString(shippingProcess)).append("\n");
    sb.append("    isBackorder: ").append(toIndentedString(isBackorder)).append("\n");
    sb.append("    shipping: ").append(toIndentedString(shipping)).append("\n");
    sb.append("    defaultShippingMethod: ").append(toIndentedString(defaultShippingMethod)).append("\n");
    sb.append("    availableShippingMethods: ").append(toIndentedString(availableShippingMethods)).append("\n");
    sb.append("    cartItems: ").append(toIndentedString(cartItems)).append("\n");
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
    // For example, a nested value printing as 'class X {\n    a: 1\n}' becomes 'class X {\n
    // a: 1\n    }', one level deeper.
    return o.toString().replace("\n", "\n    ");
  }

}
