/*
 * Holds a product list response made of one summary object and a list of item summaries. Gson's
 * SerializedName annotations bind each field to the JSON key in its SERIALIZED_NAME constant.
 * Values go in through fluent methods that return this, or through plain setters, and getters hand
 * back the stored objects themselves. equals, hashCode and toString are all built from these same
 * two fields.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApiProductList {
  public static final String SERIALIZED_NAME_SUMMARY = "summary";
  @SerializedName(SERIALIZED_NAME_SUMMARY)
  private ApiProductListSummary summary;

  /**
   * items starts as an empty ArrayList rather than null, so addItemsItem can append on a freshly
   * built instance.
   */
  public static final String SERIALIZED_NAME_ITEMS = "items";
  @SerializedName(SERIALIZED_NAME_ITEMS)
  private List<ApiProductListItemSummary> items = new ArrayList<>();

  public ApiProductList summary(ApiProductListSummary summary) {
    this.summary = summary;
    return this;
  }

   /**
   * Get summary
   * @return summary
  **/
  @ApiModelProperty(required = true, value = "")
  public ApiProductListSummary getSummary() {
    return summary;
  }

  public void setSummary(ApiProductListSummary summary) {
    this.summary = summary;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes through either reference are seen
   * here and in equals and hashCode.
   */
  public ApiProductList items(List<ApiProductListItemSummary> items) {
    this.items = items;
    return this;
  }

  /**
   * Appends to whatever list items holds at the time; after items(null) or setItems(null) this
   * throws NullPointerException.
   */
  public ApiProductList addItemsItem(ApiProductListItemSummary itemsItem) {
    this.items.add(itemsItem);
    return this;
  }

   /**
   * Get items
   * @return items
  **/
  @ApiModelProperty(required = true, value = "")
  public List<ApiProductListItemSummary> getItems() {
    return items;
  }

  public void setItems(List<ApiProductListItemSummary> items) {
    this.items = items;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiProductList apiProductList = (ApiProductList) o;
    return Objects.equals(this.summary, apiProductList.summary) &&
        Objects.equals(this.items, apiProductList.items);
  }

  @Override
  public int hashCode() {
    return Objects.hash(summary, items);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiProductList {\n");
    //noinspection StringConcatenationMissingWhitespace
    sb.append("    summary: ").append(toIndentedString(summary)).append("\n");
    //noinspection StringConcatenationMissingWhitespace
    sb.append("    items: ").append(toIndentedString(items)).append("\n");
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
    // A nested value printing as "a\nb" becomes "a\n    b", which lines continuation lines up
    // under the field labels.
    return o.toString().replace("\n", "\n    ");
  }

}
