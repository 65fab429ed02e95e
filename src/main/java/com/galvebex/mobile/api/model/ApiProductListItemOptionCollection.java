/*
 * Holds a count and a list of ApiProductListItemOption results, both mapped to JSON through
 * @SerializedName. results starts as an empty ArrayList, so addResultsItem can append to a new
 * object. results(...) and setResults replace the list reference itself. equals, hashCode and
 * toString cover only these two fields.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApiProductListItemOptionCollection {
  public static final String SERIALIZED_NAME_TOTAL_COUNT = "totalCount";
  @SerializedName(SERIALIZED_NAME_TOTAL_COUNT)
  private Integer totalCount;

  public static final String SERIALIZED_NAME_RESULTS = "results";
  @SerializedName(SERIALIZED_NAME_RESULTS)
  private List<ApiProductListItemOption> results = new ArrayList<>();

  public ApiProductListItemOptionCollection totalCount(Integer totalCount) {
    this.totalCount = totalCount;
    return this;
  }

   /**
   * Get totalCount
   * @return totalCount
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getTotalCount() {
    return totalCount;
  }

  /**
   * totalCount is stored on its own; nothing keeps it equal to results.size().
   */
  public void setTotalCount(Integer totalCount) {
    this.totalCount = totalCount;
  }

  /**
   * This stores the caller's list without copying it. Passing null makes a later addResultsItem
   * throw NullPointerException, and passing an unmodifiable list makes it throw
   * UnsupportedOperationException.
   */
  public ApiProductListItemOptionCollection results(List<ApiProductListItemOption> results) {
    this.results = results;
    return this;
  }

  public ApiProductListItemOptionCollection addResultsItem(ApiProductListItemOption resultsItem) {
    this.results.add(resultsItem);
    return this;
  }

   /**
   * Get results
   * @return results
  **/
  @ApiModelProperty(required = true, value = "")
  public List<ApiProductListItemOption> getResults() {
    return results;
  }

  public void setResults(List<ApiProductListItemOption> results) {
    this.results = results;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiProductListItemOptionCollection apiProductListItemOptionCollection = (ApiProductListItemOptionCollection) o;
    return Objects.equals(this.totalCount, apiProductListItemOptionCollection.totalCount) &&
        Objects.equals(this.results, apiProductListItemOptionCollection.results);
  }

  @Override
  public int hashCode() {
    // Example: with totalCount 2 and an empty results list (hash 1), the hash is 31 * (31 + 2) + 1
    // = 1024.
    return Objects.hash(totalCount, results);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiProductListItemOptionCollection {\n");
    
    sb.append("    totalCount: ").append(toIndentedString(totalCount)).append("\n");
    // The list's text holds each option's multi-line toString, and those lines are pushed four
    // spaces further in.
    sb.append("    results: ").append(toIndentedString(results)).append("\n");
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
