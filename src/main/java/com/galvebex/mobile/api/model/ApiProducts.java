/*
 * Holds a count and a list of ApiProduct values that Gson reads and writes under the JSON keys
 * resultCount and results. The fluent methods and the setters fill the same two fields. equals and
 * hashCode compare those fields by value, and toString prints them as an indented block.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApiProducts {
  public static final String SERIALIZED_NAME_RESULT_COUNT = "resultCount";
  @SerializedName(SERIALIZED_NAME_RESULT_COUNT)
  private BigDecimal resultCount;

  public static final String SERIALIZED_NAME_RESULTS = "results";
  /**
   * Stays null until results, setResults or addResultsItem supplies a list, so getResults can
   * return null and callers must check for it.
   */
  @SerializedName(SERIALIZED_NAME_RESULTS)
  private List<ApiProduct> results = null;

  public ApiProducts resultCount(BigDecimal resultCount) {

    this.resultCount = resultCount;
    return this;
  }

   /**
   * Get resultCount
   * @return resultCount
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public BigDecimal getResultCount() {
    return resultCount;
  }


  public void setResultCount(BigDecimal resultCount) {
    this.resultCount = resultCount;
  }


  public ApiProducts results(List<ApiProduct> results) {

    this.results = results;
    return this;
  }

  public ApiProducts addResultsItem(ApiProduct resultsItem) {
    // Creates an ArrayList on first use, so one add on a fresh object gives a one-element list; a
    // list set earlier is appended to in place.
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
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public List<ApiProduct> getResults() {
    return results;
  }


  public void setResults(List<ApiProduct> results) {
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
    ApiProducts apiProducts = (ApiProducts) o;
    // BigDecimal.equals also compares scale, so counts of 5 and 5.0 make two objects unequal; the
    // lists must hold equal items in the same order.
    return Objects.equals(this.resultCount, apiProducts.resultCount) &&
        Objects.equals(this.results, apiProducts.results);
  }

  @Override
  public int hashCode() {
    return Objects.hash(resultCount, results);
  }


  @Override
  public String toString() {
    return "class ApiProducts {\n" +
        "    resultCount: " + toIndentedString(resultCount) + "\n" +
        "    results: " + toIndentedString(results) + "\n" +
        "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so a value printing as a\nb comes out as a\n    b
    // beneath its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
