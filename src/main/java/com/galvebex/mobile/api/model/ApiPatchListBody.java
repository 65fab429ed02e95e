/*
 * Pairs a list-settings object with a list name as a request body that Gson maps under the keys
 * listSettings and listName. Either field may be null, and nothing here checks them. Fluent
 * methods, getters and setters all assign or return the fields directly. equals, hashCode and
 * toString all cover exactly these two fields, in the same order.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ApiPatchListBody {
  public static final String SERIALIZED_NAME_LIST_SETTINGS = "listSettings";
  /**
   * The settings object is held by reference. Gson writes it as a nested JSON object under this
   * key.
   */
  @SerializedName(SERIALIZED_NAME_LIST_SETTINGS)
  private ApiRequestedProductListSettings listSettings;

  public static final String SERIALIZED_NAME_LIST_NAME = "listName";
  @SerializedName(SERIALIZED_NAME_LIST_NAME)
  private String listName;

  /**
   * Assigns and returns this instance, so it can be chained, for example with listName(n).
   */
  public ApiPatchListBody listSettings(ApiRequestedProductListSettings listSettings) {
    
    this.listSettings = listSettings;
    return this;
  }

   /**
   * Get listSettings
   * @return listSettings
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public ApiRequestedProductListSettings getListSettings() {
    return listSettings;
  }

  public void setListSettings(ApiRequestedProductListSettings listSettings) {
    this.listSettings = listSettings;
  }


  public ApiPatchListBody listName(String listName) {
    
    this.listName = listName;
    return this;
  }

   /**
   * The requested product list name.
   * @return listName
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public String getListName() {
    return listName;
  }

  public void setListName(String listName) {
    this.listName = listName;
  }


  /**
   * Equal only for the same runtime class with matching settings and name. Two null names count as
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiPatchListBody apiPatchListBody = (ApiPatchListBody) o;
    return Objects.equals(this.listSettings, apiPatchListBody.listSettings) &&
        Objects.equals(this.listName, apiPatchListBody.listName);
  }

  @Override
  public int hashCode() {
    // Built from the same two fields equals uses, so equal bodies hash alike.
    return Objects.hash(listSettings, listName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiPatchListBody {\n");
    // The nested settings object's own multi-line text is indented one more level by
    // toIndentedString.
    sb.append("    listSettings: ").append(toIndentedString(listSettings)).append("\n");
    sb.append("    listName: ").append(toIndentedString(listName)).append("\n");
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
    // Each newline gains four spaces after it, so nested lines sit under this field's label.
    return o.toString().replace("\n", "\n    ");
  }

}
