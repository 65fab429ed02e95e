/*
 * Wraps a list of ApiProductParameter results together with a resultCount, both exchanged with
 * JSON by Gson under the keys resultCount and results. The count is not linked to the list: it
 * holds whatever value was set or received and is never derived from the list size. The list can
 * be replaced whole or grown item by item. equals, hashCode and toString use both fields.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ApiProductParameters {
    public static final String SERIALIZED_NAME_RESULT_COUNT = "resultCount";
    /**
     * Held as BigDecimal, whose equals is scale-sensitive: counts of 10 and 10.0 make two
     * otherwise identical objects unequal, and in that case their hash codes differ too.
     */
    @SerializedName("resultCount")
    private BigDecimal resultCount;

    public static final String SERIALIZED_NAME_RESULTS = "results";
    @SerializedName("results")
    private List<ApiProductParameter> results = null;


    public ApiProductParameters resultCount(BigDecimal resultCount) {
        this.resultCount = resultCount;
        return this;
    }

   /**
     * Get resultCount
     * @return resultCount
    **/
    @ApiModelProperty(value = "")
    @Nullable
    public BigDecimal getResultCount() {
        return resultCount;
    }


    public void setResultCount(BigDecimal resultCount) {
        this.resultCount = resultCount;
    }


    public ApiProductParameters results(List<ApiProductParameter> results) {
        this.results = results;
        return this;
    }

    /**
     * Creates the list on the first call and then appends; resultCount is left unchanged, so it
     * can differ from the list's size.
     */
    public ApiProductParameters addResultsItem(ApiProductParameter resultsItem) {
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
    public List<ApiProductParameter> getResults() {
        // Returns the held list, not a copy, so edits through it change this object.
        return results;
    }


    public void setResults(List<ApiProductParameter> results) {
        this.results = results;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // getClass comparison keeps subclass instances from being equal to a plain
            // ApiProductParameters.
            return false;
        }
        ApiProductParameters apiProductParameters = (ApiProductParameters) o;
        return Objects.equals(this.resultCount, apiProductParameters.resultCount) &&
                Objects.equals(this.results, apiProductParameters.results);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resultCount, results);
    }

    @Override
    public String toString() {
        return "class ApiProductParameters {\n" +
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
        // Indents each nested line by four spaces so each result's multi-line block sits under the
        // "results:" label.
        return o.toString().replace("\n", "\n    ");
    }

}
