/*
 * Holds the settings a client sends for a product list and maps them to and from JSON through
 * Gson, using the key named in each SERIALIZED_NAME_ constant. Each of the seven properties has
 * three accessors: a fluent method that sets it and returns this, a getter, and a void setter. All
 * of them read or write the same private field. Every property is an object type, so null means
 * unset, and it stays apart from false or an empty list. equals, hashCode and toString cover the
 * same seven fields.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Nothing here checks its input, so any combination of nulls can be built, including an object
 * with every field unset.
 */
public class ApiRequestedProductListSettings {
  /**
   * Gson reads and writes the field below under this exact JSON key, so renaming the Java field
   * leaves the wire format unchanged, but editing the string changes it.
   */
  public static final String SERIALIZED_NAME_INTERNAL_ONLY = "internalOnly";
  @SerializedName(SERIALIZED_NAME_INTERNAL_ONLY)
  private Boolean internalOnly;

  public static final String SERIALIZED_NAME_VISIBILITY = "visibility";
  @SerializedName(SERIALIZED_NAME_VISIBILITY)
  private ApiProductListVisibility visibility;

  public static final String SERIALIZED_NAME_PACKAGE_PREFERENCE = "packagePreference";
  @SerializedName(SERIALIZED_NAME_PACKAGE_PREFERENCE)
  private ApiProductListPackagePreference packagePreference;

  /**
   * Starts as null rather than an empty list, so an object that never received column preferences
   * is not equal to one given an empty list.
   */
  public static final String SERIALIZED_NAME_COLUMN_PREFERENCES = "columnPreferences";
  @SerializedName(SERIALIZED_NAME_COLUMN_PREFERENCES)
  private List<ApiProductListColumnPreference> columnPreferences = null;

  public static final String SERIALIZED_NAME_AUTO_CORRECT_QUANTITIES = "autoCorrectQuantities";
  @SerializedName(SERIALIZED_NAME_AUTO_CORRECT_QUANTITIES)
  private Boolean autoCorrectQuantities;

  public static final String SERIALIZED_NAME_ATTRITION_ENABLED = "attritionEnabled";
  @SerializedName(SERIALIZED_NAME_ATTRITION_ENABLED)
  private Boolean attritionEnabled;

  public static final String SERIALIZED_NAME_AUTO_POPULATE_CREF = "autoPopulateCref";
  @SerializedName(SERIALIZED_NAME_AUTO_POPULATE_CREF)
  private Boolean autoPopulateCref;


  /**
   * Returns this so calls can chain, for example new
   * ApiRequestedProductListSettings().internalOnly(true).attritionEnabled(false).
   */
  public ApiRequestedProductListSettings internalOnly(Boolean internalOnly) {
    this.internalOnly = internalOnly;
    return this;
  }

  /**
   * Get internalOnly
   * @return internalOnly
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public Boolean getInternalOnly() {
    // The value is a Boolean wrapper and may be null, so unboxing it straight into a boolean
    // throws NullPointerException when the property was never set.
    return internalOnly;
  }


  /**
   * Bean-style twin of the fluent method above. It writes the same field and returns nothing.
   */
  public void setInternalOnly(Boolean internalOnly) {
    this.internalOnly = internalOnly;
  }


  public ApiRequestedProductListSettings visibility(ApiProductListVisibility visibility) {
    this.visibility = visibility;
    return this;
  }

  /**
   * Get visibility
   * @return visibility
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public ApiProductListVisibility getVisibility() {
    return visibility;
  }


  public void setVisibility(ApiProductListVisibility visibility) {
    this.visibility = visibility;
  }


  public ApiRequestedProductListSettings packagePreference(ApiProductListPackagePreference packagePreference) {
    this.packagePreference = packagePreference;
    return this;
  }

  /**
   * Get packagePreference
   * @return packagePreference
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public ApiProductListPackagePreference getPackagePreference() {
    return packagePreference;
  }


  public void setPackagePreference(ApiProductListPackagePreference packagePreference) {
    this.packagePreference = packagePreference;
  }


  /**
   * Stores the caller's list reference as it is, without copying, so later changes to that list
   * show up in this object.
   */
  public ApiRequestedProductListSettings columnPreferences(List<ApiProductListColumnPreference> columnPreferences) {
    this.columnPreferences = columnPreferences;
    return this;
  }

  /**
   * Creates the list lazily, so the first add works even when the field is still null.
   */
  public ApiRequestedProductListSettings addColumnPreferencesItem(ApiProductListColumnPreference columnPreferencesItem) {
    if (this.columnPreferences == null) {
      this.columnPreferences = new ArrayList<>();
    }
    // If the list was supplied through columnPreferences or setColumnPreferences and cannot be
    // changed, this add throws UnsupportedOperationException.
    this.columnPreferences.add(columnPreferencesItem);
    return this;
  }

  /**
   * Get columnPreferences
   * @return columnPreferences
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public List<ApiProductListColumnPreference> getColumnPreferences() {
    // Returns the live field, so a caller that changes the returned list changes this object's
    // state and its hashCode.
    return columnPreferences;
  }


  public void setColumnPreferences(List<ApiProductListColumnPreference> columnPreferences) {
    this.columnPreferences = columnPreferences;
  }


  public ApiRequestedProductListSettings autoCorrectQuantities(Boolean autoCorrectQuantities) {
    this.autoCorrectQuantities = autoCorrectQuantities;
    return this;
  }

  /**
   * Get autoCorrectQuantities
   * @return autoCorrectQuantities
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public Boolean getAutoCorrectQuantities() {
    return autoCorrectQuantities;
  }


  public void setAutoCorrectQuantities(Boolean autoCorrectQuantities) {
    this.autoCorrectQuantities = autoCorrectQuantities;
  }


  public ApiRequestedProductListSettings attritionEnabled(Boolean attritionEnabled) {
    this.attritionEnabled = attritionEnabled;
    return this;
  }

  /**
   * Get attritionEnabled
   * @return attritionEnabled
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public Boolean getAttritionEnabled() {
    return attritionEnabled;
  }


  public void setAttritionEnabled(Boolean attritionEnabled) {
    this.attritionEnabled = attritionEnabled;
  }


  public ApiRequestedProductListSettings autoPopulateCref(Boolean autoPopulateCref) {
    this.autoPopulateCref = autoPopulateCref;
    return this;
  }

  /**
   * Get autoPopulateCref
   * @return autoPopulateCref
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public Boolean getAutoPopulateCref() {
    return autoPopulateCref;
  }


  public void setAutoPopulateCref(Boolean autoPopulateCref) {
    this.autoPopulateCref = autoPopulateCref;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so an instance of a subclass never equals an instance of
    // this class, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiRequestedProductListSettings apiRequestedProductListSettings = (ApiRequestedProductListSettings) o;
    // Objects.equals treats two nulls as equal. The list comparison goes element by element in
    // order, so [a, b] and [b, a] are not equal.
    return Objects.equals(this.internalOnly, apiRequestedProductListSettings.internalOnly) &&
        Objects.equals(this.visibility, apiRequestedProductListSettings.visibility) &&
        Objects.equals(this.packagePreference, apiRequestedProductListSettings.packagePreference) &&
        Objects.equals(this.columnPreferences, apiRequestedProductListSettings.columnPreferences) &&
        Objects.equals(this.autoCorrectQuantities, apiRequestedProductListSettings.autoCorrectQuantities) &&
        Objects.equals(this.attritionEnabled, apiRequestedProductListSettings.attritionEnabled) &&
        Objects.equals(this.autoPopulateCref, apiRequestedProductListSettings.autoPopulateCref);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal objects always get equal hash
    // codes.
    return Objects.hash(internalOnly, visibility, packagePreference, columnPreferences, autoCorrectQuantities, attritionEnabled, autoPopulateCref);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiRequestedProductListSettings {\n");
    // Each field goes on its own line after a four-space indent, for example "    internalOnly:
    // true", and unset fields print as "null".
    sb.append("    internalOnly: ").append(toIndentedString(internalOnly)).append("\n");
    sb.append("    visibility: ").append(toIndentedString(visibility)).append("\n");
    sb.append("    packagePreference: ").append(toIndentedString(packagePreference)).append("\n");
    sb.append("    columnPreferences: ").append(toIndentedString(columnPreferences)).append("\n");
    sb.append("    autoCorrectQuantities: ").append(toIndentedString(autoCorrectQuantities)).append("\n");
    sb.append("    attritionEnabled: ").append(toIndentedString(attritionEnabled)).append("\n");
    sb.append("    autoPopulateCref: ").append(toIndentedString(autoPopulateCref)).append("\n");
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
    // Indents every line after the first by four more spaces, so a nested object's output "class X
    // {\n    a: 1\n}" sits one level deeper inside this object's text.
    return o.toString().replace("\n", "\n    ");
  }

}
