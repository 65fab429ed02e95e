/*
 * Wraps a list of ApiUserCustomer entries and a count under the JSON keys resultCount and results.
 * The two are set separately, and nothing here keeps resultCount equal to results.size().
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ApiUserCustomers {

    @SerializedName(ApiUserCustomers.SERIALIZED_NAME_RESULT_COUNT)
    private Integer resultCount;

    @SerializedName(ApiUserCustomers.SERIALIZED_NAME_RESULTS)
    private List<ApiUserCustomer> results = null;

    public static final String SERIALIZED_NAME_RESULT_COUNT = "resultCount";
    public static final String SERIALIZED_NAME_RESULTS = "results";

    public ApiUserCustomers resultCount(Integer resultCount) {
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
     * Stores the caller's list reference itself. Later changes through either reference show in
     * both, and addResultsItem will append into that same list.
     */
    public ApiUserCustomers results(List<ApiUserCustomer> results) {
        this.results = results;
        return this;
    }

    /**
     * Creates an ArrayList on first use, then appends. Any list passed in earlier must accept add;
     * an unmodifiable or fixed-size list makes this throw UnsupportedOperationException.
     */
    public ApiUserCustomers addResultsItem(ApiUserCustomer resultsItem) {
        if (this.results == null) {
            this.results = new ArrayList<>();
        }
        this.results.add(resultsItem);
        return this;
    }


    @ApiModelProperty("")
    public @Nullable List<ApiUserCustomer> getResults() {
        return this.results;
    }

    public void setResults(List<ApiUserCustomer> results) {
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
        ApiUserCustomers apiUserCustomers = (ApiUserCustomers) o;
        // List equality compares element by element in order, so the same customers in a different
        // order make two wrappers unequal.
        return Objects.equals(this.resultCount, apiUserCustomers.resultCount) && Objects.equals(this.results, apiUserCustomers.results);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resultCount, results);
    }


    @Override
    public String toString() {
        return "class ApiUserCustomers {\n" +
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
