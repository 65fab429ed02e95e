/*
 * Wraps a list of ApiLogisticalOrder entries with a resultCount for Gson mapping. The list can be
 * set whole or grown by addResultsItem, which creates an ArrayList on first use. resultCount is
 * never derived from the list, so the two values may disagree.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * ApiLogisticalOrderResponse
 */

public class ApiLogisticalOrderResponse {
  public static final String SERIALIZED_NAME_RESULT_COUNT = "resultCount";
  @SerializedName(SERIALIZED_NAME_RESULT_COUNT)
  private Integer resultCount;

  public static final String SERIALIZED_NAME_RESULTS = "results";
  @SerializedName(SERIALIZED_NAME_RESULTS)
  private List<ApiLogisticalOrder> results = null;

  public ApiLogisticalOrderResponse resultCount(Integer resultCount) {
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
   * Stores the reference passed in; passing null clears any items added earlier.
   */
  public ApiLogisticalOrderResponse results(List<ApiLogisticalOrder> results) {
    this.results = results;
    return this;
  }

  public ApiLogisticalOrderResponse addResultsItem(ApiLogisticalOrder resultsItem) {
    // The first call creates the list, so addResultsItem(a).addResultsItem(b) on a new response
    // gives [a, b]. An unmodifiable list set earlier would throw on add.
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
  public List<ApiLogisticalOrder> getResults() {
    return results;
  }

  public void setResults(List<ApiLogisticalOrder> results) {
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
    ApiLogisticalOrderResponse apiLogisticalOrderResponse = (ApiLogisticalOrderResponse) o;
    // Equal only when the counts match and both lists hold equal orders in the same sequence; a
    // null list and an empty list are not equal.
    return Objects.equals(this.resultCount, apiLogisticalOrderResponse.resultCount) &&
        Objects.equals(this.results, apiLogisticalOrderResponse.results);
  }

  @Override
  public int hashCode() {
    return Objects.hash(resultCount, results);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiLogisticalOrderResponse {\n");
    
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
