/*
 * Holds two optional lists of suggestions, one of products and one of categories, and maps them to
 * JSON keys through Gson. Each list has a fluent setter, an add-item method that creates the list
 * on first use, a getter and a void setter. The lists are stored and returned by reference.
 * equals, hashCode and toString use both lists.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApiSearchSuggestions {
  /**
   * Null until something is set or added, and a null list is not equal to an empty one.
   */
  public static final String SERIALIZED_NAME_SUGGESTED_PRODUCTS = "suggestedProducts";
  @SerializedName(SERIALIZED_NAME_SUGGESTED_PRODUCTS)
  private List<ApiSuggestedProduct> suggestedProducts = null;

  public static final String SERIALIZED_NAME_SUGGESTED_CATEGORIES = "suggestedCategories";
  @SerializedName(SERIALIZED_NAME_SUGGESTED_CATEGORIES)
  private List<ApiSuggestedCategory> suggestedCategories = null;


  public ApiSearchSuggestions suggestedProducts(List<ApiSuggestedProduct> suggestedProducts) {
    this.suggestedProducts = suggestedProducts;
    return this;
  }

  /**
   * Creates an ArrayList on the first call, so items can be added without setting a list first. If
   * a caller passed in a list that cannot be changed, the add throws
   * UnsupportedOperationException.
   */
  public ApiSearchSuggestions addSuggestedProductsItem(ApiSuggestedProduct suggestedProductsItem) {
    if (this.suggestedProducts == null) {
      this.suggestedProducts = new ArrayList<>();
    }
    this.suggestedProducts.add(suggestedProductsItem);
    return this;
  }

  /**
   * Get suggestedProducts
   * @return suggestedProducts
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public List<ApiSuggestedProduct> getSuggestedProducts() {
    // Returns the stored list itself, so changes made through it alter this object.
    return suggestedProducts;
  }


  public void setSuggestedProducts(List<ApiSuggestedProduct> suggestedProducts) {
    this.suggestedProducts = suggestedProducts;
  }


  public ApiSearchSuggestions suggestedCategories(List<ApiSuggestedCategory> suggestedCategories) {
    this.suggestedCategories = suggestedCategories;
    return this;
  }

  public ApiSearchSuggestions addSuggestedCategoriesItem(ApiSuggestedCategory suggestedCategoriesItem) {
    if (this.suggestedCategories == null) {
      this.suggestedCategories = new ArrayList<>();
    }
    this.suggestedCategories.add(suggestedCategoriesItem);
    return this;
  }

  /**
   * Get suggestedCategories
   * @return suggestedCategories
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public List<ApiSuggestedCategory> getSuggestedCategories() {
    return suggestedCategories;
  }


  public void setSuggestedCategories(List<ApiSuggestedCategory> suggestedCategories) {
    this.suggestedCategories = suggestedCategories;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiSearchSuggestions apiSearchSuggestions = (ApiSearchSuggestions) o;
    // List.equals compares elements in order, so the same suggestions in a different order make
    // the objects unequal.
    return Objects.equals(this.suggestedProducts, apiSearchSuggestions.suggestedProducts) &&
        Objects.equals(this.suggestedCategories, apiSearchSuggestions.suggestedCategories);
  }

  @Override
  public int hashCode() {
    return Objects.hash(suggestedProducts, suggestedCategories);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiSearchSuggestions {\n");
    // A list's own toString prints its elements, and any newline in that text gets the extra
    // four-space indent from toIndentedString.
    sb.append("    suggestedProducts: ").append(toIndentedString(suggestedProducts)).append("\n");
    sb.append("    suggestedCategories: ").append(toIndentedString(suggestedCategories)).append("\n");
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
