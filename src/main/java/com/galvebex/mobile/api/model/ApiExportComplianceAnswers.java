/*
 * Holds one record of export-compliance answers as a mutable bean: a tax-disclaimer flag,
 * free-text application info and two application ids, plus an id and two timestamps. Each field
 * maps to its JSON key through Gson's @SerializedName, with the key kept in a public constant.
 * Fields start null and are set with no checks, either by void setters or by same-named methods
 * that return this for chaining. equals, hashCode and toString all cover the same seven fields, so
 * adding a field means touching all three.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

import org.threeten.bp.OffsetDateTime;

/**
 * ApiExportComplianceAnswers
 */
public class ApiExportComplianceAnswers {
  /**
   * Public so other code can refer to the JSON key by name; the annotation reads this constant,
   * keeping the key and any such reference identical.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  /**
   * Typed as OffsetDateTime, so equals compares the date-time together with its offset rather than
   * raw text.
   */
  public static final String SERIALIZED_NAME_CREATED_ON = "createdOn";
  @SerializedName(SERIALIZED_NAME_CREATED_ON)
  private OffsetDateTime createdOn;

  public static final String SERIALIZED_NAME_MODIFIED_ON = "modifiedOn";
  @SerializedName(SERIALIZED_NAME_MODIFIED_ON)
  private OffsetDateTime modifiedOn;

  /**
   * Boxed so that an answer not yet given (null) is distinct from a declined one (false).
   */
  public static final String SERIALIZED_NAME_ACCEPTED_TAX_DISCLAIMER = "acceptedTaxDisclaimer";
  @SerializedName(SERIALIZED_NAME_ACCEPTED_TAX_DISCLAIMER)
  private Boolean acceptedTaxDisclaimer;

  public static final String SERIALIZED_NAME_APPLICATION_INFO = "applicationInfo";
  @SerializedName(SERIALIZED_NAME_APPLICATION_INFO)
  private String applicationInfo;

  public static final String SERIALIZED_NAME_PRIMARY_APPLICATION_ID = "primaryApplicationId";
  @SerializedName(SERIALIZED_NAME_PRIMARY_APPLICATION_ID)
  private String primaryApplicationId;

  public static final String SERIALIZED_NAME_SECONDARY_APPLICATION_ID = "secondaryApplicationId";
  @SerializedName(SERIALIZED_NAME_SECONDARY_APPLICATION_ID)
  private String secondaryApplicationId;

  /**
   * All fields remain null until set through the chaining methods or the setters.
   */
  public ApiExportComplianceAnswers() {
  }

  /**
   * Writes the same field as setId but returns this, so calls can be chained; the last write wins.
   */
  public ApiExportComplianceAnswers id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public @Nullable String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public ApiExportComplianceAnswers createdOn(OffsetDateTime createdOn) {
    this.createdOn = createdOn;
    return this;
  }

   /**
   * Get createdOn
   * @return createdOn
  **/
  @ApiModelProperty(value = "")
  public @Nullable OffsetDateTime getCreatedOn() {
    return createdOn;
  }

  public void setCreatedOn(OffsetDateTime createdOn) {
    this.createdOn = createdOn;
  }


  public ApiExportComplianceAnswers modifiedOn(OffsetDateTime modifiedOn) {
    this.modifiedOn = modifiedOn;
    return this;
  }

   /**
   * Get modifiedOn
   * @return modifiedOn
  **/
  @ApiModelProperty(value = "")
  public @Nullable OffsetDateTime getModifiedOn() {
    return modifiedOn;
  }

  public void setModifiedOn(OffsetDateTime modifiedOn) {
    this.modifiedOn = modifiedOn;
  }


  /**
   * No link to the other fields is enforced; for example, the flag can be set without any
   * application id.
   */
  public ApiExportComplianceAnswers acceptedTaxDisclaimer(Boolean acceptedTaxDisclaimer) {
    this.acceptedTaxDisclaimer = acceptedTaxDisclaimer;
    return this;
  }

   /**
   * Get acceptedTaxDisclaimer
   * @return acceptedTaxDisclaimer
  **/
  @ApiModelProperty(value = "")
  public @Nullable Boolean getAcceptedTaxDisclaimer() {
    // May return null, so unboxing it straight into a boolean throws NullPointerException; compare
    // with Boolean.TRUE.equals instead.
    return acceptedTaxDisclaimer;
  }

  public void setAcceptedTaxDisclaimer(Boolean acceptedTaxDisclaimer) {
    this.acceptedTaxDisclaimer = acceptedTaxDisclaimer;
  }


  public ApiExportComplianceAnswers applicationInfo(String applicationInfo) {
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


  public ApiExportComplianceAnswers primaryApplicationId(String primaryApplicationId) {
    this.primaryApplicationId = primaryApplicationId;
    return this;
  }

   /**
   * Get primaryApplicationId
   * @return primaryApplicationId
  **/
  @ApiModelProperty(value = "")
  public @Nullable String getPrimaryApplicationId() {
    return primaryApplicationId;
  }

  public void setPrimaryApplicationId(String primaryApplicationId) {
    this.primaryApplicationId = primaryApplicationId;
  }


  public ApiExportComplianceAnswers secondaryApplicationId(String secondaryApplicationId) {
    this.secondaryApplicationId = secondaryApplicationId;
    return this;
  }

   /**
   * Get secondaryApplicationId
   * @return secondaryApplicationId
  **/
  @ApiModelProperty(value = "")
  public @Nullable String getSecondaryApplicationId() {
    return secondaryApplicationId;
  }

  public void setSecondaryApplicationId(String secondaryApplicationId) {
    this.secondaryApplicationId = secondaryApplicationId;
  }


  @Override
  public boolean equals(Object o) {
    // Same-reference shortcut before the per-field comparison.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so a subclass instance never compares equal, which keeps
    // equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiExportComplianceAnswers apiExportComplianceAnswers = (ApiExportComplianceAnswers) o;
    // Objects.equals treats two nulls as equal and a null and a value as different.
    return Objects.equals(this.id, apiExportComplianceAnswers.id) &&
        Objects.equals(this.createdOn, apiExportComplianceAnswers.createdOn) &&
        Objects.equals(this.modifiedOn, apiExportComplianceAnswers.modifiedOn) &&
        Objects.equals(this.acceptedTaxDisclaimer, apiExportComplianceAnswers.acceptedTaxDisclaimer) &&
        Objects.equals(this.applicationInfo, apiExportComplianceAnswers.applicationInfo) &&
        Objects.equals(this.primaryApplicationId, apiExportComplianceAnswers.primaryApplicationId) &&
        Objects.equals(this.secondaryApplicationId, apiExportComplianceAnswers.secondaryApplicationId);
  }

  @Override
  public int hashCode() {
    // Covers exactly the fields equals compares, so equal objects hash alike; keep the two field
    // lists in step.
    return Objects.hash(id, createdOn, modifiedOn, acceptedTaxDisclaimer, applicationInfo, primaryApplicationId, secondaryApplicationId);
  }

  @Override
  public String toString() {
    // Emits one line per field in declaration order between "class ApiExportComplianceAnswers {"
    // and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiExportComplianceAnswers {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    createdOn: ").append(toIndentedString(createdOn)).append("\n");
    sb.append("    modifiedOn: ").append(toIndentedString(modifiedOn)).append("\n");
    sb.append("    acceptedTaxDisclaimer: ").append(toIndentedString(acceptedTaxDisclaimer)).append("\n");
    sb.append("    applicationInfo: ").append(toIndentedString(applicationInfo)).append("\n");
    sb.append("    primaryApplicationId: ").append(toIndentedString(primaryApplicationId)).append("\n");
    sb.append("    secondaryApplicationId: ").append(toIndentedString(secondaryApplicationId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Returns the text "null" for a missing value and adds four spaces after each line break, so a
   * multi-line value lines up under its field name.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
