/*
 * Wraps a set of offer results: a numeric resultCount and a list of ApiOffer objects, both mapped
 * to JSON keys by Gson. Callers either replace the whole list through results or setResults, or
 * append one offer at a time through addResultsItem. equals, hashCode and toString compare and
 * print both fields.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

@SuppressWarnings("unused")
public class ApiOffers {

    public static final String SERIALIZED_NAME_RESULT_COUNT = "resultCount";
    /**
     * A BigDecimal, so any JSON number fits exactly, and nothing in this class ties it to the size
     * of results.
     */
    @SerializedName(SERIALIZED_NAME_RESULT_COUNT)
    private BigDecimal resultCount;

    public static final String SERIALIZED_NAME_RESULTS = "results";
    /**
     * Starts null rather than empty, so getResults returns null when no list was set or
     * deserialized.
     */
    @SerializedName(SERIALIZED_NAME_RESULTS)
    private List<ApiOffer> results = null;

    public ApiOffers resultCount(BigDecimal resultCount) {
        this.resultCount = resultCount;
        return this;
    }

    /**
     * Get resultCount
     *
     * @return resultCount
     **/
    @ApiModelProperty("")
    @Nullable
    public BigDecimal getResultCount() {
        return resultCount;
    }

    public void setResultCount(BigDecimal resultCount) {
        this.resultCount = resultCount;
    }

    public ApiOffers results(List<ApiOffer> results) {
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // getResults and equals.
        this.results = results;
        return this;
    }

    public ApiOffers addResultsItem(ApiOffer resultsItem) {
        // Creates the list lazily on the first add, so adding works even when results started
        // null.
        if (this.results == null) {
            this.results = new ArrayList<>();
        }
        this.results.add(resultsItem);
        return this;
    }

    /**
     * Get results
     *
     * @return results
     **/
    @ApiModelProperty("")
    @Nullable
    public List<ApiOffer> getResults() {
        return results;
    }

    public void setResults(List<ApiOffer> results) {
        this.results = results;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ApiOffers apiOffers = (ApiOffers) o;
        return Objects.equals(this.resultCount, apiOffers.resultCount) &&
                Objects.equals(this.results, apiOffers.results);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resultCount, results);
    }

    @Override
    public String toString() {
        // Nested offers print through their own toString, and toIndentedString pushes their lines
        // four spaces further in.
        return "class ApiOffers {\n" +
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
        // Every newline gains four spaces, so "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
