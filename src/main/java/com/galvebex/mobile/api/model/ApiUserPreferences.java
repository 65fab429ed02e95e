/*
 * Wraps a list of ApiUserPreference entries with a resultCount under the JSON keys resultCount and
 * results. The two values are independent, so resultCount may differ from the list's size.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ApiUserPreferences {

    @SerializedName(ApiUserPreferences.SERIALIZED_NAME_RESULT_COUNT)
    private Integer resultCount;

    @SerializedName(ApiUserPreferences.SERIALIZED_NAME_RESULTS)
    private List<ApiUserPreference> results = null;

    public static final String SERIALIZED_NAME_RESULT_COUNT = "resultCount";
    public static final String SERIALIZED_NAME_RESULTS = "results";

    public ApiUserPreferences resultCount(Integer resultCount) {
        this.resultCount = resultCount;
        return this;
    }


    @ApiModelProperty("")
    public @Nullable Integer getResultCount() {
        return this.resultCount;
    }

    public void setResultCount(Integer resultCount) {
        this.resultCount = resultCount;
    }

    /**
     * Holds on to the given list object, so it stays shared with the caller, and later
     * addResultsItem calls modify it.
     */
    public ApiUserPreferences results(List<ApiUserPreference> results) {
        this.results = results;
        return this;
    }

    /**
     * Creates the list lazily when it is still null and then appends. If a list was set before, it
     * must support add, or UnsupportedOperationException is thrown.
     */
    public ApiUserPreferences addResultsItem(ApiUserPreference resultsItem) {
        if (this.results == null) {
            this.results = new ArrayList<>();
        }
        this.results.add(resultsItem);
        return this;
    }


    @ApiModelProperty("")
    public @Nullable List<ApiUserPreference> getResults() {
        return this.results;
    }

    public void setResults(List<ApiUserPreference> results) {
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
        ApiUserPreferences apiUserPreferences = (ApiUserPreferences) o;
        // Two wrappers are equal only when their counts match and their lists hold equal
        // preferences in the same order.
        return Objects.equals(this.resultCount, apiUserPreferences.resultCount) && Objects.equals(this.results, apiUserPreferences.results);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resultCount, results);
    }


    @Override
    public String toString() {
        return "class ApiUserPreferences {\n" +
                "    resultCount: " + toIndentedString(resultCount) + "\n" +
                "    results: " + toIndentedString(results) + "\n" +
                "}";
    }


    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
