/*
 * Wraps a list of carts together with a count, as a mutable bean mapped by Gson, with chaining
 * setters, plain setters and getters. resultCount and results are set independently. Nothing here
 * keeps the count equal to results.size(), so callers should not assume the two match.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApiCartCollection {

    public static final String SERIALIZED_NAME_RESULT_COUNT = "resultCount";
    public static final String SERIALIZED_NAME_RESULTS = "results";

    @SerializedName(SERIALIZED_NAME_RESULT_COUNT)
    private Integer resultCount;

    @SerializedName(SERIALIZED_NAME_RESULTS)
    private List<ApiCart> results = null;


    public ApiCartCollection resultCount(Integer resultCount) {

        this.resultCount = resultCount;
        return this;
    }

    /**
     * Get resultCount
     * @return resultCount
     **/
    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public Integer getResultCount() {
        return resultCount;
    }


    public void setResultCount(Integer resultCount) {
        this.resultCount = resultCount;
    }


    public ApiCartCollection results(List<ApiCart> results) {

        this.results = results;
        return this;
    }

    /**
     * Creates the backing ArrayList on first use, so items can be appended to a fresh object. When
     * a list was supplied through results or setResults, the item goes into that same list object,
     * and an unmodifiable list there makes add throw UnsupportedOperationException.
     */
    public ApiCartCollection addResultsItem(ApiCart resultsItem) {
        if (this.results == null) {
            this.results = new ArrayList<ApiCart>();
        }
        this.results.add(resultsItem);
        return this;
    }

    /**
     * Get results
     * @return results
     **/
    @javax.annotation.Nullable
    @ApiModelProperty(value = "")

    public List<ApiCart> getResults() {
        return results;
    }


    public void setResults(List<ApiCart> results) {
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
        ApiCartCollection apiCartCollection = (ApiCartCollection) o;
        // List equality is ordered and element by element, so the same carts in a different order
        // make two collections unequal.
        return Objects.equals(this.resultCount, apiCartCollection.resultCount) &&
            Objects.equals(this.results, apiCartCollection.results);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resultCount, results);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApiCartCollection {\n");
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
