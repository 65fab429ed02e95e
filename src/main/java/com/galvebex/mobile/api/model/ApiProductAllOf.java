/*
 * Holds a subset of product data as a mutable bean read and written by Gson: the same nine fields
 * and JSON keys that end ApiProduct, from extendedDescription through variations. It follows the
 * same pattern as ApiProduct. Every field starts null, each can be set through a chaining method
 * or a setter, list fields also have an add method that creates an ArrayList on first use, and
 * equals, hashCode and toString all cover the same nine fields. No method here refers to
 * ApiProduct, so values are neither shared nor copied between the two unless calling code does so.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Because the key constants and annotations match ApiProduct's, the same JSON keys fill the
 * matching fields in either class.
 */
public class ApiProductAllOf {
  public static final String SERIALIZED_NAME_EXTENDED_DESCRIPTION = "extendedDescription";
  @SerializedName(SERIALIZED_NAME_EXTENDED_DESCRIPTION)
  private String extendedDescription;

  public static final String SERIALIZED_NAME_CATEGORIES = "categories";
  /**
   * Null until set. As in ApiProduct, a null list and an empty list make two otherwise identical
   * objects unequal and give them different hashes.
   */
  @SerializedName(SERIALIZED_NAME_CATEGORIES)
  private List<ApiProductCategory> categories = null;

  public static final String SERIALIZED_NAME_PARAMETERS = "parameters";
  @SerializedName(SERIALIZED_NAME_PARAMETERS)
  private List<ApiProductParametricFilter> parameters = null;

  public static final String SERIALIZED_NAME_PROPERTIES = "properties";
  @SerializedName(SERIALIZED_NAME_PROPERTIES)
  private List<ApiProductProperty> properties = null;

  public static final String SERIALIZED_NAME_MESSAGES = "messages";
  @SerializedName(SERIALIZED_NAME_MESSAGES)
  private List<ApiProductMessage> messages = null;

  public static final String SERIALIZED_NAME_MEDIA = "media";
  @SerializedName(SERIALIZED_NAME_MEDIA)
  private ApiProductMedia media;

  public static final String SERIALIZED_NAME_FEE = "fee";
  @SerializedName(SERIALIZED_NAME_FEE)
  private String fee;

  public static final String SERIALIZED_NAME_ASSOCIATIONS = "associations";
  @SerializedName(SERIALIZED_NAME_ASSOCIATIONS)
  private List<ApiProductAssociation> associations = null;

  public static final String SERIALIZED_NAME_VARIATIONS = "variations";
  @SerializedName(SERIALIZED_NAME_VARIATIONS)
  private List<ApiProductVariation> variations = null;

  /**
   * Chaining form of setExtendedDescription: it stores the value and returns this, as in new
   * ApiProductAllOf().extendedDescription("x").fee("y").
   */
  public ApiProductAllOf extendedDescription(String extendedDescription) {
    this.extendedDescription = extendedDescription;
    return this;
  }

   /**
   * Get extendedDescription
   * @return extendedDescription
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public String getExtendedDescription() {
    return extendedDescription;
  }

  public void setExtendedDescription(String extendedDescription) {
    this.extendedDescription = extendedDescription;
  }

  /**
   * Stores the caller's list reference as-is, so later adds through either the caller's variable
   * or this object grow the same list.
   */
  public ApiProductAllOf categories(List<ApiProductCategory> categories) {
    this.categories = categories;
    return this;
  }

  /**
   * Creates the categories list when it is null, then appends, so one call on a fresh object
   * yields a list of size 1.
   */
  public ApiProductAllOf addCategoriesItem(ApiProductCategory categoriesItem) {
    if (this.categories == null) {
      this.categories = new ArrayList<ApiProductCategory>();
    }
    // A list handed in through categories or setCategories must support add, or this call throws
    // UnsupportedOperationException.
    this.categories.add(categoriesItem);
    return this;
  }

   /**
   * Get categories
   * @return categories
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public List<ApiProductCategory> getCategories() {
    // Returns the stored list itself, which can be null when no category was ever given.
    return categories;
  }

  public void setCategories(List<ApiProductCategory> categories) {
    this.categories = categories;
  }

  public ApiProductAllOf parameters(List<ApiProductParametricFilter> parameters) {
    this.parameters = parameters;
    return this;
  }

  /**
   * Parameters use the same lazy creation, so the list stays null until the first item arrives.
   */
  public ApiProductAllOf addParametersItem(ApiProductParametricFilter parametersItem) {
    if (this.parameters == null) {
      this.parameters = new ArrayList<ApiProductParametricFilter>();
    }
    this.parameters.add(parametersItem);
    return this;
  }

   /**
   * Get parameters
   * @return parameters
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public List<ApiProductParametricFilter> getParameters() {
    return parameters;
  }

  public void setParameters(List<ApiProductParametricFilter> parameters) {
    this.parameters = parameters;
  }

  public ApiProductAllOf properties(List<ApiProductProperty> properties) {
    this.properties = properties;
    return this;
  }

  /**
   * Properties follow the same pattern, and null items and duplicates are appended without checks.
   */
  public ApiProductAllOf addPropertiesItem(ApiProductProperty propertiesItem) {
    if (this.properties == null) {
      this.properties = new ArrayList<ApiProductProperty>();
    }
    this.properties.add(propertiesItem);
    return this;
  }

   /**
   * Get properties
   * @return properties
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public List<ApiProductProperty> getProperties() {
    return properties;
  }

  public void setProperties(List<ApiProductProperty> properties) {
    this.properties = properties;
  }

  public ApiProductAllOf messages(List<ApiProductMessage> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * The messages list is created on the first append, and items are then kept in call order.
   */
  public ApiProductAllOf addMessagesItem(ApiProductMessage messagesItem) {
    if (this.messages == null) {
      this.messages = new ArrayList<ApiProductMessage>();
    }
    this.messages.add(messagesItem);
    return this;
  }

   /**
   * Get messages
   * @return messages
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public List<ApiProductMessage> getMessages() {
    return messages;
  }

  public void setMessages(List<ApiProductMessage> messages) {
    this.messages = messages;
  }

  public ApiProductAllOf media(ApiProductMedia media) {
    this.media = media;
    return this;
  }

   /**
   * Get media
   * @return media
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public ApiProductMedia getMedia() {
    return media;
  }

  public void setMedia(ApiProductMedia media) {
    this.media = media;
  }

  /**
   * Keeps fee as a string exactly as given, so equals compares it as text.
   */
  public ApiProductAllOf fee(String fee) {
    this.fee = fee;
    return this;
  }

   /**
   * Get fee
   * @return fee
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public String getFee() {
    return fee;
  }

  public void setFee(String fee) {
    this.fee = fee;
  }

  public ApiProductAllOf associations(List<ApiProductAssociation> associations) {
    this.associations = associations;
    return this;
  }

  /**
   * Associations grow by one entry per call, in call order.
   */
  public ApiProductAllOf addAssociationsItem(ApiProductAssociation associationsItem) {
    if (this.associations == null) {
      this.associations = new ArrayList<ApiProductAssociation>();
    }
    this.associations.add(associationsItem);
    return this;
  }

   /**
   * Get associations
   * @return associations
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public List<ApiProductAssociation> getAssociations() {
    return associations;
  }

  public void setAssociations(List<ApiProductAssociation> associations) {
    this.associations = associations;
  }

  public ApiProductAllOf variations(List<ApiProductVariation> variations) {
    this.variations = variations;
    return this;
  }

  public ApiProductAllOf addVariationsItem(ApiProductVariation variationsItem) {
    // Variations follow the same rule as the other list fields.
    if (this.variations == null) {
      this.variations = new ArrayList<ApiProductVariation>();
    }
    this.variations.add(variationsItem);
    return this;
  }

   /**
   * Get variations
   * @return variations
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public List<ApiProductVariation> getVariations() {
    return variations;
  }

  public void setVariations(List<ApiProductVariation> variations) {
    this.variations = variations;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because this uses getClass, an instance of a subclass never equals a plain ApiProductAllOf,
    // and neither does an ApiProduct holding the same nine values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiProductAllOf apiProductAllOf = (ApiProductAllOf) o;
    // Each of the nine fields is compared with Objects.equals, where two nulls match and lists
    // must match element by element in order.
    return Objects.equals(this.extendedDescription, apiProductAllOf.extendedDescription) &&
        Objects.equals(this.categories, apiProductAllOf.categories) &&
        Objects.equals(this.parameters, apiProductAllOf.parameters) &&
        Objects.equals(this.properties, apiProductAllOf.properties) &&
        Objects.equals(this.messages, apiProductAllOf.messages) &&
        Objects.equals(this.media, apiProductAllOf.media) &&
        Objects.equals(this.fee, apiProductAllOf.fee) &&
        Objects.equals(this.associations, apiProductAllOf.associations) &&
        Objects.equals(this.variations, apiProductAllOf.variations);
  }

  @Override
  public int hashCode() {
    // Covers the same nine fields as equals, so equal objects always get equal hashes.
    return Objects.hash(extendedDescription, categories, parameters, properties, messages, media, fee, associations, variations);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiProductAllOf {\n");
    // Uses the same layout as ApiProduct.toString: one indented line per field, with nested text
    // shifted by toIndentedString.
    sb.append("    extendedDescription: ").append(toIndentedString(extendedDescription)).append("\n");
    sb.append("    categories: ").append(toIndentedString(categories)).append("\n");
    sb.append("    parameters: ").append(toIndentedString(parameters)).append("\n");
    sb.append("    properties: ").append(toIndentedString(properties)).append("\n");
    sb.append("    messages: ").append(toIndentedString(messages)).append("\n");
    sb.append("    media: ").append(toIndentedString(media)).append("\n");
    sb.append("    fee: ").append(toIndentedString(fee)).append("\n");
    sb.append("    associations: ").append(toIndentedString(associations)).append("\n");
    sb.append("    variations: ").append(toIndentedString(variations)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null becomes the text null instead of causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Every line break in the nested text gains four spaces after it, so a two-line value "a" then
    // "b" prints as "a", then a second line of four spaces followed by "b".
    return o.toString().replace("\n", "\n    ");
  }

}
