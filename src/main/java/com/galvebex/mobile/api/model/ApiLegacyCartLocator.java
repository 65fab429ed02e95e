/*
 * Carries three string identifiers for a cart as a Gson-mapped bean, settable by plain setters or
 * by chained methods that return this. All three may be null, and equals, hashCode and toString
 * each use all three fields.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * ApiLegacyCartLocator
 */

public class ApiLegacyCartLocator {
  /**
   * The constant is the JSON key Gson uses for the field below, independent of the Java field
   * name.
   */
  public static final String SERIALIZED_NAME_CART_ID = "cartId";
  @SerializedName(SERIALIZED_NAME_CART_ID)
  private String cartId;

  public static final String SERIALIZED_NAME_WEB_ID = "webId";
  @SerializedName(SERIALIZED_NAME_WEB_ID)
  private String webId;

  public static final String SERIALIZED_NAME_ACCESS_ID = "accessId";
  @SerializedName(SERIALIZED_NAME_ACCESS_ID)
  private String accessId;

  /**
   * Returns this after assigning, so calls chain, as in new
   * ApiLegacyCartLocator().cartId(c).webId(w).
   */
  public ApiLegacyCartLocator cartId(String cartId) {
    this.cartId = cartId;
    return this;
  }

   /**
   * Get cartId
   * @return cartId
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getCartId() {
    return cartId;
  }

  public void setCartId(String cartId) {
    this.cartId = cartId;
  }

  public ApiLegacyCartLocator webId(String webId) {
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

  public ApiLegacyCartLocator accessId(String accessId) {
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiLegacyCartLocator apiLegacyCartLocator = (ApiLegacyCartLocator) o;
    // Objects.equals treats two null identifiers as equal, so two freshly built locators with no
    // fields set compare equal.
    return Objects.equals(this.cartId, apiLegacyCartLocator.cartId) &&
        Objects.equals(this.webId, apiLegacyCartLocator.webId) &&
        Objects.equals(this.accessId, apiLegacyCartLocator.accessId);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal locators keep equal hash codes when used as
    // map keys or in sets.
    return Objects.hash(cartId, webId, accessId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiLegacyCartLocator {\n");
    
    // Each identifier goes on its own line; a null one prints as the text null, not as an empty
    // string.
    sb.append("    cartId: ").append(toIndentedString(cartId)).append("\n");
    sb.append("    webId: ").append(toIndentedString(webId)).append("\n");
    sb.append("    accessId: ").append(toIndentedString(accessId)).append("\n");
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
    // Any newline inside a value is followed by four spaces, so continuation lines stay indented
    // inside the braces.
    return o.toString().replace("\n", "\n    ");
  }

}
