/*
 * Carries a cart's export-compliance details as a mutable bean mapped by Gson. The sixteen fields
 * cover an address, company details, integer-coded answers, nested export data, a list of
 * consignees, several three-state Boolean flags and timestamps kept as strings. Each field has a
 * chaining setter returning this, a void setter and a @Nullable getter, and consignees also has an
 * add method that builds the list on demand. equals, hashCode and toString each cover all sixteen
 * fields in the same order, which differs from the declaration order, so a new field has to be
 * added to all three.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApiCartExportsInformation {

  public static final String SERIALIZED_NAME_ADDRESS = "address";
  public static final String SERIALIZED_NAME_ARE_ADDITIONAL_QUESTIONS_REQUIRED =
      "areAdditionalQuestionsRequired";
  public static final String SERIALIZED_NAME_CANADA_EXPORT_ANSWER = "canadaExportAnswer";
  public static final String SERIALIZED_NAME_COMPANY_INFO = "companyInfo";
  public static final String SERIALIZED_NAME_COMPANY_TYPE = "companyType";
  public static final String SERIALIZED_NAME_CONSIGNEES = "consignees";
  public static final String SERIALIZED_NAME_DATA = "data";
  public static final String SERIALIZED_NAME_DATE_CREATED = "dateCreated";
  public static final String SERIALIZED_NAME_DATE_MODIFIED = "dateModified";
  public static final String SERIALIZED_NAME_IS_CANADA_QUESTION_REQUIRED =
      "isCanadaQuestionRequired";
  public static final String SERIALIZED_NAME_IS_LOCKED = "isLocked";
  public static final String SERIALIZED_NAME_IS_PRELOADED = "isPreloaded";
  public static final String SERIALIZED_NAME_IS_REQUIRED = "isRequired";
  public static final String SERIALIZED_NAME_IS_RESELLER = "isReseller";
  public static final String SERIALIZED_NAME_MATCHES_COMPLIANCE_PROFILE =
      "matchesComplianceProfile";
  public static final String SERIALIZED_NAME_WEB_ID = "webId";
  @SerializedName(SERIALIZED_NAME_ADDRESS)
  private ApiAddress address;
  @SerializedName(SERIALIZED_NAME_ARE_ADDITIONAL_QUESTIONS_REQUIRED)
  private Boolean areAdditionalQuestionsRequired;
  /**
   * Stored as a bare Integer code; this class gives no meaning to particular values and does no
   * range check, so any integer from the JSON is accepted.
   */
  @SerializedName(SERIALIZED_NAME_CANADA_EXPORT_ANSWER)
  private Integer canadaExportAnswer;
  @SerializedName(SERIALIZED_NAME_COMPANY_INFO)
  private String companyInfo;
  /**
   * Like canadaExportAnswer, an integer code passed through unchecked; it stays null when the JSON
   * gives no value for it.
   */
  @SerializedName(SERIALIZED_NAME_COMPANY_TYPE)
  private Integer companyType;
  /**
   * Initialised to null, so getData returns null until data is set or parsed; equality for this
   * field relies on ApiExportData's own equals and hashCode.
   */
  @SerializedName(SERIALIZED_NAME_DATA)
  private ApiExportData data = null;
  /**
   * Stays null until set or added to; a null list and an empty list make otherwise identical
   * objects unequal.
   */
  @SerializedName(SERIALIZED_NAME_CONSIGNEES)
  private List<ApiUltimateConsignee> consignees = null;
  /**
   * Timestamps are kept as raw strings with no parsing or format check, so equals compares them as
   * text: the same instant written in two formats counts as different.
   */
  @SerializedName(SERIALIZED_NAME_DATE_CREATED)
  private String dateCreated;
  @SerializedName(SERIALIZED_NAME_DATE_MODIFIED)
  private String dateModified;
  /**
   * The flags from here down are Boolean objects, not primitives, so each has three states: true,
   * false and null for unset. Callers unboxing one into a boolean must handle null first or get a
   * NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_IS_RESELLER)
  private Boolean isReseller;
  @SerializedName(SERIALIZED_NAME_IS_REQUIRED)
  private Boolean isRequired;
  @SerializedName(SERIALIZED_NAME_IS_PRELOADED)
  private Boolean isPreloaded;
  @SerializedName(SERIALIZED_NAME_IS_LOCKED)
  private Boolean isLocked;
  @SerializedName(SERIALIZED_NAME_IS_CANADA_QUESTION_REQUIRED)
  private Boolean isCanadaQuestionRequired;
  @SerializedName(SERIALIZED_NAME_MATCHES_COMPLIANCE_PROFILE)
  private Boolean matchesComplianceProfile;
  /**
   * Boxed Integer, so an unset webId reads back as null rather than 0.
   */
  @SerializedName(SERIALIZED_NAME_WEB_ID)
  private Integer webId;


  /**
   * Chaining counterpart of setWebId; every fluent method in this class assigns its field and
   * returns this, so a value can be built in one expression such as new
   * ApiCartExportsInformation().webId(1).isLocked(true).
   */
  public ApiCartExportsInformation webId(Integer webId) {
    this.webId = webId;
    return this;
  }

  /**
   * Get webId
   * @return webId
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public Integer getWebId() {
    return webId;
  }


  public void setWebId(Integer webId) {
    this.webId = webId;
  }


  /**
   * dateCreated and dateModified are set independently; nothing here checks that the modified time
   * is not earlier than the created time.
   */
  public ApiCartExportsInformation dateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
    return this;
  }

  /**
   * Get dateCreated
   * @return dateCreated
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getDateCreated() {
    return dateCreated;
  }


  public void setDateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
  }


  public ApiCartExportsInformation dateModified(String dateModified) {
    this.dateModified = dateModified;
    return this;
  }

  /**
   * Get dateModified
   * @return dateModified
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getDateModified() {
    return dateModified;
  }


  public void setDateModified(String dateModified) {
    this.dateModified = dateModified;
  }


  /**
   * Stores the given ApiAddress reference as is, so any later change made to that same object
   * shows through getAddress and affects equals and hashCode.
   */
  public ApiCartExportsInformation address(ApiAddress address) {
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


  public ApiCartExportsInformation companyInfo(String companyInfo) {
    this.companyInfo = companyInfo;
    return this;
  }

  /**
   * Get companyInfo
   * @return companyInfo
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getCompanyInfo() {
    return companyInfo;
  }


  public void setCompanyInfo(String companyInfo) {
    this.companyInfo = companyInfo;
  }


  public ApiCartExportsInformation companyType(Integer companyType) {
    this.companyType = companyType;
    return this;
  }

  /**
   * Get companyType
   * @return companyType
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public Integer getCompanyType() {
    return companyType;
  }


  public void setCompanyType(Integer companyType) {
    this.companyType = companyType;
  }


  public ApiCartExportsInformation canadaExportAnswer(Integer canadaExportAnswer) {
    this.canadaExportAnswer = canadaExportAnswer;
    return this;
  }

  /**
   * Get canadaExportAnswer
   * @return canadaExportAnswer
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public Integer getCanadaExportAnswer() {
    return canadaExportAnswer;
  }


  public void setCanadaExportAnswer(Integer canadaExportAnswer) {
    this.canadaExportAnswer = canadaExportAnswer;
  }


  /**
   * Replaces the whole nested ApiExportData; passing null clears it, and toString then prints
   * data: null.
   */
  public ApiCartExportsInformation data(ApiExportData data) {
    this.data = data;
    return this;
  }

  /**
   * Get data
   * @return data
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public ApiExportData getData() {
    return data;
  }


  public void setData(ApiExportData data) {
    this.data = data;
  }


  /**
   * Assigns the caller's list itself; a later addConsigneesItem appends to that same list, so the
   * caller sees the new element.
   */
  public ApiCartExportsInformation consignees(List<ApiUltimateConsignee> consignees) {
    this.consignees = consignees;
    return this;
  }

  /**
   * Creates an ArrayList on the first call when consignees is null, then appends. If a list passed
   * to consignees or setConsignees does not support add, such as an unmodifiable list, this throws
   * UnsupportedOperationException.
   */
  public ApiCartExportsInformation addConsigneesItem(ApiUltimateConsignee consigneesItem) {
    if (this.consignees == null) {
      this.consignees = new ArrayList<ApiUltimateConsignee>();
    }
    this.consignees.add(consigneesItem);
    return this;
  }

  /**
   * Get consignees
   * @return consignees
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public List<ApiUltimateConsignee> getConsignees() {
    return consignees;
  }


  public void setConsignees(List<ApiUltimateConsignee> consignees) {
    this.consignees = consignees;
  }


  public ApiCartExportsInformation isReseller(Boolean isReseller) {
    this.isReseller = isReseller;
    return this;
  }

  /**
   * Get isReseller
   * @return isReseller
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public Boolean getIsReseller() {
    return isReseller;
  }


  public void setIsReseller(Boolean isReseller) {
    this.isReseller = isReseller;
  }


  /**
   * Passing null to any of the Boolean setters returns the flag to its unset state rather than
   * setting it to false.
   */
  public ApiCartExportsInformation isRequired(Boolean isRequired) {
    this.isRequired = isRequired;
    return this;
  }

  /**
   * Get isRequired
   * @return isRequired
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public Boolean getIsRequired() {
    return isRequired;
  }


  public void setIsRequired(Boolean isRequired) {
    this.isRequired = isRequired;
  }


  public ApiCartExportsInformation isPreloaded(Boolean isPreloaded) {
    this.isPreloaded = isPreloaded;
    return this;
  }

  /**
   * Get isPreloaded
   * @return isPreloaded
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public Boolean getIsPreloaded() {
    return isPreloaded;
  }


  public void setIsPreloaded(Boolean isPreloaded) {
    this.isPreloaded = isPreloaded;
  }


  public ApiCartExportsInformation isLocked(Boolean isLocked) {
    this.isLocked = isLocked;
    return this;
  }

  /**
   * Get isLocked
   * @return isLocked
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public Boolean getIsLocked() {
    return isLocked;
  }


  public void setIsLocked(Boolean isLocked) {
    this.isLocked = isLocked;
  }


  public ApiCartExportsInformation isCanadaQuestionRequired(Boolean isCanadaQuestionRequired) {
    this.isCanadaQuestionRequired = isCanadaQuestionRequired;
    return this;
  }

  /**
   * Get isCanadaQuestionRequired
   * @return isCanadaQuestionRequired
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public Boolean getIsCanadaQuestionRequired() {
    return isCanadaQuestionRequired;
  }


  public void setIsCanadaQuestionRequired(Boolean isCanadaQuestionRequired) {
    this.isCanadaQuestionRequired = isCanadaQuestionRequired;
  }


  public ApiCartExportsInformation matchesComplianceProfile(Boolean matchesComplianceProfile) {
    this.matchesComplianceProfile = matchesComplianceProfile;
    return this;
  }

  /**
   * Get matchesComplianceProfile
   * @return matchesComplianceProfile
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public Boolean getMatchesComplianceProfile() {
    return matchesComplianceProfile;
  }


  public void setMatchesComplianceProfile(Boolean matchesComplianceProfile) {
    this.matchesComplianceProfile = matchesComplianceProfile;
  }


  public ApiCartExportsInformation areAdditionalQuestionsRequired(
      Boolean areAdditionalQuestionsRequired) {
    this.areAdditionalQuestionsRequired = areAdditionalQuestionsRequired;
    return this;
  }

  /**
   * Get areAdditionalQuestionsRequired
   * @return areAdditionalQuestionsRequired
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public Boolean getAreAdditionalQuestionsRequired() {
    return areAdditionalQuestionsRequired;
  }


  public void setAreAdditionalQuestionsRequired(Boolean areAdditionalQuestionsRequired) {
    this.areAdditionalQuestionsRequired = areAdditionalQuestionsRequired;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain ApiCartExportsInformation, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail, because the getClass check above has already returned false for every
    // other type.
    ApiCartExportsInformation apiCartExportsInformation = (ApiCartExportsInformation) o;
    // Stops at the first field that differs; nested address, data and list elements are compared
    // through their own equals, so those classes decide this result.
    return Objects.equals(this.webId, apiCartExportsInformation.webId) &&
        Objects.equals(this.dateCreated, apiCartExportsInformation.dateCreated) &&
        Objects.equals(this.dateModified, apiCartExportsInformation.dateModified) &&
        Objects.equals(this.address, apiCartExportsInformation.address) &&
        Objects.equals(this.companyInfo, apiCartExportsInformation.companyInfo) &&
        Objects.equals(this.companyType, apiCartExportsInformation.companyType) &&
        Objects.equals(this.canadaExportAnswer, apiCartExportsInformation.canadaExportAnswer) &&
        Objects.equals(this.data, apiCartExportsInformation.data) &&
        Objects.equals(this.consignees, apiCartExportsInformation.consignees) &&
        Objects.equals(this.isReseller, apiCartExportsInformation.isReseller) &&
        Objects.equals(this.isRequired, apiCartExportsInformation.isRequired) &&
        Objects.equals(this.isPreloaded, apiCartExportsInformation.isPreloaded) &&
        Objects.equals(this.isLocked, apiCartExportsInformation.isLocked) &&
        Objects.equals(this.isCanadaQuestionRequired,
            apiCartExportsInformation.isCanadaQuestionRequired) &&
        Objects.equals(this.matchesComplianceProfile,
            apiCartExportsInformation.matchesComplianceProfile) &&
        Objects.equals(this.areAdditionalQuestionsRequired,
            apiCartExportsInformation.areAdditionalQuestionsRequired);
  }

  @Override
  public int hashCode() {
    // Covers the same sixteen fields as equals, which keeps equal objects hashing alike. Because
    // every field is mutable, changing one after using the object as a HashSet entry or HashMap
    // key changes its hash, and the entry can no longer be found.
    return Objects.hash(webId, dateCreated, dateModified, address, companyInfo,
        companyType, canadaExportAnswer, data, consignees, isReseller, isRequired, isPreloaded,
        isLocked, isCanadaQuestionRequired, matchesComplianceProfile,
        areAdditionalQuestionsRequired);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiCartExportsInformation {\n");
    sb.append("    webId: ").append(toIndentedString(webId)).append("\n");
    sb.append("    dateCreated: ").append(toIndentedString(dateCreated)).append("\n");
    sb.append("    dateModified: ").append(toIndentedString(dateModified)).append("\n");
    // For a nested value whose toString is x {\n  y\n}, toIndentedString yields x {\n      y\n
    // }, so its inner lines sit beneath this field's label.
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    companyInfo: ").append(toIndentedString(companyInfo)).append("\n");
    sb.append("    companyType: ").append(toIndentedString(companyType)).append("\n");
    sb.append("    canadaExportAnswer: ").append(toIndentedString(canadaExportAnswer)).append(
        "\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    consignees: ").append(toIndentedString(consignees)).append("\n");
    sb.append("    isReseller: ").append(toIndentedString(isReseller)).append("\n");
    sb.append("    isRequired: ").append(toIndentedString(isRequired)).append("\n");
    sb.append("    isPreloaded: ").append(toIndentedString(isPreloaded)).append("\n");
    sb.append("    isLocked: ").append(toIndentedString(isLocked)).append("\n");
    sb.append("    isCanadaQuestionRequired: ").append(toIndentedString(isCanadaQuestionRequired))
        .append("\n");
    sb.append("    matchesComplianceProfile: ").append(toIndentedString(matchesComplianceProfile))
        .append("\n");
    sb.append("    areAdditionalQuestionsRequired: ")
        .append(toIndentedString(areAdditionalQuestionsRequired)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Unset fields print as null instead of throwing, so toString is usable on a partly filled
    // object, for example when logging a response.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
