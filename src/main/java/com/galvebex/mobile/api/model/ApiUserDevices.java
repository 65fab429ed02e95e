/*
 * Wraps a list of ApiUserDevice entries with a resultCount under the JSON keys resultCount and
 * results. The count and the list are set separately, and no code here checks one against the
 * other.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ApiUserDevices {

    @SerializedName(ApiUserDevices.SERIALIZED_NAME_RESULT_COUNT)
    private Integer resultCount;

    @SerializedName(ApiUserDevices.SERIALIZED_NAME_RESULTS)
    private List<ApiUserDevice> results = null;

    public static final String SERIALIZED_NAME_RESULT_COUNT = "resultCount";
    public static final String SERIALIZED_NAME_RESULTS = "results";

    public ApiUserDevices resultCount(Integer resultCount) {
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
     * Keeps the list passed in, not a copy. Changes the caller makes afterwards are visible here,
     * and addResultsItem adds into it.
     */
    public ApiUserDevices results(List<ApiUserDevice> results) {
        this.results = results;
        return this;
    }

    /**
     * Builds an ArrayList only on the first add while the field is null, then appends. A list set
     * earlier must support add, or this throws UnsupportedOperationException.
     */
    public ApiUserDevices addResultsItem(ApiUserDevice resultsItem) {
        if (this.results == null) {
            this.results = new ArrayList<>();
        }
        this.results.add(resultsItem);
        return this;
    }


    @ApiModelProperty("")
    public @Nullable List<ApiUserDevice> getResults() {
        return this.results;
    }

    public void setResults(List<ApiUserDevice> results) {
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
        ApiUserDevices apiUserDevices = (ApiUserDevices) o;
        // Equality depends on the order of results as well as their contents, because List.equals
        // compares position by position.
        return Objects.equals(this.resultCount, apiUserDevices.resultCount) && Objects.equals(this.results, apiUserDevices.results);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resultCount, results);
    }


    @Override
    public String toString() {
        return "class ApiUserDevices {\n" +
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
