/*
 * Holds one video file record as six nullable string fields, which Gson reads from and writes to
 * JSON under the keys in the SERIALIZED_NAME constants. Each field can be set through a chaining
 * method that returns this or through a plain setter, and each getter returns the stored value
 * unchanged. equals, hashCode and toString all read the same six fields, so a new field has to be
 * added to each of them.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * ApiVideoFile
 */

public class ApiVideoFile {
  public static final String SERIALIZED_NAME_TYPE_ID = "typeId";
  @SerializedName(SERIALIZED_NAME_TYPE_ID)
  private String typeId;

  public static final String SERIALIZED_NAME_TYPE_NAME = "typeName";
  @SerializedName(SERIALIZED_NAME_TYPE_NAME)
  private String typeName;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public static final String SERIALIZED_NAME_URL = "url";
  @SerializedName(SERIALIZED_NAME_URL)
  private String url;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_POSTER_URL = "posterUrl";
  @SerializedName(SERIALIZED_NAME_POSTER_URL)
  private String posterUrl;


  /**
   * Returns this so several fields can be set in one expression, e.g. new
   * ApiVideoFile().typeId("a").name("b"); the value is stored without any check, null included.
   */
  public ApiVideoFile typeId(String typeId) {
    
    this.typeId = typeId;
    return this;
  }

   /**
   * Get typeId
   * @return typeId
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getTypeId() {
    return typeId;
  }


  /**
   * Same effect as typeId(String) but returns nothing, for callers that expect bean-style setters.
   */
  public void setTypeId(String typeId) {
    this.typeId = typeId;
  }


  public ApiVideoFile typeName(String typeName) {
    
    this.typeName = typeName;
    return this;
  }

   /**
   * Get typeName
   * @return typeName
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getTypeName() {
    return typeName;
  }


  public void setTypeName(String typeName) {
    this.typeName = typeName;
  }


  public ApiVideoFile name(String name) {
    
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getName() {
    return name;
  }


  public void setName(String name) {
    this.name = name;
  }


  public ApiVideoFile url(String url) {
    
    this.url = url;
    return this;
  }

   /**
   * Get url
   * @return url
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getUrl() {
    return url;
  }


  public void setUrl(String url) {
    this.url = url;
  }


  public ApiVideoFile id(String id) {
    
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getId() {
    return id;
  }


  public void setId(String id) {
    this.id = id;
  }


  public ApiVideoFile posterUrl(String posterUrl) {
    
    this.posterUrl = posterUrl;
    return this;
  }

   /**
   * Get posterUrl
   * @return posterUrl
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getPosterUrl() {
    return posterUrl;
  }


  public void setPosterUrl(String posterUrl) {
    this.posterUrl = posterUrl;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // ApiVideoFile, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiVideoFile apiVideoFile = (ApiVideoFile) o;
    // Objects.equals counts two nulls as equal, so two instances with every field unset compare
    // equal.
    return Objects.equals(this.typeId, apiVideoFile.typeId) &&
        Objects.equals(this.typeName, apiVideoFile.typeName) &&
        Objects.equals(this.name, apiVideoFile.name) &&
        Objects.equals(this.url, apiVideoFile.url) &&
        Objects.equals(this.id, apiVideoFile.id) &&
        Objects.equals(this.posterUrl, apiVideoFile.posterUrl);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal objects always get equal hash
    // codes, as HashMap and HashSet require.
    return Objects.hash(typeId, typeName, name, url, id, posterUrl);
  }

  @Override
  public String toString() {
    // Writes one indented line per field between a header and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiVideoFile {\n");
    
    sb.append("    typeId: ").append(toIndentedString(typeId)).append("\n");
    sb.append("    typeName: ").append(toIndentedString(typeName)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    posterUrl: ").append(toIndentedString(posterUrl)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of causing an exception.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so a multi-line value stays nested under
    // its label; e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
