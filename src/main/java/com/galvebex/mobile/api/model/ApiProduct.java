/*
 * Holds one product record as a mutable bean that Gson maps to and from JSON. The JSON key of each
 * of its nineteen fields is fixed by a SERIALIZED_NAME constant and the matching @SerializedName
 * annotation. Every field starts out null, list fields included. Each field can be set through a
 * chaining method that returns this or through a plain setter, and each list also has an add
 * method that creates the list on first use. equals and hashCode cover the same nineteen fields,
 * and toString prints them one per line, passing nested values through toIndentedString so that
 * their own lines stay indented under the parent.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Nothing here checks or normalizes a value. Every method stores or returns the reference it is
 * given, so a caller that keeps a list or nested object it passed in still shares it with this
 * product, and a change on either side shows on both.
 */
public class ApiProduct {
  /**
   * The key constants are public so other code can name a JSON key without repeating the string.
   * The annotation on the next line reads the same constant, so changing its value renames the key
   * for both reading and writing.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_DK_NUMBER = "dkNumber";
  @SerializedName(SERIALIZED_NAME_DK_NUMBER)
  private String dkNumber;

  public static final String SERIALIZED_NAME_MFG_NUMBER = "mfgNumber";
  @SerializedName(SERIALIZED_NAME_MFG_NUMBER)
  private String mfgNumber;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  public static final String SERIALIZED_NAME_MANUFACTURER = "manufacturer";
  @SerializedName(SERIALIZED_NAME_MANUFACTURER)
  private ApiProductManufacturer manufacturer;

  public static final String SERIALIZED_NAME_PRICING_AND_AVAILABILITY = "pricingAndAvailability";
  @SerializedName(SERIALIZED_NAME_PRICING_AND_AVAILABILITY)
  private ApiPricingAndAvailability pricingAndAvailability;

  public static final String SERIALIZED_NAME_PACKAGING = "packaging";
  @SerializedName(SERIALIZED_NAME_PACKAGING)
  private ApiProductPackaging packaging;

  public static final String SERIALIZED_NAME_PHOTO = "photo";
  @SerializedName(SERIALIZED_NAME_PHOTO)
  private ApiProductPhoto photo;

  public static final String SERIALIZED_NAME_TARIFF_STATUS = "tariffStatus";
  @SerializedName(SERIALIZED_NAME_TARIFF_STATUS)
  private ApiProductStatusTariff tariffStatus;

  public static final String SERIALIZED_NAME_MARKETPLACE_STATUS = "marketplaceStatus";
  @SerializedName(SERIALIZED_NAME_MARKETPLACE_STATUS)
  private ApiProductStatusMarketplace marketplaceStatus;

  public static final String SERIALIZED_NAME_EXTENDED_DESCRIPTION = "extendedDescription";
  @SerializedName(SERIALIZED_NAME_EXTENDED_DESCRIPTION)
  private String extendedDescription;

  /**
   * The list starts null rather than empty, and the difference is visible: equals treats a null
   * list and an empty list as different, and hashCode adds 0 for null but 1 for an empty list. So
   * new ApiProduct() and new ApiProduct().categories(new ArrayList<>()) are neither equal nor
   * hashed alike.
   */
  public static final String SERIALIZED_NAME_CATEGORIES = "categories";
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
   * Sets id and returns this same instance, so calls can be chained, as in new
   * ApiProduct().id("a").dkNumber("b"). It has the same effect as setId, which returns nothing.
   */
  public ApiProduct id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public String getId() {
    // Returns null until a value is set, either through this class's methods or by Gson filling
    // the field from JSON that carried the key.
    return id;
  }

  /**
   * Passing null clears the field, and no other field changes.
   */
  public void setId(String id) {
    this.id = id;
  }

  public ApiProduct dkNumber(String dkNumber) {
    this.dkNumber = dkNumber;
    return this;
  }

   /**
   * Get dkNumber
   * @return dkNumber
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public String getDkNumber() {
    return dkNumber;
  }

  public void setDkNumber(String dkNumber) {
    this.dkNumber = dkNumber;
  }

  public ApiProduct mfgNumber(String mfgNumber) {
    this.mfgNumber = mfgNumber;
    return this;
  }

   /**
   * Get mfgNumber
   * @return mfgNumber
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public String getMfgNumber() {
    return mfgNumber;
  }

  public void setMfgNumber(String mfgNumber) {
    this.mfgNumber = mfgNumber;
  }

  public ApiProduct description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Keeps the nested manufacturer object by reference, so later edits to that object also change
   * what equals, hashCode and toString see for this product.
   */
  public ApiProduct manufacturer(ApiProductManufacturer manufacturer) {
    this.manufacturer = manufacturer;
    return this;
  }

   /**
   * Get manufacturer
   * @return manufacturer
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public ApiProductManufacturer getManufacturer() {
    return manufacturer;
  }

  public void setManufacturer(ApiProductManufacturer manufacturer) {
    this.manufacturer = manufacturer;
  }

  public ApiProduct pricingAndAvailability(ApiPricingAndAvailability pricingAndAvailability) {
    this.pricingAndAvailability = pricingAndAvailability;
    return this;
  }

   /**
   * Get pricingAndAvailability
   * @return pricingAndAvailability
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public ApiPricingAndAvailability getPricingAndAvailability() {
    return pricingAndAvailability;
  }

  public void setPricingAndAvailability(ApiPricingAndAvailability pricingAndAvailability) {
    this.pricingAndAvailability = pricingAndAvailability;
  }

  public ApiProduct packaging(ApiProductPackaging packaging) {
    this.packaging = packaging;
    return this;
  }

   /**
   * Get packaging
   * @return packaging
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public ApiProductPackaging getPackaging() {
    return packaging;
  }

  public void setPackaging(ApiProductPackaging packaging) {
    this.packaging = packaging;
  }

  public ApiProduct photo(ApiProductPhoto photo) {
    this.photo = photo;
    return this;
  }

   /**
   * Get photo
   * @return photo
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public ApiProductPhoto getPhoto() {
    return photo;
  }

  public void setPhoto(ApiProductPhoto photo) {
    this.photo = photo;
  }

  public ApiProduct tariffStatus(ApiProductStatusTariff tariffStatus) {
    this.tariffStatus = tariffStatus;
    return this;
  }

   /**
   * Get tariffStatus
   * @return tariffStatus
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public ApiProductStatusTariff getTariffStatus() {
    return tariffStatus;
  }

  public void setTariffStatus(ApiProductStatusTariff tariffStatus) {
    this.tariffStatus = tariffStatus;
  }

  public ApiProduct marketplaceStatus(ApiProductStatusMarketplace marketplaceStatus) {
    this.marketplaceStatus = marketplaceStatus;
    return this;
  }

   /**
   * Get marketplaceStatus
   * @return marketplaceStatus
  **/
  @ApiModelProperty(value = "")
  @javax.annotation.Nullable
  public ApiProductStatusMarketplace getMarketplaceStatus() {
    return marketplaceStatus;
  }

  public void setMarketplaceStatus(ApiProductStatusMarketplace marketplaceStatus) {
    this.marketplaceStatus = marketplaceStatus;
  }

  public ApiProduct extendedDescription(String extendedDescription) {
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
   * Replaces the whole list with the given reference, dropping any items added earlier through
   * addCategoriesItem. Passing null puts the field back in its starting state.
   */
  public ApiProduct categories(List<ApiProductCategory> categories) {
    this.categories = categories;
    return this;
  }

  /**
   * Appends one category, first creating an ArrayList if the field is still null, then returns
   * this for chaining. For example, two calls on a fresh product leave a list of size 2, in call
   * order.
   */
  public ApiProduct addCategoriesItem(ApiProductCategory categoriesItem) {
    // Because the list is created lazily, a product that never receives a category keeps null
    // here, so JSON built from it differs from JSON built from a product holding an empty list.
    if (this.categories == null) {
      this.categories = new ArrayList<ApiProductCategory>();
    }
    // When the list came from categories or setCategories, it is the caller's own list, so this
    // add also changes that list, and it throws UnsupportedOperationException if that list does
    // not support add. A null item is appended like any other.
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
    // Returns the live list, not a copy, so adding to the result changes this product.
    return categories;
  }

  public void setCategories(List<ApiProductCategory> categories) {
    this.categories = categories;
  }

  public ApiProduct parameters(List<ApiProductParametricFilter> parameters) {
    this.parameters = parameters;
    return this;
  }

  /**
   * Works like addCategoriesItem: the parameters list is created on first use, and each call
   * appends one item to its end.
   */
  public ApiProduct addParametersItem(ApiProductParametricFilter parametersItem) {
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

  public ApiProduct properties(List<ApiProductProperty> properties) {
    this.properties = properties;
    return this;
  }

  /**
   * Properties follow the same lazy pattern. Duplicates are kept, so adding the same item twice
   * gives two entries.
   */
  public ApiProduct addPropertiesItem(ApiProductProperty propertiesItem) {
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

  public ApiProduct messages(List<ApiProductMessage> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Messages follow the same rule: an ArrayList is made when the field is null, and otherwise the
   * existing list is reused.
   */
  public ApiProduct addMessagesItem(ApiProductMessage messagesItem) {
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

  public ApiProduct media(ApiProductMedia media) {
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
   * fee is kept as text exactly as given, with no parsing into a number, so equals compares it as
   * a string: "1.0" and "1.00" make two products unequal.
   */
  public ApiProduct fee(String fee) {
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

  public ApiProduct associations(List<ApiProductAssociation> associations) {
    this.associations = associations;
    return this;
  }

  /**
   * Associations are appended the same way. The order of calls becomes the order in the list, and
   * that order matters for equals.
   */
  public ApiProduct addAssociationsItem(ApiProductAssociation associationsItem) {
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

  public ApiProduct variations(List<ApiProductVariation> variations) {
    this.variations = variations;
    return this;
  }

  public ApiProduct addVariationsItem(ApiProductVariation variationsItem) {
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
    // The identity check comes first, so an object always equals itself without any field
    // comparison.
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means an instance of any subclass is never equal to a
    // plain ApiProduct, which keeps equals symmetric between the two.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiProduct apiProduct = (ApiProduct) o;
    // Compares all nineteen fields with Objects.equals, which treats two nulls as equal. List
    // fields compare element by element in order, so the same categories in a different order make
    // two products unequal.
    return Objects.equals(this.id, apiProduct.id) &&
        Objects.equals(this.dkNumber, apiProduct.dkNumber) &&
        Objects.equals(this.mfgNumber, apiProduct.mfgNumber) &&
        Objects.equals(this.description, apiProduct.description) &&
        Objects.equals(this.manufacturer, apiProduct.manufacturer) &&
        Objects.equals(this.pricingAndAvailability, apiProduct.pricingAndAvailability) &&
        Objects.equals(this.packaging, apiProduct.packaging) &&
        Objects.equals(this.photo, apiProduct.photo) &&
        Objects.equals(this.tariffStatus, apiProduct.tariffStatus) &&
        Objects.equals(this.marketplaceStatus, apiProduct.marketplaceStatus) &&
        Objects.equals(this.extendedDescription, apiProduct.extendedDescription) &&
        Objects.equals(this.categories, apiProduct.categories) &&
        Objects.equals(this.parameters, apiProduct.parameters) &&
        Objects.equals(this.properties, apiProduct.properties) &&
        Objects.equals(this.messages, apiProduct.messages) &&
        Objects.equals(this.media, apiProduct.media) &&
        Objects.equals(this.fee, apiProduct.fee) &&
        Objects.equals(this.associations, apiProduct.associations) &&
        Objects.equals(this.variations, apiProduct.variations);
  }

  @Override
  public int hashCode() {
    // Hashes the same nineteen fields that equals compares, so equal products always share a hash.
    // Since every field can still change, altering one after the product is stored as a hash key
    // changes its hash.
    return Objects.hash(id, dkNumber, mfgNumber, description, manufacturer, pricingAndAvailability, packaging, photo, tariffStatus, marketplaceStatus, extendedDescription, categories, parameters, properties, messages, media, fee, associations, variations);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one four-space-indented line per field, and a null field
    // printed as the word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiProduct {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    dkNumber: ").append(toIndentedString(dkNumber)).append("\n");
    sb.append("    mfgNumber: ").append(toIndentedString(mfgNumber)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    // Nested objects such as manufacturer go through toIndentedString, so any line breaks in their
    // own text are pushed four more spaces to the right.
    sb.append("    manufacturer: ").append(toIndentedString(manufacturer)).append("\n");
    sb.append("    pricingAndAvailability: ").append(toIndentedString(pricingAndAvailability)).append("\n");
    sb.append("    packaging: ").append(toIndentedString(packaging)).append("\n");
    sb.append("    photo: ").append(toIndentedString(photo)).append("\n");
    sb.append("    tariffStatus: ").append(toIndentedString(tariffStatus)).append("\n");
    sb.append("    marketplaceStatus: ").append(toIndentedString(marketplaceStatus)).append("\n");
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
    // Returns the text null instead of calling toString on a null reference, which would throw
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Take a nested value that prints three lines: "class X {", "    a: 1" and "}". It comes out
    // with its second and third lines shifted four spaces, so a: 1 sits eight spaces in and the
    // closing brace sits four in, under the parent's field label.
    return o.toString().replace("\n", "\n    ");
  }

}
