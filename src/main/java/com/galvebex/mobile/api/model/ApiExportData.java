/*
 * Holds one export record as a mutable bean: an Integer id, two date fields kept as raw text,
 * free-text application info, an Integer application type and a tax-disclaimer flag. Each field
 * maps to its JSON key through Gson's @SerializedName, with the key kept in a public constant.
 * Values are stored as given, with no parsing or validation, through void setters or through
 * chaining methods that return this. equals, hashCode and toString share the same six fields.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * ApiExportData
 */
public class ApiExportData {
  /**
   * The constant is public so the JSON key can be referenced elsewhere, and the annotation reads
   * the same constant.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  /**
   * Boxed Integer, so an id that has not been assigned yet stays null instead of defaulting to 0.
   */
  @SerializedName(SERIALIZED_NAME_ID)
  private Integer id;

  public static final String SERIALIZED_NAME_DATE_CREATED = "dateCreated";
  /**
   * Kept as a String, so no format is checked and equals compares the text: two values that mark
   * the same moment but are written differently are not equal.
   */
  @SerializedName(SERIALIZED_NAME_DATE_CREATED)
  private String dateCreated;

  public static final String SERIALIZED_NAME_DATE_MODIFIED = "dateModified";
  @SerializedName(SERIALIZED_NAME_DATE_MODIFIED)
  private String dateModified;

  public static final String SERIALIZED_NAME_APPLICATION_INFO = "applicationInfo";
  @SerializedName(SERIALIZED_NAME_APPLICATION_INFO)
  private String applicationInfo;

  public static final String SERIALIZED_NAME_APPLICATION_TYPE = "applicationType";
  /**
   * Boxed Integer, so a missing type stays null rather than becoming 0.
   */
  @SerializedName(SERIALIZED_NAME_APPLICATION_TYPE)
  private Integer applicationType;

  public static final String SERIALIZED_NAME_TAX_DISCLAIMER_ACCEPTED = "taxDisclaimerAccepted";
  @SerializedName(SERIALIZED_NAME_TAX_DISCLAIMER_ACCEPTED)
  private Boolean taxDisclaimerAccepted;

  /**
   * Every field stays null until it is set.
   */
  public ApiExportData() {
  }

  /**
   * Writes the same field as setId and returns this, allowing chained calls; the last write wins.
   */
  public ApiExportData id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public @Nullable Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }


  public ApiExportData dateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
    return this;
  }

   /**
   * Get dateCreated
   * @return dateCreated
  **/
  @ApiModelProperty(value = "")
  public @Nullable String getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
  }


  public ApiExportData dateModified(String dateModified) {
    this.dateModified = dateModified;
    return this;
  }

   /**
   * Get dateModified
   * @return dateModified
  **/
  @ApiModelProperty(value = "")
  public @Nullable String getDateModified() {
    return dateModified;
  }

  public void setDateModified(String dateModified) {
    this.dateModified = dateModified;
  }


  public ApiExportData applicationInfo(String applicationInfo) {
    this.applicationInfo = applicationInfo;
    return this;
  }

   /**
   * Get applicationInfo
   * @return applicationInfo
  **/
  @ApiModelProperty(value = "")
  public @Nullable String getApplicationInfo() {
    return applicationInfo;
  }

  public void setApplicationInfo(String applicationInfo) {
    this.applicationInfo = applicationInfo;
  }


  public ApiExportData applicationType(Integer applicationType) {
    this.applicationType = applicationType;
    return this;
  }

   /**
   * Get applicationType
   * @return applicationType
  **/
  @ApiModelProperty(value = "")
  public @Nullable Integer getApplicationType() {
    return applicationType;
  }

  public void setApplicationType(Integer applicationType) {
    this.applicationType = applicationType;
  }


  public ApiExportData taxDisclaimerAccepted(Boolean taxDisclaimerAccepted) {
    this.taxDisclaimerAccepted = taxDisclaimerAccepted;
    return this;
  }

   /**
   * Get taxDisclaimerAccepted
   * @return taxDisclaimerAccepted
  **/
  @ApiModelProperty(value = "")
  public @Nullable Boolean getTaxDisclaimerAccepted() {
    return taxDisclaimerAccepted;
  }

  public void setTaxDisclaimerAccepted(Boolean taxDisclaimerAccepted) {
    this.taxDisclaimerAccepted = taxDisclaimerAccepted;
  }


  @Override
  public boolean equals(Object o) {
    // Same-reference shortcut before comparing the fields.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so subclass instances never compare equal and equals stays
    // symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiExportData apiExportData = (ApiExportData) o;
    // Objects.equals is null-safe: two nulls match, while a null and a value do not.
    return Objects.equals(this.id, apiExportData.id) &&
        Objects.equals(this.dateCreated, apiExportData.dateCreated) &&
        Objects.equals(this.dateModified, apiExportData.dateModified) &&
        Objects.equals(this.applicationInfo, apiExportData.applicationInfo) &&
        Objects.equals(this.applicationType, apiExportData.applicationType) &&
        Objects.equals(this.taxDisclaimerAccepted, apiExportData.taxDisclaimerAccepted);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects produce equal hash codes.
    return Objects.hash(id, dateCreated, dateModified, applicationInfo, applicationType, taxDisclaimerAccepted);
  }

  @Override
  public String toString() {
    // Produces one line per field in declaration order inside a "class ApiExportData { ... }"
    // block.
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiExportData {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    dateCreated: ").append(toIndentedString(dateCreated)).append("\n");
    sb.append("    dateModified: ").append(toIndentedString(dateModified)).append("\n");
    sb.append("    applicationInfo: ").append(toIndentedString(applicationInfo)).append("\n");
    sb.append("    applicationType: ").append(toIndentedString(applicationType)).append("\n");
    sb.append("    taxDisclaimerAccepted: ").append(toIndentedString(taxDisclaimerAccepted)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Shows a null field as "null" and indents any embedded line breaks by four spaces, so
   * multi-line values stay inside the block.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
