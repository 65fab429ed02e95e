/*
 * Wraps a list of ApiLegacyCartLocator entries together with a resultCount for Gson mapping. Items
 * can be supplied as a whole list or appended one at a time with addResultsItem, which creates the
 * list on first use. resultCount is stored separately, and nothing here sets it from the list
 * size.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * ApiLegacyCartLocatorCollection
 */

public class ApiLegacyCartLocatorCollection {
  public static final String SERIALIZED_NAME_RESULT_COUNT = "resultCount";
  @SerializedName(SERIALIZED_NAME_RESULT_COUNT)
  private Integer resultCount;

  public static final String SERIALIZED_NAME_RESULTS = "results";
  @SerializedName(SERIALIZED_NAME_RESULTS)
  private List<ApiLegacyCartLocator> results = null;

  public ApiLegacyCartLocatorCollection resultCount(Integer resultCount) {
    this.resultCount = resultCount;
    return this;
  }

   /**
   * Get resultCount
   * @return resultCount
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public Integer getResultCount() {
    return resultCount;
  }

  public void setResultCount(Integer resultCount) {
    this.resultCount = resultCount;
  }

  /**
   * Stores the caller's list reference itself, so later changes to that list show through here and
   * addResultsItem adds into it.
   */
  public ApiLegacyCartLocatorCollection results(List<ApiLegacyCartLocator> results) {
    this.results = results;
    return this;
  }

  public ApiLegacyCartLocatorCollection addResultsItem(ApiLegacyCartLocator resultsItem) {
    // Creates an ArrayList on first add. If a list was supplied earlier, the item is appended to
    // that list instead, and an unmodifiable list would throw UnsupportedOperationException.
    if (this.results == null) {
      this.results = new ArrayList<>();
    }
    this.results.add(resultsItem);
    return this;
  }

   /**
   * Get results
   * @return results
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public List<ApiLegacyCartLocator> getResults() {
    return results;
  }

  public void setResults(List<ApiLegacyCartLocator> results) {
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
    ApiLegacyCartLocatorCollection apiLegacyCartLocatorCollection = (ApiLegacyCartLocatorCollection) o;
    // List equality is element by element in order, so the same locators in a different order make
    // two collections unequal.
    return Objects.equals(this.resultCount, apiLegacyCartLocatorCollection.resultCount) &&
        Objects.equals(this.results, apiLegacyCartLocatorCollection.results);
  }

  @Override
  public int hashCode() {
    return Objects.hash(resultCount, results);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiLegacyCartLocatorCollection {\n");
    
    sb.append("    resultCount: ").append(toIndentedString(resultCount)).append("\n");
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
