/*
 * Holds the extra detail attached to a product status: a name, a list of text strings and a list
 * of link objects, each tied to its JSON key through Gson's @SerializedName. Both lists start null
 * and are created lazily by addTextItem and addLinksItem, while text, links and the setters store
 * the caller's list itself. equals, hashCode and toString all use the three fields.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApiProductStatusExtraField {
  public static final String SERIALIZED_NAME_LINKS = "links";
  public static final String SERIALIZED_NAME_NAME = "name";
  public static final String SERIALIZED_NAME_TEXT = "text";

  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  /**
   * Null until set or added to, so an absent list differs from an empty one. For example, a null
   * text list contributes 0 to the hash while an empty list contributes 1, and equals treats the
   * two as unequal.
   */
  @SerializedName(SERIALIZED_NAME_TEXT)
  private List<String> text = null;

  @SerializedName(SERIALIZED_NAME_LINKS)
  private List<ApiProductStatusLink> links = null;

  public ApiProductStatusExtraField name(String name) {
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

  public ApiProductStatusExtraField text(List<String> text) {
    this.text = text;
    return this;
  }

  /**
   * Allocates an ArrayList on the first add so a fresh instance can collect lines one at a time.
   * After text(list) it appends into that caller-supplied list, which then must allow add.
   */
  public ApiProductStatusExtraField addTextItem(String textItem) {
    if (this.text == null) {
      this.text = new ArrayList<>();
    }
    this.text.add(textItem);
    return this;
  }

   /**
   * Get text
   * @return text
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public List<String> getText() {
    return text;
  }

  public void setText(List<String> text) {
    this.text = text;
  }

  public ApiProductStatusExtraField links(List<ApiProductStatusLink> links) {
    this.links = links;
    return this;
  }

  /**
   * Same lazy creation as addTextItem, for links; without it the first add on a fresh instance
   * would hit a null field.
   */
  public ApiProductStatusExtraField addLinksItem(ApiProductStatusLink linksItem) {
    if (this.links == null) {
      this.links = new ArrayList<>();
    }
    this.links.add(linksItem);
    return this;
  }

   /**
   * Get links
   * @return links
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")
  public List<ApiProductStatusLink> getLinks() {
    return links;
  }

  public void setLinks(List<ApiProductStatusLink> links) {
    this.links = links;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiProductStatusExtraField apiProductStatusExtraField = (ApiProductStatusExtraField) o;
    // Lists compare with List.equals, so order matters: text ["a", "b"] and ["b", "a"] make two
    // fields unequal.
    return Objects.equals(this.name, apiProductStatusExtraField.name) &&
        Objects.equals(this.text, apiProductStatusExtraField.text) &&
        Objects.equals(this.links, apiProductStatusExtraField.links);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, text, links);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiProductStatusExtraField {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // A list prints through its own toString, as in "[a, b]", so extra indentation only applies
    // where an element's text contains line breaks.
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
